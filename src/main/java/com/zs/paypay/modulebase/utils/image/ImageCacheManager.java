/*
 * Loads images through Glide from a URL string, a byte array or a Uri, either decoded to a Bitmap
 * or fetched as the cached source File, and reports every outcome through the single
 * OnGlideRequestListener callback. The URL, byte and file methods start their request with
 * preload(), so nothing is bound to a view, and they hear the result through a RequestListener;
 * getBitmapByUri loads into a CustomTarget instead. Each request is tied to the Context passed in.
 * Each callback carries a success flag plus either the bitmap or the file, never both.
 */
package com.zs.paypay.modulebase.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zs.paypay.modulebase.Constant;
import com.zs.paypay.modulebase.glide.GlideApp;

import java.io.File;

public class ImageCacheManager {


    /**
     * 从网络下载图片
     *
     * @param url              图片地址
     * @param context          上下文
     * @param requestListener  请求监听实现
     */
    public void getBitmap(final String url, final Context context, final OnGlideRequestListener requestListener) {
        // The listener below calls requestListener without a null check, so callers must pass a
        // non-null one; on success it passes the decoded bitmap with a null file.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        requestListener.onResourceReady(false, null,null);
                        // Returning false leaves the failure to Glide's normal handling once the
                        // callback has run.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                          // A null bitmap is reported as a failure, so a true flag always comes
                          // with a non-null bitmap.
                          if (resource!=null){
                              requestListener.onResourceReady(true, resource,null);

                          }else{
                              requestListener.onResourceReady(false, null,null);
                          }
                        // False lets Glide go on to hand the bitmap to the preload target as
                        // usual.
                        return false;
                    }

                }).preload();
    }

    public static void saveUserHeadImage(Bitmap bitmap, FragmentActivity activity){
    }
    /**
     * Same flow as the URL overload, but Glide decodes the bitmap from the given bytes instead of
     * fetching it.
     */
    public void getBitmap(final byte[] bytes, final Context context, final OnGlideRequestListener requestListener) {
        GlideApp.with(context).asBitmap()
                .load(bytes)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        requestListener.onResourceReady(false, null,null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource!=null){
                            requestListener.onResourceReady(true,  resource,null);

                        }else{
                            requestListener.onResourceReady(false, null,null);
                        }
                        return false;
                    }

                })
                .preload();
    }

    /**
     * 从网络下载图片文件
     *
     * @param url               图片地址
     * @param context           上下文
     * @param requestListener   请求监听实现
     */
    public void getFile(String url, final Context context, final OnGlideRequestListener requestListener) {
        // download() fetches the source data into Glide's disk cache and yields that cached File
        // rather than a decoded image, so success reports the File in the third argument with a
        // null bitmap.
        GlideApp.with(context).download(url).listener(new RequestListener<File>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                requestListener.onResourceReady(false, null,null);
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                // As with bitmaps, a null File counts as a failure.
                if (resource!=null){
                    requestListener.onResourceReady(true,  null,resource);

                }else{
                    requestListener.onResourceReady(false, null,null);
                }
                return false;
            }
        }).preload();

    }

    /**
     * 从 Uri 载入文件缓存
     *
     * @param uri               资源定位符 路径{@link RequestBuilder#load(Uri)}
     * @param context           上下文
     * @param requestListener   请求监听实现
     */
    public void getFileByUri(Uri uri, final Context context, final OnGlideRequestListener requestListener) {
        // Same as getFile, but the data is read from the Uri, for example a content or file Uri.
        GlideApp.with(context).download(uri).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                requestListener.onResourceReady(false, null,null);
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                if (resource!=null){
                    requestListener.onResourceReady(true,  null,resource);

                }else{
                    requestListener.onResourceReady(false, null, null);
                }
                return false;
            }
        }).preload();
    }

    /**
     *  从 Uri 载入 Bitmap 形式的缓存
     * @param uri               资源定位符 路径{@link RequestBuilder#load(Uri)}
     * @param context           上下文
     * @param requestListener   请求监听实现
     */
    public void getBitmapByUri(Uri uri, final Context context, final OnGlideRequestListener requestListener) {
        // Unlike the other methods this one null-checks the listener, and because the CustomTarget
        // also reports onLoadCleared, one request can first report success and later report
        // failure when Glide clears the target.
        GlideApp.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
              //图片下载完毕未做保存
                if (requestListener != null) {
                    requestListener.onResourceReady(true, resource, null);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                if (requestListener != null) {
                    requestListener.onResourceReady(false , null, null);
                }

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (requestListener != null) {
                    requestListener.onResourceReady(false, null, null);
                }
            }



        });
    }


    /**
     * 加载图片成功后的回调
     */
    public interface OnGlideRequestListener {
        /**
         * 加载成功
         *
         * @param isSuccess 是否成功
         * @param bitmap    图片的 Bitmap
         * @param file      图片保存到本地的文件
         */
        void onResourceReady(boolean isSuccess, Bitmap bitmap, File file);
    }


    /**
     * Builds a path under Constant.ZSZF_PATH whose name is the current time in milliseconds plus
     * ".png"; filePath does not affect the result.
     */
    private static String getImageFileName(String filePath) {
        String fileName = System.currentTimeMillis() + ".png";

        return Constant.ZSZF_PATH + fileName;
    }

}
