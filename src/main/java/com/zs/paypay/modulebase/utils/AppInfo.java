/*
 * Static helpers that read package data through PackageManager and build a device identifier. Each
 * helper takes a Context and keeps no state between calls.
 */
package com.zs.paypay.modulebase.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class AppInfo {
    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        // Stays empty when the package lookup throws, so callers get "" instead of an exception.
        String appName = "";
        try {
            appName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (Exception e) {

            e.printStackTrace();
        }
        return appName;
    }

    /**
     * 获取meta data
     */
    public static String getMetaData(Context context, String key) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data or no such key, the resulting NullPointerException
            // is caught by the Throwable branch, and the method returns "".
            return applicationInfo.metaData.get(key).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * 获取设备硬件识别码
     */
    public static String getDeviceHardwareId(Context context) {
        // deviceCode records which source produced deviceId and is returned as its prefix.
        String deviceId = "", deviceCode = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The telephony device ID is tried only below Android 10 (Q) and only when
            // READ_PHONE_STATE is already granted, because reading it otherwise throws or is
            // blocked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceId = tm.getDeviceId();
                deviceCode = "DEVICE_ID_";
            }
            // Each later source is tried only if every earlier one gave null or empty, in this
            // order: ANDROID_ID, Build.SERIAL, then the Wi-Fi MAC address.
            if(TextUtils.isEmpty(deviceId)){
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                deviceCode = "ANDROID_ID_";
            }
            if(TextUtils.isEmpty(deviceId)){
                deviceId = Build.SERIAL;
                deviceCode = "SERIAL_";
            }
            if(TextUtils.isEmpty(deviceId)){
                WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                deviceId = wifiMan.getConnectionInfo().getMacAddress();
                deviceCode = "MAC_";
            }
            Log.d("AppInfo", "getDeviceHardwareId: " + deviceCode + deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null rather than "", so callers must check for null separately.
            return null;
        }
        // For example, a device with only ANDROID_ID "abc123" gives "ANDROID_ID_abc123".
        return deviceCode + deviceId;
    }

    /**
     * 根据包名判断app是否安装
     */
    public static boolean isAPPInstalled(Context context, String packageName) {
        boolean isInstall = false;
        PackageManager pm = context.getPackageManager();
        // Walks the whole installed-package list and compares names exactly and case-sensitively
        // with equals.
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++) {
            if (installedPackages.get(i).packageName.equals(packageName)) {
                isInstall = true;
                break;
            }
        }
        return isInstall;
    }
}
