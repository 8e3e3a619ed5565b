/*
 * Builds a request body for the merchant_goods_fetch service from a single id string, and lets the
 * request be written to and rebuilt from an Android Parcel. createBody passes the object itself to
 * the new body as its biz content, while writeToParcel, readFromParcel and the Parcel constructor
 * all move just that one id.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Merchant_goods_fetch_request implements RequestService<Merchant_goods_fetch_request> {

    private String id;

    @Override
    public BaseBody<Merchant_goods_fetch_request> createBody() {
        BaseBody<Merchant_goods_fetch_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    public Merchant_goods_fetch_request(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    /**
     * Overwrites id on an existing instance, reading the one string that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
    }

    @Override
    public String getService() {
        return "merchant_goods_fetch";
    }

    protected Merchant_goods_fetch_request(Parcel in) {
        this.id = in.readString();
    }

    /**
     * Parcelable contract entry point; each parcel becomes a new instance through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Merchant_goods_fetch_request> CREATOR = new Parcelable.Creator<Merchant_goods_fetch_request>() {
        @Override
        public Merchant_goods_fetch_request createFromParcel(Parcel source) {
            return new Merchant_goods_fetch_request(source);
        }

        @Override
        public Merchant_goods_fetch_request[] newArray(int size) {
            return new Merchant_goods_fetch_request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
