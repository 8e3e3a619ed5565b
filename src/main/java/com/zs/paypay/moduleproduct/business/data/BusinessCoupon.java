/*
 * Holds one coupon as a plain data bean. Every field is private and is read or written only
 * through its getter and setter, with no checks or derived values. The two time fields are stored
 * as double but read back as long. Each time field has both a long and a double setter, so values
 * from either source land in the same field. The selection flag is client-side state with no link
 * to the other fields.
 */
package com.zs.paypay.moduleproduct.business.data;

public class BusinessCoupon {
    private boolean isSelect;
    private String availableFlag;
    private double conditionalAmount;
    /**
     * Kept as double so both setter overloads can store into it. A long above 2^53 loses precision
     * on the way in, so a time of 9007199254740993 reads back as 9007199254740992.
     */
    private double couponEndTime;
    private String couponName;
    private double couponStartTime;
    private int couponType;
    private double discountAmount;
    private int id;
    private String receiveFlag;
    private String status;
    private int storeCouponId;
    private String storeName;
    private int supportSuperposition;
    private int targetUser;
    private int noAvailableReasonType;
    /**
     * Boxed, so it stays null until set, unlike the int fields, which default to 0. Unboxing a
     * null result throws NullPointerException.
     */
    private Integer storeId;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAvailableFlag() {
        return availableFlag;
    }

    public void setAvailableFlag(String availableFlag) {
        this.availableFlag = availableFlag;
    }

    public double getConditionalAmount() {
        return conditionalAmount;
    }

    public void setConditionalAmount(double conditionalAmount) {
        this.conditionalAmount = conditionalAmount;
    }

    /**
     * The cast truncates toward zero. A value set as 1700000000000.9 through the double overload
     * returns 1700000000000, and -1.5 returns -1.
     */
    public long getCouponEndTime() {
        return (long) couponEndTime;
    }

    public void setCouponEndTime(long couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getCouponStartTime() {
        return (long) couponStartTime;
    }

    public void setCouponStartTime(long couponStartTime) {
        this.couponStartTime = couponStartTime;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(String receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStoreCouponId() {
        return storeCouponId;
    }

    public void setStoreCouponId(int storeCouponId) {
        this.storeCouponId = storeCouponId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getSupportSuperposition() {
        return supportSuperposition;
    }

    public void setSupportSuperposition(int supportSuperposition) {
        this.supportSuperposition = supportSuperposition;
    }

    public int getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(int targetUser) {
        this.targetUser = targetUser;
    }

    public int getNoAvailableReasonType() {
        return noAvailableReasonType;
    }

    public void setNoAvailableReasonType(int noAvailableReasonType) {
        this.noAvailableReasonType = noAvailableReasonType;
    }

    /**
     * Overloads the long setter and writes the same field. Java picks this one for double
     * arguments and the long one for int or long arguments.
     */
    public void setCouponEndTime(double couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponStartTime(double couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer store_id) {
        this.storeId = store_id;
    }
}
