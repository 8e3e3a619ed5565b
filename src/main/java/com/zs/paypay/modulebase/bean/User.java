/*
 * Holds one account's server-side data: login token and type, member ids and type,
 * identity-verification state, personal profile, address and level fields. It is plain state with
 * getters and setters. LocalUser keeps one instance, persists it as Gson JSON and reads its flags
 * and codes to decide login, account type and permissions. writeToParcel, readFromParcel and the
 * Parcel constructor share one field order: booleans go out as a single byte, nullable Boolean and
 * Long values through writeValue so that null survives, and ints as raw ints.
 */
package com.zs.paypay.modulebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 *
 */
public class User implements Parcelable {

    private String portrait;
    private String idCard;
    /**
     * Read by LocalUser.isRealName for personal accounts; LocalUser.setMember_cert_Info overwrites
     * it with another User's cert flag.
     */
    private boolean realName;
    /**
     * Stored as an int rather than a boolean, and parcelled with writeInt and readInt.
     */
    private int loginPasswordSet;//用户登录密码是否设置(0:未设置 1:已设置)
    /**
     * The sole input to LocalUser.isCanTrade and a required part of isRealNameAndSetPayPassword
     * for every account type.
     */
    private boolean payPasswordExit;//是否已设置支付密码
    private String tokenType;
    private String operatorId;
    /**
     * Returned by both getAccount and getMemberIdentity; there is no separate account field.
     */
    private String memberIdentity;
    private String memberId;
    /**
     * LocalUser.isLogin treats a null or empty token as logged out.
     */
    private String loginToken;
    /**
     * Compared as text by LocalUser.isPersonal and isCompany; any other value makes both return
     * false.
     */
    private String memberType; // 1 个人用户 2商家用户
    private String memberName;//用户中文名
    /**
     * Returned by LocalUser.getHideIdCard and copied by setMember_cert_Info.
     */
    private String certNo;//用户身份证/账号
    private String firstName;
    private String lastName;
    /**
     * LocalUser.getHideNameNoSplit replaces each "$" in this name with a space.
     */
    private String certName;//实名认证的名称
    private boolean cert;
    /**
     * Compared against LocalUser's CERT_STATUS constants; isCertNotEdit treats null or empty the
     * same as "0".
     */
    private String authStatus;//0实名验证未上传、1 实名验证待审核、2 实名验证已通过、3 实名验证不通过  4实名认证重审 5实名认证失效
    private boolean openMerchantService;//用户是否已开通商家服务
    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String validDate;//实名认证过期时间
    private String authAgainStatus;//0实名认证重审未上传、1 实名认证重审待审核、2 实名认证重审已通过、3 实名认证重审不通过
    /**
     * Copied by LocalUser.setMember_cert_Info together with both status codes.
     */
    private String failReason;//实名认证 失败原因或者重审失败原因
    /**
     * Boxed, so null stays distinct from false; the Parcel code uses writeValue and readValue for
     * that reason.
     */
    private Boolean needComplement;//是否补充信息
    private String country;//국가코드
    /**
     * A boxed Long like cityId and gender, so an absent value stays null through both Gson and
     * Parcel.
     */
    private Long provinceId;
    private String province;
    private Long cityId;
    private String city;
    private String countryCode;//电话区号
    private String address;//地址
    private Long gender;//性别 1 男 2 女
    /**
     * A plain string; nothing here parses or checks the date format.
     */
    private String birthDay;//生日格式为yyyy-MM-dd
    /**
     * LocalUser.getLevel reads this first, strips "LV" and parses the rest; if it is empty,
     * getLevel falls back to certLevel.
     */
    private String level;//个人用户等级 LV1，LV2，LV3

    private String maritalStatus;
    private String nationality;
    private String nationalityId;
    private String residentialAddress;

    private String businessPurpose;//业务性质
    /**
     * The fallback for LocalUser.getLevel and the value getAccountLevel returns;
     * setMember_cert_Info refreshes it.
     */
    private String certLevel;//等级 LV1 LV2
    //用户身份(个人member, 商家merchant, 商家员工merchantClerk)
    private String userIdentity;


    //1:未审核, 2:审核通过, 3:REJECTED
    private int ibanStatus;

    /**
     * Stores whatever int it is given, with no check against the 1 to 3 codes listed on the field;
     * until set, the field holds Java's default 0.
     */
    public void setIbanStatus(int ibanStatus) {
        this.ibanStatus = ibanStatus;
    }

    public int getIbanStatus() {
        return ibanStatus;
    }

