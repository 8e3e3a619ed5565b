package com.zs.paypay.moduleproduct.business.groupbuying.data;

/**
 * The set meal passed to its detail page as JSON: which goods of which store.
 */
public class GroupBuying {
    private Long goodsId;
    private double storeId;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public double getStoreId() {
        return storeId;
    }

    public void setStoreId(double storeId) {
        this.storeId = storeId;
    }
}
