/*
 * Base order-creation request holding an amount and a source trade voucher number, sent as the
 * create_deposit_order service. Subclasses reuse its fields and parcel layout by calling
 * super.writeToParcel and super(in) first, and they override getService to target other services.
 * The aging constants are protected so subclasses can use them as values.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class CreateOrderReq implements RequestService {


    protected static final String ORDER_AGING_IMMEDIATELY = "R";//立即到帐
    protected static final String ORDER_AGING_NEXT_DAY = "D";//次日到帐
    protected static final String ORDER_AGING_ORDINARY = "G";//普通

    private String amount;
    private String srcTradeVoucherNo;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * setAmout writes the same field as setAmount, so either name sets the amount.
     */
    public void setAmout(String amount) {
        this.amount = amount;
    }

    @Override
    public BaseBody createBody() {
        // The biz content is this very object, so when a subclass inherits this method its
        // instance becomes the content.
        BaseBody body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public void setSrcTradeVoucherNo(String srcTradeVoucherNo) {
        this.srcTradeVoucherNo = srcTradeVoucherNo;
    }

    public String getSrcTradeVoucherNo() {
        return srcTradeVoucherNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public CreateOrderReq() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes amount and then the voucher number. The Parcel constructor and every subclass's
        // parcel code read in this order, so the sequence must stay fixed.
        dest.writeString(this.amount);
        dest.writeString(this.srcTradeVoucherNo);
    }

    protected CreateOrderReq(Parcel in) {
        // Reads the two strings in the order writeToParcel wrote them; subclasses call this first,
        // then read their own fields.
        this.amount = in.readString();
        this.srcTradeVoucherNo = in.readString();
    }

    public static final Creator<CreateOrderReq> CREATOR = new Creator<CreateOrderReq>() {
        @Override
        public CreateOrderReq createFromParcel(Parcel source) {
            return new CreateOrderReq(source);
        }

        @Override
        public CreateOrderReq[] newArray(int size) {
            return new CreateOrderReq[size];
        }
    };

    @Override
    public String getService() {
        return "create_deposit_order";
    }
}
