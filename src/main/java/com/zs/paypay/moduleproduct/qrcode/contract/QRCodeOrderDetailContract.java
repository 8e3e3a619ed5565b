/*
 * Gathers four queries in one contract: clerk list, QR code bind info, bill list and clerk
 * permission. Each Service method has a View callback of matching name. The bind-info and
 * bill-list callbacks have the same signatures as those in QRCodeHomeContract and BillContract,
 * and the bill-list callback again returns the BillListReq with its page.
 */
package com.zs.paypay.moduleproduct.qrcode.contract;

import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.merchant.data.Clerk;
import com.zs.paypay.moduleproduct.merchant.data.ClerkPermissionResult;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.BillListReq;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Query_merchant_clerk_list_Req;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Query_qrcode_bind_info_Request;

import java.util.ArrayList;
import java.util.List;

public interface QRCodeOrderDetailContract {

    interface View extends IBaseView {
        void on_query_merchant_clerk_list_callback(ArrayList<Clerk> data);

        void onQuery_qrcode_bind_info_callback(boolean hasData, ArrayList<QRCode> data);

        void onQuery_bill_listCallback(BaseListBean<List<Bill>> data, BillListReq req);

        void on_merchant_check_clerk_permission_callback(ClerkPermissionResult data);

    }


    interface Service {

        void query_merchant_clerk_list(Query_merchant_clerk_list_Req request);

        /**
         * query_qrcode_bind_info is overloaded: this form takes a Query_qrcode_bind_info_Request
         * and the next takes nothing, so every implementation must provide both forms.
         */
        void query_qrcode_bind_info(Query_qrcode_bind_info_Request request);

        void query_qrcode_bind_info();

        void query_bill_list(BillListReq req);

        /**
         * Takes no arguments, unlike the other queries here; a ClerkPermissionResult is what the
         * callback of matching name receives.
         */
        void merchant_check_clerk_permission();

    }


}
