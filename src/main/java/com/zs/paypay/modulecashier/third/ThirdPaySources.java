/*
 * Holds two strings, a trade token and a result URL, in a Parcelable so they can travel between
 * Android components in a Bundle or Intent. writeToParcel writes the fields in a fixed order, and
 * both the parcel constructor and readFromParcel read them back in that same order.
 */
package com.zs.paypay.modulecashier.third;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdPaySources implements Parcelable {
    /**
     * 交易号
     */
    private String tradeToken;
    /**
     * 跳转链接
     */
    private String resultUrl;

    public ThirdPaySources(String tradeToken, String resultUrl) {
        this.tradeToken = tradeToken;
        this.resultUrl = resultUrl;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order, tradeToken then resultUrl, must match both readers below. Swapping it on
     * one side only would swap the two values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeToken);
        dest.writeString(this.resultUrl);
    }

    /**
     * Refills this existing instance from a parcel rather than building a new one, using the same
     * field order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.tradeToken = source.readString();
        this.resultUrl = source.readString();
    }

    public ThirdPaySources() {
    }

    protected ThirdPaySources(Parcel in) {
        this.tradeToken = in.readString();
        this.resultUrl = in.readString();
    }

    public static final Parcelable.Creator<ThirdPaySources> CREATOR = new Parcelable.Creator<ThirdPaySources>() {
        @Override
        public ThirdPaySources createFromParcel(Parcel source) {
            return new ThirdPaySources(source);
        }

        @Override
        public ThirdPaySources[] newArray(int size) {
            return new ThirdPaySources[size];
        }
    };
}
