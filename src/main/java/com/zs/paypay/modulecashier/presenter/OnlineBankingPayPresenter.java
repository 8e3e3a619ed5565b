package com.zs.paypay.modulecashier.presenter;

import com.zs.paypay.modulebase.net.RxRequestBody;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulecashier.contract.OnlineBankingPayContract;
import com.zs.paypay.modulecashier.data.Get_payment_voucher_result;
import com.zs.paypay.modulecashier.data.PayApplyResult;
import com.zs.paypay.modulecashier.dataprovider.CashierPayApplyReq;
import com.zs.paypay.modulecashier.net.CashierApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Paying through a bank's online page: a payment voucher, then pay_apply. A refusal reaches the
 * screen as a SystemError.
 */
public class OnlineBankingPayPresenter extends BasePresenter<OnlineBankingPayContract.View> implements OnlineBankingPayContract.Service {

    public OnlineBankingPayPresenter(OnlineBankingPayContract.View view) {
        super(view);
    }

    @Override
    public void get_payment_voucher() {
        BaseBody<Object> body = new BaseBody<>();
        body.setService(RequestService.GET_PAYMENT_VOUCHER);
        addDisposable(create(CashierApi.class).get_payment_voucher(RxRequestBody.createBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TradeSubscriber<BaseBean<Get_payment_voucher_result>>(getBaseView()) {
                    @Override
                    protected void responseSuccess(BaseBean<Get_payment_voucher_result> bean) {
                        if (getBaseView() != null) {
                            getBaseView().onGet_payment_voucherCallback(bean.getContent(Get_payment_voucher_result.class), true);
                        }
                    }
                }));
    }

    @Override
    public void pay_apply(CashierPayApplyReq request) {
        addDisposable(create(CashierApi.class).pay_apply(RxRequestBody.createBodyByService(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TradeSubscriber<BaseBean<PayApplyResult>>(getBaseView()) {
                    @Override
                    protected void responseSuccess(BaseBean<PayApplyResult> bean) {
                        if (getBaseView() != null) {
                            getBaseView().onPay_applyCallback(bean.getContent(PayApplyResult.class), bean);
                        }
                    }
                }));
    }
}
