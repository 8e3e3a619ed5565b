/*
 * Names one goods order by its number for the merchant_order_detail service, with createBody
 * passing the object itself as biz content. The number can come in through the one-argument
 * constructor or through the no-argument constructor followed by setGoodsOrderNo. The parcel
 * methods write and read just that one string, so a null number survives a round trip as null.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Merchant_order_detail_request implements RequestService<Merchant_order_detail_request> {

    /**
     * 商品订单编号
     */
    private String goodsOrderNo;

    @Override
    public BaseBody<Merchant_order_detail_request> createBody() {
        BaseBody<Merchant_order_detail_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    public String getGoodsOrderNo() {
        return goodsOrderNo;
    }

    public void setGoodsOrderNo(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsOrderNo);
    }

    /**
     * Replaces goodsOrderNo on this instance instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.goodsOrderNo = source.readString();
    }

    @Override
    public String getService() {
        return "merchant_order_detail";
    }

    public Merchant_order_detail_request() {
    }

    public Merchant_order_detail_request(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    protected Merchant_order_detail_request(Parcel in) {
        this.goodsOrderNo = in.readString();
    }

    /**
     * Parcelable contract entry point; each parcel becomes a new instance through the protected
     * constructor.
     */
    public static final Parcelable.Creator<Merchant_order_detail_request> CREATOR = new Parcelable.Creator<Merchant_order_detail_request>() {
        @Override
        public Merchant_order_detail_request createFromParcel(Parcel source) {
            return new Merchant_order_detail_request(source);
        }

        @Override
        public Merchant_order_detail_request[] newArray(int size) {
            return new Merchant_order_detail_request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
