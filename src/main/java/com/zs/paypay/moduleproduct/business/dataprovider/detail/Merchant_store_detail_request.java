/*
 * Carries one store id for the merchant_store_detail service and can be passed between Android
 * components as a parcel. createBody places the request itself into a BaseBody as its biz content,
 * and the store id is the only value written to or read from a parcel.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 门店详情
 */

public class Merchant_store_detail_request implements RequestService<Merchant_store_detail_request> {

    /**
     * Boxed Long, so a null id can be held and sent without a default.
     */
    private Long storeId;

    public Merchant_store_detail_request(Long storeId) {
        this.storeId = storeId;
    }

    @Override
    public BaseBody<Merchant_store_detail_request> createBody() {
        BaseBody<Merchant_store_detail_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        return "merchant_store_detail";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the type along with the value, which lets a null storeId be written
        // where writeLong would need a primitive.
        dest.writeValue(this.storeId);
    }

    public void readFromParcel(Parcel source) {
        // The cast relies on writeToParcel having put a Long or null in this slot; the Long class
        // loader is passed to readValue.
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
    }

    protected Merchant_store_detail_request(Parcel in) {
        // Mirrors readFromParcel; CREATOR calls it to rebuild an instance from a parcel.
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<Merchant_store_detail_request> CREATOR = new Parcelable.Creator<Merchant_store_detail_request>() {
        @Override
        public Merchant_store_detail_request createFromParcel(Parcel source) {
            return new Merchant_store_detail_request(source);
        }

        @Override
        public Merchant_store_detail_request[] newArray(int size) {
            return new Merchant_store_detail_request[size];
        }
    };
}
