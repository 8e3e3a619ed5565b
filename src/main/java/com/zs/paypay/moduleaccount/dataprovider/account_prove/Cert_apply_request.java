/*
 * Collects personal details and attached certificate files for a "cert_apply" request and hands
 * the object itself to a new BaseBody as the biz content. The nested CertFileInfoRequest entries
 * describe the files and are Parcelable, so the whole request, file list included, can be
 * flattened to a Parcel. Reading back goes through the protected constructor (used by CREATOR) or
 * through readFromParcel on an existing instance. Both follow the exact order of writeToParcel.
 * The setters for certNo and certName ignore empty input, so earlier values survive blank updates.
 */
package com.zs.paypay.moduleaccount.dataprovider.account_prove;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请个人证书
 */
public class Cert_apply_request implements RequestService<Cert_apply_request> {

    /**
     * A boxed Integer, so an unset source stays null. It has a setter but no getter and is written
     * last in the Parcel.
     */
    private Integer registrationSource;

    private String certNo;
    private String certName;
    private String nationality;
    private String nationalityId;
    private String residentialAddress;
    /**
     * provinceId, cityId and gender are boxed Longs written with writeValue and read with
     * readValue, which keeps null distinct from a real number. A primitive field could not keep
     * that difference.
     */
    private Long provinceId;
    private String province;
    private Long cityId;
    private String city;
    private Long gender;
    private String maritalStatus;
    private String birthDay;
    private String extension;
    private String certLevel;
    private String certLevelUp;
    private String proveMemberIdentity;
    private String businessPurpose;

    /**
     * Stays null until it is set or read from a Parcel. See getCertFileList for how a null list is
     * reported.
     */
    private List<CertFileInfoRequest> certFileList;

    /**
     * Describes one attached file with name, path, type, certificate file type and the facade
     * flag. Its five strings are written in a fixed order, which both the Parcel constructor and
     * readFromParcel repeat.
     */
    public static class CertFileInfoRequest implements Parcelable {
        private String fileName;
        private String filePath;
        private String fileType;
        private String certFileType;
        //是否正面：1-反面；0-正面
        private String facade = "0";

        public CertFileInfoRequest() {

        }

        protected CertFileInfoRequest(Parcel in) {
            fileName = in.readString();
            filePath = in.readString();
            fileType = in.readString();
            certFileType = in.readString();
            facade = in.readString();
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getCertFileType() {
            return certFileType;
        }

        public void setCertFileType(String certFileType) {
            this.certFileType = certFileType;
        }

        public String getFacade() {
            return facade;
        }

        public void setFacade(String facade) {
            this.facade = facade;
        }

        /**
         * Builds a string of all five fields with each value in single quotes. A null field prints
         * as 'null', which looks the same as the text null.
         */
        @Override
        public String toString() {
            return "CertFileInfoRequest{" +
                    "fileName='" + fileName + '\'' +
                    ", filePath='" + filePath + '\'' +
                    ", fileType='" + fileType + '\'' +
                    ", certFileType='" + certFileType + '\'' +
                    ", facade='" + facade + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileName);
            dest.writeString(filePath);
            dest.writeString(fileType);
            dest.writeString(certFileType);
            dest.writeString(facade);
        }

