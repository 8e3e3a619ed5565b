package com.zs.paypay.moduleproduct.bill.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.bill.dataprovider.BillReq;
import com.zs.paypay.moduleproduct.qrcode.data.Bill;

/**
 * The bill detail screen asks query_bill_info for one bill; it arrives in onQuery_bill_infoCallback.
 */
public interface BillDetailContract {
    interface OrderDetailView extends IBaseView {
        void onQuery_bill_infoCallback(Bill bill);
    }

    interface Service {
        void query_bill_info(BillReq req);
    }
}
