/*
 * Request for cert_query_liveness_result that names a liveness session by auth order id and
 * session id, wrapped as BaseBody biz content. Both values come from the constructor and can be
 * replaced through setters. writeToParcel writes nothing.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Cert_query_liveness_result_req implements RequestService<Cert_query_liveness_result_req> {
    private String authOrderId;
    private String sessionId;

    /**
     * Both ids are needed to build the request, and neither is checked for null or empty.
     */
    public Cert_query_liveness_result_req(String authOrderId, String sessionId) {
        this.authOrderId = authOrderId;
        this.sessionId = sessionId;
    }

    @Override
    public String getService() {
        return "cert_query_liveness_result";
    }

    @Override
    public BaseBody<Cert_query_liveness_result_req> createBody() {
        BaseBody<Cert_query_liveness_result_req> baseBody = new BaseBody<>();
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

    public void setAuthOrderId(String authOrderId) {
        this.authOrderId = authOrderId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Replacing the session id changes the body's content only for bodies built from this object
     * afterwards if BaseBody copies it. A body built earlier shares this same object as its biz
     * content.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
