/*
 * Asks the "get_ids_for_generic" service for ids, and createBody wraps this instance in a new
 * BaseBody. The class has no setters, so an instance made with the public constructor always
 * carries bizTag "srcTradeNo" and num 1. Only a copy built from a Parcel can hold other values.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class UUIdReq implements RequestService<UUIdReq> {

    private String bizTag = "srcTradeNo";
    private int num = 1;

    public UUIdReq() {
    }

    protected UUIdReq(Parcel in) {
        this.bizTag = in.readString();
        this.num = in.readInt();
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

    @Override
    public String getService() {
        return "get_ids_for_generic";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BaseBody<UUIdReq> createBody() {
        BaseBody<UUIdReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.bizTag);
        // num goes out as an int after bizTag, so the Parcel constructor must call readString
        // before readInt. Reading them in the other order would misread the data.
        parcel.writeInt(this.num);
    }
}
