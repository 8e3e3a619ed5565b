/*
 * Shows a QR code for a customer service contact chosen by the value in mAction. initView picks
 * the WhatsApp or WeChat contact from AppPropertiesPacking, asks the presenter to build a QR
 * bitmap, and sets a hint naming the channel. The presenter later delivers the bitmap through
 * onCreateQRCodeWithLogoCallback, which puts it in the image view.
 */
package com.zs.paypay.moduleaccount.setting;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.setting.CustomerServiceContactQRCodeContract;
import com.zs.paypay.moduleaccount.databinding.ActivityCustomerServiceContactBinding;
import com.zs.paypay.moduleaccount.presenter.setting.CustomerServiceContactQRCodePresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 客服驻留页 - 添加客服之whatsapp，wechat
 */
@Route(path = "/account/CustomerServiceContactQRcodeActivity")
public class CustomerServiceContactQRcodeActivity extends BaseNetWorkActivity<CustomerServiceContactQRCodePresenter> implements CustomerServiceContactQRCodeContract.View {
    private ActivityCustomerServiceContactBinding mBinding;

    String mAction;

    @Override
    protected CustomerServiceContactQRCodePresenter createPresenter() {
        return new CustomerServiceContactQRCodePresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        // The screen's content comes from the binding inflated in setViewBindView, so no layout
        // resource id is supplied here.
        return 0;
    }

    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mBinding = ActivityCustomerServiceContactBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        super.initView();
        // mAction must already be injected; an empty or unrecognised action leaves both the QR
        // image and the hint unset.
        if (!TextUtils.isEmpty(mAction)) {
            switch (mAction) {
                case "linkByWhatApp":
                    createQrCode(AppPropertiesPacking.getInstance().getContactWhatsapp());
                    String whatApp = "WhatApp";
                    String hintWhatApp = getString(R.string.add_contact_hint, whatApp);
                    mBinding.addHint.setText(hintWhatApp);
                    break;
                case "linkByWeChat":
                    String contactWechat = AppPropertiesPacking.getInstance().getContactWechat();
                    if(!TextUtils.isEmpty(contactWechat)){
                        // The WeChat value is split on a literal "$" and the second piece is used
                        // when there are at least two: "abc$xyz" gives "xyz", "a$b$c" gives "b"; a
                        // value without "$" is used whole.
                        String[] split = contactWechat.split("\\$");
                        if(split.length > 1){
                            contactWechat =split[1];
                        }
                    }
                    createQrCode(contactWechat);
                    String wechat = getString(R.string.Wechat);
                    String hintWeChat = getString(R.string.add_contact_hint, wechat);
                    mBinding.addHint.setText(hintWeChat);
                    break;
            }
        }
    }

    private void createQrCode(String content) {
        // Passes null as the logo argument; the bitmap arrives later through the callback below
        // rather than as a return value.
        getPresenter().createQRCodeWithLogo(content, null);
    }

    @Override
    public void onCreateQRCodeWithLogoCallback(Bitmap mBitmap) {
        mBinding.qrcode.setImageBitmap(mBitmap);
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
