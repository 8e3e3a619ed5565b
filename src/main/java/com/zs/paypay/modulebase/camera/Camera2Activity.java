/*
 * Runs a camera screen that photographs an ID card or an organization code certificate, crops the
 * shot to an on-screen frame and returns the saved file path to the caller. A caller starts it
 * with openCertificateCamera and a type, and that type sets the orientation, the preview and frame
 * sizes and the output file names. initView puts a CameraViewImpl in front of a TextureView on
 * Lollipop and later, or a SurfaceView before that, and routes every button through onClick. A
 * captured file goes to processImage, which rotates and crops it on a worker thread and then calls
 * goBack on the UI thread. goBack reads the file fields that the worker set and sends back a path.
 */
package com.zs.paypay.modulebase.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.camera.texture.AutoFitTextureView;
import com.zs.paypay.modulebase.camera.texture.CameraView19;
import com.zs.paypay.modulebase.camera.texture.CameraView21;
import com.zs.paypay.modulebase.camera.texture.CameraViewImpl;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.image.ImageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 业务说明：身份证拍照
 */
public class Camera2Activity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CameraActivity";

    public static final int TYPE_IDCARD_FRONT = 1;//身份证正面
    public static final int TYPE_IDCARD_BACK = 2;//身份证反面
    public static final int TYPE_COMPANY_PORTRAIT = 3;//组织机构代码证 竖屏模式
    public static final int TYPE_COMPANY_LANDSCAPE= 4;//组织机构代码证 横屏模式

    /**
     * Intent extra key for the type. Both openCertificateCamera overloads write it and onCreate
     * reads it.
     */
    private static final String key_type = "key_type";

    /**
     * Starts the screen for a result with REQUEST_CODE, so the calling activity must match that
     * code in its result handling.
     */
    public static void openCertificateCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, Camera2Activity.class);
        intent.putExtra(key_type, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Fragment overload. The result goes back to the fragment's own result callback, and the
     * intent is built from the fragment's host activity.
     */
    public static void openCertificateCamera(Fragment fragment, int type) {
        Intent intent = new Intent(fragment.getActivity(), Camera2Activity.class);
        intent.putExtra(key_type, type);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Returns the path that goBack stored under "result". The return value is "" for a null intent
     * and null when the extra is missing, for example when the screen closed without a result.
     */
    public static String getResult(Intent intent){
        if(intent != null){
            return intent.getStringExtra("result");
        }
        return "";
    }

    public static final int REQUEST_CODE = 19;
    public static final int RESULT_CODE = 20;

    /**
     * One of the TYPE_ constants. It sets orientation, layout ratios, the mask and file names, and
     * the worker thread also reads it in processImage.
     */
    private int type;

    /**
     * Chosen by API level in initView. Lifecycle, focus, flash, capture and preview restart all go
     * through it.
     */
    private CameraViewImpl mCameraView;

    SurfaceView mSurfaceView;
    AutoFitTextureView mTexture;
    Button mTakePicture;

    LinearLayout testImageContainer;
    ImageView test1;

    ImageView test2;

    private View containerView;

    private ImageView cropView;
    private View bottomContainer;

    private ImageView flashImageView;
    private View optionView;
    private View resultView;

    /**
     * Written by the worker thread in processImage and read by goBack. goBack prefers it whenever
     * the file is non-empty.
     */
    private File mCropFile = null;//最后保存的一张裁剪的图片
    private File mOriginalFile = null;//未裁剪的图片

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_camera2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra falls back to 1, which is TYPE_IDCARD_FRONT. The type is read and the
        // orientation requested before the base class setup runs.
        type = getIntent().getIntExtra(key_type, 1);
        if(type == TYPE_COMPANY_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        Log.d(TAG, "type " + type);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mSurfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        testImageContainer = (LinearLayout) findViewById(R.id.testImageContainer);
        test1 = (ImageView) findViewById(R.id.test1);
        test2 = (ImageView) findViewById(R.id.test2);

        mTexture = (AutoFitTextureView) findViewById(R.id.texture);
        RelativeLayout.LayoutParams params = null;
        // Only the shorter side is used, so the result is the same whichever orientation the
        // metrics report.
        float w = getResources().getDisplayMetrics().widthPixels;
        float h = getResources().getDisplayMetrics().heightPixels;
        float min = Math.min(w, h);
        // Makes a 16:9 preview from the short side. On a 1080x1920 screen, min is 1080 and max is
        // 1920, giving 1920x1080 in landscape or 1080x1920 in portrait.
        float max = min / 9 * 16;
        if(type == TYPE_COMPANY_PORTRAIT){// 竖屏
            params = new RelativeLayout.LayoutParams((int) min, (int) max);
        } else {//横屏
            params = new RelativeLayout.LayoutParams((int) max, (int) min);
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCameraView = new CameraView21(this, mTexture);
        } else {
            mCameraView = new CameraView19(this, mSurfaceView);
        }
        mCameraView.getHolderView().setLayoutParams(params);
        containerView = findViewById(R.id.camera_crop_container);
        cropView = (ImageView) findViewById(R.id.camera_crop);
        bottomContainer = findViewById(R.id.bottomContainer);
        //竖屏会和横屏的正反面比例不同 0.7
        if(type == TYPE_COMPANY_PORTRAIT){
            // Portrait frame on a 1080-wide screen: the width is (int)(1080*0.9)=972 and the
            // height is (int)(972*0.7)=680. The container fills the width and is 680 tall.
            min = (int) (min * 0.9);
            max = (int) (min * 0.7);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) max);
            LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams((int) min, (int) max);
            containerView.setLayoutParams(ll);
            cropView.setLayoutParams(ll2);
            bottomContainer.setVisibility(View.VISIBLE);
        } else if(type == TYPE_COMPANY_LANDSCAPE) {
            // Landscape certificate frame with a 43:30 ratio. With a short side of 1080, the
            // height is 864 and the width is (int)(864*43/30)=1238.
            max = (int) (0.8 * min);
            min = (int) (max * 43F / 30F);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams((int) min, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams((int) min, (int) max);
            containerView.setLayoutParams(ll);
            cropView.setLayoutParams(ll2);
        } else {
            //横屏正反面
            max = (int) (0.75 * min);
            // ID card frame with a 75:47 ratio. With a short side of 1080, the height is 810 and
            // the width is (int)(810*75/47)=1292.
            min = (int) (max * 75F / 47F);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams((int) min, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams ll2 = new LinearLayout.LayoutParams((int) min, (int) max);
            containerView.setLayoutParams(ll);
            cropView.setLayoutParams(ll2);
        }
        // Every listed type sets the same mask drawable. Unknown types keep whatever the layout
        // defines.
        switch (type) {
            case TYPE_IDCARD_FRONT://身份证正面
                cropView.setImageResource(R.drawable.camera_landscape_mask);
                break;
            case TYPE_IDCARD_BACK://身份证反面
                cropView.setImageResource(R.drawable.camera_landscape_mask);
                break;
            case TYPE_COMPANY_PORTRAIT://组织机构代码证 竖屏模式
                cropView.setImageResource(R.drawable.camera_landscape_mask);
                break;
            case TYPE_COMPANY_LANDSCAPE:
                cropView.setImageResource(R.drawable.camera_landscape_mask);
                break;
        }

        flashImageView = (ImageView) findViewById(R.id.camera_flash);
        optionView = findViewById(R.id.camera_option);
        resultView = findViewById(R.id.camera_result);

        //焦点
        mCameraView.getHolderView().setOnClickListener(this);
        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
        flashImageView.setOnClickListener(this);

        findViewById(R.id.camera_result_ok).setOnClickListener(this);
        findViewById(R.id.camera_result_cancel).setOnClickListener(this);

        // Files that are null or one byte or smaller are not processed, so the screen stays in its
        // capture state.
        mCameraView.setOnTakePictureLister(new CameraViewImpl.OnTakePictureLister() {
            @Override
            public void onTakeSuccess(File file, Bitmap bitmap) {
                if (file != null && file.length() > 1) {
                    processImage(file);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view is opened and closed together with the activity lifecycle.
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the preview view itself focuses the camera.
        if (v == mCameraView.getHolderView()) {
            mCameraView.focus();
        } else if (id == R.id.camera_close) {
            finish();
        } else if (id == R.id.camera_take) {
            takePhoto();
        } else if (id == R.id.camera_flash) {
            // switchFlashLight returns the new flash state, which picks the matching icon.
            boolean isFlashOn = mCameraView.switchFlashLight();
            flashImageView.setImageResource(isFlashOn ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
        } else if (id == R.id.camera_result_ok) {
            goBack();
        } else if (id == R.id.camera_result_cancel) {
            // Cancel restores the capture controls, re-enables tap-to-focus and restarts the
            // preview for another shot.
            optionView.setVisibility(View.VISIBLE);
            mCameraView.getHolderView().setEnabled(true);
            resultView.setVisibility(View.GONE);
            mCameraView.startPreview();
        }
    }

    private void takePhoto() {
        // Hides the controls and disables the preview tap while the capture runs. They come back
        // on a processing failure or on cancel.
        optionView.setVisibility(View.GONE);
        mCameraView.getHolderView().setEnabled(false);
        mCameraView.takePicture();
    }

    /**
     * 处理最终的图片，裁剪图片，通知界面返回
     */
    private void processImage(final File originalFile) {
        // Set on the calling thread before the worker starts, so goBack can fall back to the
        // uncropped file.
        mOriginalFile = originalFile;
        // Decoding, cropping and JPEG encoding are done off the UI thread. Views are touched again
        // only inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap originalBitmap = BitmapFactory.decodeFile(originalFile.getPath());
                    // Rotates the decoded bitmap according to the file at that path, so the crop
                    // fractions apply to the upright image.
                    final Bitmap finalBitmap = ImageUtils.reviewPicRotate(originalBitmap, originalFile.getPath());
                    final View surface = mCameraView.getHolderView();
                    //裁剪 left top right bottom
                    float left = 0;
                    float top = 0;
                    float right = 0;
                    float bottom = 0;
                    if(type == TYPE_COMPANY_PORTRAIT){
                        // Each crop edge is a fraction of the preview's size, measured from the
                        // frame's position relative to the preview. That lets the same fraction
                        // scale to the full-resolution bitmap whatever its pixel size.
                        left = (containerView.getLeft() - surface.getLeft()) / (float) surface.getWidth();
                        top = (containerView.getTop() - surface.getTop()) / (float) surface.getHeight();
                        right = cropView.getRight() / (float) surface.getWidth();
                        bottom = (containerView.getBottom() - surface.getTop()) / (float) surface.getHeight();
                    } else {
                        left = (containerView.getLeft() - surface.getLeft()) / (float) surface.getWidth();
                        top = cropView.getTop() / (float) surface.getHeight();
                        right = (containerView.getRight() - surface.getLeft()) / (float) surface.getWidth();
                        bottom = cropView.getBottom() / (float) surface.getHeight();
                    }
                    Log.d(TAG, "left " + left + " top " + top + " right " + right + " bottom " + bottom);
                    float screenMinSize = Math.min(getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels);
                    Log.d(TAG, "screenMinSize " + screenMinSize + " screenWidth " + Display.getScreenWidth());
                    int margin = (int) (Display.getScreenWidth() * 0.1);
                    Display.getScreenWidth();

                    // Turns the fractions into pixels. With left 0.1, right 0.9 and a bitmap 4000
                    // wide, x is 400 and the width is 3200.
                    int x = (int) (finalBitmap.getWidth() * left);
                    int y = (int) (finalBitmap.getHeight() * top);
                    int width = (int) (finalBitmap.getWidth() * (right - left));
                    int height = (int) (finalBitmap.getHeight() * (bottom - top));

                    Log.d(TAG, "x " + x + "y " + y + " width " + width + " height " + height + " " + margin);
                    Log.d(TAG, "角度  width " + width + " height " + height);
                    Log.d(TAG, "角度 bitmap width " + finalBitmap.getWidth() + " bitmap height " + finalBitmap.getHeight());
                    // The crop width uses the left and right fractions, the height the top and
                    // bottom fractions.
                    Bitmap cutoutPic = Bitmap.createBitmap(finalBitmap, x, y, width, height, null, false);
                    // On ID types the crop file has a fixed name, so each new capture overwrites
                    // the last one.
                    mCropFile = getCropFile(originalFile);
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mCropFile));
                    // Writes JPEG at quality 100. The stream is flushed and closed before goBack
                    // reads the file length.
                    cutoutPic.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            testImageContainer.setVisibility(View.GONE);
                            test1.setImageBitmap(finalBitmap);
                            goBack();
                        }
                    });
                    // Return skips the recovery block below, which only runs after an exception.
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After any failure the controls are shown again so the user can retake. mCropFile
                // may keep an earlier value.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        optionView.setVisibility(View.VISIBLE);
                        mCameraView.getHolderView().setEnabled(true);
                    }
                });
            }
        }).start();
    }

    /**
     * Maps each type to a fixed file name in the external cache directory, with picture.jpg as the
     * default.
     */
    private File getOriginalFile() {
        switch (type) {
            case TYPE_IDCARD_FRONT://身份证正面
                return new File(getExternalCacheDir(), "idCardFront.jpg");
            case TYPE_IDCARD_BACK://身份证反面
                return new File(getExternalCacheDir(), "idCardBack.jpg");
            case TYPE_COMPANY_PORTRAIT://组织机构代码证 竖屏模式
            case TYPE_COMPANY_LANDSCAPE:
                return new File(getExternalCacheDir(), "companyInfo.jpg");
            default:
                return new File(getExternalCacheDir(), "picture.jpg");
        }
    }

    private File getCropFile(File file) {
        // Builds a fallback name for certificate types. It uses a timestamp name when there is no
        // file or it has an empty name, and otherwise the original name with crop added before the
        // extension.
        String name = System.currentTimeMillis() + "pictureCrop.jpg";
        if(file != null){
            String originalName = file.getName();
            if(!TextUtils.isEmpty(originalName)){
                name = originalName.replaceAll(".jpg", "crop.jpg");
            }
        }
        switch (type) {
            case TYPE_IDCARD_FRONT://身份证正面
                return new File(getExternalCacheDir(), "idCardFrontCrop.jpg");
            case TYPE_IDCARD_BACK://身份证反面
                return new File(getExternalCacheDir(), "idCardBackCrop.jpg");
            case TYPE_COMPANY_PORTRAIT://组织机构代码证 竖屏模式
            case TYPE_COMPANY_LANDSCAPE:
                // Certificate crops go to external files storage under the derived name. The other
                // types use the cache directory.
                return new File(getExternalFilesDir(null), name);
            default:
                return new File(getExternalCacheDir(), "pictureCrop.jpg");
        }
    }

    /**
     * 往调用界面返回抠图结果
     */
    private void goBack() {
        String result = "";
        // A crop file counts only if it is non-empty. Otherwise the uncropped original is
        // returned.
        if(mCropFile != null && mCropFile.length() > 0){
            result = mCropFile.getPath();
        } else if(mOriginalFile != null){ //未裁剪
            result = mOriginalFile.getPath();
        }
        // With no path, no result is set, so the caller gets the default cancelled result and no
        // data.
        if(!TextUtils.isEmpty(result)){
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
