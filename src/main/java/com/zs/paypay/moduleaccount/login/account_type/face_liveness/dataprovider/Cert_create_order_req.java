/*
 * Request for cert_create_order. Its one field, type, starts as a fixed string and has no setter,
 * and the request wraps itself as BaseBody biz content. writeToParcel writes nothing.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Cert_create_order_req implements RequestService<Cert_create_order_req> {
    /**
     * Package-private and never assigned after initialization in this class.
     */
    String type = "Lv3AutoCert";

    @Override
    public String getService() {
        return "cert_create_order";
    }

    @Override
    public BaseBody<Cert_create_order_req> createBody() {
        BaseBody<Cert_create_order_req> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
