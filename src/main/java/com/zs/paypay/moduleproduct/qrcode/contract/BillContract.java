/*
 * Pairs the bill screen's view and service interfaces. BillView extends IBaseView with three
 * callbacks, and BillService has three queries whose names match those callbacks one to one: bill
 * config, IBAN info and the bill list.
 */
package com.zs.paypay.moduleproduct.qrcode.contract;

import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.paypay.moduleproduct.qrcode.data.BillConfigResult;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.BillListReq;

import java.util.List;

public interface BillContract {

    interface BillView extends IBaseView {

        void onQuery_bill_config_infoCallback(BillConfigResult bean);

        void on_query_iban_info_callback(Iban data);

        /**
         * Receives the page of bills together with the BillListReq that produced it, so the
         * request parameters are at hand when this result is handled.
         */
        void onQuery_bill_listCallback(BaseListBean<List<Bill>> data, BillListReq req);

    }


    interface BillService {

        void query_bill_config_info();

        void query_iban_info(boolean isBalanceRfresh);

        void query_bill_list(BillListReq req);

    }


}
