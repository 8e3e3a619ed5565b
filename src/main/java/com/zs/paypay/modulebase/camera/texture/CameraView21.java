/*
 * Drives the back camera through camera2 and shows its preview on an AutoFitTextureView, with
 * callbacks posted to a HandlerThread that each onResume starts. openCamera runs once the texture
 * exists. It picks the sizes, sets up a JPEG ImageReader and the view's ratio, then requests the
 * device. onOpened then builds a capture session whose repeating request is the preview.
 * takePicture sends one still request to the reader, whose listener passes the bytes to the shared
 * onPictureTaken. onPause closes the session, the device and the reader, and mOpeningThread lets a
 * device that opens after a pause be closed on its own thread.
 */
package com.zs.paypay.modulebase.camera.texture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera preview and capture with the camera2 API on an AutoFitTextureView (Android 5 and later).
 * Uses the back camera; preview and picture sizes are the largest near 16:9, the screen's preview
 * shape. Camera work runs on its own thread.
 */
public class CameraView21 extends CameraViewImpl {

    private static final String TAG = "CameraView21";

    private final AutoFitTextureView mTextureView;
    /**
     * These exist only between onResume and onPause; callbacks compare the thread they captured
     * against mThread to tell whether they are stale.
     */
    private HandlerThread mThread;
    private Handler mHandler;
    private CameraDevice mCamera;
    private CameraCaptureSession mSession;
    private CaptureRequest.Builder mPreviewBuilder;
    private ImageReader mImageReader;
    private Size mPreviewSize;
    private int mSensorOrientation;
    private boolean mFlashSupported;
    /**
     * The thread whose openCamera request is still unanswered; onPause leaves it running so the
     * pending onOpened, onDisconnected or onError can still arrive on it and close the device.
     */
    private HandlerThread mOpeningThread;

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    public CameraView21(Activity activity, AutoFitTextureView textureView) {
        super(activity);
        mTextureView = textureView;
        mTextureView.setVisibility(View.VISIBLE);
    }

    @Override
    public View getHolderView() {
        return mTextureView;
    }

