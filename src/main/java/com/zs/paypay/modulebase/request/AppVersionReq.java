/*
 * Asks the server for the update strategy of one package. The bean names its service and wraps
 * itself as the business content of a new BaseBody. As a Parcelable it can travel between Android
 * components, carrying only appId.
 */
package com.zs.paypay.modulebase.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request bean for the "get_update_strategy" service: which version of the package appId (e.g.
 * "uni-app-kwik") is current. The bean itself is sent as biz_content.
 */
public class AppVersionReq implements Parcelable, RequestService<AppVersionReq> {

    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String getService() {
        return GET_UPDATE_STRATEGY;
    }

    @Override
    public BaseBody<AppVersionReq> createBody() {
        final BaseBody<AppVersionReq> baseBody = new BaseBody<>();
        // The body holds this same object, so an appId set after createBody still shows in the
        // body until the body is serialized.
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read fields in the same order writeToParcel writes them.
        // With one field, that is only appId.
        dest.writeString(this.appId);
    }

    public AppVersionReq() {
    }

    protected AppVersionReq(Parcel in) {
        this.appId = in.readString();
    }

    public static final Parcelable.Creator<AppVersionReq> CREATOR = new Parcelable.Creator<AppVersionReq>() {
        @Override
        public AppVersionReq createFromParcel(Parcel source) {
            return new AppVersionReq(source);
        }

        @Override
        public AppVersionReq[] newArray(int size) {
            return new AppVersionReq[size];
        }
    };
}
