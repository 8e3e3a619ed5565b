/*
 * Uploads a picked image and downloads stored files for an album screen. Uploads go through the
 * upload API as an Rx stream on the io scheduler and are delivered on the main thread. The
 * subscription is registered with the presenter so it can be disposed along with it. Downloads
 * start an AlbumDownManager request whose response arrives on an OkHttp thread. The bytes are read
 * there and then handed to the view on its UI thread.
 */
package com.zs.paypay.modulebase.file;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zs.paypay.modulebase.net.UploadManager;
import com.zs.paypay.modulebase.net.bean.BaseObjectBean;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * 用于选择相册照片后上传服务器
 */
public class BaseAlbumPresenter extends BasePresenter<IBaseAlbumContract.IBaseAlbumView> implements IBaseAlbumContract.IBaseAlbumService {

    public BaseAlbumPresenter(IBaseAlbumContract.IBaseAlbumView iAlbumView) {
        super(iAlbumView);
    }

    @Override
    public void uploadFile(String url) {
    }

    @Override
    public void uploadFile(File file) {
        // The multipart form carries the file plus the fixed metadata fields built by
        // BaseUploadBody.
        MultipartBody multipartBody = new BaseUploadBody().getMultipartBody(file);
        BaseSubscriber<BaseObjectBean<UploadFileResult>> observer
                = new BaseSubscriber<BaseObjectBean<UploadFileResult>>(getBaseView()) {
            @Override
            protected void responseSuccess(BaseObjectBean<UploadFileResult> baseObjectBeanBaseObjectBean) {
                // The view gets the server's bizContent together with the File that was sent and
                // that file's path.
                getBaseView().onUploadFile(baseObjectBeanBaseObjectBean.getBizContent(), file, file.getPath());
            }
        };
        addDisposable(UploadManager.getInstance().getUploadApi().uploadFile(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void getFile(GetFileRequest getFileRequest) {
        // Constructing the anonymous subclass fires the request, and no reference to it is kept.
        new AlbumDownManager(getFileRequest) {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // If the view is already gone or the request failed, stop before reading the body.
                    if (getBaseView() == null || !response.isSuccessful()) {
                        response.close();
                        return;
                    }
                    // 文件数据需用 bytes() 读取，string() 会破坏二进制内容
                    final byte[] bytes = response.body().bytes();
                    // Only Activity and Fragment views get the callback; any other view type
                    // receives nothing.
                    if (getBaseView() instanceof Activity) {
                        ((Activity) getBaseView()).runOnUiThread(() ->
                                getBaseView().getFileCallback(bytes, getFileRequest));
                    } else if (getBaseView() instanceof Fragment) {
                        final Fragment fragment = (Fragment) getBaseView();
                        FragmentActivity activity = fragment.getActivity();
                        // A detached fragment has no activity, and a destroyed activity is
                        // skipped, so in both cases the result is dropped.
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        activity.runOnUiThread(() ->
                                getBaseView().getFileCallback(bytes, getFileRequest));
                    }
                } catch (Exception e) {
                    Log.d("wj", "getFile: " + e.toString());
                }
            }
        };
    }
}
