/*
 * Pairs a QR code view with a service for querying, binding and unbinding QR codes. Each service
 * method has a view callback of matching name, and the bind and unbind calls take their own
 * request objects.
 */
package com.zs.paypay.moduleproduct.qrcode.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Bind_qrcode_request;
import com.zs.paypay.moduleproduct.qrcode.dataprovider.Unbound_qrcode_request;

import java.util.ArrayList;

public interface QRCodeHomeContract {

    interface View extends IBaseView {
        /**
         * Receives a hasData flag beside the list, so an empty result can be reported without
         * inspecting the list itself.
         */
        void onQuery_qrcode_bind_info_callback(boolean hasData, ArrayList<QRCode> data);

        /**
         * Bind and unbind results carry only a success flag and no data.
         */
        void on_bind_qrcode_callback(boolean isSuccess);

        void on_unbound_qrcode_callback(boolean isSuccess);
    }


    interface Service {
        void query_qrcode_bind_info();

        void bind_qrcode(Bind_qrcode_request request);

        void unbound_qrcode(Unbound_qrcode_request request);
    }


}
