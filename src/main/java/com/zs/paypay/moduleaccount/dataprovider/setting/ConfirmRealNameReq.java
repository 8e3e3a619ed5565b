package com.zs.paypay.moduleaccount.dataprovider.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * The member's identity data: the ID (tax) number for a pay-password reset ("reset_pay_pwd_apply"),
 * and the full real-name data on the real-name screen. Passed between screens as a Parcelable.
 */
public class ConfirmRealNameReq implements Parcelable, RequestService<ConfirmRealNameReq> {

    private String firstName;
    private String lastName;
    private String certName;
    private String certNo;
    private Long gender;
    private String birthDay;
    private String province;
    private Long provinceId;
    private String city;
    private Long cityId;

    public ConfirmRealNameReq() {
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    @Override
    public String getService() {
        return "reset_pay_pwd_apply";
    }

    @Override
    public BaseBody<ConfirmRealNameReq> createBody() {
        BaseBody<ConfirmRealNameReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.certName);
        dest.writeString(this.certNo);
        dest.writeValue(this.gender);
        dest.writeString(this.birthDay);
        dest.writeString(this.province);
        dest.writeValue(this.provinceId);
        dest.writeString(this.city);
        dest.writeValue(this.cityId);
    }

    protected ConfirmRealNameReq(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.certName = in.readString();
        this.certNo = in.readString();
        this.gender = (Long) in.readValue(Long.class.getClassLoader());
        this.birthDay = in.readString();
        this.province = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.city = in.readString();
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConfirmRealNameReq> CREATOR = new Parcelable.Creator<ConfirmRealNameReq>() {
        @Override
        public ConfirmRealNameReq createFromParcel(Parcel source) {
            return new ConfirmRealNameReq(source);
        }

        @Override
        public ConfirmRealNameReq[] newArray(int size) {
            return new ConfirmRealNameReq[size];
        }
    };
}
