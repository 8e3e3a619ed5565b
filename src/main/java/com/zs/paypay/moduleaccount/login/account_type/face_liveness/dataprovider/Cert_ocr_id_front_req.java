/*
 * Request for cert_ocr_id_front. It holds an auth order id and an image path, wraps itself as
 * BaseBody biz content and parcels nothing. The fields have no getters or setters, so they stay as
 * the constructor set them.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Cert_ocr_id_front_req implements RequestService<Cert_ocr_id_front_req> {
    private String authOrderId;
    private String imagePath;

    @Override
    public String getService() {
        return "cert_ocr_id_front";
    }

    @Override
    public BaseBody<Cert_ocr_id_front_req> createBody() {
        BaseBody<Cert_ocr_id_front_req> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only constructor, so both values have to be given when the object is created. Null is
     * not rejected.
     */
    public Cert_ocr_id_front_req(String authOrderId, String imagePath) {
        this.authOrderId = authOrderId;
        this.imagePath = imagePath;
    }
}
