/*
 * Builds the request for the "merchant_search" service, carrying position, keyword, sort order,
 * paging and filter values. createBody hands the instance itself to a BaseBody as biz content, and
 * getService names the target service. writeToParcel, readFromParcel and the Parcel constructor
 * must all keep the same field order, because a Parcel is read back strictly in the order it was
 * written.
 */
package com.zs.paypay.modulehome.dataprovider.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Merchant_search_request implements RequestService<Merchant_search_request> {
    /**
     * Boxed so that an unknown position can stay null; writeValue and readValue carry that null
     * through the parcel.
     */
    private Double lon, lat;
    private String keyword;
    private String orderBy;
    /**
     * Primitive ints, so an unset page size or page id is 0 rather than null.
     */
    private int pageSize;
    private int pageId;
    private String filterCouponAndGroup;

    private Integer cat;

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Takes an Integer but stores an int, so passing null throws NullPointerException on unboxing.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageId() {
        return pageId;
    }

    /**
     * Same unboxing rule as setPageSize: a null argument throws NullPointerException.
     */
    public void setPageId(Integer pageId) {
        this.pageId = pageId;
    }

    public String getFilterCouponAndGroup() {
        return filterCouponAndGroup;
    }

    public void setFilterCouponAndGroup(String filterCouponAndGroup) {
        this.filterCouponAndGroup = filterCouponAndGroup;
    }

    public Integer getCat() {
        return cat;
    }

    public void setCat(Integer cat) {
        this.cat = cat;
    }


    @Override
    public BaseBody<Merchant_search_request> createBody() {
        BaseBody<Merchant_search_request> bodyBaseBody = new BaseBody<>();
        bodyBaseBody.setBizContent(this);
        return bodyBaseBody;
    }

    @Override
    public String getService() {
        return "merchant_search";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, so a null Double is written and read back
        // as null.
        dest.writeValue(this.lon);
        dest.writeValue(this.lat);
        dest.writeString(this.keyword);
        dest.writeString(this.orderBy);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pageId);
        dest.writeString(this.filterCouponAndGroup);
        dest.writeValue(this.cat);
    }

    /**
     * Refills an existing instance from the same layout that writeToParcel produced; reading in
     * any other order would shift every later field.
     */
    public void readFromParcel(Parcel source) {
        // The class loader argument is required by readValue; the boxed types it returns are cast
        // back to Double and Integer.
        this.lon = (Double) source.readValue(Double.class.getClassLoader());
        this.lat = (Double) source.readValue(Double.class.getClassLoader());
        this.keyword = source.readString();
        this.orderBy = source.readString();
        this.pageSize = source.readInt();
        this.pageId = source.readInt();
        this.filterCouponAndGroup = source.readString();
        this.cat = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public Merchant_search_request() {
    }

    /**
     * Mirrors readFromParcel field for field; both must change together with writeToParcel.
     */
    protected Merchant_search_request(Parcel in) {
        this.lon = (Double) in.readValue(Double.class.getClassLoader());
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.keyword = in.readString();
        this.orderBy = in.readString();
        this.pageSize = in.readInt();
        this.pageId = in.readInt();
        this.filterCouponAndGroup = in.readString();
        this.cat = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Merchant_search_request> CREATOR = new Parcelable.Creator<Merchant_search_request>() {
        @Override
        public Merchant_search_request createFromParcel(Parcel source) {
            return new Merchant_search_request(source);
        }

        @Override
        public Merchant_search_request[] newArray(int size) {
            return new Merchant_search_request[size];
        }
    };
}
