/*
 * Carries a member's profile edits (nationality, address, province and city, gender, marital
 * status, birth day, serial number) as the business content of a request body, and lets the same
 * object pass between Android components as a Parcelable. createBody wraps this instance itself,
 * and getService names the service the request belongs to. writeToParcel, readFromParcel and the
 * Parcel constructor all use one fixed field order, which must stay identical across the three.
 */
package com.zs.paypay.moduleaccount.dataprovider.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Update_member_base_Info_request implements RequestService<Update_member_base_Info_request> {
    private String nationality;
    private String nationalityId;
    private String residentialAddress;
    /**
     * The ids and gender are boxed Longs so they can be null; they are written with writeValue,
     * which stores a type marker, so a null survives the round trip where writeLong could not take
     * it.
     */
    private Long provinceId;
    private String province;
    private Long cityId;
    private String city;
    private Long gender;
    private String maritalStatus;
    private String birthDay;
    private String serialNo;

    @Override
    public BaseBody<Update_member_base_Info_request> createBody() {
        BaseBody<Update_member_base_Info_request> baseBody = new BaseBody<>();
        // The body receives this very instance as its business content, so the fields set
        // beforehand are what it carries.
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Long getGender() {
        return gender;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Update_member_base_Info_request() {
    }

    @Override
    public int describeContents() {
        // Zero because only strings and boxed numbers are written, with no file descriptors or
        // other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout: both readers read in exactly this sequence. A
        // field added here must go in the same position in readFromParcel and the constructor, or
        // every later field is read shifted and gets the wrong value or type.
        dest.writeString(this.nationality);
        dest.writeString(this.nationalityId);
        dest.writeString(this.residentialAddress);
        dest.writeValue(this.provinceId);
        dest.writeString(this.province);
        dest.writeValue(this.cityId);
        dest.writeString(this.city);
        dest.writeValue(this.gender);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.birthDay);
        dest.writeString(this.serialNo);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, in the same
     * order.
     */
    public void readFromParcel(Parcel source) {
        this.nationality = source.readString();
        this.nationalityId = source.readString();
        this.residentialAddress = source.readString();
        // readValue returns null when null was written, and the cast then simply yields a null
        // Long.
        this.provinceId = (Long) source.readValue(Long.class.getClassLoader());
        this.province = source.readString();
        this.cityId = (Long) source.readValue(Long.class.getClassLoader());
        this.city = source.readString();
        this.gender = (Long) source.readValue(Long.class.getClassLoader());
        this.maritalStatus = source.readString();
        this.birthDay = source.readString();
        this.serialNo = source.readString();
    }

    /**
     * Used only by CREATOR to rebuild an instance from a parcel.
     */
    protected Update_member_base_Info_request(Parcel in) {
        this.nationality = in.readString();
        this.nationalityId = in.readString();
        this.residentialAddress = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.province = in.readString();
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.city = in.readString();
        this.gender = (Long) in.readValue(Long.class.getClassLoader());
        this.maritalStatus = in.readString();
        this.birthDay = in.readString();
        this.serialNo = in.readString();
    }

    @Override
    public String getService() {
        // Fixed service name this request type reports through RequestService.
        return "update_member_base_info";
    }

    /**
     * Android locates this static field by the name CREATOR when unparceling; renaming or removing
     * it breaks reading this type back from a parcel.
     */
    public static final Parcelable.Creator<Update_member_base_Info_request> CREATOR = new Parcelable.Creator<Update_member_base_Info_request>() {
        @Override
        public Update_member_base_Info_request createFromParcel(Parcel source) {
            return new Update_member_base_Info_request(source);
        }

        @Override
        public Update_member_base_Info_request[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Update_member_base_Info_request[size];
        }
    };
}