    public String getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(String certLevel) {
        this.certLevel = certLevel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setCert(boolean cert) {
        this.cert = cert;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public Boolean getNeedComplement() {
        return needComplement;
    }

    public void setNeedComplement(Boolean needComplement) {
        this.needComplement = needComplement;
    }

    public boolean isOpenMerchantService() {
        return openMerchantService;
    }

    public void setOpenMerchantService(boolean openMerchantService) {
        this.openMerchantService = openMerchantService;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getAuthAgainStatus() {
        return authAgainStatus;
    }

    public void setAuthAgainStatus(String authAgainStatus) {
        this.authAgainStatus = authAgainStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Feeds realName in LocalUser.setMember_cert_Info.
     */
    public boolean isCert() {
        return cert;
    }

    /**
     * An alias for memberIdentity, used by LocalUser.getPhone and getUserRealName.
     */
    public String getAccount() {
        return memberIdentity;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public int getLoginPasswordSet() {
        return loginPasswordSet;
    }

    public void setLoginPasswordSet(int loginPasswordSet) {
        this.loginPasswordSet = loginPasswordSet;
    }

    public boolean isPayPasswordExit() {
        return payPasswordExit;
    }

    public void setPayPasswordExit(boolean payPasswordExit) {
        this.payPasswordExit = payPasswordExit;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * The same value getAccount returns; LocalUser.getAccount exposes it through this getter.
     */
    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getBusinessPurpose() {
        return businessPurpose;
    }

    public void setBusinessPurpose(String businessPurpose) {
        this.businessPurpose = businessPurpose;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; string fields are quoted and null values print
        // as null.
        return "User{" +
                "portrait='" + portrait + '\'' +
                ", idCard='" + idCard + '\'' +
                ", realName=" + realName +
                ", loginPasswordSet=" + loginPasswordSet +
                ", payPasswordExit=" + payPasswordExit +
                ", tokenType='" + tokenType + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", memberIdentity='" + memberIdentity + '\'' +
                ", memberId='" + memberId + '\'' +
                ", loginToken='" + loginToken + '\'' +
                ", memberType='" + memberType + '\'' +
                ", memberName='" + memberName + '\'' +
                ", certNo='" + certNo + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", certName='" + certName + '\'' +
                ", cert=" + cert +
                ", authStatus='" + authStatus + '\'' +
                ", openMerchantService=" + openMerchantService +
                ", validDate='" + validDate + '\'' +
                ", authAgainStatus='" + authAgainStatus + '\'' +
                ", failReason='" + failReason + '\'' +
                ", needComplement=" + needComplement +
                ", country='" + country + '\'' +
                ", provinceId=" + provinceId +
                ", province='" + province + '\'' +
                ", cityId=" + cityId +
                ", city='" + city + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", address='" + address + '\'' +
                ", gender=" + gender +
                ", birthDay='" + birthDay + '\'' +
                ", level='" + level + '\'' +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", nationality='" + nationality + '\'' +
                ", nationalityId='" + nationalityId + '\'' +
                ", residentialAddress='" + residentialAddress + '\'' +
                ", businessPurpose='" + businessPurpose + '\'' +
                ", certLevel='" + certLevel + '\'' +
                ", userIdentity='" + userIdentity + '\'' +
                ", ibanStatus=" + ibanStatus +
                '}';
    }

    /**
     * Besides direct use, Gson can build instances through this no-argument constructor, leaving
     * unset fields at their Java defaults.
     */
    public User() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: each reader must consume the same type at the same
        // position, or every later field is misread.
        dest.writeString(this.portrait);
        dest.writeString(this.idCard);
        // Booleans go out as one byte, 1 or 0; readers turn any non-zero byte back into true.
        dest.writeByte(this.realName ? (byte) 1 : (byte) 0);
        // A plain int; readInt returns it unchanged, including 0.
        dest.writeInt(this.loginPasswordSet);
        dest.writeByte(this.payPasswordExit ? (byte) 1 : (byte) 0);
        dest.writeString(this.tokenType);
        dest.writeString(this.operatorId);
        dest.writeString(this.memberIdentity);
        dest.writeString(this.memberId);
        dest.writeString(this.loginToken);
        dest.writeString(this.memberType);
        dest.writeString(this.memberName);
        dest.writeString(this.certNo);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.certName);
        dest.writeByte(this.cert ? (byte) 1 : (byte) 0);
        dest.writeString(this.authStatus);
        dest.writeByte(this.openMerchantService ? (byte) 1 : (byte) 0);
        dest.writeString(this.validDate);
        dest.writeString(this.authAgainStatus);
        dest.writeString(this.failReason);
        // writeValue stores a type tag before the value, so a null Boolean comes back as null
        // rather than false.
        dest.writeValue(this.needComplement);
        dest.writeString(this.country);
        // The same tagging is used for the Long ids and gender; readers cast the result of
        // readValue back to Long.
        dest.writeValue(this.provinceId);
        dest.writeString(this.province);
        dest.writeValue(this.cityId);
        dest.writeString(this.city);
        dest.writeString(this.countryCode);
        dest.writeString(this.address);
        dest.writeValue(this.gender);
        dest.writeString(this.birthDay);
        dest.writeString(this.level);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.nationality);
        dest.writeString(this.nationalityId);
        dest.writeString(this.residentialAddress);
        dest.writeString(this.businessPurpose);
        dest.writeString(this.certLevel);
        // Last fields in the sequence; a field appended here must also be appended at the end of
        // both readers.
        dest.writeString(this.userIdentity);
        dest.writeInt(this.ibanStatus);
    }

    /**
     * Fills an existing instance from a parcel; it mirrors the constructor line for line, so both
     * must change together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.portrait = source.readString();
        this.idCard = source.readString();
        this.realName = source.readByte() != 0;
        this.loginPasswordSet = source.readInt();
        this.payPasswordExit = source.readByte() != 0;
        this.tokenType = source.readString();
        this.operatorId = source.readString();
        this.memberIdentity = source.readString();
        this.memberId = source.readString();
        this.loginToken = source.readString();
        this.memberType = source.readString();
        this.memberName = source.readString();
        this.certNo = source.readString();
        this.firstName = source.readString();
        this.lastName = source.readString();
        this.certName = source.readString();
        this.cert = source.readByte() != 0;
        this.authStatus = source.readString();
        this.openMerchantService = source.readByte() != 0;
        this.validDate = source.readString();
        this.authAgainStatus = source.readString();
        this.failReason = source.readString();
        // The cast expects writeValue to have put a Boolean or null at this slot; any other type
        // there would throw ClassCastException.
        this.needComplement = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.country = source.readString();
        this.provinceId = (Long) source.readValue(Long.class.getClassLoader());
        this.province = source.readString();
        this.cityId = (Long) source.readValue(Long.class.getClassLoader());
        this.city = source.readString();
        this.countryCode = source.readString();
        this.address = source.readString();
        this.gender = (Long) source.readValue(Long.class.getClassLoader());
        this.birthDay = source.readString();
        this.level = source.readString();
        this.maritalStatus = source.readString();
        this.nationality = source.readString();
        this.nationalityId = source.readString();
        this.residentialAddress = source.readString();
        this.businessPurpose = source.readString();
        this.certLevel = source.readString();
        this.userIdentity = source.readString();
        // The final read; if the readers fell out of step with writeToParcel, the position would
        // be wrong for whatever follows this User in the same parcel, such as LocalUser's
        // accountNum.
        this.ibanStatus = source.readInt();
    }

    /**
     * Used by CREATOR; builds a new User by reading the fields in exactly the order writeToParcel
     * wrote them.
     */
    protected User(Parcel in) {
        this.portrait = in.readString();
        this.idCard = in.readString();
        this.realName = in.readByte() != 0;
        this.loginPasswordSet = in.readInt();
        this.payPasswordExit = in.readByte() != 0;
        this.tokenType = in.readString();
        this.operatorId = in.readString();
        this.memberIdentity = in.readString();
        this.memberId = in.readString();
        this.loginToken = in.readString();
        this.memberType = in.readString();
        this.memberName = in.readString();
        this.certNo = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.certName = in.readString();
        this.cert = in.readByte() != 0;
        this.authStatus = in.readString();
        this.openMerchantService = in.readByte() != 0;
        this.validDate = in.readString();
        this.authAgainStatus = in.readString();
        this.failReason = in.readString();
        this.needComplement = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.country = in.readString();
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.province = in.readString();
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.city = in.readString();
        this.countryCode = in.readString();
        this.address = in.readString();
        this.gender = (Long) in.readValue(Long.class.getClassLoader());
        this.birthDay = in.readString();
        this.level = in.readString();
        this.maritalStatus = in.readString();
        this.nationality = in.readString();
        this.nationalityId = in.readString();
        this.residentialAddress = in.readString();
        this.businessPurpose = in.readString();
        this.certLevel = in.readString();
        this.userIdentity = in.readString();
        // Ends where writeToParcel ended, leaving the parcel positioned at the next value.
        this.ibanStatus = in.readInt();
    }

    /**
     * Lets Parcel-based code rebuild Users, including the one LocalUser nests with
     * writeParcelable.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array whose slots are all null; Parcel fills them when reading typed
            // arrays.
            return new User[size];
        }
    };
}
