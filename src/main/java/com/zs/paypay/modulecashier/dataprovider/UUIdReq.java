/*
 * Request for the "get_ids_for_generic" service. The public constructor fixes the tag and the
 * count. createBody wraps the object as biz content, and the Parcel constructor and writeToParcel
 * keep bizTag before num.
 */
package com.zs.paypay.modulecashier.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class UUIdReq implements RequestService<UUIdReq> {
    private String bizTag;
    private int num;

    /**
     * The class has no setters, so every request built here asks for exactly one id under the
     * "srcTradeNo" tag.
     */
    public UUIdReq() {
        this.bizTag = "srcTradeNo";  //交易流水的tag
        num = 1;
    }

    @Override
    public BaseBody<UUIdReq> createBody() {
        BaseBody<UUIdReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public String getService() {
        return "get_ids_for_generic";
    }


    /**
     * Reads the string before the int, matching the order of writeToParcel.
     */
    protected UUIdReq(Parcel in) {
        this.bizTag = in.readString();
        this.num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizTag);
        dest.writeInt(this.num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UUIdReq> CREATOR = new Parcelable.Creator<UUIdReq>() {
        @Override
        public UUIdReq createFromParcel(Parcel source) {
            return new UUIdReq(source);
        }

        @Override
        public UUIdReq[] newArray(int size) {
            return new UUIdReq[size];
        }
    };
}
