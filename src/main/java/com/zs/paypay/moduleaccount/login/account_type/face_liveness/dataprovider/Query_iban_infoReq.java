/*
 * Request for query_iban_info with one boolean, moreInfo, which wraps itself as BaseBody biz
 * content. Unlike the other request classes here, it really parcels its field. writeToParcel
 * stores it as one byte, and both the Parcel constructor (through CREATOR) and readFromParcel turn
 * any nonzero byte back into true.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Query_iban_infoReq implements RequestService<Query_iban_infoReq> {
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean moreInfo;

    public boolean isMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(boolean moreInfo) {
        this.moreInfo = moreInfo;
    }

    @Override
    public String getService() {
        return "query_iban_info";
    }

    @Override
    public BaseBody<Query_iban_infoReq> createBody() {
        BaseBody<Query_iban_infoReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as byte 1 and false as byte 0. Both read paths depend on this one byte.
        dest.writeByte(this.moreInfo ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        // Any nonzero byte reads as true, so 1 gives true and 0 gives false.
        this.moreInfo = source.readByte() != 0;
    }

    public Query_iban_infoReq() {
    }

    protected Query_iban_infoReq(Parcel in) {
        // Same decoding as readFromParcel. It is reached through CREATOR when Android rebuilds the
        // request from a parcel.
        this.moreInfo = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Android looks up by name. createFromParcel hands off to the protected
     * Parcel constructor, and newArray allocates arrays of the given size.
     */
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
