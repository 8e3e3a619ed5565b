/*
 * Holds a business tag and a list of id strings, and reduces them to one id through getUUid.
 * Parcelling writes the tag, then the list, and reads them back in that order.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UUIDRes implements Parcelable {

    private String bizTag;
    private List<String> uids;

    public String getBizTag() {
        return bizTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBizTag(String bizTag) {
        this.bizTag = bizTag;
    }

    public List<String> getUids() {
        return uids;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }

    /**
     * Returns the first id, or "0" when the list is null or empty; e.g. ["a7", "b9"] gives "a7".
     * String.valueOf turns a null first element into "null".
     */
    public String getUUid() {
        if (uids == null || uids.isEmpty()) {
            return "0";
        }
        return String.valueOf(uids.get(0));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizTag);
        dest.writeList(this.uids);
    }

    public UUIDRes() {
    }

    protected UUIDRes(Parcel in) {
        this.bizTag = in.readString();
        // A fresh list is created so readList has a target to fill; it stays empty if the parcel
        // held an empty list.
        this.uids = new ArrayList<String>();
        in.readList(this.uids, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<UUIDRes> CREATOR = new Parcelable.Creator<UUIDRes>() {
        @Override
        public UUIDRes createFromParcel(Parcel source) {
            return new UUIDRes(source);
        }

        @Override
        public UUIDRes[] newArray(int size) {
            return new UUIDRes[size];
        }
    };
}
