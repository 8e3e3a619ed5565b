/*
 * Groups the top-up price options for one company: a company string plus a list of items. Each
 * item has a card name and number, an inner product id, and price and discount amounts. The list
 * getter returns the stored list itself, so callers that edit it change this object.
 */
package com.zs.paypay.moduleproduct.recharge_center.data;

import java.util.List;

public class TopUpItemsBean {

	private String company;
	private List<TopUpItems> pricingConfList;

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public List<TopUpItems> getPricingConfList() {
		return pricingConfList;
	}

	public void setPricingConfList(List<TopUpItems> pricingConfList) {
		this.pricingConfList = pricingConfList;
	}

	/**
	 * One top-up option. toString returns only cardName, so anything that renders items through
	 * toString shows the card name, and it returns null when cardName is unset.
	 */
	public static class TopUpItems  {

		private String cardName;
		private String cardNum;
		private String innerProductId;
		private DiscountAmountBean discountAmount;
		private PriceAmountBean priceAmount;

		@Override
		public String toString() {
			return cardName;
		}

		public String getInnerProductId() {
			return innerProductId;
		}

		public void setInnerProductId(String innerProductId) {
			this.innerProductId = innerProductId;
		}

		public DiscountAmountBean getDiscountAmount() {
			return discountAmount;
		}

		public void setDiscountAmount(DiscountAmountBean discountAmount) {
			this.discountAmount = discountAmount;
		}

		public String getCardName() {
			return cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}

		public String getCardNum() {
			return cardNum;
		}

		public void setCardNum(String cardNum) {
			this.cardNum = cardNum;
		}

		public PriceAmountBean getPriceAmount() {
			return priceAmount;
		}

		public void setPriceAmount(PriceAmountBean priceAmount) {
			this.priceAmount = priceAmount;
		}

		/**
		 * Holds the discount in two forms, amount as a double and cent as a String; nothing here
		 * keeps the two in step.
		 */
		public static class DiscountAmountBean {

			private double amount;
			private String cent;

			public double getAmount() {
				return amount;
			}

			public void setAmount(double amount) {
				this.amount = amount;
			}

			public String getCent() {
				return cent;
			}

			public void setCent(String cent) {
				this.cent = cent;
			}
		}

		/**
		 * Has the same shape as DiscountAmountBean but is a separate type, so one cannot be
		 * assigned to the other.
		 */
		public static class PriceAmountBean {

			private double amount;
			private String cent;

			public double getAmount() {
				return amount;
			}

			public void setAmount(double amount) {
				this.amount = amount;
			}

			public String getCent() {
				return cent;
			}

			public void setCent(String cent) {
				this.cent = cent;
			}
		}
	}
}
