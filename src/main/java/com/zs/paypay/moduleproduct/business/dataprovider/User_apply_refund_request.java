/*
 * Sends a goods order number to the user_apply_refund service, with createBody passing the object
 * itself as biz content. The number is fixed at construction because there is no setter or getter;
 * afterward only readFromParcel can replace it. Parceling writes and reads that single string.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class User_apply_refund_request implements RequestService<User_apply_refund_request> {

    private String goodsOrderNo;

    @Override
    public BaseBody<User_apply_refund_request> createBody() {
        BaseBody<User_apply_refund_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsOrderNo);
    }

    /**
     * Reuses this instance, replacing goodsOrderNo with the next string in the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.goodsOrderNo = source.readString();
    }

    public User_apply_refund_request(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    @Override
    public String getService() {
        return "user_apply_refund";
    }

    protected User_apply_refund_request(Parcel in) {
        this.goodsOrderNo = in.readString();
    }

    /**
     * Each parcel is turned into a new request through the protected constructor.
     */
    public static final Parcelable.Creator<User_apply_refund_request> CREATOR = new Parcelable.Creator<User_apply_refund_request>() {
        @Override
        public User_apply_refund_request createFromParcel(Parcel source) {
            return new User_apply_refund_request(source);
        }

        @Override
        public User_apply_refund_request[] newArray(int size) {
            return new User_apply_refund_request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
