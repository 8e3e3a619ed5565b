package com.zs.paypay.modulecashier.presenter;

import com.zs.paypay.modulebase.net.RxRequestBody;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulecashier.contract.CreateMulPayOrderContract;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.UUIDRes;
import com.zs.paypay.modulecashier.dataprovider.CreateMulPayOrderReq;
import com.zs.paypay.modulecashier.dataprovider.UUIdReq;
import com.zs.paypay.modulecashier.net.CashierApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A Multicaixa Express order for a payer's phone: an order number (get_ids_for_generic), then
 * create_mul_pay_order.
 */
public class CreateMulPayOrderPresenter extends BasePresenter<CreateMulPayOrderContract.View> implements CreateMulPayOrderContract.Service {

    public CreateMulPayOrderPresenter(CreateMulPayOrderContract.View view) {
        super(view);
    }

    @Override
    public void get_ids_for_generic(UUIdReq request) {
        addDisposable(create(CashierApi.class).get_ids_for_generic(RxRequestBody.createBodyByService(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TradeSubscriber<BaseBean<UUIDRes>>(getBaseView()) {
                    @Override
                    public void responseFail(BaseBean baseBean) {
                        super.responseFail(baseBean);
                        if (getBaseView() != null) {
                            getBaseView().onGet_ids_for_genericCallback(false, null);
                        }
                    }

                    @Override
                    protected void responseSuccess(BaseBean<UUIDRes> bean) {
                        if (getBaseView() != null) {
                            getBaseView().onGet_ids_for_genericCallback(true, bean.getContent(UUIDRes.class));
                        }
                    }
                }));
    }

    @Override
    public void create_mul_pay_order(CreateMulPayOrderReq request) {
        addDisposable(create(CashierApi.class).create_mul_pay_order(RxRequestBody.createBodyByService(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TradeSubscriber<BaseBean<OrderResult>>(getBaseView()) {
                    @Override
                    protected void responseSuccess(BaseBean<OrderResult> bean) {
                        if (getBaseView() != null) {
                            getBaseView().on_create_mul_pay_order_callback(bean.getContent(OrderResult.class));
                        }
                    }
                }));
    }
}
