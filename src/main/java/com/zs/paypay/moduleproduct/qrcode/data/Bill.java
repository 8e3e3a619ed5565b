/*
 * Holds one bill entry, the element type of the bill-list callbacks, with voucher numbers, amounts
 * as doubles, card and counterparty data, status, and a creation time as a long. isPlusMoney works
 * out the sign of the amount from bizType and partyRole. The object moves between Android
 * components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor must all
 * handle the same fields in the same order, and that order is not the declaration order.
 */
package com.zs.paypay.moduleproduct.qrcode.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Bill implements Parcelable {

    /**
     * PAYER and PAYEE are private, so within this class they are compared, ignoring case, against
     * partyRole in isPlusMoney only.
     */
    private static final String PAYER = "payer";
    private static final String PAYEE = "payee";
    public static final String SCAN_QRCODE_PAY = "QRCODE";
    public static final String QUICK_PAY = "QUICKPAY";
    public static final String ONLINE_OFFLINE_PAY = "OFFLINE_PAY";

    /**
     * Matched against bizType, ignoring case, in isPlusMoney to decide which partyRole counts as
     * the positive side.
     */
    public static final String ORDER_TYPE_REFUND = "refund";
    public static final String BALANCE_PAY = "BALANCE";
    public static final String ONLINE_BANK_PAY = "ONLINE_BANK";


    /**
     * These four fields are declared apart from the rest but are still parcelled; transName is the
     * very first value written and read.
     */
    private String bankCode;
    private String transAccountNo;
    private String transName;
    private String transLoginName;

    public String getTransAccountNo() {
        return transAccountNo;
    }

    public void setTransAccountNo(String transAccountNo) {
        this.transAccountNo = transAccountNo;
    }

    public String getTransLoginName() {
        return transLoginName;
    }

    public void setTransLoginName(String transLoginName) {
        this.transLoginName = transLoginName;
    }

    /**
     * These double setters sit beside int overloads of the same names further down. An int
     * argument selects the int form, which widens into the same double field, so setTradeAmount(3)
     * stores 3.0 either way.
     */
    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getTradeSourceVoucherNo() {
        return tradeSourceVoucherNo;
    }

    public void setTradeSourceVoucherNo(String tradeSourceVoucherNo) {
        this.tradeSourceVoucherNo = tradeSourceVoucherNo;
    }

    public String getTradeMemo() {
        return tradeMemo;
    }

    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }

    private String tradeVoucherNo;
    private String bizType;
    private String cardName;
    private String memberName;
    /**
     * gmtCreate is the only long and travels with writeLong and readLong; changing its type means
     * changing all three parcel methods together.
     */
    private long gmtCreate;
    private String cardNo;
    private String bizProductCode;
    /**
     * tradeAmount, payAmount, discountAmount and fee are doubles and are parcelled with
     * writeDouble and readDouble.
     */
    private double tradeAmount;
    private double payAmount;
    private String bizName;
    private String prodDesc;
    private String origTradeVoucherNo;
    private String payMethod;
    private String partyRole;
    private String status;
    private String tradeSourceVoucherNo;
    private String tradeMemo;
    private double fee;
    private String qrcode; //二维码类型
    private double discountAmount;
    private String terminalNo;
    private String memberId;

    /**
     * Returns true only when partyRole matches the expected role. For a bizType equal to "refund"
     * in any case, that role is "payer". For every other bizType, including null or empty, it is
     * "payee". A null or empty partyRole always gives false. Examples: bizType "REFUND" with
     * partyRole "Payer" gives true, bizType "TRADE" with "payer" gives false, and bizType null
     * with "PAYEE" gives true.
     */
    public boolean isPlusMoney() { // 正负号

        if (!TextUtils.isEmpty(bizType) && ORDER_TYPE_REFUND.equalsIgnoreCase(bizType)) {
            // Here the constant is the receiver of equalsIgnoreCase, so a null partyRole could not
            // throw even without the isEmpty check.
            if (TextUtils.isEmpty(partyRole) || !PAYER.equalsIgnoreCase(partyRole)) {
                return false;
            }
        } else {
            // The isEmpty check must stay before partyRole.equalsIgnoreCase, because calling that
            // method on a null partyRole would throw a NullPointerException.
            if (TextUtils.isEmpty(partyRole) || !partyRole.equalsIgnoreCase(PAYEE)) {
                return false;
            }

        }

        return true;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getTransName() {
        return transName;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBizProductCode() {
        return bizProductCode;
    }

    public void setBizProductCode(String bizProductCode) {
        this.bizProductCode = bizProductCode;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(int tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPartyRole() {
        return partyRole;
    }

    public void setPartyRole(String partyRole) {
        this.partyRole = partyRole;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getOrigTradeVoucherNo() {
        return origTradeVoucherNo;
    }

    public void setOrigTradeVoucherNo(String origTradeVoucherNo) {
        this.origTradeVoucherNo = origTradeVoucherNo;
    }

    public Bill() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.transName);
        dest.writeString(this.transAccountNo);
        dest.writeString(this.transLoginName);
        dest.writeString(this.bankCode);
        dest.writeString(this.tradeVoucherNo);
        dest.writeString(this.bizType);
        dest.writeString(this.cardName);
        dest.writeString(this.memberName);
        dest.writeLong(this.gmtCreate);
        dest.writeString(this.cardNo);
        dest.writeString(this.bizProductCode);
        dest.writeDouble(this.tradeAmount);
        dest.writeDouble(this.payAmount);
        dest.writeDouble(this.discountAmount);
        dest.writeString(this.bizName);
        dest.writeString(this.prodDesc);
        dest.writeString(this.origTradeVoucherNo);
        dest.writeString(this.payMethod);
        dest.writeString(this.partyRole);
        dest.writeString(this.status);
        dest.writeString(this.tradeSourceVoucherNo);
        dest.writeString(this.tradeMemo);
        dest.writeDouble(this.fee);
        dest.writeString(this.qrcode);
        dest.writeString(this.terminalNo);
        dest.writeString(this.memberId);
    }

    /**
     * Refills an existing instance in exactly the constructor's sequence. It is not a Parcelable
     * interface method, so it runs only when some caller invokes it directly.
     */
    public void readFromParcel(Parcel source) {
        this.transName = source.readString();
        this.transAccountNo = source.readString();
        this.transLoginName = source.readString();
        this.bankCode = source.readString();
        this.tradeVoucherNo = source.readString();
        this.bizType = source.readString();
        this.cardName = source.readString();
        this.memberName = source.readString();
        this.gmtCreate = source.readLong();
        this.cardNo = source.readString();
        this.bizProductCode = source.readString();
        this.tradeAmount = source.readDouble();
        this.payAmount = source.readDouble();
        this.discountAmount = source.readDouble();
        this.bizName = source.readString();
        this.prodDesc = source.readString();
        this.origTradeVoucherNo = source.readString();
        this.payMethod = source.readString();
        this.partyRole = source.readString();
        this.status = source.readString();
        this.tradeSourceVoucherNo = source.readString();
        this.tradeMemo = source.readString();
        this.fee = source.readDouble();
        this.qrcode = source.readString();
        this.terminalNo = source.readString();
        this.memberId = source.readString();
    }

    /**
     * Used by CREATOR to build a fresh Bill. It repeats readFromParcel line for line, so both
     * readers and writeToParcel must change together.
     */
    protected Bill(Parcel in) {
        this.transName = in.readString();
        this.transAccountNo = in.readString();
        this.transLoginName = in.readString();
        this.bankCode = in.readString();
        this.tradeVoucherNo = in.readString();
        this.bizType = in.readString();
        this.cardName = in.readString();
        this.memberName = in.readString();
        this.gmtCreate = in.readLong();
        this.cardNo = in.readString();
        this.bizProductCode = in.readString();
        this.tradeAmount = in.readDouble();
        this.payAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.bizName = in.readString();
        this.prodDesc = in.readString();
        this.origTradeVoucherNo = in.readString();
        this.payMethod = in.readString();
        this.partyRole = in.readString();
        this.status = in.readString();
        this.tradeSourceVoucherNo = in.readString();
        this.tradeMemo = in.readString();
        this.fee = in.readDouble();
        this.qrcode = in.readString();
        this.terminalNo = in.readString();
        this.memberId = in.readString();
    }

    /**
     * Android rebuilds Bill objects and arrays through this public static field named CREATOR;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<Bill> CREATOR = new Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel source) {
            return new Bill(source);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };
}
