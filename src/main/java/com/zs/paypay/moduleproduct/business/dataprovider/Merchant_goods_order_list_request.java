/*
 * Carries the filters and paging for a merchant_goods_order_list request (status, goodsType,
 * currentPage and pageSize), each set through its setter after the no-argument constructor.
 * createBody passes the object itself to the body as biz content. writeToParcel, readFromParcel
 * and the Parcel constructor must all walk the four fields in one order, because a Parcel keeps no
 * field names, only a sequence of values.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Merchant_goods_order_list_request implements RequestService<Merchant_goods_order_list_request> {

    /**
     * 订单状态
     */
    private String status;

    /**
     * 页数
     */
    private Integer currentPage;

    /**
     * 分页大小
     */
    private Integer pageSize;

    /**
     * 商品类型
     */
    private String goodsType;

    @Override
    public BaseBody<Merchant_goods_order_list_request> createBody() {
        BaseBody<Merchant_goods_order_list_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        // writeValue tags each Integer with its type and accepts null, which writeInt could not
        // take, since unboxing a null Integer throws.
        dest.writeValue(this.currentPage);
        dest.writeValue(this.pageSize);
        dest.writeString(this.goodsType);
    }

    public void readFromParcel(Parcel source) {
        this.status = source.readString();
        // Reads in write order (status, currentPage, pageSize, goodsType); readValue returns an
        // Object, hence the cast, and gives back null where null was written.
        this.currentPage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsType = source.readString();
    }

    @Override
    public String getService() {
        return "merchant_goods_order_list";
    }

    /**
     * All four fields start null until their setters are called.
     */
    public Merchant_goods_order_list_request() {
    }

    /**
     * Used by CREATOR; mirrors readFromParcel so both paths produce the same field values.
     */
    protected Merchant_goods_order_list_request(Parcel in) {
        this.status = in.readString();
        this.currentPage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsType = in.readString();
    }

    public static final Parcelable.Creator<Merchant_goods_order_list_request> CREATOR = new Parcelable.Creator<Merchant_goods_order_list_request>() {
        @Override
        public Merchant_goods_order_list_request createFromParcel(Parcel source) {
            return new Merchant_goods_order_list_request(source);
        }

        @Override
        public Merchant_goods_order_list_request[] newArray(int size) {
            return new Merchant_goods_order_list_request[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }
}
