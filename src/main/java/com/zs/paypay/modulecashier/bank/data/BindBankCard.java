/*
 * Holds one bank card bound to the member: its token, card number, bank identity and card type,
 * plus display details such as icon, names and background colour, a status and a limit message. It
 * is Parcelable, so lists of these can be passed between Android components. writeToParcel and the
 * Parcel constructor share one fixed field order that serves as the format.
 */
package com.zs.paypay.modulecashier.bank.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员用户已绑定的银行卡
 */

public class BindBankCard implements Parcelable{
    /**
     * 令牌
     */
    private String tokenId;
    /**
     * 银行卡卡号
     */
    private String bankCardNo;
    /**
     * 银行编号
     */
    private String bankCode;

    /**
     * 银行卡类型C(信用卡)S(借记卡)
     */
    private String cardType;

    /**
     * bankSupportCardType describes what the bank accepts (per its comment, A or S). It is
     * separate from cardType, which is the type of this card itself.
     */
    public String getBankSupportCardType() {
        return bankSupportCardType;
    }

    public void setBankSupportCardType(String bankSupportCardType) {
        this.bankSupportCardType = bankSupportCardType;
    }

    /**
     * 支持卡类型 A:支持借记卡和信用卡 S:仅支持借记卡
     */
    private  String   bankSupportCardType;


    /**
     * 支付方式 O(网银)
     */
    private String payMode;
    /**
     * 银行logo或者品牌图片
     */
    private String iconUrl;
    /**
     * 银行名称简称
     */
    private String shortName;
    /**
     * 全称
     */
    private String fullName;
    /**
     * VI 背景颜色值
     */
    private String bgColorValue;

    /**
     * 状态
     */
    private String status;
    /**
     * resultMessage carries text about the bank's recharge and withdraw limits, as the field
     * comment states; nothing here parses it.
     */
    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /**
     * 该银行有的支持充值提现限制
     */
    private String resultMessage;


    /**
     * status is an opaque string; no values for it are checked here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The colour value is kept as a string and not parsed here.
     */
    public void setBgColorValue(String bgColorValue) {
        this.bgColorValue = bgColorValue;
    }

    public String getBgColorValue() {
        return bgColorValue;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public BindBankCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order differs from declaration order: bgColorValue precedes fullName, and
        // bankSupportCardType comes last. The constructor below mirrors this, so both must change
        // together.
        dest.writeString(this.tokenId);
        dest.writeString(this.bankCardNo);
        dest.writeString(this.bankCode);
        dest.writeString(this.cardType);
        dest.writeString(this.payMode);
        dest.writeString(this.iconUrl);
        dest.writeString(this.shortName);
        dest.writeString(this.bgColorValue);
        dest.writeString(this.fullName);
        dest.writeString(this.status);
        dest.writeString(this.resultMessage);
        dest.writeString(this.bankSupportCardType);
    }

    /**
     * Reads the twelve fields back in write order; any field left unset was written as null and
     * comes back null.
     */
    protected BindBankCard(Parcel in) {
        this.tokenId = in.readString();
        this.bankCardNo = in.readString();
        this.bankCode = in.readString();
        this.cardType = in.readString();
        this.payMode = in.readString();
        this.iconUrl = in.readString();
        this.shortName = in.readString();
        this.bgColorValue = in.readString();
        this.fullName = in.readString();
        this.status = in.readString();
        this.resultMessage = in.readString();
        this.bankSupportCardType = in.readString();

    }

    /**
     * CREATOR is the static factory Android finds by name to rebuild single cards and card arrays.
     */
    public static final Creator<BindBankCard> CREATOR = new Creator<BindBankCard>() {
        @Override
        public BindBankCard createFromParcel(Parcel source) {
            return new BindBankCard(source);
        }

        @Override
        public BindBankCard[] newArray(int size) {
            // The returned array holds only nulls until the caller fills it.
            return new BindBankCard[size];
        }
    };
}
