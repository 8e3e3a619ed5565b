/*
 * Creates RxPermissions helpers bound to an activity or fragment and requests the camera
 * permission. Each init overload replaces one shared static instance, so the latest call decides
 * which screen later requests go through. The camera request re-initialises from its fragment
 * before subscribing.
 */
package com.zs.paypay.modulebase.utils;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionsManager {


    /**
     * Built again by each init call for the screen it is given.
     */
    private static RxPermissions sRxPermissions;


    public static RxPermissions initRxPermissions(FragmentActivity mActivity) {
        sRxPermissions = new RxPermissions(mActivity);
        return sRxPermissions;
    }

    public static RxPermissions initRxPermissions(Fragment mFragment) {
        sRxPermissions = new RxPermissions(mFragment);
        return sRxPermissions;
    }

    /**
     * 请求摄像头权限，返回调用时已得到的授权结果
     */
    public static boolean requestCameraPermissions(Fragment mFragment) {
        // Starts false and is set only when the subscriber sees a grant; a denial leaves it false.
        AtomicBoolean ab = new AtomicBoolean(false);
        initRxPermissions(mFragment);
        sRxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        ab.set(true);
                    }
                });
        return ab.get();
    }
}
