package com.zs.paypay.moduleproduct.recharge_center.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.recharge_center.data.PhoneBillRechargeResult;
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_order_detail_request;
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_order_list_request;

import java.util.List;

/**
 * Recharge orders: the monthly list and one order's detail. result is false when the call failed.
 */
public interface PhoneBillQueryContract {
    interface View extends IBaseView {
        void on_query_recharge_order_list_callback(Query_recharge_order_list_request request, List<PhoneBillRechargeResult> list, boolean result);

        void on_query_recharge_order_detail_callback(boolean result, PhoneBillRechargeResult data);
    }

    interface Service {
        void query_recharge_order_list(Query_recharge_order_list_request request);

        void query_recharge_order_detail(Query_recharge_order_detail_request request);
    }
}
