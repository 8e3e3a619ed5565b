package com.zs.paypay.modulebase.utils;

import android.os.Environment;

/**
 * The shared storage the app keeps its files on (Constant.ZSZF_ROOT).
 */
public class SdCardUtil {

    public static String getNormalSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
