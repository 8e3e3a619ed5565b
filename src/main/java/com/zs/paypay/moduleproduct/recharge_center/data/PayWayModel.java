/*
 * Declares pay mode and bank code strings; PayWay inherits them and compares payMode against two
 * of them, ignoring case.
 */
package com.zs.paypay.moduleproduct.recharge_center.data;

public interface PayWayModel {
	String PAY_BY_BANK="QPAY";
	String PAY_BY_BALANCE="BALANCE";
	String ONLINE_BANK="ONLINE_BANK";
	String PAY_BANK_CODE_TESTBANK="TESTBANK";   //test code
	String PAY_BANK_CODE_MUL="MUL";
}
