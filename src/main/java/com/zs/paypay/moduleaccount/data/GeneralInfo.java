package com.zs.paypay.moduleaccount.data;

/**
 * The member's base information as query_member_base_info returns it.
 */
public class GeneralInfo {

    private String birthDay;
    private String maritalStatus;
    private Long gender;
    private String nationality;
    private String nationalityId;
    private String country;
    private String province;
    private Long provinceId;
    private String city;
    private Long cityId;
    private String residentialAddress;
    private String businessPurpose;
    // the member still has to complete this information
    private boolean needComplement;

    public String getBirthDay() {
        return birthDay;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public Long getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getBusinessPurpose() {
        return businessPurpose;
    }

    public boolean isNeedComplement() {
        return needComplement;
    }
}
