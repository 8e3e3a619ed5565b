package com.zs.paypay.modulebase.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zs.paypay.modulebase.camera.texture.CameraViewImpl;

/**
 * Certificate photo for the H5 upload page (WebUploadFileActivity). Shows nothing itself: it opens
 * the certificate camera, Camera2Activity, and hands back under REQUEST_CODE both the photo as
 * taken (extra "result") and the part inside the frame (extra "cropResult").
 */
public class CameraActivity extends Activity {

    public static final int REQUEST_CODE = Camera2Activity.REQUEST_CODE;

    private static final String key_type = "key_type";

    /**
     * type is one of Camera2Activity's TYPE_ constants (3 = company certificate, portrait).
     */
    public static void openCertificateCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(key_type, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the camera screen is already open and its result is still coming.
        if (savedInstanceState == null) {
            Camera2Activity.openCertificateCamera(this, getIntent().getIntExtra(key_type, Camera2Activity.TYPE_IDCARD_FRONT));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Camera2Activity.REQUEST_CODE) {
            return;
        }
        // Camera2Activity returns the framed part, or the whole photo when cropping failed.
        String cropResult = Camera2Activity.getResult(data);
        if (resultCode == RESULT_OK && !TextUtils.isEmpty(cropResult)) {
            Intent intent = new Intent();
            intent.putExtra("result", CameraViewImpl.getPictureFile(this).getPath());
            intent.putExtra("cropResult", cropResult);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
