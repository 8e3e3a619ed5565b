package com.zs.paypay.moduleorder.zxing.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 相机扫码：在 SurfaceView 上预览，逐帧用 zxing 解析，解析到结果时回调 OnCaptureCallback；
 * 手电筒按钮开关闪光灯，双指缩放调整焦距。没有相机权限或相机打不开时不预览。
 */
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CaptureHelper";

    private final Activity mActivity;
    private final SurfaceView mSurfaceView;
    private final ViewfinderView mViewfinderView;
    private final ImageView mIvTorch;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader mReader = new MultiFormatReader();
    private ExecutorService mDecodeExecutor;
    private OnCaptureCallback mOnCaptureCallback;
    private Camera mCamera;
    private boolean hasSurface;
    private boolean isResumed;
    private boolean isTorchOn;
    private float mLastPinchDistance;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, ImageView ivTorch) {
        this.mActivity = activity;
        this.mSurfaceView = surfaceView;
        this.mViewfinderView = viewfinderView;
        this.mIvTorch = ivTorch;
    }

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, ImageView ivTorch) {
        this(fragment.requireActivity(), surfaceView, viewfinderView, ivTorch);
    }

    public void setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        this.mOnCaptureCallback = onCaptureCallback;
    }

    public void onCreate() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Collection<BarcodeFormat> formats = new ArrayList<>();
        formats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        formats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        formats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        mReader.setHints(hints);
        mDecodeExecutor = Executors.newSingleThreadExecutor();
        mSurfaceView.getHolder().addCallback(this);
        if (mIvTorch != null) {
            mIvTorch.setOnClickListener(v -> setTorch(!isTorchOn));
        }
    }

    public void onResume() {
        isResumed = true;
        if (hasSurface) {
            openCamera(mSurfaceView.getHolder());
        }
    }

    public void onPause() {
        isResumed = false;
        closeCamera();
    }

    public void onDestroy() {
        closeCamera();
        if (mDecodeExecutor != null) {
            mDecodeExecutor.shutdownNow();
        }
        mOnCaptureCallback = null;
    }

    /**
     * 双指缩放调整相机焦距
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (mCamera == null || event.getPointerCount() < 2) {
            return false;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mLastPinchDistance > 0) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                if (parameters.isZoomSupported()) {
                    int zoom = parameters.getZoom() + (distance > mLastPinchDistance ? 1 : -1);
                    parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
                    mCamera.setParameters(parameters);
                }
            } catch (RuntimeException e) {
                Log.d(TAG, "zoom: " + e);
            }
        }
        mLastPinchDistance = distance;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (isResumed) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        if (mCamera != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "no camera permission");
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            Log.d(TAG, "cannot open the camera: " + e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            setTorch(false);
            try {
                mCamera.setOneShotPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                Log.d(TAG, "stop preview: " + e);
            }
            mCamera.release();
            mCamera = null;
        }
    }

    private void setTorch(boolean on) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
            isTorchOn = on;
            if (mIvTorch != null) {
                mIvTorch.setSelected(on);
            }
        } catch (RuntimeException e) {
            Log.d(TAG, "torch: " + e);
        }
    }

    /**
     * 一帧预览：在解码线程解析，解析到结果回到主线程回调；没有结果或回调不处理时取下一帧。
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera != mCamera || mDecodeExecutor == null || mDecodeExecutor.isShutdown()) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        mDecodeExecutor.execute(() -> {
            Result result = decode(data, width, height);
            mMainHandler.post(() -> {
                boolean handled = result != null && mOnCaptureCallback != null
                        && mOnCaptureCallback.onResultCallback(result.getText());
                if (!handled && mCamera != null) {
                    mCamera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    private Result decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
