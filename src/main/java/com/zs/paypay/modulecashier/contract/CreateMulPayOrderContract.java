/*
 * Pairs a service that issues create_mul_pay_order and get_ids_for_generic requests with a view
 * that receives each answer through its matching callback, plus the inherited trade system error
 * callback.
 */
package com.zs.paypay.modulecashier.contract;

import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.modulecashier.data.UUIDRes;
import com.zs.paypay.modulecashier.dataprovider.CreateMulPayOrderReq;
import com.zs.paypay.modulecashier.dataprovider.UUIdReq;

public interface CreateMulPayOrderContract {
    interface Service{
        void create_mul_pay_order(CreateMulPayOrderReq  mCreateMulPayOrderReq);
        void get_ids_for_generic(UUIdReq  mUUidReq);
    }

    interface View extends OrderErrorView {
        void on_create_mul_pay_order_callback(OrderResult mResult);
        void onGet_ids_for_genericCallback(boolean isSuccess, UUIDRes mUUIDRes);

    }
}
