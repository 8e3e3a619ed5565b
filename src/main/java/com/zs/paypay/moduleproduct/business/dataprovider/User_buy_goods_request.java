/*
 * Gathers the details of a user_buy_goods request: goods and store ids, goods type, a list of
 * coupons to apply, three price figures, a memo and a clerk token id, all set through setters
 * after the no-argument constructor. createBody passes the object itself as biz content. For
 * parceling, the outer writeToParcel hands the coupon list to writeTypedList, which calls each
 * nested GoodsOrderCouponReq's writeToParcel; on the way back, createTypedArrayList rebuilds them
 * through the nested CREATOR. The outer and nested field orders must each stay identical across
 * writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

import java.util.List;

public class User_buy_goods_request implements RequestService<User_buy_goods_request> {

    /**
     * 商品类型
     */
    private String goodsType;

    private Long storeId;

    private Long goodsId;

    /**
     * May be null or empty; writeTypedList and createTypedArrayList keep a null list null and an
     * empty list empty.
     */
    private List<GoodsOrderCouponReq> useCouponList;

    /**
     * 原价
     */
    private Double originalPrice;

    /**
     * 现价
     */
    private Double currentPrice;

    /**
     * Boxed like the other prices, so it stays null if setPayAmount is never called.
     */
    private Double payAmount;

    private String memo;

    private String clerkTokenId;

    @Override
    public BaseBody<User_buy_goods_request> createBody() {
        BaseBody<User_buy_goods_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public List<GoodsOrderCouponReq> getUseCouponList() {
        return useCouponList;
    }

    public void setUseCouponList(List<GoodsOrderCouponReq> useCouponList) {
        this.useCouponList = useCouponList;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(Double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getClerkTokenId() {
        return clerkTokenId;
    }

    public void setClerkTokenId(String clerkTokenId) {
        this.clerkTokenId = clerkTokenId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsType);
        // Long and Double fields use writeValue, which records a type tag with each value and
        // accepts null, unlike writeLong or writeDouble on a null box.
        dest.writeValue(this.storeId);
        dest.writeValue(this.goodsId);
        // Writes the list size, or -1 for a null list, then each coupon through its own
        // writeToParcel.
        dest.writeTypedList(this.useCouponList);
        dest.writeValue(this.originalPrice);
        dest.writeValue(this.currentPrice);
        dest.writeValue(this.payAmount);
        dest.writeString(this.memo);
        dest.writeString(this.clerkTokenId);
    }

    public void readFromParcel(Parcel source) {
        this.goodsType = source.readString();
        // Casts match what writeToParcel stored: a Long written by writeValue reads back as a
        // Long, so moving storeId to the slot of a Double field would fail the cast.
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
        this.goodsId = (Long) source.readValue(Long.class.getClassLoader());
        // Rebuilds the coupons with GoodsOrderCouponReq.CREATOR; a null list written earlier comes
        // back null here.
        this.useCouponList = source.createTypedArrayList(GoodsOrderCouponReq.CREATOR);
        this.originalPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.currentPrice = (Double) source.readValue(Double.class.getClassLoader());
        this.payAmount = (Double) source.readValue(Double.class.getClassLoader());
        this.memo = source.readString();
        // clerkTokenId is last in both write and read order; a new field must go in at the same
        // position in all three parcel methods.
        this.clerkTokenId = source.readString();
    }

    @Override
    public String getService() {
        return "user_buy_goods";
    }

    public User_buy_goods_request() {
    }

    /**
     * Read order is goodsType, storeId, goodsId, coupons, the three prices, memo, then clerkTokenId; it must
     * stay in step with writeToParcel and readFromParcel.
     */
    protected User_buy_goods_request(Parcel in) {
        this.goodsType = in.readString();
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.useCouponList = in.createTypedArrayList(GoodsOrderCouponReq.CREATOR);
        this.originalPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.currentPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.payAmount = (Double) in.readValue(Double.class.getClassLoader());
        this.memo = in.readString();
        this.clerkTokenId = in.readString();
    }

    public static final Creator<User_buy_goods_request> CREATOR = new Creator<User_buy_goods_request>() {
        @Override
        public User_buy_goods_request createFromParcel(Parcel source) {
            return new User_buy_goods_request(source);
        }

        @Override
        public User_buy_goods_request[] newArray(int size) {
            return new User_buy_goods_request[size];
        }
    };

    /**
     * Returns 0, as neither the outer fields nor the coupons hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One coupon chosen for the order, parceled as userCouponId, couponName, couponAmount; it must
     * be Parcelable for writeTypedList and createTypedArrayList in the outer class.
     */
    public static class GoodsOrderCouponReq implements Parcelable {

        /**
         * Boxed Long, so an unset id stays null and is parceled through writeValue.
         */
        private Long userCouponId;

        /**
         * 优惠券名称
         */
        private String couponName;

        /**
         * 优惠券面值
         */
        private Double couponAmount;


        public Long getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(Long userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public Double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Double couponAmount) {
            this.couponAmount = couponAmount;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the three fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.userCouponId);
            dest.writeString(this.couponName);
            dest.writeValue(this.couponAmount);
        }

        /**
         * Fills an existing instance in write order; the outer coupon list is rebuilt through
         * CREATOR, not through this method.
         */
        public void readFromParcel(Parcel source) {
            this.userCouponId = (Long) source.readValue(Long.class.getClassLoader());
            this.couponName = source.readString();
            this.couponAmount = (Double) source.readValue(Double.class.getClassLoader());
        }

        public GoodsOrderCouponReq() {
        }

        protected GoodsOrderCouponReq(Parcel in) {
            this.userCouponId = (Long) in.readValue(Long.class.getClassLoader());
            this.couponName = in.readString();
            this.couponAmount = (Double) in.readValue(Double.class.getClassLoader());
        }

        /**
         * Used by the outer createTypedArrayList to turn each parceled coupon into a new instance.
         */
        public static final Parcelable.Creator<GoodsOrderCouponReq> CREATOR = new Parcelable.Creator<GoodsOrderCouponReq>() {
            @Override
            public GoodsOrderCouponReq createFromParcel(Parcel source) {
                return new GoodsOrderCouponReq(source);
            }

            @Override
            public GoodsOrderCouponReq[] newArray(int size) {
                return new GoodsOrderCouponReq[size];
            }
        };
    }
}
