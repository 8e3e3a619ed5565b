/*
 * Carries a notification device token to the save_notify_device_token service. The token is
 * supplied at construction and can be replaced by the setter. createBody wraps this object as the
 * bizContent of a new BaseBody, and the Parcelable methods write and read just the token string.
 */
package com.zs.paypay.modulehome.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class SaveNotifyDeviceTokenReq implements RequestService<SaveNotifyDeviceTokenReq> {

    /**
     * notifyDeviceToken : DEVICE_TOKEN_PLACEHOLDER
     */

    private String notifyDeviceToken;

    /**
     * There is no public no-argument constructor, so callers must supply the token up front; a
     * null token is stored as is.
     */
    public SaveNotifyDeviceTokenReq(String notifyDeviceToken) {
        this.notifyDeviceToken = notifyDeviceToken;
    }

    @Override
    public BaseBody<SaveNotifyDeviceTokenReq> createBody() {
        BaseBody<SaveNotifyDeviceTokenReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public String getNotifyDeviceToken() {
        return notifyDeviceToken;
    }

    public void setNotifyDeviceToken(String notifyDeviceToken) {
        this.notifyDeviceToken = notifyDeviceToken;
    }

    @Override
    public String getService() {
        return "save_notify_device_token";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notifyDeviceToken);
    }

    /**
     * Used by CREATOR to rebuild the request from the single string written by writeToParcel.
     */
    protected SaveNotifyDeviceTokenReq(Parcel in) {
        this.notifyDeviceToken = in.readString();
    }

    public static final Parcelable.Creator<SaveNotifyDeviceTokenReq> CREATOR = new Parcelable.Creator<SaveNotifyDeviceTokenReq>() {
        @Override
        public SaveNotifyDeviceTokenReq createFromParcel(Parcel source) {
            return new SaveNotifyDeviceTokenReq(source);
        }

        @Override
        public SaveNotifyDeviceTokenReq[] newArray(int size) {
            return new SaveNotifyDeviceTokenReq[size];
        }
    };
}
