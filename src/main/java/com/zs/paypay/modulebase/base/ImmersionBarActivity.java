/*
 * AppCompatActivity base that sets up the status bar with ImmersionBar in onCreate, driven by
 * three overridable flags. With the defaults, full-screen mode wins. A subclass returning false
 * from applyFullScreen gets a coloured bar from getStatusBarColor instead.
 */
package com.zs.paypay.modulebase.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zs.paypay.modulebase.R;

public class ImmersionBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (immersionBarEnabled()) {
            if (applyFullScreen()) {
                setFullScreenModel();
            } else if (applyImmersionBar()) {
                setImmersionBar(getStatusBarColor());
            }
        }
    }

    /**
     * A colour resource id, handed to ImmersionBar's statusBarColor.
     */
    protected int getStatusBarColor() {
        return R.color.colorPrimaryDark;
    }

    protected void setImmersionBar(int statusColor) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(statusColor);
        // fitsSystemWindows keeps content below the status bar, and keyboardEnable lets the layout
        // adjust when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    protected void setFullScreenModel() {
        mImmersionBar = ImmersionBar.with(this);
        // Unlike setImmersionBar, no colour and no fitsSystemWindows are set, so content draws
        // under the status bar.
        mImmersionBar.keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!applyImmersionBar()) {
            applyFullScreen();
        }
    }

    protected boolean applyFullScreen() {
        return true;
    }

    protected boolean applyImmersionBar() {
        return true;
    }

    protected boolean immersionBarEnabled() {
        return true;
    }

    protected ImmersionBar mImmersionBar;

}
