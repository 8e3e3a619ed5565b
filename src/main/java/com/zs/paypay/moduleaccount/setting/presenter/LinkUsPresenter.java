package com.zs.paypay.moduleaccount.setting.presenter;

import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

/**
 * The contact page calls no service: its numbers and addresses come from the app properties.
 */
public class LinkUsPresenter extends BasePresenter<IBaseView> {

    public LinkUsPresenter(IBaseView view) {
        super(view);
    }
}
