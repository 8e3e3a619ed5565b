package com.zs.paypay.moduleproduct.business.data.business;

import com.zs.paypay.moduleproduct.business.groupbuying.data.SetMealDetail;
import java.util.ArrayList;
import java.util.List;

/**
 * A set meal on a store's page (BusinessShop.goodsListJson); BusinessSetMealDetail reads the same
 * JSON as GroupBuying.
 */
public class SetMeal {
    private int id;
    private Long goodsId;
    private Integer storeId;
    private String goodsName;
    private double currentPrice;
    private double originalPrice;
    private String workDay;
    private String endTime;
    private Integer stock;
    private double sales;
    private String photoUrl;
    private List<SetMealDetail.ImageInfosDTO> imageInfos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public double getSales() {
        return sales;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public List<SetMealDetail.ImageInfosDTO> getImageInfos() {
        return imageInfos;
    }

    public void setImageInfos(List<SetMealDetail.ImageInfosDTO> imageInfos) {
        this.imageInfos = imageInfos;
    }

    /**
     * The pictures of the set meal (its photoUrl, or the urls of its images); never null.
     */
    public List<String> getPhotoUrlList() {
        List<String> list = new ArrayList<>();
        if (imageInfos != null) {
            for (SetMealDetail.ImageInfosDTO info : imageInfos) {
                if (info != null && info.getUrl() != null) {
                    list.add(info.getUrl());
                }
            }
        }
        if (list.isEmpty() && photoUrl != null && !photoUrl.isEmpty()) {
            list.add(photoUrl);
        }
        return list;
    }
}
