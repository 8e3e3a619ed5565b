/*
 * Describes one uploaded certificate file and lets it pass between Android components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel move the same five strings
 * in one fixed order: fileName, filePath, fileType, certFileType, facade. Adding, removing or
 * reordering a field must be done in all three places at once, or every later field is read into
 * the wrong slot.
 */
package com.zs.paypay.moduleaccount.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CertFile implements Parcelable {
    //文件名
    private String fileName;
    //文件在服务器上的路径
    private String filePath;
    //文件相应的格式
    private String fileType;
    //NIF 证件身份证
    private String certFileType;
    //01:正面
    //02:反面
    private String facade;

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.fileType);
        dest.writeString(this.certFileType);
        dest.writeString(this.facade);
    }

    /**
     * Overwrites this existing instance in place from a parcel written by writeToParcel; its read
     * order must match that write order, just like the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.fileName = source.readString();
        this.filePath = source.readString();
        this.fileType = source.readString();
        this.certFileType = source.readString();
        this.facade = source.readString();
    }

    public CertFile() {
    }

    protected CertFile(Parcel in) {
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileType = in.readString();
        this.certFileType = in.readString();
        this.facade = in.readString();
    }

    /**
     * The Android framework looks up this public static field by name to rebuild instances, so it
     * must keep the name CREATOR.
     */
    public static final Parcelable.Creator<CertFile> CREATOR = new Parcelable.Creator<CertFile>() {
        @Override
        public CertFile createFromParcel(Parcel source) {
            return new CertFile(source);
        }

        @Override
        public CertFile[] newArray(int size) {
            return new CertFile[size];
        }
    };
}
