/*
 * Sends a goods order number to the verified_consume service, with createBody passing the object
 * itself as biz content. The number is given at construction and has no setter or getter, so
 * afterward only readFromParcel can change it. Parceling carries just that one string, and a null
 * number comes back null.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Verified_consume_request implements RequestService<Verified_consume_request> {

    private String goodsOrderNo;

    @Override
    public BaseBody<Verified_consume_request> createBody() {
        BaseBody<Verified_consume_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    public Verified_consume_request(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsOrderNo);
    }

    /**
     * Replaces goodsOrderNo in place with the next string read from the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.goodsOrderNo = source.readString();
    }

    @Override
    public String getService() {
        return "verified_consume";
    }

    protected Verified_consume_request(Parcel in) {
        this.goodsOrderNo = in.readString();
    }

    /**
     * Each parcel becomes a new request through the protected constructor.
     */
    public static final Parcelable.Creator<Verified_consume_request> CREATOR = new Parcelable.Creator<Verified_consume_request>() {
        @Override
        public Verified_consume_request createFromParcel(Parcel source) {
            return new Verified_consume_request(source);
        }

        @Override
        public Verified_consume_request[] newArray(int size) {
            return new Verified_consume_request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
