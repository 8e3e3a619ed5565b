/*
 * Flattens one selectable payment option into a single Parcelable record: card fields, mode and
 * channel codes, balance, display text and icon, plus local flags for selection, the add-card
 * entry and isNeedCert. The predicate methods test payMode or cardType case-insensitively, so
 * missing values give false rather than an exception. copy builds a fresh instance from its
 * argument, and writeToParcel, readFromParcel and the Parcel constructor all handle the same
 * seventeen fields in one shared order.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PayWayModel supplies the PAY_BY_BALANCE and ONLINE_BANK constants used by the predicates below.
 */
public class PayWaySelectData implements Parcelable, PayWayModel {

    private String bankCode;
    private boolean usable;
    private String tokenId;
    private String payMode;
    private String cardType;
    private String cardNoMask;
    private String payChannel;
    private String singleMax;
    /**
     * The only amount field here, parcelled with writeDouble; 0.0 when never set.
     */
    private double balance;
    private String payModeName;
    private String reason;
    private String shortName;
    private String iconUrl;
    private boolean isSelected;
    /**
     * Flag for an add-card entry; false by default and carried through copy and the Parcel.
     */
    private boolean isAddBankCard;

    private boolean isNeedCert;
    private String payNotice;


    /**
     * Compares via getCardType() with "CC" ignoring case, so "cc" gives true and a null card type
     * gives false.
     */
    public boolean isCreditCard() {
        return "CC".equalsIgnoreCase(getCardType());
    }

    /**
     * Ignores the receiver and builds a new instance from the argument, reading its private fields
     * directly; a null argument throws NullPointerException at the first read. The result's
     * shortName comes from the source's payModeName, not its shortName, and balance, isNeedCert
     * and payNotice are not set, so they stay 0.0, false and null.
     */
    public PayWaySelectData copy(PayWaySelectData havePayWaySelectData) {
        PayWaySelectData result = new PayWaySelectData();
        result.setShortName(havePayWaySelectData.getPayModeName());
        result.setSelected(havePayWaySelectData.isSelected);
        result.setAddBankCard(havePayWaySelectData.isAddBankCard);
        result.setBankCode(havePayWaySelectData.bankCode);
        result.setCardNoMask(havePayWaySelectData.cardNoMask);
        result.setCardType(havePayWaySelectData.cardType);
        result.setIconUrl(havePayWaySelectData.iconUrl);
        result.setSelected(havePayWaySelectData.isSelected);
        result.setPayChannel(havePayWaySelectData.payChannel);
        result.setPayMode(havePayWaySelectData.payMode);
        result.setPayModeName(havePayWaySelectData.payModeName);
        result.setReason(havePayWaySelectData.reason);
        result.setSingleMax(havePayWaySelectData.singleMax);
        result.setTokenId(havePayWaySelectData.tokenId);
        result.setUsable(havePayWaySelectData.usable);
        return result;
    }


    /**
     * The constant is the receiver, so a null payMode returns false; "Balance" returns true.
     */
    public boolean isPAY_BY_BALANCE() {
        return PAY_BY_BALANCE.equalsIgnoreCase(payMode);
    }

    /**
     * Same pattern against ONLINE_BANK; "online_bank" matches, null does not.
     */
    public boolean isPayByONLINE_BANK() {
        return ONLINE_BANK.equalsIgnoreCase(payMode);
    }

    public boolean isNeedCert() {
        return isNeedCert;
    }

    public void setNeedCert(boolean needCert) {
        isNeedCert = needCert;
    }

    public String getPayNotice() {
        return payNotice;
    }

    public void setPayNotice(String payNotice) {
        this.payNotice = payNotice;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public boolean isUsable() {
        return usable;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNoMask() {
        return cardNoMask;
    }

    public void setCardNoMask(String cardNoMask) {
        this.cardNoMask = cardNoMask;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public boolean isAddBankCard() {
        return isAddBankCard;
    }

    public void setAddBankCard(boolean addBankCard) {
        isAddBankCard = addBankCard;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getSingleMax() {
        return singleMax;
    }

    public void setSingleMax(String singleMax) {
        this.singleMax = singleMax;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Declaring the Parcel constructor removes Java's default constructor, so copy and other code
     * rely on this one; every field starts at its default.
     */
    public PayWaySelectData() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankCode);
        dest.writeByte(this.usable ? (byte) 1 : (byte) 0);
        dest.writeString(this.tokenId);
        dest.writeString(this.payMode);
        dest.writeString(this.cardType);
        dest.writeString(this.cardNoMask);
        dest.writeString(this.payChannel);
        dest.writeDouble(this.balance);
        dest.writeString(this.payModeName);
        dest.writeString(this.reason);
        dest.writeString(this.singleMax);
        dest.writeString(this.shortName);
        dest.writeString(this.iconUrl);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddBankCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedCert ? (byte) 1 : (byte) 0);
        dest.writeString(this.payNotice);
    }

    /**
     * Refills an existing instance from a Parcel in place, overwriting every field; the parcel
     * must hold data written by writeToParcel, positioned where that data begins, or the values
     * shift into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.bankCode = source.readString();
        this.usable = source.readByte() != 0;
        this.tokenId = source.readString();
        this.payMode = source.readString();
        this.cardType = source.readString();
        this.cardNoMask = source.readString();
        this.payChannel = source.readString();
        this.balance = source.readDouble();
        this.payModeName = source.readString();
        this.reason = source.readString();
        this.singleMax = source.readString();
        this.shortName = source.readString();
        this.iconUrl = source.readString();
        this.isSelected = source.readByte() != 0;
        this.isAddBankCard = source.readByte() != 0;
        this.isNeedCert = source.readByte() != 0;
        this.payNotice = source.readString();
    }

    /**
     * Same read sequence as readFromParcel, used by CREATOR to make a new instance; the two must
     * stay identical.
     */
    protected PayWaySelectData(Parcel in) {
        this.bankCode = in.readString();
        this.usable = in.readByte() != 0;
        this.tokenId = in.readString();
        this.payMode = in.readString();
        this.cardType = in.readString();
        this.cardNoMask = in.readString();
        this.payChannel = in.readString();
        this.balance = in.readDouble();
        this.payModeName = in.readString();
        this.reason = in.readString();
        this.singleMax = in.readString();
        this.shortName = in.readString();
        this.iconUrl = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isAddBankCard = in.readByte() != 0;
        this.isNeedCert = in.readByte() != 0;
        this.payNotice = in.readString();
    }

    /**
     * Looked up by the Parcelable framework under this exact name; newArray gives null-filled
     * arrays.
     */
    public static final Creator<PayWaySelectData> CREATOR = new Creator<PayWaySelectData>() {
        @Override
        public PayWaySelectData createFromParcel(Parcel source) {
            return new PayWaySelectData(source);
        }

        @Override
        public PayWaySelectData[] newArray(int size) {
            return new PayWaySelectData[size];
        }
    };
}
