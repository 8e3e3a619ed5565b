package com.zs.paypay.moduleproduct.receive_code.contract;

import android.graphics.Bitmap;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes;
import com.zs.paypay.moduleproduct.receive_code.data.MulPermissionRes;
import com.zs.paypay.moduleproduct.receive_code.dataprovider.MoneyQRCodeReq;

import java.util.ArrayList;

/**
 * The member's receive code: each Service call reports back through the View method named after
 * it (the same callbacks as MerchantPaymentCodeContract).
 */
public interface MoneyQRCodeContract {
    interface MoneyQRCodeView extends IBaseView {
        void onApply_qrcodeCallback(MoneyQRCodeRes moneyQRCodeRes);

        void onCreateQRCodeWithLogoCallback(Bitmap bitmap);

        void onQuery_qrcode_bind_info_callback(boolean isSuccess, ArrayList<QRCode> qrCodes);

        void on_query_mul_pay_permission_callback(MulPermissionRes mulPermissionRes);

        void on_open_mul_pay_permission_callback(boolean isSuccess);
    }

    interface Service {
        void apply_qrcode(MoneyQRCodeReq moneyQRCodeReq);

        void query_qrcode_bind_info();

        void query_mul_pay_permission();

        void open_mul_pay_permission();

        void createQRCodeWithLogo(MoneyQRCodeRes moneyQRCodeRes, Bitmap logo);

        void onSaveBitmapToGallery(android.view.View view, CharSequence channel);
    }
}
