/*
 * Builds the "pay_apply" request for a cashier payment. Callers fill fields through setters, and
 * several of those setters also copy their value into the extension map, which is created lazily.
 * createBody wraps this object as the biz content of a BaseBody, and getService supplies the
 * service name. For parcelling, writeToParcel, readFromParcel and the protected constructor all
 * walk the same eighteen fields in the same order, so a field added to one of them must be added
 * to all three.
 */
package com.zs.paypay.modulecashier.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;
import com.zs.paypay.modulecashier.data.Cashier;

import java.util.HashMap;
import java.util.List;

public class CashierPayApplyReq implements RequestService<CashierPayApplyReq> {

    private String tradeToken;
    private String paymentVoucherNo;
    private String tradeVoucherNo;
    private String payPassword;
    private String payMode;
    private String payChannel;
    private String tokenId;

    private String payAmount;
    private String orderType;
    private String serialNumber; //支付流水号

    private String bankCode;
    /**
     * Stays null until getExtension or setExtension is called. The setters shown fill the keys
     * cashbackAccountBalance, reductionAmount, activityId, activityType and mobileNo.
     */
    private HashMap<String, String> extension;  // 备用的字段

    private String reductionAmount; //优惠的金额
    private String afterReductionAmount; //减免后的金额
    /**
     * Keeps 0 unless setCashbackAccountBalance receives a positive value.
     */
    private double cashbackAccountBalance = 0; //钱包使用的金额
    private List<Cashier.activityInfo> mActivityInfos;
    private String currentPayWaySelectData; //当前选择的支付数据信息

    private double payerFeeAmount;        //交易手续费

    /**
     * 是否是钱包支付
     */
    public boolean isQPAY() {
        // Calling equalsIgnoreCase on the constant makes a null payMode return false instead of
        // throwing; "qpay" also matches.
        return "QPAY".equalsIgnoreCase(getPayMode());
    }


