package com.zs.paypay.moduleorder.orderresult;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulecashier.data.OrderResult;
import com.zs.paypay.moduleorder.data.CashBackDetail;
import com.zs.paypay.moduleorder.data.TradeResult;
import com.zs.paypay.moduleorder.data.Voucher_info_result;
import com.zs.paypay.moduleorder.dataprovider.QueryOrderResultReq;
import com.zs.paypay.moduleorder.dataprovider.QueryTradeInfoReq;
import com.zs.paypay.moduleorder.dataprovider.Query_cashback_order_detail_req;
import com.zs.paypay.moduleorder.dataprovider.Query_voucher_info_request;
import com.zs.paypay.moduleorder.dataprovider.WithdrawResultReq;

public interface OrderResultContract {

    interface OrderResultView extends IBaseView {

        void onGet_pay_resultCallback(OrderResult result, boolean success);

        void onQuery_trade_infoCallback(boolean success, TradeResult result);

        void onQuery_withdraw_infoCallback(boolean success, OrderResult result);

        void onQuery_voucher_info_callback(Voucher_info_result result, boolean tryToOpenReturnUrl);

        void on_query_cashback_order_detail_callback(CashBackDetail result);
    }

    interface OrderResultService {

        void get_pay_result(QueryOrderResultReq req);

        void query_trade_info(QueryTradeInfoReq req);

        void query_withdraw_info(WithdrawResultReq req);

        void query_voucher_info(Query_voucher_info_request req, boolean showLoading, boolean tryToOpenReturnUrl);

        void query_cashback_order_detail(Query_cashback_order_detail_req req, boolean showLoading);
    }
}
