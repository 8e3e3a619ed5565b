/*
 * Drives the back camera through the old android.hardware.Camera API and shows its preview on a
 * SurfaceView. onResume opens and configures the camera, but the preview starts only when the
 * camera is open and the surface exists; whichever of onResume and surfaceCreated comes second
 * calls startPreview. takePicture passes the JPEG bytes to the shared onPictureTaken on a new
 * thread. onPause releases the camera, while a destroyed surface only stops the preview.
 */
package com.zs.paypay.modulebase.camera.texture;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;

/**
 * Camera preview and capture with the old camera API on a SurfaceView (before Android 5). Uses the
 * back camera; preview and picture sizes are the largest near 16:9, the screen's preview shape.
 */
@SuppressWarnings("deprecation")
public class CameraView19 extends CameraViewImpl implements SurfaceHolder.Callback {

    private static final String TAG = "CameraView19";

    private final SurfaceView mSurfaceView;
    private Camera mCamera;
    private int mCameraId = -1;
    /**
     * These two flags gate startPreview, focus and takePicture, because the camera can neither
     * show nor capture without a surface and a running preview.
     */
    private boolean mSurfaceReady;
    private boolean mPreviewing;

    public CameraView19(Activity activity, SurfaceView surfaceView) {
        super(activity);
        mSurfaceView = surfaceView;
        mSurfaceView.setVisibility(View.VISIBLE);
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    public View getHolderView() {
        return mSurfaceView;
    }

    @Override
    public void onResume() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCameraId = i;
                    break;
                }
            }
            if (mCameraId < 0) {
                Log.e(TAG, "no back camera");
                return;
            }
            mCamera = Camera.open(mCameraId);
            Camera.getCameraInfo(mCameraId, info);
            // The sensor orientation minus the display rotation, with 360 added to keep it
            // non-negative. A sensor at 90 with display rotation 0 gives 90; with display rotation
            // 90 it gives 0.
            int rotation = (info.orientation - getDisplayRotationDegrees() + 360) % 360;
            mCamera.setDisplayOrientation(rotation);

            Camera.Parameters parameters = mCamera.getParameters();
            // Preview sizes are capped at a 1920 long side, while the picture may be as large as
            // the camera offers.
            Camera.Size preview = chooseSize(parameters.getSupportedPreviewSizes(), 1920);
            Camera.Size picture = chooseSize(parameters.getSupportedPictureSizes(), Integer.MAX_VALUE);
            if (preview != null) {
                parameters.setPreviewSize(preview.width, preview.height);
            }
            if (picture != null) {
                parameters.setPictureSize(picture.width, picture.height);
            }
            // The picture is written turned the way the screen shows it (or tagged so in EXIF).
            parameters.setRotation(rotation);
            parameters.setJpegQuality(95);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            // The torch is set again on each reopen, so a light switched on before a pause stays
            // on.
            if (mFlashOn && flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            mCamera.setParameters(parameters);
            if (mSurfaceReady) {
                startPreview();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open the camera", e);
            releaseCamera();
        }
    }

    /** The largest size near 16:9 whose long side is at most maxLong (any largest if none). */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, int maxLong) {
        Camera.Size best = null;
        Camera.Size largest = null;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            if (largest == null || size.width * size.height > largest.width * largest.height) {
                largest = size;
            }
            // Near 16:9 means long*9 and short*16 differ by at most a tenth of the short side.
            // 1920 x 1080 gives 0 and passes; 1440 x 1080 gives 4320 against a limit of 108 and
            // fails.
            boolean wide = Math.abs(longSide * 9 - shortSide * 16) <= shortSide / 10;
            if (wide && longSide <= maxLong && (best == null || size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        // When no size is near 16:9, the largest of all is used, ignoring maxLong; an empty list
        // gives null, which onResume skips.
        return best != null ? best : largest;
    }

    @Override
    public void onPause() {
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mPreviewing = false;
    }

    @Override
    public void focus() {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        try {
            mCamera.cancelAutoFocus();
            mCamera.autoFocus((success, camera) -> {
            });
        } catch (RuntimeException e) {
            Log.w(TAG, "auto-focus failed", e);
        }
    }

    @Override
    public boolean switchFlashLight() {
        if (mCamera == null) {
            return mFlashOn;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return mFlashOn;
        }
        mFlashOn = !mFlashOn;
        parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return mFlashOn;
    }

    @Override
    public void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
            mPreviewing = true;
        } catch (Exception e) {
            Log.e(TAG, "cannot start the preview", e);
        }
    }

    @Override
    public void takePicture() {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        // Cleared before the capture because the old API stops the preview when it takes a
        // picture; focus and a second capture are refused until startPreview runs again.
        mPreviewing = false;
        // The JPEG bytes are handled on a new thread rather than on the thread that delivers the
        // camera callback.
        mCamera.takePicture(null, null, (data, camera) -> new Thread(() -> onPictureTaken(data)).start());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open here; only the preview stops, and surfaceCreated starts it again
        // when the surface comes back.
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        mPreviewing = false;
    }
}
