/*
 * MVP contract for scanning. The service confirms a scanned QR code, checks consume permission,
 * and looks up trade QR codes. The view gets a ConfirmQRCodeResult, the permission request object,
 * or a ScanResult for each call.
 */
package com.zs.paypay.moduleorder.contract.scan;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleorder.data.ConfirmQRCodeResult;
import com.zs.paypay.moduleorder.data.ScanResult;
import com.zs.paypay.moduleorder.dataprovider.ScanQRCodeReq;
import com.zs.paypay.moduleorder.dataprovider.business.Verified_consume_permission_request;

public interface ScanQRCodeContract {
    interface ScanQRCodeView extends IBaseView{

        void onScan_qrcodeCallback(ConfirmQRCodeResult result);

        /**
         * The callback delivers a Verified_consume_permission_request, the same type the service
         * method takes.
         */
        void onVerified_consume_permissionCallback(Verified_consume_permission_request result);

        void onScan_trade_qrcodeCallback(ScanResult result);
    }
    interface ScanQRCodeService{
        /**
         * Answered by onScan_qrcodeCallback with a ConfirmQRCodeResult.
         */
        void scan_qrcode(ScanQRCodeReq req);

        void verified_consume_permission(Verified_consume_permission_request req);


        /**
         * trade_code 是二维码内容 消费
         * @param trade_code 二维码内容
         */
        void scan_trade_qrcode(String trade_code);
    }

}
