/*
 * Request for cert_ocr_id_back. It holds an auth order id and an image path, both set by the
 * constructor and changeable through setters, and wraps itself as BaseBody biz content. Parceling
 * writes none of its fields.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Cert_ocr_id_back_req implements RequestService<Cert_ocr_id_back_req> {
    private String authOrderId;
    private String imagePath;
    @Override
    public String getService() {
        return "cert_ocr_id_back";
    }

    @Override
    public BaseBody<Cert_ocr_id_back_req> createBody() {
        BaseBody<Cert_ocr_id_back_req> baseBody = new BaseBody<>();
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
     * The only constructor, so both values have to be given when the object is created, though
     * null is not rejected.
     */
    public Cert_ocr_id_back_req(String authOrderId, String imagePath) {
        this.authOrderId = authOrderId;
        this.imagePath = imagePath;
    }

    public String getAuthOrderId() {
        return authOrderId;
    }

    public void setAuthOrderId(String authOrderId) {
        this.authOrderId = authOrderId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
