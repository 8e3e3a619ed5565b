/*
 * Bundles a serial number and a login password for the "register_advance" service and hands itself
 * to a new BaseBody as the biz content. Its Parcel form is the two strings, serial number first.
 */
package com.zs.paypay.moduleaccount.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class RegisterConfirmReq implements Parcelable, RequestService<RegisterConfirmReq> {

    /**
     * These fields are package-private rather than private, so other classes in dataprovider can
     * read or set them without going through the accessors.
     */
    String serialNo;
    String loginPassword;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * getPassword and setPassword work on the loginPassword field; the accessor names differ from
     * the field name.
     */
    public String getPassword() {
        return loginPassword;
    }

    public void setPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNo);
        dest.writeString(this.loginPassword);
    }

    public RegisterConfirmReq() {
    }

    /**
     * Must read serialNo before loginPassword, the same order writeToParcel uses. Swapping the
     * order on either side would swap the two values on the receiving end.
     */
    protected RegisterConfirmReq(Parcel in) {
        this.serialNo = in.readString();
        this.loginPassword = in.readString();
    }

    public static final Parcelable.Creator<RegisterConfirmReq> CREATOR = new Parcelable.Creator<RegisterConfirmReq>() {
        @Override
        public RegisterConfirmReq createFromParcel(Parcel source) {
            return new RegisterConfirmReq(source);
        }

        @Override
        public RegisterConfirmReq[] newArray(int size) {
            return new RegisterConfirmReq[size];
        }
    };

    @Override
    public String getService() {
        return "register_advance";
    }

    /**
     * biz_content 直接封装当前 bean
     */
    @Override
    public BaseBody<RegisterConfirmReq> createBody() {
        final BaseBody<RegisterConfirmReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
