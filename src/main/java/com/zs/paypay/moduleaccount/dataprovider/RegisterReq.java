/*
 * Describes a registration application for the "register_apply" service: account identity, account
 * type, area code and verification code. Callers fill it through its accessors, and createBody
 * places it into a raw BaseBody as the biz content. It crosses component boundaries through a
 * Parcel that stores the four strings in declaration order.
 */
package com.zs.paypay.moduleaccount.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Implements RequestService without a type argument. As a result createBody returns a raw
 * BaseBody, and callers get no compile-time check on the type of the biz content.
 */
public class RegisterReq implements RequestService {

    private static final long serialVersionUID = -4873691563532572618L;
    /**
     * 注册账户名
     */
    public String memberIdentity;

    /**
     * 账户类型
     */
    public String memberType;

    /**
     * 区号
     */
    private String areaCode;

    /**
     * 验证码
     */
    private String authCode;

    @Override
    public String getService() {
        return "register_apply";
    }

    @Override
    public BaseBody createBody() {
        final BaseBody baseBody = new BaseBody();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public RegisterReq() {
        super();
    }


    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberIdentity);
        dest.writeString(this.memberType);
        dest.writeString(this.areaCode);
        dest.writeString(this.authCode);
    }

    /**
     * Reads identity, type, area code and auth code, the same order writeToParcel uses. All four
     * are strings, so a reordering on one side would not fail; it would silently shift the values
     * into the wrong fields.
     */
    protected RegisterReq(Parcel in) {
        this.memberIdentity = in.readString();
        this.memberType = in.readString();
        this.areaCode = in.readString();
        this.authCode = in.readString();
    }

    public static final Parcelable.Creator<RegisterReq> CREATOR = new Parcelable.Creator<RegisterReq>() {
        @Override
        public RegisterReq createFromParcel(Parcel source) {
            return new RegisterReq(source);
        }

        @Override
        public RegisterReq[] newArray(int size) {
            return new RegisterReq[size];
        }
    };
}
