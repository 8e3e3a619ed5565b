/*
 * Pairs a single request for a store's merchant QR codes with the View callback that delivers them
 * as a list of MerchantQRCode.
 */
package com.zs.paypay.moduleproduct.merchant.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.merchant.data.MerchantQRCode;

import java.util.List;

public interface MerchantCodeListContract {
    interface Service{

        void merchant_store_qrcode();
    }
    interface View extends IBaseView {

        void on_merchant_store_qrcode_callback(List<MerchantQRCode> list);
    }
}
