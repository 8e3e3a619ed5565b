/*
 * Holds the outcome of one phone bill recharge: trade and refund amounts, voucher and order
 * numbers, provider, payment method and optional redeem code details. It can be passed in a
 * Parcel. Its two time fields are stored as doubles but returned as longs through truncating
 * casts, and gmtRefund has setters for both double and long. writeToParcel and the Parcel
 * constructor handle the same eighteen fields in the same order, so the two lists must change
 * together.
 */
package com.zs.paypay.moduleproduct.recharge_center.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneBillRechargeResult implements Parcelable {
	/**
	 * Text flag values; no method in this class compares against them.
	 */
	public static final String Y="Y";
	public static final String N="N";
	/**
	 * Kept as a double; getGmtRefund returns it cast to long, and both setters end up storing a
	 * double.
	 */
	private double gmtRefund;

	private String refundVoucherNo;
	private String cardNum;
	private double gmtCreate;
	private String phoneNo;
	private String rechargeOrderNo;
	private String status;
	private double tradeAmount;
	private String tradeVoucherNo;
	private double refundAmount;
	private String productName;
	private String providerCode;
	private String providerLogo;
	private String payMethod;
	private String bankCode;

	/**
	 * A text flag rather than a boolean; it is stored as given, without any check against Y or N.
	 */
	private String hasRedeemCode;

	private String redeemCode;

	private String redeemUrl;

	public String getHasRedeemCode() {
		return hasRedeemCode;
	}

	public void setHasRedeemCode(String hasRedeemCode) {
		this.hasRedeemCode = hasRedeemCode;
	}

	public String getRedeemCode() {
		return redeemCode;
	}

	public void setRedeemCode(String redeemCode) {
		this.redeemCode = redeemCode;
	}

	public String getRedeemUrl() {
		return redeemUrl;
	}

	public void setRedeemUrl(String redeemUrl) {
		this.redeemUrl = redeemUrl;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * One of two overloads: a call with a double picks this one, while an int or long argument
	 * picks the long version.
	 */
	public void setGmtRefund(double gmtRefund) {
		this.gmtRefund = gmtRefund;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

	public String getProviderLogo() {
		return providerLogo;
	}

	public void setProviderLogo(String providerLogo) {
		this.providerLogo = providerLogo;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * The cast truncates toward zero; for example, a stored 1500.9 returns 1500, and NaN returns
	 * 0.
	 */
	public long getGmtRefund() {
		return (long) gmtRefund;
	}

	/**
	 * The long is widened into the double field, so values beyond 2^53 can lose their lowest
	 * digits.
	 */
	public void setGmtRefund(long gmtRefund) {
		this.gmtRefund = gmtRefund;
	}

	public String getRefundVoucherNo() {
		return refundVoucherNo;
	}

	public void setRefundVoucherNo(String refundVoucherNo) {
		this.refundVoucherNo = refundVoucherNo;
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}

	/**
	 * Uses the same truncating cast as getGmtRefund; the only setter takes a double, so a long
	 * passed in is widened first.
	 */
	public long getGmtCreate() {
		return (long) gmtCreate;
	}

	public void setGmtCreate(double gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getRechargeOrderNo() {
		return rechargeOrderNo;
	}

	public void setRechargeOrderNo(String rechargeOrderNo) {
		this.rechargeOrderNo = rechargeOrderNo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public double getTradeAmount() {
		return tradeAmount;
	}

	public void setTradeAmount(double tradeAmount) {
		this.tradeAmount = tradeAmount;
	}

	public String getTradeVoucherNo() {
		return tradeVoucherNo;
	}

	public void setTradeVoucherNo(String tradeVoucherNo) {
		this.tradeVoucherNo = tradeVoucherNo;
	}

	public double getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(double refundAmount) {
		this.refundAmount = refundAmount;
	}

	/**
	 * Leaves strings null and numbers zero until the setters fill them.
	 */
	public PhoneBillRechargeResult() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.gmtRefund);
		dest.writeString(this.refundVoucherNo);
		dest.writeString(this.cardNum);
		dest.writeDouble(this.gmtCreate);
		dest.writeString(this.phoneNo);
		dest.writeString(this.rechargeOrderNo);
		dest.writeString(this.status);
		dest.writeDouble(this.tradeAmount);
		dest.writeString(this.tradeVoucherNo);
		dest.writeDouble(this.refundAmount);
		dest.writeString(this.productName);
		dest.writeString(this.providerCode);
		dest.writeString(this.providerLogo);
		dest.writeString(this.payMethod);
		dest.writeString(this.bankCode);
		dest.writeString(this.hasRedeemCode);
		dest.writeString(this.redeemCode);
		dest.writeString(this.redeemUrl);
	}

	/**
	 * Mirrors writeToParcel one field at a time, ending with the three redeem fields that are
	 * written last.
	 */
	protected PhoneBillRechargeResult(Parcel in) {
		this.gmtRefund = in.readDouble();
		this.refundVoucherNo = in.readString();
		this.cardNum = in.readString();
		this.gmtCreate = in.readDouble();
		this.phoneNo = in.readString();
		this.rechargeOrderNo = in.readString();
		this.status = in.readString();
		this.tradeAmount = in.readDouble();
		this.tradeVoucherNo = in.readString();
		this.refundAmount = in.readDouble();
		this.productName = in.readString();
		this.providerCode = in.readString();
		this.providerLogo = in.readString();
		this.payMethod = in.readString();
		this.bankCode = in.readString();
		this.hasRedeemCode=in.readString();
		this.redeemCode=in.readString();
		this.redeemUrl=in.readString();

	}

	/**
	 * The static factory the platform uses to rebuild this class, or an array of it, from a
	 * Parcel.
	 */
	public static final Creator<PhoneBillRechargeResult> CREATOR = new Creator<PhoneBillRechargeResult>() {
		@Override
		public PhoneBillRechargeResult createFromParcel(Parcel source) {
			return new PhoneBillRechargeResult(source);
		}

		@Override
		public PhoneBillRechargeResult[] newArray(int size) {
			return new PhoneBillRechargeResult[size];
		}
	};
}
