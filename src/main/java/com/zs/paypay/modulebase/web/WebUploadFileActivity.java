/*
 * Lets a web page ask for a certificate photo, uploads the cropped image and reports the result
 * back to the page. uploadImage records the page's type and opens the camera. onActivityResult
 * takes the cropped and original paths and hands the cropped file to BaseAlbumPresenter. For the
 * "UPLOAD_ID_BACK" type it also asks the routed decode service to read both images. The presenter
 * answers through onUploadFile, which sends the type, the upload result and whatever string the
 * decode listener has stored by then to the page's hfive_callback function. Loading and error
 * display are delegated to ResultErrorProcessor.
 */
package com.zs.paypay.modulebase.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.arouter.IProvider.DecodeImgIProvider;
import com.zs.paypay.modulebase.base.ResultErrorProcessor;
import com.zs.paypay.modulebase.camera.CameraActivity;
import com.zs.paypay.modulebase.file.BaseAlbumPresenter;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.file.IBaseAlbumContract;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.JsonUtil;

import java.io.File;

public class WebUploadFileActivity extends WebActivity implements IBaseAlbumContract.IBaseAlbumView {

    /**
     * Created in onCreate; it performs the upload and reports back through onUploadFile.
     */
    private BaseAlbumPresenter mBaseAlbumPresenter;
    private ResultErrorProcessor mResultErrorProcessor;
    /**
     * Read from the "data" intent extra; it is false when the extra is absent.
     */
    private boolean userCameraActivity;
    /**
     * Set by uploadImage; it decides whether decoding runs and is sent back to the page inside
     * JsFile.
     */
    private String mType;
    private String mResult;
    private String mOriginResult;
    /**
     * Decoded string from the decode listener; it is reset to null at each new capture so an older
     * result is not reused.
     */
    private String mImageResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseAlbumPresenter = new BaseAlbumPresenter(this);
        mResultErrorProcessor = new ResultErrorProcessor(this);

        userCameraActivity = getIntent().getBooleanExtra("data", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture returns here and leaves the previous capture's state untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 19:
                if (data == null) {
                    return;
                }

                String result = data.getStringExtra("result");
                String cropResult = data.getStringExtra("cropResult");

                Log.d("WebActivity", "result : " + cropResult);

                // An empty crop path returns before any field changes, so the previous paths and
                // decoded string remain.
                if (TextUtils.isEmpty(cropResult)) {
                    return;
                }
                mOriginResult = result;
                mResult = cropResult;
                mImageResult = null;
                File fileCrop = new File(cropResult);
                // File.length() returns 0 for a missing file, so a missing or empty crop is not
                // uploaded, but decoding below still runs.
                if (fileCrop.length() > 0) {
                    mBaseAlbumPresenter.uploadFile(fileCrop);
                }

                // The route may resolve to null; then no decode runs and mImageResult stays
                // null.
                DecodeImgIProvider decodeImgIProvider = (DecodeImgIProvider) ARouter.getInstance().build("/order/DecodeImgService").navigation();
                if (decodeImgIProvider != null) {
                    // An empty decode result is replaced with the failure marker string before the
                    // check below.
                    decodeImgIProvider.setDecodeImgResultListener(s -> {
                        Log.d("WebActivity", "decodeImgIProvider : " + s);
                        if (TextUtils.isEmpty(s)) {
                            s = "失败";
                        }

                        // A failure only overwrites an empty value. For example, if the crop
                        // decodes to "ABC" and the original then fails, "ABC" is kept. If both
                        // fail, the marker is stored.
                        if (!TextUtils.isEmpty(s) && ("UPLOAD_ID_BACK").equalsIgnoreCase(mType)
                                && (!"失败".equals(s) || TextUtils.isEmpty(mImageResult))) {
                            mImageResult = s;
                        }
                    });
                    if ("UPLOAD_ID_BACK".equalsIgnoreCase(mType)) {
                        // Both the cropped and the original image are decoded; the listener
                        // handles each result and a failure does not replace a decoded result.
                        decodeImgIProvider.decodeImgForResult(cropResult);
                        decodeImgIProvider.decodeImgForResult(mOriginResult);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Cuts off the left two fifths of the image: for a 1000x600 bitmap the new bitmap starts at
     * x=400 and is 600 wide. An undecodable file gives null, and then nothing is cut.
     */
    private void cropImage(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Log.d("WebActivity", width + " " + height);
            bitmap = Bitmap.createBitmap(bitmap, width * 2 / 5, 0, width - width * 2 / 5, height);
        }
    }

    /**
     * Object serialized to JSON for the page. sendFilePathToJs uses the two-argument constructor,
     * so qrString stays null and the decoded string travels inside content instead.
     */
    private static class JsFile {

        String type;
        Object content;

        private String qrString;

        public JsFile(String type, Object content) {
            this.type = type;
            this.content = content;
        }

        public JsFile(String type, Object content, String qrString) {
            this.type = type;
            this.content = content;
            this.qrString = qrString;
        }
    }

    private void sendFilePathToJs(UploadFileResult uploadFileResult) {

        JsFile jsFile = new JsFile(mType, uploadFileResult);
        // This runs after the JsFile is built but before toJson, and the JsFile holds the same
        // object, so the decoded string is included in the JSON.
        uploadFileResult.setQrString(mImageResult);
        String jsonObject = JsonUtil.toJson(jsFile);

        // Posted so the script runs on the WebView's thread. evaluateJavascript only exists from
        // KitKat, so older systems fall back to a javascript: URL.
        mWebView.post(() -> {
            String jsCall = "javascript:hfive_callback(" + jsonObject + ")";
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mWebView.loadUrl(jsCall);
            } else {
                mWebView.evaluateJavascript(jsCall, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }


    /**
     * The type must be stored before the camera opens, because onActivityResult and onUploadFile
     * read it later.
     */
    public void uploadImage(String type) {
        mType = type;
        CameraActivity.openCertificateCamera(this, 3);
    }

    @Override
    public void onUploadFile(UploadFileResult uploadFileResult, File file, String fileNameServer) {

        // A null result ends the flow without notifying the page.
        if (uploadFileResult == null) {
            return;
        }

        String fileName = uploadFileResult.getFileName();
        sendFilePathToJs(uploadFileResult);
    }

    @Override
    public void getFileCallback(byte[] bytes, GetFileRequest getFileRequest) {

    }

    @Override
    public void showLoading() {
        mResultErrorProcessor.showLoading();
    }

    @Override
    public void hideLoading() {
        mResultErrorProcessor.hideLoading();
    }

    @Override
    public void onResultError(String errorCode, String errorMessage) {
        mResultErrorProcessor.onResultError(errorCode, errorMessage);
    }

    @Override
    public void onServiceError(String errorCode, String errorMessage) {
        mResultErrorProcessor.onServiceError(errorCode, errorMessage);
    }
}
