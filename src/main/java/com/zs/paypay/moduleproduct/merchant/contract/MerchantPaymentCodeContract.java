/*
 * Service holds the payment-code requests: drawing a QR bitmap with a logo, applying for a QR
 * code, saving a view as an image, querying bound QR codes, and opening or querying the
 * multi-payment permission. View holds the callbacks that carry the results back. Each request
 * that returns data has a callback named after it, so createQRCodeWithLogo answers through
 * onCreateQRCodeWithLogoCallback. onSaveBitmapToGallery has no matching callback in this contract.
 */
package com.zs.paypay.moduleproduct.merchant.contract;

import android.graphics.Bitmap;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes;
import com.zs.paypay.moduleproduct.receive_code.data.MulPermissionRes;
import com.zs.paypay.moduleproduct.receive_code.dataprovider.MoneyQRCodeReq;

import java.util.ArrayList;

public interface MerchantPaymentCodeContract {
    interface View extends IBaseView {
        void onCreateQRCodeWithLogoCallback(Bitmap bitmap);
        void onApply_qrcodeCallback(MoneyQRCodeRes moneyQRCodeRes);
        void onQuery_qrcode_bind_info_callback(boolean result, ArrayList<QRCode> response);


        void on_open_mul_pay_permission_callback(boolean open_result);
        void on_query_mul_pay_permission_callback(MulPermissionRes mulPermissionRes);
    }
    interface Service{
        void createQRCodeWithLogo(MoneyQRCodeRes moneyQRCodeRes, Bitmap logo);
        void apply_qrcode(MoneyQRCodeReq moneyQRCodeReq);
        void onSaveBitmapToGallery(android.view.View viewBitmap, CharSequence channel);
        void query_qrcode_bind_info();

        /*开通多笔支付权限*/
        void open_mul_pay_permission();

        /*
         * 查询多笔支付权限
         */
        void query_mul_pay_permission();
    }
}
