/*
 * Describes one recharge provider by company code, logo and display name, and passes it between
 * components as a Parcelable. It also exposes four named provider code strings as constants.
 * writeToParcel writes the three strings in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeProviderResult implements Parcelable {

    /**
     * Fixed provider code strings shared with callers; this class never compares them against
     * company itself.
     */
    public static final String DSTV = "DSTV";
    public static final String ZAP = "ZAP";
    public static final String MOVICEL = "MOVICEL";
    public static final String UNITEL= "UNITEL";

    private String company;
    private String providerLogo;
    private String providerName;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProviderLogo() {
        return providerLogo;
    }

    public void setProviderLogo(String providerLogo) {
        this.providerLogo = providerLogo;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is company, logo, name; the Parcel constructor must read in this same order
        // or the values land in the wrong fields.
        dest.writeString(this.company);
        dest.writeString(this.providerLogo);
        dest.writeString(this.providerName);
    }

    public RechargeProviderResult() {
    }

    /**
     * Mirrors writeToParcel; with three same-typed strings a swap would not fail, it would
     * silently mix up the values.
     */
    protected RechargeProviderResult(Parcel in) {
        this.company = in.readString();
        this.providerLogo = in.readString();
        this.providerName = in.readString();
    }

    public static final Parcelable.Creator<RechargeProviderResult> CREATOR = new Parcelable.Creator<RechargeProviderResult>() {
        @Override
        public RechargeProviderResult createFromParcel(Parcel source) {
            return new RechargeProviderResult(source);
        }

        @Override
        public RechargeProviderResult[] newArray(int size) {
            return new RechargeProviderResult[size];
        }
    };
}
