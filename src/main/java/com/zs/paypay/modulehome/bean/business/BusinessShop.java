/*
 * Describes a shop, with its address, location, hours, images, coupon data and ATM fee, and passes
 * it between components as a Parcelable. Several getters derive display values instead of
 * returning fields: imgUrls merges the cover with the comma-separated images, getFormatTime joins
 * the opening hours, getAtmStr formats the fee, and getAddressPick trims. Coupon lists are stored
 * as JSON strings and parsed on each call through JsonUtil into the nested Coupon type, and
 * getCouponLength then decides how many coupons to show. writeToParcel, readFromParcel and the
 * Parcel constructor share one field order.
 */
package com.zs.paypay.modulehome.bean.business;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.utils.JsonUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BusinessShop implements Parcelable {

    private String addressDetail;
    private String addressPick;
    private String cat;
    private String catName;
    private String images;
    private double lat;
    private double lon;
    private String name;
    private String phone;
    private String storeDesc;
    private String workDay;
    private String workTimeEnd;
    private String workTimeStart;
    private String tokenId;
    /**
     * Boxed so that a missing distance stays null. getDistance turns null into 0.0, and writeValue
     * keeps null across the parcel.
     */
    private Double distance;
    private String cover;
    private String status;
    private String editStatus;
    private Integer storeId;
    /**
     * These JSON strings are stored as received. getSystemCouponList and getSpecialCouponList
     * parse sysCouponListJson and autoCouponListJson on every call instead of caching the result.
     */
    private String goodsListJson;
    private String couponListJson;
    private String sysCouponListJson;
    private String autoCouponListJson;
    private String sales;
    private String salesStr;
    private String openAtm;
    /**
     * Nullable. getAtmStr turns null into an empty string, and the parcel carries the value as a
     * Serializable.
     */
    private BigDecimal atmWithdrawalFee;

    /**
     * Builds a fresh list on each call: the cover first when it is non-empty, then every
     * comma-separated piece of images in order, untrimmed. For example, cover "a.png" and images
     * "b.png,c.png" give [a.png, b.png, c.png]. When both fields are null or empty, the list is
     * empty.
     */
    public List<String> imgUrls() {
        List<String> imgUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(cover)) {
            imgUrls.add(cover);
        }
        if (!TextUtils.isEmpty(images)) {
            // String.split drops trailing empty pieces, so "b,c," gives two entries, while "b,,c"
            // keeps an empty middle entry.
            String[] split = images.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    imgUrls.add(split[i]);
                }
            }
        }
        return imgUrls;
    }

    /**
     * When both times equal "00:00" (compared ignoring case), the result is the full day "00:00 ~
     * 24:00". Otherwise the raw values are joined; for example, "09:00" and "18:00" give "09:00 ~
     * 18:00", and a null side appears as the text null.
     */
    public String getFormatTime() {
        if ("00:00".equalsIgnoreCase(workTimeStart) && "00:00".equalsIgnoreCase(workTimeEnd)) {
            return "00:00 ~ 24:00";
        } else {
            return workTimeStart + " ~ " + workTimeEnd;
        }
    }

    /**
     * Returns null when sysCouponListJson is null or empty. Otherwise it parses the string as a
     * JSON array of strings and yields a new list on each call.
     */
    public List<String> getSystemCouponList() {
        if (TextUtils.isEmpty(sysCouponListJson)) {
            return null;
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return JsonUtil.fromJson(sysCouponListJson, type);
    }

    /**
     * Reads the JSON through getAutoCouponListJson and returns null when that string is null or
     * empty. Otherwise it parses the string as a JSON array of Coupon objects.
     */
    public List<Coupon> getSpecialCouponList() {
        String autoCouponListJson = getAutoCouponListJson();
        if (TextUtils.isEmpty(autoCouponListJson)) {
            return null;
        }

        List<Coupon> specialCouponList = JsonUtil.fromJson(autoCouponListJson, new TypeToken<List<Coupon>>() {
        }.getType());
        return specialCouponList;

    }

    /**
     * Parses the JSON passed in, not the stored field, into Coupon objects, then applies the list
     * overload's display rule to them.
     */
    public int getCouponLength(String autoCouponListJson) {
        List<Coupon> couponList = JsonUtil.fromJson(autoCouponListJson, new TypeToken<List<Coupon>>() {
        }.getType());
        int couponLength = getCouponLength(couponList);
        return couponLength;
    }

    /**
     * Decides how many coupons to display. A null or empty list gives 0, and one or two coupons
     * are all shown. Larger lists show at most four, unless more than two of those four have type
     * 1, 2 or 3 and the first coupon is not type 4, which cuts the count to two. For example,
     * types [1,2,3] give 2, [4,1,2,3] keep 4, and [1,4,4,2] count only two matching types, so 4.
     */
    public int getCouponLength(List<Coupon> list) {
        if (list == null || list.isEmpty()) return 0;
        if (list.size() <= 2) return list.size();
        int showCount = 4;
        // length is the smaller of the size and 4; seven coupons give 4, and three give 3.
        int length = list.size() > showCount ? showCount : list.size();
        // counts coupons of type 1, 2 or 3 among the shown ones; type 4 is not counted
        int type3 = 0;
        for (int i = 0; i < length; i++) {
            Coupon coupon = list.get(i);
            int couponType = coupon.getCouponType();
            if(couponType == 1 || couponType == 2 || couponType == 3){
                type3++;
            }
        }
        // Only the first coupon's type decides here. For example, [2,4,1,3] has three counted
        // types and a first coupon that is not type 4, so 2 are shown.
        if (type3 > 2) {
            Coupon coupon0 = list.get(0);
            Coupon coupon1 = list.get(1);
            if(coupon0.getCouponType() == 4){
                // a leading type 4 coupon keeps the length
            } else {
                length = 2;
            }
        }
        return length;
    }

    public String getAutoCouponListJson() {
        return autoCouponListJson;
    }

    public void setAutoCouponListJson(String autoCouponListJson) {
        this.autoCouponListJson = autoCouponListJson;
    }

    /**
     * Plain holder for a goods name with its original and current prices as doubles. Unlike the
     * outer class, it is not Parcelable.
     */
    public static class SetMeal {
        private String goodsName;
        private double originalPrice;
        private double currentPrice;

        public SetMeal() {
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(double currentPrice) {
            this.currentPrice = currentPrice;
        }
    }

    /**
     * The element type that getSpecialCouponList and getCouponLength parse coupon JSON into.
     * couponType is the only field that BusinessShop's own logic reads.
     */
    public static class Coupon {

        private String couponName;
        private String targetUser;
        private double discountAmount;
        private double conditionalAmount;
        private boolean claimed;
        private int couponType;
        private int receiveType;
        private int storeId;
        private int autoReceiveAmountType;
        private double autoReceiveConsumeAmount;
        private String autoReceiveContainsGroupBuy;
        public Coupon() {
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getTargetUser() {
            return targetUser;
        }

        public void setTargetUser(String targetUser) {
            this.targetUser = targetUser;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public double getConditionalAmount() {
            return conditionalAmount;
        }

        public void setConditionalAmount(double conditionalAmount) {
            this.conditionalAmount = conditionalAmount;
        }

        public boolean isClaimed() {
            return claimed;
        }

        public void setClaimed(boolean claimed) {
            this.claimed = claimed;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getAutoReceiveAmountType() {
            return autoReceiveAmountType;
        }

        public void setAutoReceiveAmountType(int autoReceiveAmountType) {
            this.autoReceiveAmountType = autoReceiveAmountType;
        }

        public double getAutoReceiveConsumeAmount() {
            return autoReceiveConsumeAmount;
        }

        public void setAutoReceiveConsumeAmount(double autoReceiveConsumeAmount) {
            this.autoReceiveConsumeAmount = autoReceiveConsumeAmount;
        }

        public String getAutoReceiveContainsGroupBuy() {
            return autoReceiveContainsGroupBuy;
        }

        public void setAutoReceiveContainsGroupBuy(String autoReceiveContainsGroupBuy) {
            this.autoReceiveContainsGroupBuy = autoReceiveContainsGroupBuy;
        }
    }


    public String getSalesStr() {
        return salesStr;
    }

    public void setSalesStr(String salesStr) {
        this.salesStr = salesStr;
    }

    /**
     * Boxed overload; a null argument is kept, and getDistance later reads it as 0.0.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getOpenAtm() {
        return openAtm;
    }

    public void setOpenAtm(String openAtm) {
        this.openAtm = openAtm;
    }

    public BigDecimal getAtmWithdrawalFee() {
        return atmWithdrawalFee;
    }

    /**
     * Converts the fee to double and prints it without a decimal part when it is whole. For
     * example, 5.00 gives "5" and 2.50 gives "2.5"; a null fee gives an empty string.
     */
    public String getAtmStr(){
        if (getAtmWithdrawalFee() == null) return "";
        double v = getAtmWithdrawalFee().doubleValue();
        // Truncating cast, so l equals v only for whole values that fit in a long.
        long l = (long) v;
        if(v==l){
          return l+"";
        }else{
           return  v+"";
        }
    }

    public void setAtmWithdrawalFee(BigDecimal atmWithdrawalFee) {
        this.atmWithdrawalFee = atmWithdrawalFee;
    }

    /**
     * A null distance reads as 0.0, so callers cannot tell a missing distance from zero.
     */
    public double getDistance() {
        return distance != null ? distance.doubleValue() : 0.0;
    }

    /**
     * Primitive overload; the value is autoboxed into the Double field.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Trims surrounding whitespace when the value is non-empty. null and the empty string are
     * returned as they are.
     */
    public String getAddressPick() {
        return !TextUtils.isEmpty(addressPick) ? addressPick.trim() : addressPick;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(String editStatus) {
        this.editStatus = editStatus;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setAddressPick(String addressPick) {
        this.addressPick = addressPick;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    public String getWorkTimeEnd() {
        return workTimeEnd;
    }

    public void setWorkTimeEnd(String workTimeEnd) {
        this.workTimeEnd = workTimeEnd;
    }

    public String getWorkTimeStart() {
        return workTimeStart;
    }

    public void setWorkTimeStart(String workTimeStart) {
        this.workTimeStart = workTimeStart;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoodsListJson() {
        return goodsListJson;
    }

    public void setGoodsListJson(String goodsListJson) {
        this.goodsListJson = goodsListJson;
    }

    public String getCouponListJson() {
        return couponListJson;
    }

    public void setCouponListJson(String couponListJson) {
        this.couponListJson = couponListJson;
    }

    public String getSysCouponListJson() {
        return sysCouponListJson;
    }

    public void setSysCouponListJson(String sysCouponListJson) {
        this.sysCouponListJson = sysCouponListJson;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public BusinessShop() {
    }

    public static final Creator<BusinessShop> CREATOR = new Creator<BusinessShop>() {
        @Override
        public BusinessShop createFromParcel(Parcel in) {
            return new BusinessShop(in);
        }

        @Override
        public BusinessShop[] newArray(int size) {
            return new BusinessShop[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match readFromParcel and the Parcel constructor exactly, because the parcel
     * has no field names. A new field has to go in the same slot in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressDetail);
        dest.writeString(this.addressPick);
        dest.writeString(this.cat);
        dest.writeString(this.catName);
        dest.writeString(this.images);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.storeDesc);
        dest.writeString(this.workDay);
        dest.writeString(this.workTimeEnd);
        dest.writeString(this.workTimeStart);
        dest.writeString(this.tokenId);
        // writeValue is used for the boxed distance and storeId so that null survives. lat and lon
        // are primitives and use writeDouble.
        dest.writeValue(this.distance);
        dest.writeString(this.cover);
        dest.writeString(this.status);
        dest.writeString(this.editStatus);
        dest.writeValue(this.storeId);
        dest.writeString(this.goodsListJson);
        dest.writeString(this.couponListJson);
        dest.writeString(this.sysCouponListJson);
        dest.writeString(this.autoCouponListJson);
        dest.writeString(this.sales);
        dest.writeString(this.salesStr);
        dest.writeString(this.openAtm);
        // BigDecimal goes through Java serialization. A null fee is written in a form that
        // readSerializable turns back into null.
        dest.writeSerializable(this.atmWithdrawalFee);
    }

    /**
     * Refills an existing instance in writeToParcel order and overwrites every field.
     */
    public void readFromParcel(Parcel source) {
        this.addressDetail = source.readString();
        this.addressPick = source.readString();
        this.cat = source.readString();
        this.catName = source.readString();
        this.images = source.readString();
        this.lat = source.readDouble();
        this.lon = source.readDouble();
        this.name = source.readString();
        this.phone = source.readString();
        this.storeDesc = source.readString();
        this.workDay = source.readString();
        this.workTimeEnd = source.readString();
        this.workTimeStart = source.readString();
        this.tokenId = source.readString();
        this.distance = (Double) source.readValue(Double.class.getClassLoader());
        this.cover = source.readString();
        this.status = source.readString();
        this.editStatus = source.readString();
        this.storeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsListJson = source.readString();
        this.couponListJson = source.readString();
        this.sysCouponListJson = source.readString();
        this.autoCouponListJson = source.readString();
        this.sales = source.readString();
        this.salesStr = source.readString();
        this.openAtm = source.readString();
        this.atmWithdrawalFee = (BigDecimal) source.readSerializable();
    }

    /**
     * Used by CREATOR; reads the fields in writeToParcel order.
     */
    protected BusinessShop(Parcel in) {
        this.addressDetail = in.readString();
        this.addressPick = in.readString();
        this.cat = in.readString();
        this.catName = in.readString();
        this.images = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.name = in.readString();
        this.phone = in.readString();
        this.storeDesc = in.readString();
        this.workDay = in.readString();
        this.workTimeEnd = in.readString();
        this.workTimeStart = in.readString();
        this.tokenId = in.readString();
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.cover = in.readString();
        this.status = in.readString();
        this.editStatus = in.readString();
        this.storeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsListJson = in.readString();
        this.couponListJson = in.readString();
        this.sysCouponListJson = in.readString();
        this.autoCouponListJson = in.readString();
        this.sales = in.readString();
        this.salesStr = in.readString();
        this.openAtm = in.readString();
        this.atmWithdrawalFee = (BigDecimal) in.readSerializable();
    }

}