    @Override
    public void onResume() {
        mThread = new HandlerThread("CameraView21");
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // When the texture already exists, no available callback will come, so the camera is
        // opened directly.
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    /**
     * Synchronized with onOpened and releaseIfStale, so a device that opens around a pause is
     * closed either here or in onOpened.
     */
    @Override
    public synchronized void onPause() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mThread != null) {
            // A thread still waiting for openCamera's answer is left running; the callback quits
            // it after closing the device.
            if (mThread != mOpeningThread) {
                mThread.quitSafely();
            }
            mThread = null;
            mHandler = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera(int width, int height) {
        CameraManager manager = (CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = null;
            CameraCharacteristics characteristics = null;
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    characteristics = c;
                    break;
                }
            }
            if (cameraId == null) {
                Log.e(TAG, "no back camera");
                return;
            }
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            mSensorOrientation = sensorOrientation == null ? 90 : sensorOrientation;
            Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            mFlashSupported = flash != null && flash;

            // Largest near-16:9 JPEG size with no cap; the preview is capped at a 1920 long side.
            Size picture = chooseSize(map.getOutputSizes(ImageFormat.JPEG), Integer.MAX_VALUE);
            mPreviewSize = chooseSize(map.getOutputSizes(SurfaceTexture.class), 1920);
            // maxImages is 2, and each image is closed right after its bytes are copied, so the
            // reader does not run out of buffers.
            mImageReader = ImageReader.newInstance(picture.getWidth(), picture.getHeight(), ImageFormat.JPEG, 2);
            mImageReader.setOnImageAvailableListener(reader -> {
                Image image = reader.acquireNextImage();
                if (image == null) {
                    return;
                }
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                image.close();
                // Runs on the camera thread, so onPictureTaken gets the bytes off the main thread.
                onPictureTaken(bytes);
            }, mHandler);

            // The sensor's frames are landscape; on a portrait screen the view takes them turned.
            boolean sideways = (mSensorOrientation - getDisplayRotationDegrees() + 360) % 180 != 0;
            if (sideways) {
                mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            } else {
                mTextureView.setAspectRatio(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            }
            configureTransform(width, height);
            // The thread current at request time is captured so the callbacks can tell whether
            // onPause or a later resume replaced it.
            final HandlerThread thread = mThread;
            mOpeningThread = thread;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    synchronized (CameraView21.this) {
                        if (mOpeningThread == thread) {
                            mOpeningThread = null;
                        }
                        // onPause ran after the request, so no one owns this device: it is closed
                        // and the abandoned thread is quit here.
                        if (mThread != thread) {
                            camera.close();
                            thread.quitSafely();
                            return;
                        }
                        mCamera = camera;
                    }
                    // Called outside the lock; if onPause cleared mCamera in between,
                    // createPreviewSession returns without a session.
                    createPreviewSession();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    releaseIfStale(thread);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.e(TAG, "camera error " + error);
                    camera.close();
                    releaseIfStale(thread);
                }
            }, mHandler);
        } catch (CameraAccessException | SecurityException | NullPointerException e) {
            mOpeningThread = null;
            Log.e(TAG, "cannot open the camera", e);
        }
    }

    /** Forgets the camera of the current thread, or quits a thread left behind by onPause. */
    private synchronized void releaseIfStale(HandlerThread thread) {
        // If mThread is now null or a newer thread, onPause ran after the request, so the old
        // thread is quit; otherwise only mCamera is forgotten. The caller has already closed the
        // device.
        if (mOpeningThread == thread) {
            mOpeningThread = null;
        }
        if (mThread != thread) {
            thread.quitSafely();
        } else {
            mCamera = null;
        }
    }

    /** The largest size near 16:9 whose long side is at most maxLong (the largest if none is). */
    private static Size chooseSize(Size[] sizes, int maxLong) {
        Size best = null;
        Size largest = null;
        for (Size size : sizes) {
            int longSide = Math.max(size.getWidth(), size.getHeight());
            int shortSide = Math.min(size.getWidth(), size.getHeight());
            long area = (long) size.getWidth() * size.getHeight();
            if (largest == null || area > (long) largest.getWidth() * largest.getHeight()) {
                largest = size;
            }
            // Same test as the old-API view: 1920 x 1080 passes, while 1440 x 1080 (4320 apart,
            // limit 108) fails.
            boolean wide = Math.abs(longSide * 9 - shortSide * 16) <= shortSide / 10;
            if (wide && longSide <= maxLong && (best == null || area > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        // Falls back to the largest size of all, ignoring maxLong; an empty array gives null.
        return best != null ? best : largest;
    }

    /** Turns and scales the preview to the screen when the screen is in landscape or upside down. */
    private void configureTransform(int viewWidth, int viewHeight) {
        if (mPreviewSize == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        // The preview size with width and height swapped, matching frames turned for a portrait
        // view.
        RectF bufferRect = new RectF(0, 0, mPreviewSize.getHeight(), mPreviewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // In landscape the buffer is centred on the view, mapped onto it and scaled up to fill it.
        // It is then turned by 90*(rotation-2): -90 degrees for ROTATION_90 (1) and +90 for
        // ROTATION_270 (3).
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / mPreviewSize.getHeight(),
                    (float) viewWidth / mPreviewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180, centerX, centerY);
        }
        mTextureView.setTransform(matrix);
    }

    @SuppressWarnings("deprecation")
    private void createPreviewSession() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            if (texture == null || mCamera == null) {
                return;
            }
            // The buffer is set to the chosen preview size, one the camera lists for
            // SurfaceTexture output.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface surface = new Surface(texture);
            mPreviewBuilder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewBuilder.addTarget(surface);
            // Both the preview surface and the reader's surface join the session, because a
            // capture may only target surfaces configured in it.
            mCamera.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // The device was closed while the session was being set up, so the
                            // session is not kept.
                            if (mCamera == null) {
                                return;
                            }
                            mSession = session;
                            // Continuous autofocus for the preview; focus later switches it to
                            // AUTO with a one-time trigger.
                            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                            startPreview();
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Log.e(TAG, "preview session failed");
                        }
                    }, mHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "cannot start the preview", e);
        }
    }

    @Override
    public void startPreview() {
        if (mSession == null) {
            return;
        }
        try {
            // The flash mode is set on every restart, so the torch follows mFlashOn after
            // switchFlashLight flips it.
            mPreviewBuilder.set(CaptureRequest.FLASH_MODE,
                    mFlashOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            mSession.setRepeatingRequest(mPreviewBuilder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "cannot start the preview", e);
        }
    }

    @Override
    public void focus() {
        if (mSession == null) {
            return;
        }
        try {
            // A single capture carries the START trigger, then the repeating request goes back to
            // IDLE so the trigger is not sent with every frame. AF stays in AUTO until a new
            // session is configured.
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            mSession.capture(mPreviewBuilder.build(), null, mHandler);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            mSession.setRepeatingRequest(mPreviewBuilder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.w(TAG, "auto-focus failed", e);
        }
    }

    @Override
    public boolean switchFlashLight() {
        if (!mFlashSupported) {
            return mFlashOn;
        }
        mFlashOn = !mFlashOn;
        startPreview();
        return mFlashOn;
    }

    @Override
    public void takePicture() {
        if (mSession == null || mCamera == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.FLASH_MODE,
                    mFlashOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            // The picture is tagged with the turn that shows it the way the screen does.
            builder.set(CaptureRequest.JPEG_ORIENTATION, (mSensorOrientation - getDisplayRotationDegrees() + 360) % 360);
            // The preview stays still on the taken picture until startPreview.
            mSession.stopRepeating();
            // Only the reader's surface is targeted, so the JPEG reaches onPictureTaken through
            // the reader's listener.
            mSession.capture(builder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "cannot take the picture", e);
        }
    }
}
