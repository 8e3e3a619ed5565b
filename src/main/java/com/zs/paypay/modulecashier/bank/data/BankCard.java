/*
 * Holds the card-bin lookup result for one bank card as plain strings and makes it Parcelable so
 * it can be passed between Android components. Values are set through setters or restored from a
 * Parcel. writeToParcel and the Parcel constructor must handle the same nine fields in the same
 * order, or every field after a mismatch reads the wrong value.
 */
package com.zs.paypay.modulecashier.bank.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行卡管理pojo命名--项目命名风格BankCard
 */

public class BankCard implements Parcelable{
    /**
     * 银行编码
     */
    private String bankCode;
    /**
     * 银行编号
     */
    private String bankNo;
    /**
     * 卡BIN编号
     */
    private String binNo;
    /**
     * 卡长度
     */
    private String cardLength;
    /**
     * 卡名称
     */
    private String cardName;

    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 卡类型S储蓄卡C信用卡
     */
    private String cardType;
    /**
     * 银行卡号
     */
    private String bankCardNum;

    /**
     * The bind-confirm flag is kept as a raw string with no conversion to boolean, so callers must
     * compare its text.
     */
    public String getNeedBindCardConfirm() {
        return needBindCardConfirm;
    }

    public void setNeedBindCardConfirm(String needBindCardConfirm) {
        this.needBindCardConfirm = needBindCardConfirm;
    }

    /**
     * 是否需要绑卡确认
     */

    private String needBindCardConfirm;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBinNo(String binNo) {
        this.binNo = binNo;
    }

    public void setCardLength(String cardLength) {
        this.cardLength = cardLength;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * cardType is stored as given; nothing here checks it against the S/C codes described on the
     * field.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBinNo() {
        return binNo;
    }

    public String getCardLength() {
        return cardLength;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public BankCard() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. The constructor below reads in exactly this order, so a
        // new field must be appended to both methods at the same position.
        dest.writeString(this.bankCode);
        dest.writeString(this.bankNo);
        dest.writeString(this.binNo);
        dest.writeString(this.cardLength);
        dest.writeString(this.cardName);
        dest.writeString(this.bankName);
        dest.writeString(this.cardType);
        dest.writeString(this.bankCardNum);
        dest.writeString(this.needBindCardConfirm);
    }

    /**
     * Null strings survive the round trip, since writeString accepts null and readString gives it
     * back as null.
     */
    protected BankCard(Parcel in) {
        this.bankCode = in.readString();
        this.bankNo = in.readString();
        this.binNo = in.readString();
        this.cardLength = in.readString();
        this.cardName = in.readString();
        this.bankName = in.readString();
        this.cardType = in.readString();
        this.bankCardNum = in.readString();
        this.needBindCardConfirm = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild BankCard objects and arrays
     * from a Parcel.
     */
    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
