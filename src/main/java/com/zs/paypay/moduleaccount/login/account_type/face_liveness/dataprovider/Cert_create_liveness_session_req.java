/*
 * Request for cert_create_liveness_session. It carries an auth order id, an image path and a
 * second-check flag, and wraps itself as BaseBody biz content. writeToParcel writes nothing, so
 * parceling carries none of these fields.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Cert_create_liveness_session_req implements RequestService<Cert_create_liveness_session_req> {
    private String authOrderId;
    private String imagePath;
    private boolean isSecondCheck;

    public Cert_create_liveness_session_req(String authOrderId) {
        // The one-argument form puts a fixed path in imagePath and leaves isSecondCheck at false,
        // the boolean default.
        imagePath = "/files/biz/gateway-inner/facePhoto/a.jpeg";
        this.authOrderId = authOrderId;
    }

    /**
     * Sets all three values. Null is not rejected for either string.
     */
    public Cert_create_liveness_session_req(String authOrderId, String imagePath, boolean isSecondCheck) {
        this.authOrderId = authOrderId;
        this.imagePath = imagePath;
        this.isSecondCheck = isSecondCheck;
    }

    @Override
    public String getService() {
        return "cert_create_liveness_session";
    }

    @Override
    public BaseBody<Cert_create_liveness_session_req> createBody() {
        BaseBody<Cert_create_liveness_session_req> baseBody = new BaseBody<>();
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

    public String getAuthOrderId() {
        return authOrderId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSecondCheck() {
        return isSecondCheck;
    }

    /**
     * imagePath is the only field with a setter. authOrderId and isSecondCheck are fixed once the
     * object is built.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
