/*
 * Holds three strings for a "cert_prove" request (a proved member id, a known date and a
 * relationship) and passes itself to a new BaseBody as the biz content. The strings go into a
 * Parcel in a fixed order. They come back through CREATOR and the protected constructor, or
 * through readFromParcel on an existing object.
 */
package com.zs.paypay.moduleaccount.dataprovider.account_prove;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 证书证明
 */
public class Cert_prove_request implements RequestService<Cert_prove_request> {

    private String provedMemberId;
    /**
     * Stored as a plain string with no format check here, so the caller decides how the date is
     * written.
     */
    private String knownDate;
    private String relationship;

    @Override
    public String getService() {
        return "cert_prove";
    }

    @Override
    public BaseBody<Cert_prove_request> createBody() {
        final BaseBody<Cert_prove_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getProvedMemberId() {
        return provedMemberId;
    }

    public void setProvedMemberId(String provedMemberId) {
        this.provedMemberId = provedMemberId;
    }

    public String getKnownDate() {
        return knownDate;
    }

    public void setKnownDate(String knownDate) {
        this.knownDate = knownDate;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public Cert_prove_request() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provedMemberId);
        dest.writeString(knownDate);
        dest.writeString(relationship);
    }

    /**
     * Overwrites all three fields in place, in the same order as writeToParcel. Unlike the
     * constructor, it reuses an existing instance.
     */
    public void readFromParcel(Parcel in) {
        provedMemberId = in.readString();
        knownDate = in.readString();
        relationship = in.readString();
    }

    protected Cert_prove_request(Parcel in) {
        provedMemberId = in.readString();
        knownDate = in.readString();
        relationship = in.readString();
    }

    public static final Parcelable.Creator<Cert_prove_request> CREATOR = new Parcelable.Creator<Cert_prove_request>() {
        @Override
        public Cert_prove_request createFromParcel(Parcel in) {
            return new Cert_prove_request(in);
        }

        @Override
        public Cert_prove_request[] newArray(int size) {
            return new Cert_prove_request[size];
        }
    };
}
