/*
 * Carries one goods order number for the merchant_goods_order_detail service and can travel
 * between Android components as a parcel. createBody puts the request itself into a BaseBody as
 * its biz content. This class has no getter or setter, so the order number is fixed by the public
 * constructor or restored from a parcel.
 */
package com.zs.paypay.moduleproduct.business.dataprovider.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 商品订单详情
 */

public class Merchant_goods_order_detail_request implements RequestService<Merchant_goods_order_detail_request> {

    /**
     * Set only through the constructors or readFromParcel; it is sent as it is, with no check for
     * null or empty.
     */
    private String goodsOrderNo;

    /**
     * The order number given here is the whole payload; a null value is stored and sent unchanged.
     */
    public Merchant_goods_order_detail_request(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    @Override
    public BaseBody<Merchant_goods_order_detail_request> createBody() {
        BaseBody<Merchant_goods_order_detail_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        return "merchant_goods_order_detail";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a request built with a null order number still writes its
        // parcel.
        dest.writeString(this.goodsOrderNo);
    }

    public void readFromParcel(Parcel source) {
        this.goodsOrderNo = source.readString();
    }

    /**
     * Reads the single string that writeToParcel wrote; CREATOR uses this constructor to rebuild
     * the request.
     */
    protected Merchant_goods_order_detail_request(Parcel in) {
        this.goodsOrderNo = in.readString();
    }

    public static final Parcelable.Creator<Merchant_goods_order_detail_request> CREATOR = new Parcelable.Creator<Merchant_goods_order_detail_request>() {
        @Override
        public Merchant_goods_order_detail_request createFromParcel(Parcel source) {
            return new Merchant_goods_order_detail_request(source);
        }

        @Override
        public Merchant_goods_order_detail_request[] newArray(int size) {
            return new Merchant_goods_order_detail_request[size];
        }
    };
}
