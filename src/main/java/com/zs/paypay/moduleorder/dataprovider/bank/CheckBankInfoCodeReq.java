/*
 * Collects the card details entered for binding a card and sends them as the "bind_card_apply"
 * service request: account number, card type, expiry date, CVV2, bank code and name, and the
 * reserved mobile number with its area code. createBody places this object as the biz content of a
 * new BaseBody. The same fields move through a Parcel as eight strings in one fixed order.
 * isCreditCard works out the card kind from cardType alone.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class CheckBankInfoCodeReq implements Parcelable, RequestService<CheckBankInfoCodeReq> {
    /**
     * Compares against "CC" ignoring case, so "cc" or "Cc" give true and "DC" gives false. A null
     * cardType also gives false instead of throwing, because the literal is the receiver of the
     * call.
     */
    public boolean isCreditCard(){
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

    private String cvv2;//信用卡安全码
    private String bankAcctNum;//银行卡号
    private String cardType;//卡类型
    private String validDate;//信用卡有效期
    private String bankCode;//银行编码
    private String bankName;//银行名称
    private String mobileNo;//  预留手机号码，不带区号
    /**
     * Kept apart from mobileNo, which holds the number without its area code.
     */
    private String areaCode;

    @Override
    public BaseBody<CheckBankInfoCodeReq> createBody() {
        BaseBody<CheckBankInfoCodeReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public CheckBankInfoCodeReq() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getService() {
        return "bind_card_apply";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings are written in this order: cvv2, bankAcctNum, cardType, validDate,
        // bankCode, bankName, mobileNo, areaCode. The Parcel constructor reads the same sequence,
        // so a field added on one side must go into the same slot on the other.
        dest.writeString(this.cvv2);
        dest.writeString(this.bankAcctNum);
        dest.writeString(this.cardType);
        dest.writeString(this.validDate);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.mobileNo);
        dest.writeString(this.areaCode);
    }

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

    /**
     * Recreates the request from a Parcel through the protected constructor.
     */
    public static final Creator<CheckBankInfoCodeReq> CREATOR = new Creator<CheckBankInfoCodeReq>() {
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
