package com.zs.paypay.modulecashier.cashier;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * What a screen hands the cashier (CashierManager.setCashierRequest): the order's trade token and
 * what the pay dialog and pay_apply take from the caller. Also travels as JSON (PayDialogActivity).
 */
public class CashierRequest implements Parcelable {

    private String tradeToken;
    private String tradeVoucherNo;
    private String paymentVoucherNo;
    private String payAmount;
    private String orderType;
    private String orderSource;
    private String orderDetail;
    private String bankCode;
    private String payPassword;
    private HashMap<String, String> extension;
    // false: the password typed in the cashier is left to the caller (no check, no pay_apply)
    private boolean convertThePassword = true;
    // false: the caller gets the cashier data (OnGetCashierListener) and shows the dialog itself
    private boolean autoShowPayDialog = true;

    public CashierRequest(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public void setExtension(HashMap<String, String> extension) {
        this.extension = extension;
    }

    public boolean isConvertThePassword() {
        return convertThePassword;
    }

    public boolean isAutoShowPayDialog() {
        return autoShowPayDialog;
    }

    public void setAutoShowPayDialog(boolean autoShowPayDialog) {
        this.autoShowPayDialog = autoShowPayDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeToken);
        dest.writeString(this.tradeVoucherNo);
        dest.writeString(this.paymentVoucherNo);
        dest.writeString(this.payAmount);
        dest.writeString(this.orderType);
        dest.writeString(this.orderSource);
        dest.writeString(this.orderDetail);
        dest.writeString(this.bankCode);
        dest.writeString(this.payPassword);
        dest.writeSerializable(this.extension);
        dest.writeByte(this.convertThePassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoShowPayDialog ? (byte) 1 : (byte) 0);
    }

    @SuppressWarnings("unchecked")
    protected CashierRequest(Parcel in) {
        this.tradeToken = in.readString();
        this.tradeVoucherNo = in.readString();
        this.paymentVoucherNo = in.readString();
        this.payAmount = in.readString();
        this.orderType = in.readString();
        this.orderSource = in.readString();
        this.orderDetail = in.readString();
        this.bankCode = in.readString();
        this.payPassword = in.readString();
        this.extension = (HashMap<String, String>) in.readSerializable();
        this.convertThePassword = in.readByte() != 0;
        this.autoShowPayDialog = in.readByte() != 0;
    }

    public static final Creator<CashierRequest> CREATOR = new Creator<CashierRequest>() {
        @Override
        public CashierRequest createFromParcel(Parcel source) {
            return new CashierRequest(source);
        }

        @Override
        public CashierRequest[] newArray(int size) {
            return new CashierRequest[size];
        }
    };
}
