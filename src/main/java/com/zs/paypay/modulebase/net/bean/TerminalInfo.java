package com.zs.paypay.modulebase.net.bean;

import android.content.Context;
import android.os.Build;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.AppInfo;

/**
 * 终端信息: what the request envelope tells the server about this device and app, read when the
 * object is made.
 */
public class TerminalInfo {

    public static final String TERMINAL_TYPE_ANDROID = "android";

    // 客户端类型
    private String terminalType = TERMINAL_TYPE_ANDROID;

    // 硬件标识号
    private String deviceId;

    // 硬件类型 (model)
    private String deviceType;

    // 系统版本
    private String osVersion;

    // 应用版本号
    private String appVersion;

    public TerminalInfo() {
        Context context = App.getAppContext();
        deviceType = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        if (context != null) {
            deviceId = AppInfo.getDeviceHardwareId(context);
            appVersion = AppInfo.getVersionName(context);
        }
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
