/*
 * Models a shop record with location, hours, images, coupon data and an ATM fee, and carries it
 * between Android components as a Parcelable. Several values are stored raw and turned into
 * display or list form on demand. imgUrls merges the cover with the comma-separated images string,
 * getFormatTime builds an hours range, and getAtmStr drops the fraction from whole-number fees.
 * The two coupon getters parse stored JSON strings through JsonUtil with Gson type tokens.
 * writeToParcel, readFromParcel and the Parcel constructor all walk the 27 fields in one fixed
 * order, so any field added or moved must be changed in all three places together.
 */
package com.zs.paypay.moduleproduct.business.data.business;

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
    /**
     * Comma-separated list of image entries; imgUrls splits it and places its entries after cover.
     */
    private String images;
    private double lat;
    private double lon;
    private String name;
    private String phone;
    private String storeDesc;
    private String workDay;
    private String workTimeEnd;
    /**
     * Paired with workTimeEnd in getFormatTime; when both equal "00:00", the hours are shown as a
     * full-day range.
     */
    private String workTimeStart;
    private String tokenId;
    private double distance;
    private String cover;
    private String status;
    private String editStatus;
    /**
     * Boxed so it can be null; it is parcelled with writeValue and readValue, which keep the null.
     */
    private Integer storeId;
    private String goodsListJson;
    private String couponListJson;
    /**
     * JSON array of strings, parsed again on each call of getSystemCouponList.
     */
    private String sysCouponListJson;
    /**
     * JSON array of Coupon objects, parsed again on each call of getSpecialCouponList; Coupon is
     * not Parcelable, so the coupons cross a parcel only as this string.
     */
    private String autoCouponListJson;
    private String sales;
    private String salesStr;
    private String openAtm;
    /**
     * Parcelled with writeSerializable rather than as a double, so the BigDecimal keeps its exact
     * value and scale; getAtmStr reads it as a double for display.
     */
    private BigDecimal atmWithdrawalFee;

    /**
     * Builds a fresh list on each call: cover first when non-empty, then each comma-separated
     * entry of images in order. For example, cover "a.jpg" and images "b.jpg,c.jpg" give [a.jpg,
     * b.jpg, c.jpg]. No duplicate check is made, so a cover that also appears in images is listed
     * twice. With neither field set, the result is an empty list rather than null.
     */
    public List<String> imgUrls() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(cover))
            list.add(cover);
        if (!TextUtils.isEmpty(images)) {
            // String.split drops trailing empty entries, so "b.jpg," yields one element, but a
            // leading or doubled comma leaves an empty string in the list.
            String[] arrays = images.split(",");
            if (arrays != null && arrays.length > 0) {
                for (int i = 0; i < arrays.length; i++) {
                    list.add(arrays[i]);
                }
            }
        }
        return list;
    }

    /**
     * Calling equalsIgnoreCase on the literal keeps the check from throwing when either time is
     * null. A start and end both of "00:00" are shown as "00:00 ~ 24:00", while "09:00" and
     * "18:00" give "09:00 ~ 18:00".
     */
    public String getFormatTime() {
        if ("00:00".equalsIgnoreCase(workTimeStart) && "00:00".equalsIgnoreCase(workTimeEnd)) {
            return "00:00 ~ 24:00";
        } else {
            return workTimeStart + " ~ " + workTimeEnd;
        }
    }

    /**
     * Returns null, not an empty list, when sysCouponListJson is null or empty, so callers must
     * check for null; any other value is parsed again on every call.
     */
    public List<String> getSystemCouponList() {
        if (TextUtils.isEmpty(sysCouponListJson))
            return null;
        // The anonymous TypeToken subclass captures the generic List<String> type, which a plain
        // class literal would lose to erasure.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return JsonUtil.fromJson(sysCouponListJson, type);
    }

    /**
     * Follows the same null-on-empty rule as getSystemCouponList, but reads the JSON through the
     * getter and parses it into Coupon objects.
     */
    public List<Coupon> getSpecialCouponList() {
        String autoCouponJson = getAutoCouponListJson();
        if (TextUtils.isEmpty(autoCouponJson))
            return null;
        Type type = new TypeToken<List<Coupon>>() {
        }.getType();
        return JsonUtil.fromJson(autoCouponJson, type);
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

    public void setAtmWithdrawalFee(BigDecimal atmWithdrawalFee) {
        this.atmWithdrawalFee = atmWithdrawalFee;
    }

    /**
     * Expects atmWithdrawalFee to be set, since it is dereferenced directly. A fee of 2.00 gives
     * doubleValue 2.0, which equals its long cast 2, so "2" is returned; 2.50 fails that test and
     * returns "2.5". The non-whole branch goes through Double.toString, so a very small fee can
     * come out in exponent form, e.g. 0.0001 as "1.0E-4".
     */
    public String getAtmStr() {
        // Whole-number fees are shown without a fractional part
        double value = getAtmWithdrawalFee().doubleValue();
        long tempLong = (long) value;
        if (value == tempLong)
            return "" + tempLong;
        return "" + value;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSalesStr() {
        return salesStr;
    }

    public void setSalesStr(String salesStr) {
        this.salesStr = salesStr;
    }

    public double getDistance() {
        return distance;
    }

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
     * Trims only a non-empty value; null or "" is returned as is. The setter stores the raw value,
     * so the field itself may still hold surrounding spaces.
     */
    public String getAddressPick() {
        return TextUtils.isEmpty(addressPick) ? addressPick : addressPick.trim();
    }

    public String getSysCouponListJson() {
        return sysCouponListJson;
    }

    public void setSysCouponListJson(String sysCouponListJson) {
        this.sysCouponListJson = sysCouponListJson;
    }

    public String getAutoCouponListJson() {
        return autoCouponListJson;
    }

    public void setAutoCouponListJson(String autoCouponListJson) {
        this.autoCouponListJson = autoCouponListJson;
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

    @Override
    public int describeContents() {
        return 0;
    }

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
        dest.writeDouble(this.distance);
        dest.writeString(this.cover);
        dest.writeString(this.status);
        dest.writeString(this.editStatus);
        // writeValue tags the value with its type, so a null storeId survives the round trip,
        // which a plain writeInt could not do.
        dest.writeValue(this.storeId);
        dest.writeString(this.goodsListJson);
        dest.writeString(this.couponListJson);
        dest.writeString(this.sysCouponListJson);
        dest.writeString(this.autoCouponListJson);
        dest.writeString(this.sales);
        dest.writeString(this.salesStr);
        dest.writeString(this.openAtm);
        dest.writeSerializable(this.atmWithdrawalFee);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, mirroring the Parcel
     * constructor below; both must follow writeToParcel's order.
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
        this.distance = source.readDouble();
        this.cover = source.readString();
        this.status = source.readString();
        this.editStatus = source.readString();
        // readValue needs a class loader to rebuild the tagged value; the cast matches the Integer
        // written by writeValue.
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

    public BusinessShop() {
    }

    /**
     * Used by CREATOR to rebuild an instance, with the same read sequence as readFromParcel.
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
        this.distance = in.readDouble();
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

    /**
     * The Android framework looks up this static field to rebuild instances. createFromParcel goes
     * through the Parcel constructor, and newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<BusinessShop> CREATOR = new Parcelable.Creator<BusinessShop>() {
        @Override
        public BusinessShop createFromParcel(Parcel source) {
            return new BusinessShop(source);
        }

        @Override
        public BusinessShop[] newArray(int size) {
            return new BusinessShop[size];
        }
    };

    /**
     * Plain holder of a goods name with its original and current price as doubles; it takes no
     * part in parcelling.
     */
    public static class GroupBuying {

        private String goodsName;
        private double originalPrice;
        private double currentPrice;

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
     * Element type for getSpecialCouponList. It is not Parcelable, so coupon data stays in the
     * shop as JSON strings. The Integer ids can be null, while the primitive fields default to 0
     * or false.
     */
    public static class Coupon {

        private int autoReceiveAmountType;
        private double autoReceiveConsumeAmount;
        private String autoReceiveContainsGroupBuy;
        private int couponType;
        private double discountAmount;
        private double conditionalAmount;
        private int receiveType;
        private String couponName;
        private String targetUser;
        private boolean claimed;
        private Integer id;
        private Integer storeId;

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

        public boolean isClaimed() {
            return claimed;
        }

        public void setClaimed(boolean claimed) {
            this.claimed = claimed;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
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

        public int getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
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
}
