/*
 * Screen fragment that scans codes with the camera through CaptureHelper and can also decode an
 * image picked from the gallery. Both paths end in processScanCodeResult, which forwards the text
 * to the host if the host implements OnScanResultListener. Lifecycle and touch events are passed
 * on to CaptureHelper. A picked image is first written to a cache file, mCashFile, which is
 * deleted on the next pick and on destroy.
 */
package com.zs.paypay.moduleorder.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseFragment;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.modulebase.utils.image.ImageCacheManager;
import com.zs.paypay.modulebase.utils.image.ImageUtils;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.databinding.FragmentScanBinding;
import com.zs.paypay.moduleorder.zxing.view.CaptureHelper;
import com.zs.paypay.moduleorder.zxing.view.OnCaptureCallback;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ScanFragment extends BaseFragment implements OnCaptureCallback {

    /**
     * Stays null when the host context does not implement the interface; scan results are then
     * dropped.
     */
    private OnScanResultListener mOnScanResultListener;

    private CaptureHelper mCaptureHelper;

    private static final int REQ_CODE_IMAGE = 566;

    private FragmentScanBinding mBinding;

    private RxPermissions rxPermissions;

    /**
     * Cache copy of the last picked gallery image, owned by this fragment and deleted in
     * deleteCashFile.
     */
    private File mCashFile;

    /**
     * Lowest allowed bottom margin in pixels for the torch container, set once in initView from
     * 600 dp.
     */
    private int mDefaultBottomContainerMarginBottom;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnScanResultListener) {
            mOnScanResultListener = (OnScanResultListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentScanBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();


        mCaptureHelper = new CaptureHelper(this, mBinding.surfaceView, mBinding.viewfinderView, mBinding.ivTorch);
        //set(onCreate)之前设置
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();


        // 600 dp in pixels, e.g. 1200 px at density 2; later margins below this floor are ignored.
        mDefaultBottomContainerMarginBottom = (int) Display.dp2Px(600, getResources());
        setBottomContainerMarginBottom(mDefaultBottomContainerMarginBottom);
        Log.d(TAG, "v " + mDefaultBottomContainerMarginBottom + "" + 100);


        rxPermissions = new RxPermissions(getActivity());


        String string = getString(R.string.font_back) + getString(R.string.back);
        mBinding.back.setText(string);
        TypefaceUtil.setHelveticaLTCompressedFont(mBinding.back);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst keeps the first tap and drops further taps within one second.
        RxView.clicks(mBinding.back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                });

        //选择图册
        RxView.clicks(mBinding.selectImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Both SDK branches request the same permission. The gallery opens on any
                    // emitted result, whether the permission was granted or not.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> openSysGalleryPage());
                    } else {
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> openSysGalleryPage());
                    }

                });
    }


    /**
     * 跳转到系统相册
     */
    private void openSysGalleryPage() {
        try {
            Intent intent = new Intent();
            // API 33 and later use the system photo picker. If starting it throws, the catch
            // retries with the older ACTION_PICK intent, whose start is not itself guarded.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.setAction(MediaStore.ACTION_PICK_IMAGES);
            } else {
                intent.setAction(Intent.ACTION_PICK);
            }
            intent.setType("image/*");
            startActivityForResult(intent, REQ_CODE_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQ_CODE_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this fragment's own picker request that carries data is
        // handled.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_IMAGE && data != null) {
            // The previous cache file is removed before a new one replaces the reference.
            deleteCashFile();
            // The resolved file path is kept as a fallback in case writing the loaded bitmap to a
            // cache file fails.
            String imageAbsolutePath = ImagePathUtil.getImageAbsolutePath(getActivity(), data.getData());
            ImageCacheManager imageCacheManager = new ImageCacheManager();
            imageCacheManager.getBitmapByUri(data.getData(), getActivity(), (isFirstResource, bitmap, cacheFile) -> {
                Log.d(TAG, "onResourceReady " + isFirstResource);
                // If the URI yields no bitmap, nothing further happens and no failure toast is
                // shown.
                if (bitmap != null) {
                    mCashFile = ImageUtils.bitmap2File(App.getAppContext(), null, bitmap, true);
                    if (mCashFile == null || mCashFile.length() <= 0 || TextUtils.isEmpty(mCashFile.getPath())) {//加载图片失败
                        loadQRcode(imageAbsolutePath);
                    } else {
                        loadQRcode(mCashFile.getPath());
                    }
                }
            });
        }
    }

    private void deleteCashFile() {
        if (mCashFile != null) {
            mCashFile.delete();
        }
    }


    @Override
    public boolean onResultCallback(String result) {
        Log.d(TAG, "onResultCallback " + result);
        processScanCodeResult(result);
        return true;
    }

    private void processScanCodeResult(String result) {
        Log.d(TAG, "processScanCodeResult " + result);
        if (mOnScanResultListener != null) {
            mOnScanResultListener.onResultCallback(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener is cleared first so that any result arriving during teardown is not
        // delivered to the host.
        mOnScanResultListener = null;
        super.onDestroy();
        mCaptureHelper.onDestroy();
        deleteCashFile();
    }

    /**
     * The host activity must forward its touch events here for CaptureHelper to receive them.
     */
    public void onActivityTouchEvent(MotionEvent event) {
        mCaptureHelper.onTouchEvent(event);
    }

    public void setBottomContainerMarginBottom(int marginBottom) {
        Log.d(TAG, " marginBottom " + marginBottom + " " + mDefaultBottomContainerMarginBottom);
        // Requests below the default margin are ignored, so the container never sits lower than
        // its initial position.
        if (marginBottom < mDefaultBottomContainerMarginBottom) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.ivTorchContainer.getLayoutParams();
        // The margin is only applied when the container sits in a RelativeLayout.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutParams;
            Log.d(TAG, " marginBottom11  " + relativeParams.bottomMargin);
            relativeParams.bottomMargin = marginBottom;
            mBinding.ivTorchContainer.setLayoutParams(relativeParams);
            Log.d(TAG, " marginBottom11  " + relativeParams.bottomMargin);
        }
    }

    private void loadQRcode(String imagePath) {
        DecodeImgThread decodeImgThread = new DecodeImgThread(imagePath, new DecodeImgCallback() {
            @Override
            public void onImageDecodeSuccess(Result result) {
                handleDecode(result);
            }

            @Override
            public void onImageDecodeFailed() {
                showToast(R.string.decode_qrcode_fail);
            }
        });
        // run() is invoked directly, so the decode work begins on the calling thread rather than a
        // new one.
        decodeImgThread.run();
    }

    private void handleDecode(Result obj) {
        processScanCodeResult(obj.getText());
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
