/*
 * Holds two strings, a trade token and a trade voucher number, each reached through a plain getter
 * and setter with no checks.
 */
package com.zs.paypay.moduleproduct.recharge_center.data;

public class CreateOrderRes {
	private String tradeToken;
	private String tradeVoucherNo;

	public String getTradeToken() {
		return tradeToken;
	}

	public void setTradeToken(String tradeToken) {
		this.tradeToken = tradeToken;
	}

	public String getTradeVoucherNo() {
		return tradeVoucherNo;
	}

	public void setTradeVoucherNo(String tradeVoucherNo) {
		this.tradeVoucherNo = tradeVoucherNo;
	}

}
