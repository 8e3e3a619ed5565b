package com.zs.paypay.moduleorder.dataprovider;

import com.zs.paypay.modulebase.net.bean.BaseBody;

/**
 * Order created from a QR code under "create_order_by_code". qrCodeId and memo reach the server
 * through bizContent.
 */
public class CreateTransferByQRCodeOrderReq extends CreateOrderReq {


    private String qrCodeId;
    private String memo;



    @Override
    public BaseBody<CreateTransferByQRCodeOrderReq> createBody() {
        BaseBody<CreateTransferByQRCodeOrderReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String getService() {
        return "create_order_by_code";
    }
}
