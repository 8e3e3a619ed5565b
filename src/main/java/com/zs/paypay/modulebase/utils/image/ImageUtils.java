package com.zs.paypay.modulebase.utils.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zs.paypay.modulebase.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps: turning photos upright, writing them to files or the gallery, drawing a view.
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";

    /**
     * The photo turned upright by the orientation its file's EXIF data records; the same bitmap
     * when there is none.
     */
    public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            Log.d(TAG, "reviewPicRotate " + path + ": " + e.getMessage());
        }
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache directory (name null: "IMG_<millis>.jpg").
     * With compress the quality is lowered until the file is at most Constant.UPLOAD_IMAGE_MAX_SIZE
     * KB (the upload limit). Returns null when writing fails.
     */
    public static File bitmap2File(Context context, String name, Bitmap bitmap, boolean compress) {
        if (TextUtils.isEmpty(name)) {
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (compress && bytes.size() > Constant.UPLOAD_IMAGE_MAX_SIZE * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            Log.d(TAG, "bitmap2File " + file + ": " + e.getMessage());
            return null;
        }
        return file;
    }

    // the view drawn at its laid-out size
    public static Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap as a PNG under Pictures in the device's gallery. Returns false when it
     * could not be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.d(TAG, "saveImageToGallery " + fileName + ": " + e.getMessage());
            return false;
        }
    }
}
