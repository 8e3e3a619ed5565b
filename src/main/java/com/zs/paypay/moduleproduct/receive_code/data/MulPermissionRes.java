package com.zs.paypay.moduleproduct.receive_code.data;

/**
 * Result of query_mul_pay_permission: "Y" when the member has opened multi-pay.
 */
public class MulPermissionRes {
    private String haveOpenMulPay;

    public String getHaveOpenMulPay() {
        return haveOpenMulPay;
    }

    public void setHaveOpenMulPay(String haveOpenMulPay) {
        this.haveOpenMulPay = haveOpenMulPay;
    }
}