    @Override
    public BaseBody<CashierPayApplyReq> createBody() {
        BaseBody<CashierPayApplyReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public double getCashbackAccountBalance() {
        return cashbackAccountBalance;
    }

    public void setCashbackAccountBalance(double cashbackAccountBalance) {
        // A zero or negative value is ignored, leaving both the field and the map untouched. A
        // positive value is stored and copied into the map as a string built from the double, so
        // 5.5 becomes "5.5" and 10 becomes "10.0".
        if (cashbackAccountBalance <= 0) return;
        this.cashbackAccountBalance = cashbackAccountBalance;
        getExtension().put("cashbackAccountBalance", cashbackAccountBalance + "");
    }

    public String getReductionAmount() {
        return reductionAmount;
    }

    public void setReductionAmount(String reductionAmount) {
        // TextUtils.isEmpty is true for both null and "", so neither clears a value set earlier. A
        // non-empty value goes to both the field and the extension key.
        if (TextUtils.isEmpty(reductionAmount)) {
            return;
        }
        this.reductionAmount = reductionAmount;
        getExtension().put("reductionAmount", reductionAmount);
    }

    /**
     * The activity id has no field of its own and exists only as an extension entry. Empty or null
     * values add no key.
     */
    public void setActivityId(String activityId) {
        if (TextUtils.isEmpty(activityId)) {
            return;
        }
        getExtension().put("activityId", activityId);
    }

    public void setActivityType(String activityType) {
        if (TextUtils.isEmpty(activityType)) {
            return;
        }
        getExtension().put("activityType", activityType);
    }

    public double getPayerFeeAmount() {
        return payerFeeAmount;
    }

    public void setPayerFeeAmount(double payerFeeAmount) {
        this.payerFeeAmount = payerFeeAmount;
    }

    public String getCurrentPayWaySelectData() {
        return currentPayWaySelectData;
    }

    public void setCurrentPayWaySelectData(String currentPayWaySelectData) {
        this.currentPayWaySelectData = currentPayWaySelectData;
    }

    public String getAfterReductionAmount() {
        return afterReductionAmount;
    }

    public void setAfterReductionAmount(String afterReductionAmount) {
        // Unlike setReductionAmount, this sets only the field and puts nothing into the extension
        // map.
        if (TextUtils.isEmpty(afterReductionAmount)) {
            return;
        }
        this.afterReductionAmount = afterReductionAmount;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPaymentVoucherNo() {
        return paymentVoucherNo;
    }

    public void setPaymentVoucherNo(String paymentVoucherNo) {
        this.paymentVoucherNo = paymentVoucherNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void putMobileNo(String mobileNo) {
        // This has no empty check, so a null or empty mobileNo is stored under the key as given;
        // HashMap accepts null values.
        getExtension().put("mobileNo", mobileNo);
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getService() {
        return "pay_apply";
    }


    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public HashMap<String, String> getExtension() {
        // Lazy creation lets every setter put into the map without a null check. After
        // setExtension(null), the next call creates a fresh empty map.
        if (extension == null) {
            extension = new HashMap<>();
        }
        return extension;
    }

    public void setExtension(HashMap<String, String> extension) {
        // Replacing the map drops any keys that the setters have already put into the previous
        // one.
        this.extension = extension;
    }

    public CashierPayApplyReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Cashier.activityInfo> getActivityInfos() {
        return mActivityInfos;
    }

    public void setActivityInfos(List<Cashier.activityInfo> mActivityInfos) {
        this.mActivityInfos = mActivityInfos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay identical to the read order in readFromParcel and in the
        // Parcel constructor, because a Parcel has no field names.
        dest.writeString(this.tradeToken);
        dest.writeString(this.paymentVoucherNo);
        dest.writeString(this.tradeVoucherNo);
        dest.writeString(this.payPassword);
        dest.writeString(this.payMode);
        dest.writeString(this.payChannel);
        dest.writeString(this.tokenId);
        dest.writeString(this.payAmount);
        dest.writeString(this.orderType);
        dest.writeString(this.serialNumber);
        dest.writeString(this.bankCode);
        // The map is written as a Serializable. A null map comes back as null, and getExtension
        // recreates it on first use.
        dest.writeSerializable(this.extension);
        dest.writeString(this.reductionAmount);
        dest.writeString(this.afterReductionAmount);
        dest.writeDouble(this.cashbackAccountBalance);
        // This pairs with createTypedArrayList using Cashier.activityInfo.CREATOR on the read
        // side.
        dest.writeTypedList(this.mActivityInfos);
        dest.writeString(this.currentPayWaySelectData);
        dest.writeDouble(this.payerFeeAmount);
    }

    /**
     * Refills an existing instance from a Parcel, overwriting every field, including extension,
     * with what was read. It repeats the constructor's sequence step for step.
     */
    public void readFromParcel(Parcel source) {
        this.tradeToken = source.readString();
        this.paymentVoucherNo = source.readString();
        this.tradeVoucherNo = source.readString();
        this.payPassword = source.readString();
        this.payMode = source.readString();
        this.payChannel = source.readString();
        this.tokenId = source.readString();
        this.payAmount = source.readString();
        this.orderType = source.readString();
        this.serialNumber = source.readString();
        this.bankCode = source.readString();
        // The cast is unchecked; it relies on writeToParcel having written a HashMap.
        this.extension = (HashMap<String, String>) source.readSerializable();
        this.reductionAmount = source.readString();
        this.afterReductionAmount = source.readString();
        this.cashbackAccountBalance = source.readDouble();
        this.mActivityInfos = source.createTypedArrayList(Cashier.activityInfo.CREATOR);
        this.currentPayWaySelectData = source.readString();
        this.payerFeeAmount = source.readDouble();
    }

    protected CashierPayApplyReq(Parcel in) {
        this.tradeToken = in.readString();
        this.paymentVoucherNo = in.readString();
        this.tradeVoucherNo = in.readString();
        this.payPassword = in.readString();
        this.payMode = in.readString();
        this.payChannel = in.readString();
        this.tokenId = in.readString();
        this.payAmount = in.readString();
        this.orderType = in.readString();
        this.serialNumber = in.readString();
        this.bankCode = in.readString();
        this.extension = (HashMap<String, String>) in.readSerializable();
        this.reductionAmount = in.readString();
        this.afterReductionAmount = in.readString();
        this.cashbackAccountBalance = in.readDouble();
        this.mActivityInfos = in.createTypedArrayList(Cashier.activityInfo.CREATOR);
        this.currentPayWaySelectData = in.readString();
        this.payerFeeAmount = in.readDouble();
    }

    /**
     * Android uses this to rebuild the request from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<CashierPayApplyReq> CREATOR = new Parcelable.Creator<CashierPayApplyReq>() {
        @Override
        public CashierPayApplyReq createFromParcel(Parcel source) {
            return new CashierPayApplyReq(source);
        }

        @Override
        public CashierPayApplyReq[] newArray(int size) {
            return new CashierPayApplyReq[size];
        }
    };
}
