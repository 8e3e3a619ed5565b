/*
 * Holds personal, address, login and certification-file details as one object, moves them between
 * Android components as a Parcelable, and copies some of them into a certification apply request.
 * writeToParcel writes the fields, and both the Parcel constructor and readFromParcel read them
 * back in the same order. A Parcel carries no field names, so if these three fall out of step,
 * every later value lands in the wrong field. getCert_apply_request maps the identity, address and
 * file fields into the request, and getLevelNum turns the level text into a number.
 */
package com.zs.paypay.moduleaccount.setting.picker;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zs.paypay.moduleaccount.data.CertFile;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.modulebase.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户信息类
 */
public class AccountInfo implements Parcelable {
    /**
     * Leaves every reference field null and the flag false, so callers fill the object through the
     * setters before use.
     */
    public AccountInfo() {

    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; the Long ids and gender use
     * readValue, so a null written by writeValue comes back as null instead of failing or becoming
     * 0.
     */
    protected AccountInfo(Parcel in) {
        proveMemberIdentity = in.readString();
        name = in.readString();
        certNo = in.readString();
        nationality = in.readString();
        nationalityId = in.readString();
        residentialAddress = in.readString();
        provinceId = (Long) in.readValue(Long.class.getClassLoader());
        province = in.readString();
        cityId = (Long) in.readValue(Long.class.getClassLoader());
        city = in.readString();
        gender = (Long) in.readValue(Long.class.getClassLoader());
        maritalStatus = in.readString();
        birthDay = in.readString();
        level = in.readString();
        serialNo = in.readString();
        registerNum = in.readString();
        loginPass = in.readString();
        businessPurpose = in.readString();
        // Rebuilt through CertFile.CREATOR; a list written as null by writeTypedList reads back as
        // null, not as an empty list.
        certFileList = in.createTypedArrayList(CertFile.CREATOR);
        // The flag travels as one byte, 1 for true and 0 for false, so any non-zero byte reads as
        // true.
        needActivateKWIk = in.readByte() != 0;
        knowWhereId = in.readString();
        knowWhere = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances, for example when the object is passed
     * in an Intent extra or Bundle, and to size arrays of them.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            return new AccountInfo(in);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };


    private String proveMemberIdentity;

    private String name;

    private String certNo;

    private String nationality;

    private String nationalityId;

    private String residentialAddress;

    /**
     * A boxed Long, so an unset province can be null; cityId and gender work the same way, and
     * writeValue and readValue keep that null across a Parcel.
     */
    private Long provinceId;

    private String province;

    private Long cityId;

    private String city;

    private Long gender;

    private String maritalStatus;

    private String birthDay;

    private String level;

    private String serialNo;

    private String registerNum;

    private String loginPass;

    private String businessPurpose;

    /**
     * Attached certification files; getCert_apply_request copies each entry into the request, and
     * Parcel round trips go through CertFile.CREATOR.
     */
    private List<CertFile> certFileList;

    /**
     * Not copied into the cert apply request; it is only carried with the object and through the
     * Parcel.
     */
    private boolean needActivateKWIk;

    private String knowWhereId;

    private String knowWhere;

    /**
     * Copies fields one by one from the given info, which must not be null, into a new request.
     * serialNo, registerNum, loginPass, businessPurpose, proveMemberIdentity, the know-where
     * fields and the flag are left out. Values are passed as they are, so a null field stays null
     * in the request.
     */
    public static Cert_apply_request getCert_apply_request(AccountInfo accountInfo) {
        Cert_apply_request cert_apply_request = new Cert_apply_request();
        cert_apply_request.setCertLevel(accountInfo.getLevel());
        cert_apply_request.setCertName(accountInfo.getName());
        cert_apply_request.setCertNo(accountInfo.getCertNo());
        cert_apply_request.setBirthDay(accountInfo.getBirthDay());
        cert_apply_request.setMaritalStatus(accountInfo.getMaritalStatus());
        cert_apply_request.setGender(accountInfo.getGender());
        cert_apply_request.setProvince(accountInfo.getProvince());
        cert_apply_request.setProvinceId(accountInfo.getProvinceId());
        cert_apply_request.setCity(accountInfo.getCity());
        cert_apply_request.setCityId(accountInfo.getCityId());
        cert_apply_request.setResidentialAddress(accountInfo.getResidentialAddress());
        cert_apply_request.setNationality(accountInfo.getNationality());
        cert_apply_request.setNationalityId(accountInfo.getNationalityId());

        List<CertFile> certFileList1 = accountInfo.getCertFileList();
        // A null or empty list skips the loop and leaves the request's file list unset, rather
        // than setting an empty list.
        if (certFileList1 != null && !certFileList1.isEmpty()) {
            List<Cert_apply_request.CertFileInfoRequest> certFileInfos = new ArrayList<>();
            // Each CertFile becomes one new CertFileInfoRequest, in the same order and with its
            // five properties copied, so two files give a two-entry list.
            for (int i = 0; i < certFileList1.size(); i++) {
                Cert_apply_request.CertFileInfoRequest certFileInfoRequest = new Cert_apply_request.CertFileInfoRequest();
                CertFile certFile = certFileList1.get(i);
                certFileInfoRequest.setCertFileType(certFile.getCertFileType());
                certFileInfoRequest.setFileName(certFile.getFileName());
                certFileInfoRequest.setFilePath(certFile.getFilePath());
                certFileInfoRequest.setFileType(certFile.getFileType());
                certFileInfoRequest.setFacade(certFile.getFacade());
                certFileInfos.add(certFileInfoRequest);
            }
            cert_apply_request.setCertFileList(certFileInfos);
        }

        return cert_apply_request;
    }

    public boolean isNeedActivateKWIk() {
        return needActivateKWIk;
    }

    public void setNeedActivateKWIk(boolean needActivateKWIk) {
        this.needActivateKWIk = needActivateKWIk;
    }

    public List<CertFile> getCertFileList() {
        return certFileList;
    }


    /**
     * Upper-cases the level and removes every LV before converting, so lv3 and LV3 both give 3. A
     * null or empty level gives -1 without calling the parser, and text that is still not a number
     * is left to NumberUtils.strToInt.
     */
    public int getLevelNum(){
        if (TextUtils.isEmpty(level)){
            return -1;
        }
        return NumberUtils.strToInt(level.toUpperCase().replace("LV", ""));
    }

    public String getProveMemberIdentity() {
        return proveMemberIdentity;
    }

    public void setProveMemberIdentity(String proveMemberIdentity) {
        this.proveMemberIdentity = proveMemberIdentity;
    }

    public void setCertFileList(List<CertFile> certFileList) {
        this.certFileList = certFileList;
    }

    public String getBusinessPurpose() {
        return businessPurpose;
    }

    public void setBusinessPurpose(String businessPurpose) {
        this.businessPurpose = businessPurpose;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public String getKnowWhereId() {
        return knowWhereId;
    }

    public void setKnowWhereId(String knowWhereId) {
        this.knowWhereId = knowWhereId;
    }

    public String getKnowWhere() {
        return knowWhere;
    }

    public void setKnowWhere(String knowWhere) {
        this.knowWhere = knowWhere;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the Parcel layout that the Parcel constructor and readFromParcel
     * read, so adding, removing or reordering a field means changing all three together; the flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(proveMemberIdentity);
        dest.writeString(name);
        dest.writeString(certNo);
        dest.writeString(nationality);
        dest.writeString(nationalityId);
        dest.writeString(residentialAddress);
        // writeValue encodes a null Long, whereas writeLong on a null Long would throw when
        // unboxing.
        dest.writeValue(provinceId);
        dest.writeString(province);
        dest.writeValue(cityId);
        dest.writeString(city);
        dest.writeValue(gender);
        dest.writeString(maritalStatus);
        dest.writeString(birthDay);
        dest.writeString(level);
        dest.writeString(serialNo);
        dest.writeString(registerNum);
        dest.writeString(loginPass);
        dest.writeString(businessPurpose);
        // Writes each CertFile through its own writeToParcel; a null list is recorded as null.
        dest.writeTypedList(certFileList);
        dest.writeByte((byte) (needActivateKWIk ? 1 : 0));
        dest.writeString(knowWhereId);
        dest.writeString(knowWhere);
    }

    /**
     * Refills this existing instance with the same read sequence as the Parcel constructor. The
     * Parcel must be positioned at the start of data produced by writeToParcel, or every field is
     * read shifted.
     */
    public void readFromParcel(Parcel source) {
        this.proveMemberIdentity = source.readString();
        this.name = source.readString();
        this.certNo = source.readString();
        this.nationality = source.readString();
        this.nationalityId = source.readString();
        this.residentialAddress = source.readString();
        this.provinceId = (Long) source.readValue(Long.class.getClassLoader());
        this.province = source.readString();
        this.cityId = (Long) source.readValue(Long.class.getClassLoader());
        this.city = source.readString();
        this.gender = (Long) source.readValue(Long.class.getClassLoader());
        this.maritalStatus = source.readString();
        this.birthDay = source.readString();
        this.level = source.readString();
        this.serialNo = source.readString();
        this.registerNum = source.readString();
        this.loginPass = source.readString();
        this.businessPurpose = source.readString();
        this.certFileList = source.createTypedArrayList(CertFile.CREATOR);
        this.needActivateKWIk = source.readByte() != 0;
        this.knowWhereId = source.readString();
        this.knowWhere = source.readString();
    }
}
