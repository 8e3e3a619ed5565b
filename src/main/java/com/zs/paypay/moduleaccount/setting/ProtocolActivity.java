/*
 * Shows two links that open the service agreement and privacy pages in WebActivity, each passing
 * the URL from URLFactory as the url extra. The layout is inflated through view binding rather
 * than by resource ID.
 */
package com.zs.paypay.moduleaccount.setting;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.databinding.ActivityProtocolBinding;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.web.WebActivity;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/ProtocolActivity")
public class ProtocolActivity extends BaseActivity {
    private ActivityProtocolBinding mBinding;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_protocol;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void setViewBindView() {
        // mBinding is null until this runs, and initListener reads its views, so initListener
        // depends on this having run first.
        super.setViewBindView();
        mBinding = ActivityProtocolBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Clicks within one second of the last handled one are dropped, so one tap opens one page.
        RxView.clicks(mBinding.serviceProtocol)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Launcher.with(this, WebActivity.class)
                            .putExtra("url", URLFactory.getServiceProtocol())
                            .execute();
                });

        RxView.clicks(mBinding.safeProtocol)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Launcher.with(this, WebActivity.class)
                            .putExtra("url", URLFactory.getPrivacyProtocol())
                            .execute();
                });
    }

}
