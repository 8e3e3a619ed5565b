/*
 * Entry point for third-party launches that relays to SplashActivity. It reads a trade token and a
 * result-page URL from the intent, saves both as JSON when both are present, and on resume starts
 * SplashActivity with the token and finishes itself. It shows the same splash layout as
 * SplashActivity.
 */
package com.zs.paypay.moduleaccount;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulecashier.third.ThirdPaySources;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 针对第三方跳转到KWiKPay时，创建单独的Activity
 */
@Route(path = "/account/ThirdPaySplashActivity")
public class ThirdPaySplashActivity extends BaseActivity {

    private String mTradeToken;
    private RelativeLayout mContainer;
    private boolean isStartJumpPage = false;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        super.initView();
        mContainer = findViewById(R.id.container);
    }

    @Override
    protected void onResume() {
        // The ignore flag is set before anything else in onResume, matching SplashActivity.
        if(mSecurityVerificationHelper != null){
            mSecurityVerificationHelper.setIgnore(true);
        }

        // Forwards whatever token has been parsed by this point, possibly null, to SplashActivity,
        // which does the routing; this activity finishes on its first resume.
        Launcher.with(this, SplashActivity.class)
                .putExtra("tradeToken", mTradeToken)
                .execute();
        finish();
        Log.d(TAG, "onResume tradeToken: " + mTradeToken);
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        getTradeToken(getIntent());
        Log.d(TAG, "initListener tradeToken: " + mTradeToken);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            getTradeToken(intent);
            Log.d(TAG, "onNewIntent tradeToken: " + mTradeToken);
        }
    }

    /**
     * The token comes from the tradeToken extra, else from the URI query; the result-page URL is
     * read from the URI only inside that fallback and only when its extra is empty, so an extra
     * token paired with a URL that is only in the URI leaves the URL empty.
     */
    private void getTradeToken(Intent intent) {
        if (intent != null) {
            mTradeToken = intent.getStringExtra("tradeToken");
            String thirdPayResultPageUrl = intent.getStringExtra("third_pay_result_page_url");
            if (TextUtils.isEmpty(mTradeToken)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    mTradeToken = uri.getQueryParameter("tradeToken");
                    if (TextUtils.isEmpty(thirdPayResultPageUrl)) {
                        thirdPayResultPageUrl = uri.getQueryParameter("third_pay_result_page_url");
                    }
                }
            }
            // Both values must be non-empty to be written, as ThirdPaySources JSON under the key
            // ThirdPaySourcesJson; when either is missing nothing is written or removed.
            if (!TextUtils.isEmpty(mTradeToken) && !TextUtils.isEmpty(thirdPayResultPageUrl)) {
                ThirdPaySources sources = new ThirdPaySources(mTradeToken, thirdPayResultPageUrl);
                Preference.get().setString("ThirdPaySourcesJson", JsonUtil.toJson(sources));
            }
        }
    }

}
