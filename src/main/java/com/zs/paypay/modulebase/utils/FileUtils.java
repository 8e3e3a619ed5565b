package com.zs.paypay.modulebase.utils;

import android.os.Environment;
import android.util.Log;

import com.zs.paypay.modulebase.Constant;

import java.io.File;
import java.io.IOException;

/**
 * Creates (empty) files for the app to write: photos under the app's folder on shared storage,
 * documents in a public directory. The file is returned even when it could not be created, so
 * callers check exists().
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    // a file in Constant.ZSZF_PATH
    public static File createFile(String name) {
        return createFile(new File(Constant.ZSZF_PATH), name);
    }

    // a file in the public directory of the type, e.g. Environment.DIRECTORY_DOCUMENTS
    public static File createFile(String name, String dirType) {
        return createFile(Environment.getExternalStoragePublicDirectory(dirType), name);
    }

    private static File createFile(File dir, String name) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            Log.d(TAG, "createFile " + file + ": " + e.getMessage());
        }
        return file;
    }
}
