/*
 * Gives upload fragments a shared path for picking an image by camera or gallery, compressing it
 * and uploading it through an album presenter. showTakePickerDialog records the event name and
 * opens a picker; camera capture needs the CAMERA permission, and both sources return to
 * onActivityResult. Gallery images are decoded to a bitmap, written to one cached temporary file
 * and compressed with Luban. A compressed result is uploaded, and a failed or empty compression
 * falls back to loading and uploading the original path. getFile asks the presenter for a stored
 * file by name, and subclasses receive the bytes through getFileCallback.
 */
package com.zs.paypay.moduleaccount.login.account_type.level;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.moduleaccount.login.OnNextActionListener;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulebase.file.BaseAlbumPresenter;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.file.IBaseAlbumContract;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.utils.MultimediaIntent;
import com.zs.paypay.modulebase.utils.image.ImageCacheManager;
import com.zs.paypay.modulebase.utils.image.ImageUtils;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.view.dialog.TakePictureController;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public abstract class BaseUploadNetWorkFragment<P extends BasePresenter> extends BaseNetWorkFragment<P> implements IBaseAlbumContract.IBaseAlbumView {

    /**
     * Set by each call to showTakePickerDialog, so it names the slot the most recent picker was
     * opened for.
     */
    protected String mEventAction;

    /**
     * Created in onCreate and registered with the base presenter list; upload and download
     * requests all go through it.
     */
    protected BaseAlbumPresenter mBaseAlbumPresenter;

    /**
     * Set only when the host activity implements the interface, otherwise it stays null; cleared
     * on detach.
     */
    protected OnNextActionListener mOnNextActionListener;

    /**
     * Holds the last temporary file made from a gallery bitmap; it is deleted before the next one
     * is written, so this fragment keeps at most one at a time.
     */
    private File mCashFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnNextActionListener) {
            mOnNextActionListener = (OnNextActionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate so the presenter exists before any picker result or getFile call
        // reaches it.
        mBaseAlbumPresenter = new BaseAlbumPresenter(this);
        addPresenter(mBaseAlbumPresenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mOnNextActionListener = null;
        super.onDetach();
    }

    protected void showTakePickerDialog(String albumEvent) {
        // Both camera and gallery are offered.
        showTakePickerDialog(albumEvent, true, true);
    }

    protected void showTakePickerDialog(String albumEvent, boolean isCamera, boolean isAlbums) {
        TakePictureController takePictureController = new TakePictureController(getActivity(), isCamera, isAlbums);
        SmartDialog.solo(getActivity())
                .setCustomViewController(takePictureController)
                .setCancelableOnTouchOutside(false)
                .show();
        takePictureController.setOnTakePictureListener(new TakePictureController.OnTakePictureListener() {
            @Override
            public void openCamera() {
                // The capture intent is launched only once the permission is granted; a refusal
                // leaves the camera action without effect.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                MultimediaIntent.takeCapture(getActivity());
                            }
                        });
            }

            @Override
            public void openGalleryOrFilePage() {

            }

            @Override
            public void openGallery() {
                checkReadImagePermissions();
            }
        });
        // The event is recorded right after the dialog opens, before any picker result can come
        // back.
        mEventAction = albumEvent;
    }

    private void checkReadImagePermissions() {
        // Opens the gallery directly, with no permission request.
        openGalleryGetImage();
    }

    protected void getFile(String albumEvent, String fileName) {
        GetFileRequest request = new GetFileRequest(fileName);
        // The album event travels with the request so the callback can tell which slot the file
        // belongs to.
        request.setType(albumEvent);
        mBaseAlbumPresenter.getFile(request);
    }

    @Override
    public void getFileCallback(byte[] bytes, GetFileRequest getFileRequest) {

    }

    private void openGalleryGetImage() {
        MultimediaIntent.openGallery(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照
                case 337:
                    File file = MultimediaIntent.sCaptureFile;
                    // A missing or empty capture file is skipped, so nothing is compressed or
                    // uploaded.
                    if (file != null && file.length() > 0)
                        compressFile(file.getPath());
                    break;
                // 相册选图
                case 338:
                case 339:
                    // A gallery result without data has no URI to read, so the method returns.
                    if (data == null) {
                        return;
                    }
                    ImageCacheManager imageCacheManager = new ImageCacheManager();
                    imageCacheManager.getBitmapByUri(data.getData(), getActivity(), new ImageCacheManager.OnGlideRequestListener() {
                        @Override
                        public void onResourceReady(boolean isReady, Bitmap bitmap, File file) {
                            Log.d(TAG, "onResourceReady " + isReady);
                            if (bitmap != null) {
                                // Deleting first keeps the previous temporary file from being left
                                // behind when a new one replaces it.
                                deleteCashFile();
                                mCashFile = ImageUtils.bitmap2File(App.getAppContext(), null, bitmap, true);
                                if (mCashFile != null && mCashFile.length() > 0 && !TextUtils.isEmpty(mCashFile.getPath())) {
                                    compressFile(mCashFile.getPath());
                                }
                            }
                        }
                    });
                    break;
                default:
            }
        }
    }

    private void deleteCashFile() {
        if (mCashFile != null) {
            mCashFile.delete();
        }
    }

    private void compressFile(final String path) {

        Luban.with(getActivity())
                .load(path)
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        Log.d(TAG, "onStart ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.d(TAG, "file " + file.toString());
                        // An empty result is treated like a failure, and the original path is used
                        // instead.
                        if (file != null && file.length() > 0) {
                            mBaseAlbumPresenter.uploadFile(file);
                        } else {
                            getLocalFile(path, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error falls back to loading and uploading the original path.
                        Log.d(TAG, "onError ");
                        e.printStackTrace();
                        getLocalFile(path, "");
                    }
                }).launch();
    }

    private void getLocalFile(String imagePath, final String fileName) {
        ImageCacheManager imageCacheManager = new ImageCacheManager();
        imageCacheManager.getFile(imagePath, getActivity(), new ImageCacheManager.OnGlideRequestListener() {
            @Override
            public void onResourceReady(boolean isReady, Bitmap bitmap, File file) {
                // Nothing is uploaded if the load is not ready or the file is missing or empty.
                if (isReady) {
                    if (file != null) {
                        Log.d(TAG, "文件 " + file.toString() + " 文件大小: " + file.length() + "__" + file.getName());
                    }

                    if (file != null && file.length() > 0) {
                        mBaseAlbumPresenter.uploadFile(file);
                    }
                }
            }
        });
    }

    /**
     * Hook declared for subclasses to receive a loaded image together with its event and file
     * name.
     */
    protected abstract void onGetFile(boolean isSuccess, Bitmap bitmap, File file, String albumEvent, String fileName);

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File uploadFile, String fileType) {
        // The base class only logs the result; subclasses override this to react to an upload.
        Log.d(TAG, "uploadFileResult " + uploadFileResult.toString() + " \n" + "path " + fileType);
    }
}
