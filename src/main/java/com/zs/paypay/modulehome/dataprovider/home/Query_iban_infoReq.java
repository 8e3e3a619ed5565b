/*
 * Builds the request for the "query_iban_info" service with a single moreInfo flag. createBody
 * places the instance in a BaseBody as biz content, and getService names the service. The flag is
 * carried through a Parcel as one byte.
 */
package com.zs.paypay.modulehome.dataprovider.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * IBAN 信息查询
 */
public class Query_iban_infoReq implements RequestService<Query_iban_infoReq> {
    /**
     * False until setMoreInfo is called, because a boolean field starts false.
     */
    private boolean moreInfo;

    public boolean isMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(boolean moreInfo) {
        this.moreInfo = moreInfo;
    }

    @Override
    public BaseBody<Query_iban_infoReq> createBody() {
        BaseBody<Query_iban_infoReq> bodyBaseBody = new BaseBody<>();
        bodyBaseBody.setBizContent(this);
        return bodyBaseBody;
    }

    @Override
    public String getService() {
        return "query_iban_info";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel is written with a byte here: 1 for true, 0 for false.
        dest.writeByte(this.moreInfo ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        // Any non-zero byte reads back as true, so only 0 yields false.
        this.moreInfo = source.readByte() != 0;
    }

    public Query_iban_infoReq() {
    }

    protected Query_iban_infoReq(Parcel in) {
        // Uses the same byte rule as readFromParcel, so the two must change together.
        this.moreInfo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Query_iban_infoReq> CREATOR = new Parcelable.Creator<Query_iban_infoReq>() {
        @Override
        public Query_iban_infoReq createFromParcel(Parcel source) {
            return new Query_iban_infoReq(source);
        }

        @Override
        public Query_iban_infoReq[] newArray(int size) {
            return new Query_iban_infoReq[size];
        }
    };
}
