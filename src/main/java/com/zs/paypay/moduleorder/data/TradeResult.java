/*
 * Holds the fields that describe a trade's outcome and carries them between Android components as
 * a Parcelable. Callers fill it through setters. writeToParcel flattens every field into a Parcel.
 * Either CREATOR, through the Parcel constructor, or readFromParcel rebuilds it by reading the
 * same fields in the same order. The noResult flag and the nested QueryTransferAccountResult
 * travel with the text fields, so a rebuilt copy keeps them too.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Also typed as OrderStatus, so an instance can be passed wherever that interface is expected.
 */
public class TradeResult implements OrderStatus, Parcelable  {

    private String tradeVoucherNo;//交易凭证流水号:string
    private String srcTradeVoucherNo;// 关联的原始交易凭证流水号:string
    private String bizIdentity;// 业务凭证号:string
    private String sellerMemberId;// 卖家会员 Id:string
    private String payerMemberId;// 付款方会员 ：id:string
    private String tradeStatus;// 交易状态 ：string
    /**
     * Kept as text, so this class does no parsing or rounding of the amount; callers convert it
     * when they need a number.
     */
    private String amount;//  交易金额:int
    private String payStatus;// 支付状态 23=支付中 32=待退款 12=待者转账 02=交易成功 10=交易失败 31=自动覆款:string
    private String errorCode;//  错误码： string
    private String failReason;// 交易失败原因:string
    private String returnUrl;// 返回链接： string
    private String orderType;
    /**
     * Stays false unless setNoResult is called or an incoming parcel carries a nonzero byte in its
     * slot.
     */
    private boolean noResult = false;
    /**
     * May be null; writeParcelable then records a null marker and readParcelable gives null back.
     */
    private QueryTransferAccountResult queryTransferAccountResult;

    public void setQueryTransferAccountResult(QueryTransferAccountResult queryTransferAccountResult) {
        this.queryTransferAccountResult = queryTransferAccountResult;
    }

    public QueryTransferAccountResult getQueryTransferAccountResult() {
        return queryTransferAccountResult;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setNoResult(boolean noResult) {
        this.noResult = noResult;
    }

    public boolean isNoResult() {
        return noResult;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getSrcTradeVoucherNo() {
        return srcTradeVoucherNo;
    }

    public void setSrcTradeVoucherNo(String srcTradeVoucherNo) {
        this.srcTradeVoucherNo = srcTradeVoucherNo;
    }

    public String getBizIdentity() {
        return bizIdentity;
    }

    public void setBizIdentity(String bizIdentity) {
        this.bizIdentity = bizIdentity;
    }

    public String getSellerMemberId() {
        return sellerMemberId;
    }

    public void setSellerMemberId(String sellerMemberId) {
        this.sellerMemberId = sellerMemberId;
    }

    public String getPayerMemberId() {
        return payerMemberId;
    }

    public void setPayerMemberId(String payerMemberId) {
        this.payerMemberId = payerMemberId;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeVoucherNo);
        dest.writeString(this.srcTradeVoucherNo);
        dest.writeString(this.bizIdentity);
        dest.writeString(this.sellerMemberId);
        dest.writeString(this.payerMemberId);
        dest.writeString(this.tradeStatus);
        dest.writeString(this.amount);
        dest.writeString(this.payStatus);
        dest.writeString(this.errorCode);
        dest.writeString(this.failReason);
        dest.writeString(this.orderType);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.noResult ? (byte) 1 : (byte) 0);
        dest.writeString(this.returnUrl);
        // Passing flags on lets the nested object see the same write flags, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(this.queryTransferAccountResult, flags);
    }

    /**
     * Refills an existing instance from a parcel and overwrites every field. It reads the same
     * sequence as the Parcel constructor, so any change to writeToParcel has to be mirrored in
     * both places.
     */
    public void readFromParcel(Parcel source) {
        this.tradeVoucherNo = source.readString();
        this.srcTradeVoucherNo = source.readString();
        this.bizIdentity = source.readString();
        this.sellerMemberId = source.readString();
        this.payerMemberId = source.readString();
        this.tradeStatus = source.readString();
        this.amount = source.readString();
        this.payStatus = source.readString();
        this.errorCode = source.readString();
        this.failReason = source.readString();
        this.orderType = source.readString();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.noResult = source.readByte() != 0;
        this.returnUrl = source.readString();
        // The nested class's own loader is given so the Parcel can find that class and its
        // CREATOR.
        this.queryTransferAccountResult = source.readParcelable(QueryTransferAccountResult.class.getClassLoader());
    }

    public TradeResult() {
    }

    /**
     * Called by CREATOR to build a new object from a parcel. It is protected so subclasses can
     * chain to it.
     */
    protected TradeResult(Parcel in) {
        this.tradeVoucherNo = in.readString();
        this.srcTradeVoucherNo = in.readString();
        this.bizIdentity = in.readString();
        this.sellerMemberId = in.readString();
        this.payerMemberId = in.readString();
        this.tradeStatus = in.readString();
        this.amount = in.readString();
        this.payStatus = in.readString();
        this.errorCode = in.readString();
        this.failReason = in.readString();
        this.orderType = in.readString();
        this.noResult = in.readByte() != 0;
        this.returnUrl = in.readString();
        this.queryTransferAccountResult = in.readParcelable(QueryTransferAccountResult.class.getClassLoader());
    }

    /**
     * Static field that the Android framework looks up by name to rebuild TradeResult objects from
     * a Parcel.
     */
    public static final Creator<TradeResult> CREATOR = new Creator<TradeResult>() {
        @Override
        public TradeResult createFromParcel(Parcel source) {
            return new TradeResult(source);
        }

        @Override
        public TradeResult[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TradeResult[size];
        }
    };
}
