package com.zs.paypay.moduleproduct.business.groupbuying.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A group-buying set meal of a store (merchant_goods_fetch): prices, the days and time it is valid,
 * its refund rule (refundType available/disable/condition), stock, its items and pictures.
 */
public class SetMealDetail {
    private int id;
    private String goodsName;
    private double currentPrice;
    private double originalPrice;
    private String workDay;
    private String startTime;
    private String endTime;
    private String refundType;
    private String refundConditionDate;
    private boolean canRefund;
    private Integer stock;
    private String storeId;
    private String goodsDescription;
    private String photoUrl;
    private String gmtVerifiedConsume;
    private String gmtRefund;
    private String status;
    private List<packageData> goodsContent;
    private List<ImageInfosDTO> imageInfos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundConditionDate() {
        return refundConditionDate;
    }

    public void setRefundConditionDate(String refundConditionDate) {
        this.refundConditionDate = refundConditionDate;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getGmtVerifiedConsume() {
        return gmtVerifiedConsume;
    }

    public void setGmtVerifiedConsume(String gmtVerifiedConsume) {
        this.gmtVerifiedConsume = gmtVerifiedConsume;
    }

    public String getGmtRefund() {
        return gmtRefund;
    }

    public void setGmtRefund(String gmtRefund) {
        this.gmtRefund = gmtRefund;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<packageData> getGoodsContent() {
        return goodsContent;
    }

    public void setGoodsContent(List<packageData> goodsContent) {
        this.goodsContent = goodsContent;
    }

    public List<ImageInfosDTO> getImageInfos() {
        return imageInfos;
    }

    public void setImageInfos(List<ImageInfosDTO> imageInfos) {
        this.imageInfos = imageInfos;
    }

    /**
     * The pictures to show: those of imageInfos, or the single photoUrl when there are none.
     */
    public List<String> getImageList() {
        List<String> list = new ArrayList<>();
        if (imageInfos != null) {
            for (ImageInfosDTO info : imageInfos) {
                if (info != null && info.getUrl() != null) {
                    list.add(info.getUrl());
                }
            }
        }
        if (list.isEmpty() && photoUrl != null) {
            list.add(photoUrl);
        }
        return list;
    }

    /** One item of the set meal and how many of it. */
    public static class packageData {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public static class ImageInfosDTO {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
