/*
 * Request bean for the create_deposit_order_for_agent call, whose AgentApi result type is
 * CreateOrderRes. It carries only an amount and a srcTradeVoucherNo. createBody wraps this object
 * as bizContent in a new BaseBody, and the Parcelable methods write and read the two strings in
 * the same order.
 */
package com.zs.paypay.moduleorder.agent.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Create_deposit_order_for_agent_req implements RequestService<Create_deposit_order_for_agent_req> {

    /**
     * Both fields are plain strings with no validation here, so an unset field stays null and goes
     * into the body as-is.
     */
    private String amount;
    private String srcTradeVoucherNo;

    @Override
    public String getService() {
        // Matches the AgentApi method create_deposit_order_for_agent one for one.
        return "create_deposit_order_for_agent";
    }

    @Override
    public BaseBody<Create_deposit_order_for_agent_req> createBody() {

        // A fresh BaseBody is built on each call, holding this request as its bizContent.
        BaseBody<Create_deposit_order_for_agent_req> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSrcTradeVoucherNo() {
        return srcTradeVoucherNo;
    }

    public void setSrcTradeVoucherNo(String srcTradeVoucherNo) {
        this.srcTradeVoucherNo = srcTradeVoucherNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // amount is written first and srcTradeVoucherNo second. Both read paths depend on this
        // order, since the two strings cannot be told apart in the parcel.
        dest.writeString(this.amount);
        dest.writeString(this.srcTradeVoucherNo);
    }

    /**
     * Overwrites both fields on an existing instance, in the order writeToParcel used.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.srcTradeVoucherNo = source.readString();
    }

    public Create_deposit_order_for_agent_req() {
    }

    protected Create_deposit_order_for_agent_req(Parcel in) {
        this.amount = in.readString();
        this.srcTradeVoucherNo = in.readString();
    }

    public static final Parcelable.Creator<Create_deposit_order_for_agent_req> CREATOR = new Parcelable.Creator<Create_deposit_order_for_agent_req>() {
        @Override
        public Create_deposit_order_for_agent_req createFromParcel(Parcel source) {
            return new Create_deposit_order_for_agent_req(source);
        }

        @Override
        public Create_deposit_order_for_agent_req[] newArray(int size) {
            return new Create_deposit_order_for_agent_req[size];
        }
    };
}
