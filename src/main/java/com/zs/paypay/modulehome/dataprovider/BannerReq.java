/*
 * Describes a resource query request for the query_app_resource service, carrying an appId and a
 * resourceType that default to the values set at declaration. createBody wraps this object as the
 * bizContent of a new BaseBody. The Parcelable methods copy both strings in the same order, appId
 * then resourceType, so a parceled request can be rebuilt through CREATOR.
 */
package com.zs.paypay.modulehome.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class BannerReq implements RequestService<BannerReq> {

    public static final String BANNER = "zf-app-special-banner";

    /**
     * appId : zf-app
     * resourceType : 1
     */
    private String appId = "zf-app";
    private String resourceType = "1";

    @Override
    public BaseBody<BannerReq> createBody() {
        BaseBody<BannerReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public BannerReq() {
    }

    /**
     * Reads must follow the order used by writeToParcel; swapping them would put appId into
     * resourceType on the receiving side.
     */
    protected BannerReq(Parcel in) {
        appId = in.readString();
        resourceType = in.readString();
    }

    public static final Parcelable.Creator<BannerReq> CREATOR = new Parcelable.Creator<BannerReq>() {
        @Override
        public BannerReq createFromParcel(Parcel in) {
            return new BannerReq(in);
        }

        @Override
        public BannerReq[] newArray(int size) {
            return new BannerReq[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public String getService() {
        return "query_app_resource";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(resourceType);
    }
}
