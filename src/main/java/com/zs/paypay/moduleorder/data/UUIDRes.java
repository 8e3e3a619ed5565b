/*
 * Wraps a tagged list of generated ids, hands out the first one, and can be sent between
 * components as a Parcelable. getUUid reads whichever list the setter or the Parcel constructor
 * filled.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UUIDRes implements Parcelable{
    private String bizTag;//:[string]id range标签
    private List<String> uids;//}: [int] 为空时 并不是返回null

    public String getBizTag() {
        return bizTag;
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
     * Returns the first id, or "0" when the list is null or empty. For example, uids of ["15",
     * "16"] gives "15".
     */
    public String getUUid(){
        if(null != uids && !uids.isEmpty()){
            return String.valueOf(uids.get(0));
        }else {
            return "0";
        }
    }


    @Override
    public int describeContents() {
        return 0;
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
        // A fresh list is always created before reading, so after unparceling uids is never null.
        // getUUid then falls back to "0" only when the list is empty.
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
