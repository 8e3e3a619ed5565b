package com.zs.paypay.modulecashier.presenter;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber;
import com.zs.paypay.modulecashier.contract.OrderErrorView;
import com.zs.paypay.modulecashier.data.SystemError;

/**
 * The pay pages' subscriber: a refusal, or a call that got no answer, also reaches the screen as a
 * SystemError (onTradeSystemErrorCallback).
 */
abstract class TradeSubscriber<T> extends BaseSubscriber<T> {

    private final OrderErrorView mView;

    TradeSubscriber(OrderErrorView view) {
        super(view);
        mView = view;
    }

    @Override
    public void responseFail(BaseBean baseBean) {
        super.responseFail(baseBean);
        tradeError(new SystemError(baseBean.getCode(), baseBean.getSubMsg(), baseBean.getSubCode()));
    }

    @Override
    public void onError(String errorMsg, String errorCode) {
        super.onError(errorMsg, errorCode);
        tradeError(new SystemError(errorCode, errorMsg, errorCode));
    }

    private void tradeError(SystemError error) {
        if (mView != null) {
            mView.onTradeSystemErrorCallback(error);
        }
    }
}