        /**
         * Fills an existing instance using the same five-string layout as the Parcel constructor.
         * The Parcel must be positioned at the start of an entry written by writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            fileName = in.readString();
            filePath = in.readString();
            fileType = in.readString();
            certFileType = in.readString();
            facade = in.readString();
        }

        public static final Parcelable.Creator<CertFileInfoRequest> CREATOR = new Parcelable.Creator<CertFileInfoRequest>() {
            @Override
            public CertFileInfoRequest createFromParcel(Parcel in) {
                return new CertFileInfoRequest(in);
            }

            @Override
            public CertFileInfoRequest[] newArray(int size) {
                return new CertFileInfoRequest[size];
            }
        };
    }

    @Override
    public String getService() {
        return "cert_apply";
    }

    @Override
    public BaseBody<Cert_apply_request> createBody() {
        final BaseBody<Cert_apply_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        // Null or empty input is ignored rather than clearing the field. Once certNo is set, it
        // can only be replaced by another non-empty value.
        if (TextUtils.isEmpty(certNo)) {
            return;
        }
        this.certNo = certNo;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        // Same rule as setCertNo: an empty name leaves the previous value in place.
        if (TextUtils.isEmpty(certName)) {
            return;
        }
        this.certName = certName;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(String certLevel) {
        this.certLevel = certLevel;
    }

    public String getCertLevelUp() {
        return certLevelUp;
    }

    public void setCertLevelUp(String certLevelUp) {
        this.certLevelUp = certLevelUp;
    }

    public String getProveMemberIdentity() {
        return proveMemberIdentity;
    }

    public void setProveMemberIdentity(String proveMemberIdentity) {
        this.proveMemberIdentity = proveMemberIdentity;
    }

    public String getBusinessPurpose() {
        return businessPurpose;
    }

    public void setBusinessPurpose(String businessPurpose) {
        this.businessPurpose = businessPurpose;
    }

    public List<CertFileInfoRequest> getCertFileList() {
        // A null list is reported as a new empty ArrayList that is not stored in the field. Adding
        // to that returned list has no effect on the request, so files must be attached through
        // setCertFileList.
        return certFileList == null ? new ArrayList<>() : certFileList;
    }

    public void setCertFileList(List<CertFileInfoRequest> certFileList) {
        this.certFileList = certFileList;
    }

    public void setRegistrationSource(Integer registrationSource) {
        this.registrationSource = registrationSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Cert_apply_request() {

    }

    /**
     * The order of fields here defines the Parcel layout: strings and boxed values interleave, the
     * file list comes next, and registrationSource is last. Both readers follow this order item by
     * item, so any insertion here must be repeated in the other two places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certNo);
        dest.writeString(certName);
        dest.writeString(nationality);
        dest.writeString(nationalityId);
        dest.writeString(residentialAddress);
        dest.writeValue(provinceId);
        dest.writeString(province);
        dest.writeValue(cityId);
        dest.writeString(city);
        dest.writeValue(gender);
        dest.writeString(maritalStatus);
        dest.writeString(birthDay);
        dest.writeString(extension);
        dest.writeString(certLevel);
        dest.writeString(certLevelUp);
        dest.writeString(proveMemberIdentity);
        dest.writeString(businessPurpose);
        dest.writeList(certFileList);
        dest.writeValue(registrationSource);
    }

    /**
     * Re-reads every field into this instance and overwrites all current values, including ones
     * the guarded setters would have kept. It does the same work as the protected constructor.
     */
    public void readFromParcel(Parcel in) {
        certNo = in.readString();
        certName = in.readString();
        nationality = in.readString();
        nationalityId = in.readString();
        residentialAddress = in.readString();
        // readValue with the Long class loader returns the boxed Long, or the null, that
        // writeValue stored.
        provinceId = (Long) in.readValue(Long.class.getClassLoader());
        province = in.readString();
        cityId = (Long) in.readValue(Long.class.getClassLoader());
        city = in.readString();
        gender = (Long) in.readValue(Long.class.getClassLoader());
        maritalStatus = in.readString();
        birthDay = in.readString();
        extension = in.readString();
        certLevel = in.readString();
        certLevelUp = in.readString();
        proveMemberIdentity = in.readString();
        businessPurpose = in.readString();
        // The field is replaced by a new ArrayList before readList fills it, so after a read
        // certFileList is not null even when no files were written.
        certFileList = new ArrayList<>();
        in.readList(certFileList, CertFileInfoRequest.class.getClassLoader());
        registrationSource = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR. Its body matches readFromParcel, so a layout change must be made in
     * writeToParcel, here and in readFromParcel together.
     */
    protected Cert_apply_request(Parcel in) {
        certNo = in.readString();
        certName = in.readString();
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
        extension = in.readString();
        certLevel = in.readString();
        certLevelUp = in.readString();
        proveMemberIdentity = in.readString();
        businessPurpose = in.readString();
        certFileList = new ArrayList<>();
        in.readList(certFileList, CertFileInfoRequest.class.getClassLoader());
        registrationSource = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets Android rebuild requests, and arrays of them, from a Parcel by calling the protected
     * constructor.
     */
    public static final Parcelable.Creator<Cert_apply_request> CREATOR = new Parcelable.Creator<Cert_apply_request>() {
        @Override
        public Cert_apply_request createFromParcel(Parcel in) {
            return new Cert_apply_request(in);
        }

        @Override
        public Cert_apply_request[] newArray(int size) {
            return new Cert_apply_request[size];
        }
    };
}
