/*
 * Supplies the splash view for the uni mini program SDK: a full-size FrameLayout with a solid
 * background and the app id centred as text. The view is removed again when the SDK calls
 * onCloseSplash.
 */
package com.zs.zszf.uniapp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {
    /**
     * Kept from getSplashView so onCloseSplash can remove that same view; getSplashView must run
     * first.
     */
    FrameLayout splashView;

    @Override
    public View getSplashView(Context activity, String appid,
                              String msg, String mIconUrl) {
        splashView = new FrameLayout(activity);
        splashView.setBackgroundColor(0xff0000ff);
        // 直接用appid展示
        TextView logoView = new TextView(activity);
        logoView.setText(appid);
        logoView.setTextColor(0xffffffff);
        logoView.setTextSize(20);
        logoView.setGravity(Gravity.CENTER);
        // -1 is MATCH_PARENT width; the height is a fixed 100 pixels.
        FrameLayout.LayoutParams centerParams = new FrameLayout.LayoutParams(-1, 100);
        centerParams.gravity = Gravity.CENTER;
        splashView.addView(logoView, centerParams);
        return splashView;
    }

    @Override
    public void onCloseSplash(final ViewGroup splash) {
        if (splash != null) {
            // 移除启动页视图
            splash.removeView(splashView);
        }
    }
}
