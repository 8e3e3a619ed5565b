package com.zs.paypay.moduleorder.dataprovider.business;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 团购核销权限校验：扫到的 "VC-商品订单号-套餐id"
 */
public class Verified_consume_permission_request implements RequestService<Verified_consume_permission_request> {

    private String goodsOrderNo;
    private int id;

    public Verified_consume_permission_request() {
    }

    protected Verified_consume_permission_request(Parcel in) {
        this.goodsOrderNo = in.readString();
        this.id = in.readInt();
    }

    public static final Creator<Verified_consume_permission_request> CREATOR = new Creator<Verified_consume_permission_request>() {
        @Override
        public Verified_consume_permission_request createFromParcel(Parcel source) {
            return new Verified_consume_permission_request(source);
        }

        @Override
        public Verified_consume_permission_request[] newArray(int size) {
            return new Verified_consume_permission_request[size];
        }
    };

    public String getGoodsOrderNo() {
        return goodsOrderNo;
    }

    public void setGoodsOrderNo(String goodsOrderNo) {
        this.goodsOrderNo = goodsOrderNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getService() {
        return "verified_consume_permission";
    }

    @Override
    public BaseBody<Verified_consume_permission_request> createBody() {
        BaseBody<Verified_consume_permission_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsOrderNo);
        dest.writeInt(this.id);
    }
}
