package com.zs.paypay.moduleproduct.business.data;

/**
 * Result of claim_coupon: the id of the coupon the member now holds.
 */
public class Claim_coupon_result {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
