package com.zs.paypay.moduleproduct.recharge_center.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.data.Cashier;
import com.zs.paypay.moduleorder.dataprovider.CashierReq;
import com.zs.paypay.moduleproduct.recharge_center.data.CreateOrderRes;
import com.zs.paypay.moduleproduct.recharge_center.data.TopUpItemsBean;
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Create_recharge_order_request;
import com.zs.paypay.moduleproduct.recharge_center.dataprovider.Query_recharge_pricing_config_request;

/**
 * The recharge centre: a provider's price list, the recharge order, and its cashier page.
 */
public interface RechargeCenterContract {
    interface View extends IBaseView {
        void on_query_recharge_pricing_config_callback(TopUpItemsBean topUpItemsBean, boolean openDialog);

        void onCreate_recharge_orderCallback(boolean result, CreateOrderRes createOrderRes);

        void onGet_cashier_pageCallback(Cashier cashier);
    }

    interface Service {
        void query_recharge_pricing_config(boolean showLoading, Query_recharge_pricing_config_request request, boolean openDialog);

        void create_recharge_order(Create_recharge_order_request request);

        void get_cashier_page(CashierReq request);
    }
}
