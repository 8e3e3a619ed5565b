/*
 * Builds the request for the "query_qrcode_bind_info" service, identified by qrCodeId. createBody
 * wraps the instance as the biz content of a BaseBody, and getService names the service. The id is
 * carried through a Parcel as one string, written by writeToParcel and restored by the Parcel
 * constructor.
 */
package com.zs.paypay.modulehome.dataprovider.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询二维码码绑定信息
 */
public class Query_qrcode_bind_info_Request implements RequestService<Query_qrcode_bind_info_Request> {
    private String qrCodeId;// 二维码的唯一标识

    /**
     * Returns whatever setQrCodeId last stored, or null if it was never set.
     */
    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    @Override
    public BaseBody<Query_qrcode_bind_info_Request> createBody() {
        // The body holds this instance itself, so changing qrCodeId after createBody also changes
        // what that body carries.
        BaseBody<Query_qrcode_bind_info_Request> bodyBaseBody = new BaseBody<>();
        bodyBaseBody.setBizContent(this);
        return bodyBaseBody;
    }

    @Override
    public String getService() {
        return "query_qrcode_bind_info";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only qrCodeId is written, so the Parcel constructor reads exactly one string back.
        dest.writeString(this.qrCodeId);
    }



    public Query_qrcode_bind_info_Request() {
    }

    protected Query_qrcode_bind_info_Request(Parcel in) {
        this.qrCodeId = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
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
}
