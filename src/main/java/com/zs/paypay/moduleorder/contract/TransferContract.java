/*
 * MVP contract for transfers. Service looks up a member, creates a transfer order directly or from
 * a QR code, resolves an IBAN from a phone number or email, and sends an invite SMS. View has one
 * callback per service method.
 */
package com.zs.paypay.moduleorder.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleorder.data.CreateOrderRes;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.dataprovider.CreateTransferByQRCodeOrderReq;
import com.zs.paypay.moduleorder.dataprovider.CreateTransferOrderReq;
import com.zs.paypay.moduleorder.dataprovider.QueryTransferAccountInfoReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.QueryIbanInfoByPhoneOrEmailReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.Send_invite_register_sms_req;

public interface TransferContract {
    interface View extends IBaseView {

        /**
         * Here isSuccess comes after the result, which is the reverse of the two order callbacks
         * below.
         */
        void onQuery_member_infoCallback(QueryTransferAccountResult result, boolean isSuccess);


        void onCreate_transfer_orderCallback(boolean isSuccess, CreateOrderRes result);

        void onCreate_order_by_codeCallback(boolean isSuccess, CreateOrderRes result);

        /**
         * The callback hands back the request object instead of a result, along with the success
         * flag.
         */
        void on_query_iban_info_by_phone_or_emil_callback(QueryIbanInfoByPhoneOrEmailReq req,boolean isSuccess);

        void on_send_invite_register_sms_callback(boolean isSuccess);
    }

    interface Service {
        void query_member_info(QueryTransferAccountInfoReq req);


        void create_transfer_order(CreateTransferOrderReq req);

        void create_order_by_code(CreateTransferByQRCodeOrderReq req);

        /**
         * This service method is named with an on_ prefix, like a callback, but it is the request
         * side. Its answer arrives through on_query_iban_info_by_phone_or_emil_callback.
         */
        void on_query_iban_info_by_phone_or_emil(QueryIbanInfoByPhoneOrEmailReq req);

        void send_invite_register_sms(Send_invite_register_sms_req req);
    }
}
