/*
 * Declares a request to build a QR code Bitmap from a URL string and a logo Bitmap, delivered back
 * through the view callback.
 */
package com.zs.paypay.moduleaccount.contract.setting;

import android.graphics.Bitmap;

import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface CustomerServiceContactQRCodeContract {
    interface View extends IBaseView{
        public void onCreateQRCodeWithLogoCallback(Bitmap bitmap);
    }
    interface Service{
        public void createQRCodeWithLogo(String url,Bitmap logoBitmap);
    }
}
