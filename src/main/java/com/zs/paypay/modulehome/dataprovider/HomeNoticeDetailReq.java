/*
 * Builds a request for the query_notice_detail service that carries a single notice id. createBody
 * places this object as the bizContent of a fresh BaseBody. The Parcelable support writes and
 * reads only the id, so CREATOR restores a request with the same id.
 */
package com.zs.paypay.modulehome.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class HomeNoticeDetailReq implements RequestService<HomeNoticeDetailReq> {
    /**
     * Stays null until setId is called; no default is assigned.
     */
    private String id;

    @Override
    public BaseBody<HomeNoticeDetailReq> createBody() {
        BaseBody<HomeNoticeDetailReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset id comes back as null after the round trip.
        dest.writeString(this.id);
    }

    public HomeNoticeDetailReq() {
    }

    protected HomeNoticeDetailReq(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HomeNoticeDetailReq> CREATOR = new Parcelable.Creator<HomeNoticeDetailReq>() {
        @Override
        public HomeNoticeDetailReq createFromParcel(Parcel source) {
            return new HomeNoticeDetailReq(source);
        }

        @Override
        public HomeNoticeDetailReq[] newArray(int size) {
            return new HomeNoticeDetailReq[size];
        }
    };

    @Override
    public String getService() {
        return "query_notice_detail";
    }
}
