/*
 * Starts system screens for a camera capture, a gallery pick or an openable file, each with a
 * fixed request code for matching in onActivityResult. The camera writes to a file whose File and
 * Uri are held in static fields, so the result handler can read the photo. These statics are
 * shared, and building a new camera intent deletes the previous file, so each photo must be read
 * before the next capture starts.
 */
package com.zs.paypay.modulebase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zs.paypay.modulebase.R;

import java.io.File;

public class MultimediaIntent {
    /**
     * Request codes that callers match in onActivityResult.
     */
    public static final int REQ_CODE_IMAGE_CAPTURE = 0x151;
    public static final int REQ_CODE_IMAGE_GALLERY = 0x152;
    public static final int REQ_CODE_IMAGE_GALLERY_OR_FILE = 0x153;
    /**
     * Overwritten each time a camera intent is built.
     */
    public static Uri sCaptureUri = null;
    public static File sCaptureFile;

    public static void openAllPicture() {
    }

    /**
     * Unlike the Fragment overload, this does not check resolveActivity; a failure to start is
     * swallowed, even though the capture file already exists.
     */
    public static void takeCapture(FragmentActivity activity) {
        Intent intent = getCameraIntent(activity);
        try {
            activity.startActivityForResult(intent, REQ_CODE_IMAGE_CAPTURE);
        } catch (Exception e) {
        }
    }

    /**
     * A null fragment or one with no activity does nothing; the result is delivered to the
     * fragment's onActivityResult.
     */
    public static void takeCapture(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = getCameraIntent(activity);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            fragment.startActivityForResult(intent, REQ_CODE_IMAGE_CAPTURE);
        }
    }

    private static Intent getCameraIntent(Context context) {
        String fileName = context.getString(R.string.app_name) + "IMG_" + System.currentTimeMillis() + ".jpg";
        // Deletes the previous capture file, which ties each photo's lifetime to the next capture.
        if (sCaptureFile != null) {
            sCaptureFile.delete();
        }
        sCaptureFile = FileUtils.createFile(fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sCaptureUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.smart.paypay.fileProvider", sCaptureFile);
        } else {
            sCaptureUri = Uri.fromFile(sCaptureFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, sCaptureUri);
        // The grants let the camera app write to the content Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        return intent;
    }

    public static void openGallery(FragmentActivity activity) {
        try {
            Intent intent = new Intent();
            // API 33 and later uses the system photo picker; if starting any picker throws, the
            // catch retries with ACTION_PICK.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.setAction(MediaStore.ACTION_PICK_IMAGES); // 启动系统照片选择器（仅支持图片）
            } else {
                intent.setAction(Intent.ACTION_PICK);
            }
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQ_CODE_IMAGE_GALLERY);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQ_CODE_IMAGE_GALLERY);
        }
    }

    public static void openGalleryOrFilePage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(intent, REQ_CODE_IMAGE_GALLERY_OR_FILE);
    }

}
