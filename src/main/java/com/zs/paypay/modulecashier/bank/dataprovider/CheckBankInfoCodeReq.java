/*
 * Card details for the "bind_card_apply" service: CVV2, account number, card type, expiry, bank
 * code and name, plus a mobile number with its area code. Callers fill the fields through setters,
 * then createBody places the instance as biz content of a new BaseBody. isCreditCard derives a
 * flag from cardType alone. Writing to a Parcel and reading back copies all eight strings in one
 * fixed order.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 检查银行卡号信息
 */
public class CheckBankInfoCodeReq implements Parcelable, RequestService<CheckBankInfoCodeReq> {

    private String cvv2;
    private String bankAcctNum;
    private String cardType;
    private String validDate;
    private String bankCode;
    private String bankName;
    private String mobileNo;
    private String areaCode;

    @Override
    public BaseBody<CheckBankInfoCodeReq> createBody() {
        BaseBody<CheckBankInfoCodeReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    /**
     * Calling equalsIgnoreCase on the literal means a null cardType yields false instead of
     * throwing. For example, "cc" and "CC" both yield true, while "DC" yields false.
     */
    public boolean isCreditCard() {
        return "CC".equalsIgnoreCase(cardType);
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBankAcctNum() {
        return bankAcctNum;
    }

    public String getCardType() {
        return cardType;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setBankAcctNum(String bankAcctNum) {
        this.bankAcctNum = bankAcctNum;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public CheckBankInfoCodeReq() {
    }

    @Override
    public String getService() {
        // This service name differs from the class name, so any code that looks up this request by
        // service must use this string.
        return "bind_card_apply";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight writes in a fixed order that the Parcel constructor repeats exactly. A new field
        // must go at the same position in both methods, or every later field shifts into the wrong
        // slot.
        dest.writeString(this.cvv2);
        dest.writeString(this.bankAcctNum);
        dest.writeString(this.cardType);
        dest.writeString(this.validDate);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.mobileNo);
        dest.writeString(this.areaCode);
    }

    /**
     * Reads in the same order that writeToParcel wrote, from cvv2 through areaCode.
     */
    protected CheckBankInfoCodeReq(Parcel in) {
        this.cvv2 = in.readString();
        this.bankAcctNum = in.readString();
        this.cardType = in.readString();
        this.validDate = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.mobileNo = in.readString();
        this.areaCode = in.readString();
    }

    public static final Parcelable.Creator<CheckBankInfoCodeReq> CREATOR = new Parcelable.Creator<CheckBankInfoCodeReq>() {
        @Override
        public CheckBankInfoCodeReq createFromParcel(Parcel source) {
            return new CheckBankInfoCodeReq(source);
        }

        @Override
        public CheckBankInfoCodeReq[] newArray(int size) {
            return new CheckBankInfoCodeReq[size];
        }
    };
}
