/*
 * Asks for the bind information of one QR code. The only field, qrCodeId, is set as the biz
 * content of a new BaseBody sent under "query_qrcode_bind_info". It is also the single string
 * written to and read from a Parcel.
 */
package com.zs.paypay.moduleproduct.qrcode.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Query_qrcode_bind_info_Request implements RequestService<Query_qrcode_bind_info_Request> {

    private String qrCodeId;

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    @Override
    public BaseBody<Query_qrcode_bind_info_Request> createBody() {
        BaseBody<Query_qrcode_bind_info_Request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }


    /**
     * A null qrCodeId is written as null and comes back null from the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrCodeId);
    }

    public Query_qrcode_bind_info_Request() {
    }

    protected Query_qrcode_bind_info_Request(Parcel in) {
        this.qrCodeId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Query_qrcode_bind_info_Request> CREATOR = new Parcelable.Creator<Query_qrcode_bind_info_Request>() {
        @Override
        public Query_qrcode_bind_info_Request createFromParcel(Parcel source) {
            return new Query_qrcode_bind_info_Request(source);
        }

        @Override
        public Query_qrcode_bind_info_Request[] newArray(int size) {
            return new Query_qrcode_bind_info_Request[size];
        }
    };

    /**
     * This name is the only thing that tells the request apart from Unbound_qrcode_request, which
     * carries the same single field.
     */
    @Override
    public String getService() {
        return "query_qrcode_bind_info";
    }
}
