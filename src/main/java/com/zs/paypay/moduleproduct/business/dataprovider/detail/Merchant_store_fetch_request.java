/*
 * Carries one store id for the merchant_store_fetch service and can be passed between Android
 * components as a parcel. createBody places the request itself into a BaseBody as its biz content.
 * Unlike the store detail request, it also has a no-argument constructor, which leaves the id
 * null.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 门店取货
 */

public class Merchant_store_fetch_request implements RequestService<Merchant_store_fetch_request> {

    /**
     * Boxed Long with no setter, so after the no-argument constructor the id stays null in the
     * body.
     */
    private Long storeId;

    public Merchant_store_fetch_request(Long storeId) {
        this.storeId = storeId;
    }

    @Override
    public BaseBody<Merchant_store_fetch_request> createBody() {
        BaseBody<Merchant_store_fetch_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        return "merchant_store_fetch";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the Long, so the null left by the no-argument
        // constructor is also written.
        dest.writeValue(this.storeId);
    }

    public void readFromParcel(Parcel source) {
        // Reads the single tagged value that writeToParcel wrote and casts it back to Long.
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Leaves storeId null; this class has no setter, so a body built from this instance carries no
     * store id.
     */
    public Merchant_store_fetch_request() {
    }

    protected Merchant_store_fetch_request(Parcel in) {
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<Merchant_store_fetch_request> CREATOR = new Parcelable.Creator<Merchant_store_fetch_request>() {
        @Override
        public Merchant_store_fetch_request createFromParcel(Parcel source) {
            return new Merchant_store_fetch_request(source);
        }

        @Override
        public Merchant_store_fetch_request[] newArray(int size) {
            return new Merchant_store_fetch_request[size];
        }
    };
}
