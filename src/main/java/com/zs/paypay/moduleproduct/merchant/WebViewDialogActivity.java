/*
 * Shows a web page in an activity sized as a dialog, 90% of the display width and 80% of its
 * height, with cancel and confirm buttons. Confirm finishes with RESULT_OK. Cancel finishes
 * without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.zs.paypay.moduleproduct.merchant;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.moduleproduct.R;

import java.util.concurrent.TimeUnit;

public class WebViewDialogActivity extends WebActivity {
    private float mWidthScale = 0.9F;
    private float mHeightScale = 0.8F;
    private TextView mCancel;
    private TextView mConfirm;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dialog_web;
    }

    @Override
    protected void initView() {
        super.initView();
        mCancel = findViewById(R.id.cancel);
        mConfirm = findViewById(R.id.confirm);
        RxView.clicks(mCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> finish());

        RxView.clicks(mConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sizing runs on both sides of super.onCreate. The second call reapplies the size after
        // the base activity's setup.
        scaleDialog();
        super.onCreate(savedInstanceState);
        scaleDialog();
    }

    private void scaleDialog() {
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int displayWidth = dm.widthPixels;
            int displayHeight = dm.heightPixels;
            // A scale of 0 picks MATCH_PARENT width or WRAP_CONTENT height. Otherwise the size is
            // truncated; for example, a 1080 by 2340 display gives 972 by 1872.
            int windowWidth = mWidthScale == 0 ? WindowManager.LayoutParams.MATCH_PARENT : (int) (displayWidth * mWidthScale);
            int windowHeight = mHeightScale == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (displayHeight * mHeightScale);
            window.setLayout(windowWidth, windowHeight);
        }
    }
}
