/*
 * Carries a single coupon id for the claim_coupon service and can be passed between Android
 * components as a parcel. createBody places the request itself into a BaseBody as its biz content,
 * and the id is the only value written to or read from a parcel.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 领取优惠券
 */

public class Claim_coupon_request implements RequestService<Claim_coupon_request> {

    /**
     * Boxed Integer, so the id may be null, for example when a null id is passed to the
     * constructor.
     */
    private Integer id;

    public Claim_coupon_request(Integer id) {
        this.id = id;
    }

    @Override
    public BaseBody<Claim_coupon_request> createBody() {
        BaseBody<Claim_coupon_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        return "claim_coupon";
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt because the id is boxed; it writes a type tag
        // with the value, so null is written as well as a number.
        dest.writeValue(this.id);
    }

    public void readFromParcel(Parcel source) {
        // The cast holds because writeToParcel only ever writes an Integer or null in this slot.
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    protected Claim_coupon_request(Parcel in) {
        // Same single read as readFromParcel; CREATOR calls this constructor to rebuild a request
        // from a parcel.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Claim_coupon_request> CREATOR = new Parcelable.Creator<Claim_coupon_request>() {
        @Override
        public Claim_coupon_request createFromParcel(Parcel source) {
            return new Claim_coupon_request(source);
        }

        @Override
        public Claim_coupon_request[] newArray(int size) {
            return new Claim_coupon_request[size];
        }
    };
}
