/*
 * Service holds the merchant requests: opening the merchant service, loading merchant info,
 * drawing a logo QR bitmap, listing stores, counting unread store items, listing notices and
 * updating the consumer-loan pay status. View receives one callback for each of these requests.
 * Notice queries take a HomeNoticeListReq, and the status update takes an
 * Update_consumer_loan_pay_status_req. Both of those requests build their own request body and
 * service name.
 */
package com.zs.paypay.moduleproduct.merchant.contract;

import android.graphics.Bitmap;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.merchant.data.BusinessShopDetail;
import com.zs.paypay.moduleproduct.merchant.data.MerchantData;
import com.zs.paypay.moduleproduct.merchant.data.Notice;
import com.zs.paypay.moduleproduct.merchant.dataprovider.HomeNoticeListReq;
import com.zs.paypay.moduleproduct.merchant.dataprovider.Update_consumer_loan_pay_status_req;
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes;

import java.util.List;

public interface MerchantServiceContract {
    interface Service {
        void open_merchant_service();

        void query_merchant_Info();

        void createQRCodeWithLogo(MoneyQRCodeRes moneyQRCodeRes, Bitmap logo);


        void merchant_my_store();

        void merchant_store_unread();

        void query_notice_list(HomeNoticeListReq homeNoticeListReq);

        /**
         * 更新消费贷支付状态
         */
        void update_consumer_loan_pay_status(Update_consumer_loan_pay_status_req request);
    }

    interface View extends IBaseView {
        void on_open_merchant_service_callback(boolean result);

        void on_query_merchant_Info_callback(MerchantData response);

        void onCreateQRCodeWithLogoCallback(Bitmap bitmap);

        void onMerchant_my_storeCallback(List<BusinessShopDetail> response);

        /**
         * The unread count arrives as a boxed Integer, so an implementation can receive null and
         * should not unbox it blindly.
         */
        void onMerchant_store_unreadCallback(Integer response);


        void onQuery_notice_listCallback(List<Notice> data);

        /**
         * 更新消费贷支付状态回调
         */
        void on_update_consumer_loan_pay_status_Callback(boolean result);

    }
}
