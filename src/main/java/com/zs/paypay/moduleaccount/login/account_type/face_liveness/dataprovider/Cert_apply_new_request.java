/*
 * Holds the fields of a cert_apply_new request and wraps itself as the biz content of a BaseBody.
 * It also supports Android parceling: writeToParcel writes all nineteen fields in a fixed order.
 * The Parcel constructor, used by CREATOR, and readFromParcel read them back in that same order.
 * The nested CertFileInfoRequest describes one attached file and parcels its five strings the same
 * way. Two setters ignore empty input, and getCertFileList never returns null.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

import java.util.ArrayList;
import java.util.List;

public class Cert_apply_new_request implements RequestService<Cert_apply_new_request> {
    private String certNo;
    private String certName;
    private String nationality;
    private String nationalityId;
    private String residentialAddress;
    /**
     * Boxed Long, so an unset province id stays null. The writeValue/readValue pair keeps that
     * null across parceling.
     */
    private Long provinceId;
    private String province;
    private Long cityId;
    private String city;
    /**
     * Boxed like the id fields, so an absent gender is null, not 0.
     */
    private Long gender;
    private String maritalStatus;
    private String birthDay;
    private String extension;
    private String certLevel;
    private String certLevelUp;
    private String proveMemberIdentity;
    private String businessPurpose;
    /**
     * May stay null until it is set or read from a parcel. The getter hides that null from
     * callers.
     */
    private List<CertFileInfoRequest> certFileList;
    /**
     * Boxed Integer, parceled last with writeValue, so a null source survives a round trip.
     */
    private Integer registrationSource;

    @Override
    public String getService() {
        return "cert_apply_new";
    }

    @Override
    public BaseBody<Cert_apply_new_request> createBody() {
        BaseBody<Cert_apply_new_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getCertNo() {
        return certNo;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so either one leaves the earlier value. For
     * example, setCertNo("A1") followed by setCertNo("") keeps "A1".
     */
    public void setCertNo(String certNo) {
        if (TextUtils.isEmpty(certNo)) {
            return;
        }
        this.certNo = certNo;
    }

    public String getCertName() {
        return certName;
    }

    /**
     * Same guard as setCertNo: a null or empty name is dropped and the current name is kept.
     */
    public void setCertName(String certName) {
        if (TextUtils.isEmpty(certName)) {
            return;
        }
        this.certName = certName;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * Unlike certNo and certName, this setter and the ones after it store null or empty values as
     * given.
     */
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
        // When the list is unset, a new empty ArrayList comes back that is not stored in the
        // field. Items added to that returned list never reach the request, so use setCertFileList
        // to attach files.
        return certFileList == null ? new ArrayList<>() : certFileList;
    }

    public void setCertFileList(List<CertFileInfoRequest> certFileList) {
        this.certFileList = certFileList;
    }

    public Integer getRegistrationSource() {
        return registrationSource;
    }

    public void setRegistrationSource(Integer registrationSource) {
        this.registrationSource = registrationSource;
    }

    public Cert_apply_new_request() {
    }

    /**
     * Has to read fields in exactly the order writeToParcel wrote them. Moving or skipping one
     * read would shift every later value into the wrong field or make the parcel be read as the
     * wrong type.
     */
    public void readFromParcel(Parcel in) {
        this.certNo = in.readString();
        this.certName = in.readString();
        this.nationality = in.readString();
        this.nationalityId = in.readString();
        this.residentialAddress = in.readString();
        // readValue returns Object, hence the cast. A null written by writeValue comes back as
        // null.
        this.provinceId = (Long) in.readValue(Long.class.getClassLoader());
        this.province = in.readString();
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.city = in.readString();
        this.gender = (Long) in.readValue(Long.class.getClassLoader());
        this.maritalStatus = in.readString();
        this.birthDay = in.readString();
        this.extension = in.readString();
        this.certLevel = in.readString();
        this.certLevelUp = in.readString();
        this.proveMemberIdentity = in.readString();
        this.businessPurpose = in.readString();
        // A new list is created before readList fills it, so any list held before is replaced, not
        // appended to.
        this.certFileList = new ArrayList<CertFileInfoRequest>();
        in.readList(this.certFileList, CertFileInfoRequest.class.getClassLoader());
        this.registrationSource = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "Cert_apply_new_request{" +
                "certNo='" + certNo + '\'' +
                ", certName='" + certName + '\'' +
                ", nationality='" + nationality + '\'' +
                ", nationalityId='" + nationalityId + '\'' +
                ", residentialAddress='" + residentialAddress + '\'' +
                ", provinceId=" + provinceId +
                ", province='" + province + '\'' +
                ", cityId=" + cityId +
                ", city='" + city + '\'' +
                ", gender=" + gender +
                ", maritalStatus='" + maritalStatus + '\'' +
                ", birthDay='" + birthDay + '\'' +
                ", extension='" + extension + '\'' +
                ", certLevel='" + certLevel + '\'' +
                ", certLevelUp='" + certLevelUp + '\'' +
                ", proveMemberIdentity='" + proveMemberIdentity + '\'' +
                ", businessPurpose='" + businessPurpose + '\'' +
                ", certFileList=" + certFileList +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.certNo);
        dest.writeString(this.certName);
        dest.writeString(this.nationality);
        dest.writeString(this.nationalityId);
        dest.writeString(this.residentialAddress);
        // writeValue, not writeLong, is used for the boxed fields so a null value can be written
        // and read back.
        dest.writeValue(this.provinceId);
        dest.writeString(this.province);
        dest.writeValue(this.cityId);
        dest.writeString(this.city);
        dest.writeValue(this.gender);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.birthDay);
        dest.writeString(this.extension);
        dest.writeString(this.certLevel);
        dest.writeString(this.certLevelUp);
        dest.writeString(this.proveMemberIdentity);
        dest.writeString(this.businessPurpose);
        // writeList writes each CertFileInfoRequest through its own writeToParcel. readList finds
        // that class's CREATOR through the class loader passed on the read side.
        dest.writeList(this.certFileList);
        dest.writeValue(this.registrationSource);
    }

    /**
     * Repeats the read sequence of readFromParcel field for field, so both have to change together
     * whenever writeToParcel changes.
     */
    protected Cert_apply_new_request(Parcel in) {
        this.certNo = in.readString();
        this.certName = in.readString();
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
        this.extension = in.readString();
        this.certLevel = in.readString();
        this.certLevelUp = in.readString();
        this.proveMemberIdentity = in.readString();
        this.businessPurpose = in.readString();
        this.certFileList = new ArrayList<CertFileInfoRequest>();
        in.readList(this.certFileList, CertFileInfoRequest.class.getClassLoader());
        this.registrationSource = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object. createFromParcel hands off
     * to the protected Parcel constructor.
     */
    public static final Creator<Cert_apply_new_request> CREATOR = new Creator<Cert_apply_new_request>() {
        @Override
        public Cert_apply_new_request createFromParcel(Parcel source) {
            return new Cert_apply_new_request(source);
        }

        @Override
        public Cert_apply_new_request[] newArray(int size) {
            return new Cert_apply_new_request[size];
        }
    };

    /**
     * One entry of certFileList. Its five string fields are parceled in the order fileName,
     * filePath, fileType, certFileType, facade.
     */
    public static class CertFileInfoRequest implements Parcelable {
        private String fileName;
        private String filePath;
        private String fileType;
        private String certFileType;
        /**
         * A new instance starts with "0". An instance read from a parcel gets whatever string was
         * written, which can be null.
         */
        private String facade = "0";

        public CertFileInfoRequest() {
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
            // This order is the one both readFromParcel and the Parcel constructor below follow.
            dest.writeString(this.fileName);
            dest.writeString(this.filePath);
            dest.writeString(this.fileType);
            dest.writeString(this.certFileType);
            dest.writeString(this.facade);
        }

        /**
         * Overwrites all five fields, including the "0" default of facade.
         */
        public void readFromParcel(Parcel source) {
            this.fileName = source.readString();
            this.filePath = source.readString();
            this.fileType = source.readString();
            this.certFileType = source.readString();
            this.facade = source.readString();
        }

        protected CertFileInfoRequest(Parcel in) {
            this.fileName = in.readString();
            this.filePath = in.readString();
            this.fileType = in.readString();
            this.certFileType = in.readString();
            this.facade = in.readString();
        }

        /**
         * The CREATOR that readList in the outer class uses to rebuild each file entry.
         */
        public static final Creator<CertFileInfoRequest> CREATOR = new Creator<CertFileInfoRequest>() {
            @Override
            public CertFileInfoRequest createFromParcel(Parcel source) {
                return new CertFileInfoRequest(source);
            }

            @Override
            public CertFileInfoRequest[] newArray(int size) {
                return new CertFileInfoRequest[size];
            }
        };
    }
}
