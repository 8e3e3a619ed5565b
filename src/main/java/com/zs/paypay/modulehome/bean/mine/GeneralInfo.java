package com.zs.paypay.modulehome.bean.mine;

/**
 * query_member_base_info: the member's basic information (birthday, address, gender...), and
 * whether some of it still has to be filled in.
 */
public class GeneralInfo {
    private Boolean needComplement;
    private String birthDay;
    private String province;
    private Long provinceId;
    private String city;
    private Long cityId;
    private String country;
    private Long gender;
    private String nationality;
    private String nationalityId;
    private String maritalStatus;
    private String residentialAddress;
    private String businessPurpose;

    public Boolean isNeedComplement() {
        return needComplement;
    }

    public String getBirthDay() {
        return birthDay;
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

    public String getCountry() {
        return country;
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

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public String getBusinessPurpose() {
        return businessPurpose;
    }
}
