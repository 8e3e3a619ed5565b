/*
 * Lets the user pick a personal or company account type, then moves on to the next screen. The
 * intent flag "choose_type_for_forget_pass" changes the title and sends Next to
 * GetCodeByIdCardOrAccountActivity with the type. Otherwise, personal accounts under OCR
 * registration go to the password route, and all other cases go to RegisterActivity with the type.
 * Next stays disabled until a container is tapped, and the screen finishes after navigating.
 */
package com.zs.paypay.moduleaccount.login;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.setting.GetCodeByIdCardOrAccountActivity;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/ChooseAccountTypeActivity")
public class ChooseAccountTypeActivity extends BaseActivity {

    TextView selectPersonal;

    RelativeLayout personalAccountContainer;

    TextView selectCompany;

    RelativeLayout companyAccountContainer;

    TextView next;

    TitleBar mTitleBar;

    /**
     * 0 means personal and 1 means company. The default of 0 is never submitted unchosen, because
     * Next starts disabled.
     */
    private int mAccountType;

    private boolean mForgetPass;

    @Override
    protected int getStatusBarColor() {
        return R.color.common_diver;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choose_account_type;
    }

    @Override
    protected void initView() {
        super.initView();
        selectPersonal = (TextView) findViewById(R.id.selectPersonal);
        personalAccountContainer = (RelativeLayout) findViewById(R.id.personalAccountContainer);
        selectCompany = (TextView) findViewById(R.id.selectCompany);
        companyAccountContainer = (RelativeLayout) findViewById(R.id.companyAccountContainer);
        next = (TextView) findViewById(R.id.next);
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        // Both containers start unselected and Next is disabled, so the user must tap one type
        // first.
        personalAccountContainer.setSelected(false);
        companyAccountContainer.setSelected(false);
        next.setEnabled(false);
        mForgetPass = getIntent().getBooleanExtra("choose_type_for_forget_pass", false);
        mTitleBar.setTitle(R.string.register);
        if (mForgetPass) {
            mTitleBar.setTitle(R.string.retrieve_login_pass);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each container click is throttled to one per second, and any click enables Next.
        RxView.clicks(personalAccountContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    selectPersonal();
                    next.setEnabled(true);
                });
        RxView.clicks(companyAccountContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    selectCompany();
                    next.setEnabled(true);
                });
        RxView.clicks(next)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mForgetPass) {
                        // The forgot-password path passes a fixed 1 under "ergs1" and the chosen
                        // type under "ergs2".
                        Launcher.with(this, GetCodeByIdCardOrAccountActivity.class)
                                .putExtra("ergs1", 1)
                                .putExtra("ergs2", mAccountType)
                                .execute();
                    } else {
                        boolean registNeedOCR = AppPropertiesPacking.getInstance().isRegistNeedOCR();
                        // personal accounts go through the OCR registration flow when it is required
                        if (mAccountType == 0 && registNeedOCR) {
                            ARouter.getInstance().build("/account/RegisterAndInputPasswordActivity")
                                    .navigation();
                        } else {
                            // Company accounts, and personal ones when OCR isn't required, pass
                            // the type under "data".
                            Launcher.with(this, RegisterActivity.class)
                                    .putExtra("data", mAccountType)
                                    .execute();
                        }
                    }
                    // Runs after either branch, so going back from the next screen does not return
                    // here.
                    finish();
                });
    }

    /**
     * Sets type 0, shows the checked glyph in the compressed font and clears the company glyph, so
     * only one option is marked at a time.
     */
    private void selectPersonal() {
        mAccountType = 0;
        selectPersonal.setText(R.string.font_circle_checked);
        personalAccountContainer.setSelected(true);
        companyAccountContainer.setSelected(false);
        TypefaceUtil.setHelveticaLTCompressedFont(selectPersonal);
        selectCompany.setText("");
    }

    /**
     * Mirror of selectPersonal for type 1.
     */
    private void selectCompany() {
        mAccountType = 1;
        personalAccountContainer.setSelected(false);
        companyAccountContainer.setSelected(true);
        selectCompany.setText(R.string.font_circle_checked);
        TypefaceUtil.setHelveticaLTCompressedFont(selectCompany);
        selectPersonal.setText("");
    }
}
