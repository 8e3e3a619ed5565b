/*
 * Holds the filters and paging values for a user coupon list query and packages them both for the
 * network layer and for Android parcels. A caller fills the fields with setters, then createBody
 * wraps the request itself as the biz content of a BaseBody, and getService supplies the fixed
 * service name query_user_coupon_list. writeToParcel, readFromParcel and the Parcel constructor
 * all walk the eight fields in the same order. That order must stay in step across all three for a
 * parcel to read back correctly.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 用户优惠券列表
 */

public class Query_user_coupon_list_request implements RequestService<Query_user_coupon_list_request> {

    /**
     * Filter values are kept as Strings and sent as they are; no field is checked or defaulted
     * here, so an unset filter stays null.
     */
    private String status;
    private String storeId;
    private String expiredFlag;
    /**
     * Paging values are primitive ints, so an unset page or size is 0 rather than null.
     */
    private int currentPage;
    private int pageSize;
    private String amount;
    private String availableFlag;
    private String filterTargetUser;

    /**
     * Leaves every String field null and both paging ints at 0 until setters are called.
     */
    public Query_user_coupon_list_request() {
    }

    @Override
    public BaseBody<Query_user_coupon_list_request> createBody() {
        // The request object itself becomes the biz content, so its fields form the payload of the
        // body.
        BaseBody<Query_user_coupon_list_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        // Fixed literal, so every instance of this class is sent to the same service whatever its
        // fields hold.
        return "query_user_coupon_list";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAvailableFlag() {
        return availableFlag;
    }

    public void setAvailableFlag(String availableFlag) {
        this.availableFlag = availableFlag;
    }

    public String getFilterTargetUser() {
        return filterTargetUser;
    }

    public void setFilterTargetUser(String filterTargetUser) {
        this.filterTargetUser = filterTargetUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes status, storeId, expiredFlag, currentPage, pageSize, amount, availableFlag,
        // filterTargetUser in that order; writeString accepts null, so unset filters survive the
        // round trip.
        dest.writeString(this.status);
        dest.writeString(this.storeId);
        dest.writeString(this.expiredFlag);
        dest.writeInt(this.currentPage);
        dest.writeInt(this.pageSize);
        dest.writeString(this.amount);
        dest.writeString(this.availableFlag);
        dest.writeString(this.filterTargetUser);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; swapping two reads would shift values,
     * for example storeId would land in status.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readString();
        this.storeId = source.readString();
        this.expiredFlag = source.readString();
        this.currentPage = source.readInt();
        this.pageSize = source.readInt();
        this.amount = source.readString();
        this.availableFlag = source.readString();
        this.filterTargetUser = source.readString();
    }

    /**
     * Used by CREATOR to rebuild an instance; it repeats readFromParcel field for field, so this
     * constructor, readFromParcel and writeToParcel must change together.
     */
    protected Query_user_coupon_list_request(Parcel in) {
        this.status = in.readString();
        this.storeId = in.readString();
        this.expiredFlag = in.readString();
        this.currentPage = in.readInt();
        this.pageSize = in.readInt();
        this.amount = in.readString();
        this.availableFlag = in.readString();
        this.filterTargetUser = in.readString();
    }

    /**
     * Android finds this factory by the field name CREATOR; newArray only allocates an array whose
     * slots are all null.
     */
    public static final Parcelable.Creator<Query_user_coupon_list_request> CREATOR = new Parcelable.Creator<Query_user_coupon_list_request>() {
        @Override
        public Query_user_coupon_list_request createFromParcel(Parcel source) {
            return new Query_user_coupon_list_request(source);
        }

        @Override
        public Query_user_coupon_list_request[] newArray(int size) {
            return new Query_user_coupon_list_request[size];
        }
    };
}
