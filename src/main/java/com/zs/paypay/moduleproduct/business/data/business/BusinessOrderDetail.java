/*
 * Holds the full detail of one goods order: prices and amounts, store and opening hours,
 * timestamps as strings, refund settings and a list of content items. Most members are plain
 * accessors. getCover and getImageList derive image addresses by splitting the comma-separated
 * photoUrl, so both depend only on that field and reflect later setPhotoUrl calls.
 * GoodsContentData is a nested bean holding one item's name and count.
 */
package com.zs.paypay.moduleproduct.business.data.business;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessOrderDetail {


    /**
     * Boxed so it can stay null, which is distinct from a stock of 0. Callers that unbox it must
     * check for null first.
     */
    private Integer stock;
    private boolean canRefund;
    /**
     * Null until set. The getter returns this same list, not a copy, so changes made through it
     * show here.
     */
    private List<GoodsContentData> goodsContent;
    private String createBy;
    private double couponAmount;
    private double currentPrice;
    /**
     * The gmt fields keep the timestamp text as received. No parsing or format check happens in
     * this class.
     */
    private String gmtCreate;
    private String gmtFinishOrClose;
    private String gmtRefund;
    private String gmtVerifiedConsume;
    private String gmtUpdate;
    private String goodsOrderNo;
    private String goodsType;
    private String memberId;
    /**
     * Prices and amounts are doubles stored as given. Nothing here ties payAmount to
     * originalPrice, currentPrice or couponAmount.
     */
    private double originalPrice;
    private double payAmount;
    private String status;
    /**
     * A primitive int here, defaulting to 0 when unset.
     */
    private int storeId;
    private String storeName;
    private String tradeVoucherNo;
    private String updateBy;
    private String userMemberId;
    private String workDay;
    private String workTimeEnd;
    private String workTimeStart;
    private String goodsDescription;
    private int goodsId;
    private String goodsName;
    private String photoUrl;
    private String endTime;

    /**
     * Returns the first comma-separated entry of photoUrl, or an empty string, never null. For
     * "a.jpg,b.jpg" it returns "a.jpg". For ",b.jpg" the leading empty entry is returned as "".
     */
    public String getCover() {
        String cover;
        // TextUtils.isEmpty treats both null and "" as empty, so split is never called on null.
        if(!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(photoUrl)) {
            String[] image = photoUrl.split(",");
            // String.split drops trailing empty strings, so a photoUrl of only commas, such as
            // ",,", yields a zero-length array. This check avoids indexing into it.
            if(image.length != 0) {
                cover = image[0];
                return cover;
            }
        }
        return "";
    }

    /**
     * Builds a fresh list on every call, so callers may change it without touching photoUrl. Inner
     * empty entries are kept and trailing ones dropped: "a,,b," gives [a, , b]. A null or empty
     * photoUrl gives an empty list.
     */
    public ArrayList<String> getImageList() {
        ArrayList<String> imageList = new ArrayList<>();
        if(!TextUtils.isEmpty(photoUrl)) {
            String[] image = photoUrl.split(",");
            for(int i = 0; i < image.length; i++) {
                imageList.add(image[i]);
            }
        }

        return imageList;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    /**
     * The field behind this pair is declared just below the accessors, not with the other fields
     * at the top.
     */
    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    private String refundType;

    public String getRefundConditionDate() {
        return refundConditionDate;
    }

    public void setRefundConditionDate(String refundConditionDate) {
        this.refundConditionDate = refundConditionDate;
    }

    private String refundConditionDate;

    public String getGmtRefund() {
        return gmtRefund;
    }

    public void setGmtRefund(String gmtRefund) {
        this.gmtRefund = gmtRefund;
    }

    public String getGmtVerifiedConsume() {
        return gmtVerifiedConsume;
    }

    public void setGmtVerifiedConsume(String gmtVerifiedConsume) {
        this.gmtVerifiedConsume = gmtVerifiedConsume;
    }

    /**
     * Defaults to false when never set, so an unset value reads as not refundable.
     */
    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public List<GoodsContentData> getGoodsContent() {
        return goodsContent;
    }

    public void setGoodsContent(List<GoodsContentData> goodsContent) {
        this.goodsContent = goodsContent;
    }

    /**
     * Static, so it can be created without an enclosing order. Each item pairs a name with a
     * count, which are null and 0 until set.
     */
    public static class GoodsContentData {
        private int count;
        private String name;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtFinishOrClose() {
        return gmtFinishOrClose;
    }

    public void setGmtFinishOrClose(String gmtFinishOrClose) {
        this.gmtFinishOrClose = gmtFinishOrClose;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getGoodsOrderNo() {
        return goodsOrderNo;
    }

    public void setGoodsOrderNo(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUserMemberId() {
        return userMemberId;
    }

    public void setUserMemberId(String userMemberId) {
        this.userMemberId = userMemberId;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getWorkTimeEnd() {
        return workTimeEnd;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        this.workTimeEnd = workTimeEnd;
    }

    public String getWorkTimeStart() {
        return workTimeStart;
    }

    public void setWorkTimeStart(String workTimeStart) {
        this.workTimeStart = workTimeStart;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
