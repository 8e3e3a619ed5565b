/*
 * Models one payment way offered for a recharge, with nested beans for its channels, balance
 * details, institutions and signed bank cards, plus a selection flag. PayWay inherits the pay mode
 * constants from PayWayModel, and its two checks compare the stored payMode against them, ignoring
 * case. Every field is reached through plain getters and setters. The list getters return the
 * stored list itself rather than a copy, so changes a caller makes show up in this object. Only
 * SignedBankListBeanX is Parcelable, so signed cards at the pay way level can be written to a
 * Parcel, while the nested channel beans cannot.
 */
package com.zs.paypay.moduleproduct.recharge_center.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PayWay implements PayWayModel {

	/**
	 * Starts false and changes only through setSelected; no check in this class reads it.
	 */
	private boolean isSelected;

	/**
	 * Returns true only for a bank pay mode that has no signed cards. For example, payMode "qpay"
	 * with signedBankList null gives true, and the same mode with one card gives false. BALANCE
	 * gives false whatever the list holds.
	 */
	public boolean isNeedAddBank(){
		// The constant is the receiver, so a null payMode falls through to false instead of
		// throwing.
		if(PayWayModel.PAY_BY_BANK.equalsIgnoreCase(payMode)){
			if(signedBankList==null || signedBankList.isEmpty()){
				return true;
			}
		}
		return false;
	}

	/**
	 * True when payMode equals PAY_BY_BALANCE, ignoring case; a null payMode gives false because
	 * the constant is the receiver.
	 */
	public boolean isPAY_BY_BALANCE() {
		return PAY_BY_BALANCE.equalsIgnoreCase(payMode);
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * isNeedAddBank and isPAY_BY_BALANCE compare this against the PayWayModel constants, so its
	 * casing does not matter there.
	 */
	private String payMode;
	private String payModeName;
	/**
	 * Stored as a double, but setShowLevel accepts only an int, so any value set through it is a
	 * whole number.
	 */
	private double showLevel;
	private String status;
	private List<PayChannelListBean> payChannelList;
	/**
	 * Signed cards at the pay way level; a null or empty list is what makes isNeedAddBank report
	 * true for a bank pay mode.
	 */
	private List<SignedBankListBeanX> signedBankList;

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getPayModeName() {
		return payModeName;
	}

	public void setPayModeName(String payModeName) {
		this.payModeName = payModeName;
	}

	public double getShowLevel() {
		return showLevel;
	}

	/**
	 * The int argument is widened to double; for example, 3 is stored and returned by getShowLevel
	 * as 3.0.
	 */
	public void setShowLevel(int showLevel) {
		this.showLevel = showLevel;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<PayChannelListBean> getPayChannelList() {
		return payChannelList;
	}

	public void setPayChannelList(List<PayChannelListBean> payChannelList) {
		this.payChannelList = payChannelList;
	}

	public List<SignedBankListBeanX> getSignedBankList() {
		return signedBankList;
	}

	public void setSignedBankList(List<SignedBankListBeanX> signedBankList) {
		this.signedBankList = signedBankList;
	}

	/**
	 * One channel within a pay way, carrying its own pay mode, optional balance details, the
	 * institutions it supports and its signed cards. Its cards use SignedBankListBean, not the
	 * Parcelable SignedBankListBeanX.
	 */
	public static class PayChannelListBean {

		private String companyPersonal;
		private String payMode;
		private String payChannelName;
		private BalanceInfoBean balanceInfo;
		private String payChannel;
		private double showLevel;
		private String status;
		private List<PayInstitutionListBean> payInstitutionList;
		private  List<SignedBankListBean> signedBankList;
   		private String showDepositBtn;

		public String getDbcr() {
			return dbcr;
		}

		public void setDbcr(String dbcr) {
			this.dbcr = dbcr;
		}

		private String dbcr;

		public String getCompanyPersonal() {
			return companyPersonal;
		}

		public void setCompanyPersonal(String companyPersonal) {
			this.companyPersonal = companyPersonal;
		}

		public String getPayChannelName() {
			return payChannelName;
		}

		public void setPayChannelName(String payChannelName) {
			this.payChannelName = payChannelName;
		}

		public String getPayMode() {
			return payMode;
		}

		public void setPayMode(String payMode) {
			this.payMode = payMode;
		}

		public BalanceInfoBean getBalanceInfo() {
			return balanceInfo;
		}

		public void setBalanceInfo(BalanceInfoBean balanceInfo) {
			this.balanceInfo = balanceInfo;
		}

		public String getPayChannel() {
			return payChannel;
		}

		public void setPayChannel(String payChannel) {
			this.payChannel = payChannel;
		}

		public double getShowLevel() {
			return showLevel;
		}

		/**
		 * Like the outer setter, takes an int that is widened into the double field.
		 */
		public void setShowLevel(int showLevel) {
			this.showLevel = showLevel;
		}

		public String getShowDepositBtn() {
			return showDepositBtn;
		}

		public void setShowDepositBtn(String showDepositBtn) {
			this.showDepositBtn = showDepositBtn;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public List<PayInstitutionListBean> getPayInstitutionList() {
			return payInstitutionList;
		}

		public void setPayInstitutionList(List<PayInstitutionListBean> payInstitutionList) {
			this.payInstitutionList = payInstitutionList;
		}

		public List<SignedBankListBean> getSignedBankList() {
			return signedBankList;
		}

		public void setSignedBankList(List<SignedBankListBean> signedBankList) {
			this.signedBankList = signedBankList;
		}


		/**
		 * Balance details for a channel: a usable flag and its reason text, beside two amount
		 * beans of identical shape, one for the balance and one for the frozen part.
		 */
		public static class BalanceInfoBean {

			private BalanceAmountBean balanceAmount;
			/**
			 * A primitive boolean, so balance info built without setting this flag reads as
			 * unusable.
			 */
			private boolean balanceUsable;
			private String balanceUnusableReason;
			private FrozenBalanceBean frozenBalance;

			public boolean isBalanceUsable() {
				return balanceUsable;
			}

			public void setBalanceUsable(boolean balanceUsable) {
				this.balanceUsable = balanceUsable;
			}

			public String getBalanceUnusableReason() {
				return balanceUnusableReason;
			}

			public void setBalanceUnusableReason(String balanceUnusableReason) {
				this.balanceUnusableReason = balanceUnusableReason;
			}

			public FrozenBalanceBean getFrozenBalance() {
				return frozenBalance;
			}

			public void setFrozenBalance(FrozenBalanceBean frozenBalance) {
				this.frozenBalance = frozenBalance;
			}

			public BalanceAmountBean getBalanceAmount() {
				return balanceAmount;
			}

			public void setBalanceAmount(BalanceAmountBean balanceAmount) {
				this.balanceAmount = balanceAmount;
			}

			/**
			 * Has the same four fields as BalanceAmountBean. amount, centFactor and cent are
			 * doubles whose setters take int, so only whole values can be set through them, while
			 * the getters return doubles.
			 */
			public static class FrozenBalanceBean{

				private double amount;
				private double centFactor;
				private double cent;
				private String currency;

				public double getAmount() {
					return amount;
				}

				/**
				 * The int is widened; for example, setAmount(250) makes getAmount return 250.0.
				 */
				public void setAmount(int amount) {
					this.amount = amount;
				}

				public double getCentFactor() {
					return centFactor;
				}

				public void setCentFactor(int centFactor) {
					this.centFactor = centFactor;
				}

				public double getCent() {
					return cent;
				}

				public void setCent(int cent) {
					this.cent = cent;
				}

				public String getCurrency() {
					return currency;
				}

				public void setCurrency(String currency) {
					this.currency = currency;
				}
			}

			/**
			 * Has the same layout and int-to-double setters as FrozenBalanceBean, but the two
			 * types are not interchangeable even though their fields match.
			 */
			public static class BalanceAmountBean {

				private double amount;
				private double centFactor;
				private double cent;
				private String currency;

				public double getAmount() {
					return amount;
				}

				public void setAmount(int amount) {
					this.amount = amount;
				}

				public double getCentFactor() {
					return centFactor;
				}

				public void setCentFactor(int centFactor) {
					this.centFactor = centFactor;
				}

				public double getCent() {
					return cent;
				}

				public void setCent(int cent) {
					this.cent = cent;
				}

				public String getCurrency() {
					return currency;
				}

				public void setCurrency(String currency) {
					this.currency = currency;
				}
			}
		}

		/**
		 * Signed card inside a channel. It holds the same core card fields as SignedBankListBeanX
		 * but has no unusableReason or singleMax and is not Parcelable.
		 */
		public static class SignedBankListBean {

			private String payMode;
			private String cardType;
			private String cardNoMask;
			private String payChannel;
			private String bankCode;
			private String tokenId;
			/**
			 * A primitive flag, so an unset value reads as false.
			 */
			private boolean usable;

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
		}

		/**
		 * One institution offered for a channel. singleMax is kept as a String and never parsed
		 * here. showLevel follows the same pattern as the other beans: an int setter and a double
		 * field.
		 */
		public static class PayInstitutionListBean {

			private String instName;
			private String payChannel;
			private String status;
			private double showLevel;
			private String instCode;
			private String singleMax;

			public String getSingleMax() {
				return singleMax;
			}

			public void setSingleMax(String singleMax) {
				this.singleMax = singleMax;
			}

			public String getPayChannel() {
				return payChannel;
			}

			public void setPayChannel(String payChannel) {
				this.payChannel = payChannel;
			}

			public String getInstCode() {
				return instCode;
			}

			public void setInstCode(String instCode) {
				this.instCode = instCode;
			}

			public String getInstName() {
				return instName;
			}

			public void setInstName(String instName) {
				this.instName = instName;
			}

			public double getShowLevel() {
				return showLevel;
			}

			public void setShowLevel(int showLevel) {
				this.showLevel = showLevel;
			}

			public String getStatus() {
				return status;
			}

			public void setStatus(String status) {
				this.status = status;
			}
		}
	}

	/**
	 * Top-level signed card that can be written to and rebuilt from a Parcel; it adds
	 * unusableReason and singleMax to the fields of SignedBankListBean.
	 */
	public static class SignedBankListBeanX implements Parcelable {

		private String bankCode;
		private boolean usable;
		private String tokenId;
		private String payMode;
		private String cardType;
		private String cardNoMask;
		private String payChannel;
		private String unusableReason;
		private String singleMax;

		public String getSingleMax() {
			return singleMax;
		}

		public void setSingleMax(String singleMax) {
			this.singleMax = singleMax;
		}

		public String getUnusableReason() {
			return unusableReason;
		}

		public void setUnusableReason(String unusableReason) {
			this.unusableReason = unusableReason;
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

		/**
		 * Leaves every String null and usable false; the setters then fill in values.
		 */
		public SignedBankListBeanX() {
		}

		@Override
		public int describeContents() {
			// Reports no special contents, since only strings and a byte are written.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.bankCode);
			// usable is written as one byte, 1 for true and 0 for false.
			dest.writeByte(this.usable ? (byte) 1 : (byte) 0);
			dest.writeString(this.tokenId);
			dest.writeString(this.payMode);
			dest.writeString(this.cardType);
			dest.writeString(this.cardNoMask);
			dest.writeString(this.payChannel);
			dest.writeString(this.unusableReason);
			dest.writeString(this.singleMax);
		}

		/**
		 * Reads in exactly the write order; usable becomes true for any non-zero byte, so the 1
		 * written above comes back as true.
		 */
		protected SignedBankListBeanX(Parcel in) {
			this.bankCode = in.readString();
			this.usable = in.readByte() != 0;
			this.tokenId = in.readString();
			this.payMode = in.readString();
			this.cardType = in.readString();
			this.cardNoMask = in.readString();
			this.payChannel = in.readString();
			this.unusableReason=in.readString();
			this.singleMax=in.readString();
		}

		/**
		 * Parcelable requires this static field: the platform uses it to rebuild single instances
		 * and arrays from a Parcel.
		 */
		public static final Creator<SignedBankListBeanX> CREATOR = new Creator<SignedBankListBeanX>() {
			@Override
			public SignedBankListBeanX createFromParcel(Parcel source) {
				return new SignedBankListBeanX(source);
			}

			@Override
			public SignedBankListBeanX[] newArray(int size) {
				// Returns an array of the requested size with every slot null.
				return new SignedBankListBeanX[size];
			}
		};
	}
}
