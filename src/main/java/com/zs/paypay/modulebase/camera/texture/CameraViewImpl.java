package com.zs.paypay.modulebase.camera.texture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A camera preview with capture, for the certificate camera screen. CameraView21 (camera2 API on
 * a TextureView) and CameraView19 (old camera API on a SurfaceView) do the work; each photo is
 * written to getPictureFile and handed to the OnTakePictureLister on the UI thread.
 */
public abstract class CameraViewImpl {

    private static final String TAG = "CameraViewImpl";

    public interface OnTakePictureLister {
        void onTakeSuccess(File file, Bitmap bitmap);
    }

    protected final Activity mActivity;
    protected boolean mFlashOn;
    private OnTakePictureLister mOnTakePictureLister;

    protected CameraViewImpl(Activity activity) {
        mActivity = activity;
    }

    /** The view showing the preview. */
    public abstract View getHolderView();

    /** Opens the camera and starts the preview. */
    public abstract void onResume();

    /** Stops the preview and releases the camera. */
    public abstract void onPause();

    /** Runs one auto-focus. */
    public abstract void focus();

    /** Turns the torch on or off; returns whether it is now on. */
    public abstract boolean switchFlashLight();

    /** Starts the preview again after a picture (the preview stops on capture). */
    public abstract void startPreview();

    /** Takes a picture; the listener gets it. */
    public abstract void takePicture();

    public void setOnTakePictureLister(OnTakePictureLister onTakePictureLister) {
        mOnTakePictureLister = onTakePictureLister;
    }

    /**
     * Where each picture is written (the last one is replaced): picture.jpg in the external cache
     * directory, or in the internal one when there is no external storage.
     */
    public static File getPictureFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, "picture.jpg");
    }

    /** The screen's rotation in degrees (0, 90, 180 or 270). */
    protected int getDisplayRotationDegrees() {
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Writes the JPEG to the picture file and hands it with a small bitmap of it to the listener.
     * Call off the UI thread.
     */
    protected void onPictureTaken(byte[] jpeg) {
        File file = getPictureFile(mActivity);
        Bitmap bitmap = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
            file = null;
        }
        final File picture = file;
        final Bitmap preview = bitmap;
        mActivity.runOnUiThread(() -> {
            if (mOnTakePictureLister != null) {
                mOnTakePictureLister.onTakeSuccess(picture, preview);
            }
        });
    }
}
