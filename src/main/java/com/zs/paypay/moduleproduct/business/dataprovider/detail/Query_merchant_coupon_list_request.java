/*
 * Holds the filters and paging values for a merchant coupon list query; the coupon list contract's
 * Service takes it as its argument. A caller fills the fields through setters, then createBody
 * wraps the request itself as the biz content of a BaseBody, and getService gives the fixed name
 * query_merchant_coupon_list. writeToParcel, readFromParcel and the Parcel constructor share one
 * field order: storeId, status, distributeFlag, availableFlag, expiredFlag, currentPage, pageSize.
 * Changing that order in one place without the others would put values into the wrong fields when
 * a parcel is read back.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 商户优惠券列表
 */

public class Query_merchant_coupon_list_request implements RequestService<Query_merchant_coupon_list_request> {

    /**
     * storeId is a String here, unlike the Long used by the store detail and fetch requests, so it
     * is sent as text.
     */
    private String storeId;
    private String status;
    /**
     * Flag fields are plain Strings; this class neither checks nor defaults their values, so unset
     * flags remain null.
     */
    private String distributeFlag;
    private String availableFlag;
    private String expiredFlag;
    /**
     * Primitive ints, so a request that never calls the paging setters carries page 0 and size 0.
     */
    private int currentPage;
    private int pageSize;

    @Override
    public BaseBody<Query_merchant_coupon_list_request> createBody() {
        BaseBody<Query_merchant_coupon_list_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        return "query_merchant_coupon_list";
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDistributeFlag() {
        return distributeFlag;
    }

    public void setDistributeFlag(String distributeFlag) {
        this.distributeFlag = distributeFlag;
    }

    public String getAvailableFlag() {
        return availableFlag;
    }

    public void setAvailableFlag(String availableFlag) {
        this.availableFlag = availableFlag;
    }

    public String getExpiredFlag() {
        return expiredFlag;
    }

    public void setExpiredFlag(String expiredFlag) {
        this.expiredFlag = expiredFlag;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five Strings are written first and then the two ints; writeString accepts null, so
        // unset filters are written as well.
        dest.writeString(this.storeId);
        dest.writeString(this.status);
        dest.writeString(this.distributeFlag);
        dest.writeString(this.availableFlag);
        dest.writeString(this.expiredFlag);
        dest.writeInt(this.currentPage);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads the five Strings and then the two ints in the same order writeToParcel used; reading
     * an int before the Strings would misalign every later field.
     */
    public void readFromParcel(Parcel source) {
        this.storeId = source.readString();
        this.status = source.readString();
        this.distributeFlag = source.readString();
        this.availableFlag = source.readString();
        this.expiredFlag = source.readString();
        this.currentPage = source.readInt();
        this.pageSize = source.readInt();
    }

    /**
     * Leaves all Strings null and both paging values at 0 until setters are called.
     */
    public Query_merchant_coupon_list_request() {
    }

    protected Query_merchant_coupon_list_request(Parcel in) {
        // Duplicates readFromParcel for CREATOR; any new field has to be added here, in
        // readFromParcel and in writeToParcel at the same position.
        this.storeId = in.readString();
        this.status = in.readString();
        this.distributeFlag = in.readString();
        this.availableFlag = in.readString();
        this.expiredFlag = in.readString();
        this.currentPage = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<Query_merchant_coupon_list_request> CREATOR = new Parcelable.Creator<Query_merchant_coupon_list_request>() {
        @Override
        public Query_merchant_coupon_list_request createFromParcel(Parcel source) {
            return new Query_merchant_coupon_list_request(source);
        }

        @Override
        public Query_merchant_coupon_list_request[] newArray(int size) {
            return new Query_merchant_coupon_list_request[size];
        }
    };
}
