/*
 * MVP contract for deposits. The service queries IBAN details and reference info, or creates a
 * deposit order. Each call has one view callback: Iban, ReferenceInfo, or CreateOrderRes with a
 * success flag.
 */
package com.zs.paypay.moduleorder.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleorder.data.CreateOrderRes;
import com.zs.paypay.moduleorder.data.recharge.ReferenceInfo;
import com.zs.paypay.moduleorder.dataprovider.CreateOrderReq;
import com.zs.paypay.moduleorder.dataprovider.recharge.Query_reference_info_request;
import com.zs.paypay.modulehome.bean.home.Iban;

public interface RechargeContract {
    interface RechargeView extends IBaseView {
        void on_query_iban_info_callback(Iban result);


        void onCreate_deposit_orderCallback(boolean isSuccess, CreateOrderRes result);

        void on_query_reference_info_callback(ReferenceInfo result);
    }

    interface RechargeService {
        /**
         * The boolean goes only to the call itself. The matching callback does not receive it
         * back.
         */
        void query_iban_info(boolean isAutoShowDialog);


        void create_deposit_order(CreateOrderReq req);

        void query_reference_info(Query_reference_info_request request, boolean isAutoShowDialog);


    }
}
