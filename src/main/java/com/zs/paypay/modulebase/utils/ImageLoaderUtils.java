/*
 * Static helpers that load images into an ImageView through Glide's generated GlideApp, from a URL
 * string or a resource id. Variants add a placeholder, a circle crop, rounded corners or a
 * listener. Most of them first call isValidContextForGlide, so no request starts against a
 * destroyed or finishing Activity. Each request is tied to the lifecycle of the context passed in.
 */
package com.zs.paypay.modulebase.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.glide.GlideRequests;

public class ImageLoaderUtils {


    /**
     * Pauses every request of this context's request manager; they stay paused until
     * resumeRequests is called on it.
     */
    public static void stopLoad(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * Null gives false, and a destroyed or finishing Activity gives false; any non-Activity
     * context, such as the Application, passes.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 传Activity时，Glide会绑定Activity的生命周期
     * 传递Application时，Glide会绑定Application的生命周期
     *
     * @param context
     * @return
     */
    public static GlideRequests with(Context context) {
        return GlideApp.with(context);
    }

    /**
     * Delegates with placeholder id 0, which names no drawable resource.
     */
    public static void load(Context context, String urlImg, ImageView imgView) {
        load(context, urlImg, imgView, 0);
    }

    public static void load(Context context, int urlImg, ImageView imgView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        GlideApp.with(context).load(urlImg).into(imgView);
    }

    public static void load(Context context, String urlImg, ImageView imgView, int placehoderRes) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        GlideApp.with(context).load(urlImg)
                .placeholder(placehoderRes).into(imgView);
    }

    /**
     * Skips the context check. The wrapper tolerates a null listener, and returning false from
     * both callbacks lets Glide go on with its normal handling of the target.
     */
    public static void load(Context context, String urlImg, ImageView imgView, RequestListener requestListener) {

        GlideApp.with(context).load(urlImg).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (requestListener != null){
                    requestListener.onLoadFailed(e,model,target,isFirstResource);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (requestListener != null){
                    requestListener.onResourceReady(resource,model,target,dataSource,isFirstResource);
                }
                return false;
            }
        }).into(imgView);
    }

    /**
     * The context is checked here and again in the four-argument overload, which runs with
     * placeholder 0.
     */
    public static void loadCircleCrop(Context context, String urlImg, ImageView imgView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        loadCircleCrop(context, urlImg, imgView, 0);
    }

    public static void loadCircleCrop(Context context, int urlImg, ImageView imgView) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        GlideApp.with(context).load(urlImg)
                .circleCrop().into(imgView);
    }

    public static void loadCircleCrop(Context context, String urlImg, ImageView imgView, int placehoderRes) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        GlideApp.with(context).load(urlImg)
                .placeholder(placehoderRes)
                .circleCrop().into(imgView);
    }

    public static void loadRoundedCrop(Context context, String urlImg, ImageView imgView, int placehoderRes) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        // The corner radius is a fixed 30 pixels, whatever the screen density.
        int radius = 30;
        RequestOptions options = new RequestOptions().transform(
                new RoundedCorners(radius)
        );
        GlideApp.with(context).load(urlImg)
                .placeholder(placehoderRes)
                .apply(options)
                .into(imgView);
    }
}
