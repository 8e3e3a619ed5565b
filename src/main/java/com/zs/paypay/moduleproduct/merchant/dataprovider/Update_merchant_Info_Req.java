/*
 * Request for the update_merchant_Info service that carries only the new merchant name. createBody
 * wraps the object as its own body, and a Parcel carries it as that single string.
 */
package com.zs.paypay.moduleproduct.merchant.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Update_merchant_Info_Req implements RequestService<Update_merchant_Info_Req> {
    private String merchantName;

    /**
     * The name is stored as given; null or empty values are not checked here and would be sent
     * unchanged.
     */
    public Update_merchant_Info_Req(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public BaseBody<Update_merchant_Info_Req> createBody() {
        BaseBody<Update_merchant_Info_Req> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is the one the Parcel constructor reads back.
        dest.writeString(this.merchantName);
    }

    /**
     * Leaves merchantName null. The class has no setter, so only the one-argument or Parcel
     * constructor gives the field a value.
     */
    public Update_merchant_Info_Req() {
    }

    protected Update_merchant_Info_Req(Parcel in) {
        this.merchantName = in.readString();
    }

    public static final Parcelable.Creator<Update_merchant_Info_Req> CREATOR = new Parcelable.Creator<Update_merchant_Info_Req>() {
        @Override
        public Update_merchant_Info_Req createFromParcel(Parcel source) {
            return new Update_merchant_Info_Req(source);
        }

        @Override
        public Update_merchant_Info_Req[] newArray(int size) {
            return new Update_merchant_Info_Req[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getService() {
        return "update_merchant_Info";
    }

}
