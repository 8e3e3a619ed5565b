/*
 * Holds the member identity, password and auth code for a login call and names its service as
 * "password_login". When a body is requested, it places itself into a new BaseBody as the biz
 * content. As a Parcelable it can pass between Android components, writing and reading its three
 * strings in one fixed order.
 */
package com.zs.paypay.moduleaccount.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class LoginReq implements Parcelable, RequestService<LoginReq> {

    /**
     * Only memberIdentity has a getter. password and authCode have setters alone, so they leave
     * the object only through the request body or a Parcel.
     */
    private String memberIdentity;
    private String password;
    private String authCode;

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getService() {
        return "password_login";
    }

    /**
     * biz_content 直接封装当前 bean
     */
    @Override
    public BaseBody<LoginReq> createBody() {
        final BaseBody<LoginReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel layout is positional: identity, password, then auth code. The Parcel
        // constructor reads in this same order, so any change must be made in both places.
        dest.writeString(this.memberIdentity);
        dest.writeString(this.password);
        dest.writeString(this.authCode);
    }

    public LoginReq() {
    }

    /**
     * Reads the three strings in the same order that writeToParcel wrote them. A field written as
     * null comes back as null.
     */
    protected LoginReq(Parcel in) {
        this.memberIdentity = in.readString();
        this.password = in.readString();
        this.authCode = in.readString();
    }

    public static final Parcelable.Creator<LoginReq> CREATOR = new Parcelable.Creator<LoginReq>() {
        @Override
        public LoginReq createFromParcel(Parcel source) {
            return new LoginReq(source);
        }

        @Override
        public LoginReq[] newArray(int size) {
            return new LoginReq[size];
        }
    };
}
