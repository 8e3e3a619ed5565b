/*
 * Declares the MVP contract for a shop detail screen: DetailService fetches the store, sends a
 * shop QR scan and claims a coupon, and DetailView has one callback for each request's result.
 */
package com.zs.paypay.moduleproduct.business.contract.detail;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.business.data.business.BusinessShop;
import com.zs.paypay.moduleproduct.business.data.business.QRCodeResult;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Claim_coupon_request;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Merchant_store_fetch_request;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.ShopQRCodeReq;

public interface BusinessShopDetailContract {

    interface DetailView extends IBaseView {

        void onMerchant_store_fetchCallback(BusinessShop data);

        void onScan_qrcodeCallback(QRCodeResult result);

        /**
         * Gets the claim outcome as an Integer flag plus the id of the coupon it applies to; both
         * are boxed, so either may be null.
         */
        void on_claim_coupon_callback(Integer isSuccess, Integer couponId);

    }

    interface DetailService {

        void merchant_store_fetch(Merchant_store_fetch_request payLoad);

        void scan_qrcode(ShopQRCodeReq payLoad);

        void claim_coupon(Claim_coupon_request payLoad);

    }

}
