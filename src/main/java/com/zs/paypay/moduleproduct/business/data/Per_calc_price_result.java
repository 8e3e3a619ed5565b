/*
 * Holds a price calculation result: a buy flag, a final pay amount and a discount amount. All
 * three are plain fields with no logic, so nothing here keeps the two amounts consistent.
 */
package com.zs.paypay.moduleproduct.business.data;

public class Per_calc_price_result {

    private boolean buy;
    private double finalPayAmount;
    private double discountAmount;

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public double getFinalPayAmount() {
        return finalPayAmount;
    }

    public void setFinalPayAmount(double finalPayAmount) {
        this.finalPayAmount = finalPayAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }
}
