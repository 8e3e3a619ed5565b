/*
 * Describes one recharge provider, with company, logo, name, type, label and redeem settings, and
 * can be sent in a Parcel. The seven strings are written and read in the same fixed order.
 * Constants for provider codes and Y/N flags are declared, but no method here uses them.
 */
package com.zs.paypay.moduleproduct.recharge_center.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeProviderResult implements Parcelable {

	/**
	 * Provider identifier strings; nothing in this class compares company or type against them.
	 */
	public static final String MOVICEL="MOVICEL";
	public static final String UNITEL="UNITEL";
	public static final String ZAP="ZAP";
	public static final String DSTV="DSTV";
	public static final String Y="Y";
	public static final String N="N";

	private String company;
	private String providerLogo;
	private String providerName;
	private String type;
	private String rechargeLabel;
	private String hasRedeemCode;
	private String redeemUrl;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRechargeLabel() {
		return rechargeLabel;
	}

	public void setRechargeLabel(String rechargeLabel) {
		this.rechargeLabel = rechargeLabel;
	}

	public String getHasRedeemCode() {
		return hasRedeemCode;
	}

	public void setHasRedeemCode(String hasRedeemCode) {
		this.hasRedeemCode = hasRedeemCode;
	}

	public String getRedeemUrl() {
		return redeemUrl;
	}

	public void setRedeemUrl(String redeemUrl) {
		this.redeemUrl = redeemUrl;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getProviderLogo() {
		return providerLogo;
	}

	public void setProviderLogo(String providerLogo) {
		this.providerLogo = providerLogo;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public RechargeProviderResult() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.company);
		dest.writeString(this.providerLogo);
		dest.writeString(this.providerName);
		dest.writeString(this.type);
		dest.writeString(this.rechargeLabel);
		dest.writeString(this.hasRedeemCode);
		dest.writeString(this.redeemUrl);
	}

	/**
	 * Reads the strings by position; a value written as null comes back as null.
	 */
	protected RechargeProviderResult(Parcel in) {
		this.company = in.readString();
		this.providerLogo = in.readString();
		this.providerName = in.readString();
		this.type=in.readString();
		this.rechargeLabel=in.readString();
		this.hasRedeemCode=in.readString();
		this.redeemUrl=in.readString();
	}

	/**
	 * The static factory the platform uses to rebuild this class, or an array of it, from a
	 * Parcel.
	 */
	public static final Creator<RechargeProviderResult> CREATOR = new Creator<RechargeProviderResult>() {
		@Override
		public RechargeProviderResult createFromParcel(Parcel source) {
			return new RechargeProviderResult(source);
		}

		@Override
		public RechargeProviderResult[] newArray(int size) {
			return new RechargeProviderResult[size];
		}
	};
}
