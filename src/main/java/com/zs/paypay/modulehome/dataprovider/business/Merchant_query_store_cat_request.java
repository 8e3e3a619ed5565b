/*
 * Builds the request for the "merchant_query_store_cat" service. createBody wraps the object
 * itself as the biz content of a new BaseBody, and getService names the service the body goes to.
 * Only filterHidden crosses an Android Parcel, so filterATM is lost on a parcel round trip.
 */
package com.zs.paypay.modulehome.dataprovider.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Merchant_query_store_cat_request implements RequestService<Merchant_query_store_cat_request> {
    /**
     * Defaults to "Yes" until setFilterHidden replaces it; a null written here survives the parcel
     * round trip as null.
     */
    private String filterHidden = "Yes";
    // Not written to the parcel; only sent as part of the request body
    private String filterATM = "N";

    public String getFilterHidden() {
        return filterHidden;
    }

    public void setFilterHidden(String filterHidden) {
        this.filterHidden = filterHidden;
    }

    @Override
    public BaseBody<Merchant_query_store_cat_request> createBody() {
        // Builds a fresh body on every call, with this instance as its content, so later setter
        // calls also change any body already built.
        BaseBody<Merchant_query_store_cat_request> bodyBaseBody = new BaseBody<>();
        bodyBaseBody.setBizContent(this);
        return bodyBaseBody;
    }

    @Override
    public String getService() {
        return "merchant_query_store_cat";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filterHidden);
    }

    public void readFromParcel(Parcel source) {
        this.filterHidden = source.readString();
    }

    public Merchant_query_store_cat_request() {
    }

    /**
     * Field initializers run before this body, so filterATM comes back as "N" whatever the sender
     * held, and filterHidden is then overwritten from the parcel.
     */
    protected Merchant_query_store_cat_request(Parcel in) {
        this.filterHidden = in.readString();
    }

    public static final Parcelable.Creator<Merchant_query_store_cat_request> CREATOR = new Parcelable.Creator<Merchant_query_store_cat_request>() {
        @Override
        public Merchant_query_store_cat_request createFromParcel(Parcel source) {
            return new Merchant_query_store_cat_request(source);
        }

        @Override
        public Merchant_query_store_cat_request[] newArray(int size) {
            return new Merchant_query_store_cat_request[size];
        }
    };
}
