/*
 * Holds a bank account entry made of a card name, number and bank code, an integer status, nif,
 * alias strings and contact strings, and moves it between Android components as a Parcelable.
 * writeToParcel, the Parcel constructor and readFromParcel all walk the ten fields in one fixed
 * order, with status as the only int among strings. toString renders every field into one line of
 * text.
 */
package com.zs.paypay.modulehome.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class Iban implements Parcelable {

    /**
     * status : 0 可用  -1 待激活
     */
    public static final int Status_To_be_activated = -1;
    public static final int Status_Usable = 0;

    private String bankCardName;
    private String bankCardNo;
    private String bankCode;
    /**
     * Nothing here limits this to the two constants above, because setStatus and both parcel
     * readers store any int. A new Iban starts at 0, the same value as Status_Usable.
     */
    private int status;

    /**
     * Optional details, each set independently; unset ones stay null and are still parceled as
     * null strings.
     */
    private String nif;
    private String aliasEmail;
    private String aliasPhone;
    private String aliasName;
    private String email;
    private String phone;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getNif() {
        return nif;
    }

    public void setNif(String nif) {
        this.nif = nif;
    }

    public String getAliasEmail() {
        return aliasEmail;
    }

    public void setAliasEmail(String aliasEmail) {
        this.aliasEmail = aliasEmail;
    }

    public String getAliasPhone() {
        return aliasPhone;
    }

    public void setAliasPhone(String aliasPhone) {
        this.aliasPhone = aliasPhone;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public String toString() {
        return "Iban{" +
                "bankCardName='" + bankCardName + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", status=" + status +
                ", nif='" + nif + '\'' +
                ", aliasEmail='" + aliasEmail + '\'' +
                ", aliasPhone='" + aliasPhone + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankCardName);
        dest.writeString(this.bankCardNo);
        dest.writeString(this.bankCode);
        dest.writeInt(this.status);
        dest.writeString(this.nif);
        dest.writeString(this.aliasEmail);
        dest.writeString(this.aliasPhone);
        dest.writeString(this.aliasName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
    }

    /**
     * Overwrites all ten fields of this instance in write order, the same steps as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.bankCardName = source.readString();
        this.bankCardNo = source.readString();
        this.bankCode = source.readString();
        this.status = source.readInt();
        this.nif = source.readString();
        this.aliasEmail = source.readString();
        this.aliasPhone = source.readString();
        this.aliasName = source.readString();
        this.email = source.readString();
        this.phone = source.readString();
    }

    public Iban() {
    }

    protected Iban(Parcel in) {
        this.bankCardName = in.readString();
        this.bankCardNo = in.readString();
        this.bankCode = in.readString();
        this.status = in.readInt();
        this.nif = in.readString();
        this.aliasEmail = in.readString();
        this.aliasPhone = in.readString();
        this.aliasName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
    }

    /**
     * The framework calls this to rebuild an Iban from a parcel. newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<Iban> CREATOR = new Parcelable.Creator<Iban>() {
        @Override
        public Iban createFromParcel(Parcel source) {
            return new Iban(source);
        }

        @Override
        public Iban[] newArray(int size) {
            return new Iban[size];
        }
    };
}
