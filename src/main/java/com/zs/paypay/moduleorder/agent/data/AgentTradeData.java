/*
 * Parcelable result of query_pay_order_detail_agent, delivered to the contract's View through
 * on_query_pay_order_detail_agent_callback. It describes one agent trade: the member involved,
 * four monetary figures held as doubles, the business type and the order number. bizType is meant
 * to be compared against the two constants declared at the top. Serialization writes two strings,
 * then four doubles, then two more strings, and both read paths must consume them in exactly that
 * order.
 */
package com.zs.paypay.moduleorder.agent.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentTradeData implements Parcelable {

    /**
     * Compare them as agent_type_topUp.equals(bizType), which returns false rather than throwing
     * when bizType was never set and is still null.
     */
    public static final String agent_type_topUp = "usertopup"; //代充值
    public static final String agent_type_withdraw = "userwithdrawal";//提现

    private String tradeMemberIdentity;
    private String tradeMemberName;
    /**
     * Unlike the String amount in AgentOrderData, these amounts are doubles, so any arithmetic
     * done on them follows binary floating-point rounding.
     */
    private double tradeAmount;
    private double agentCommissionAmount;
    private double feeAmount;
    private double totalUserAmount;//用户总额
    private String bizType;//业务类型 (usertopup充值，userwithdrawal提现)
    private String agentOrderNo;//订单号

    public String getTradeMemberIdentity() {
        return tradeMemberIdentity;
    }

    public void setTradeMemberIdentity(String tradeMemberIdentity) {
        this.tradeMemberIdentity = tradeMemberIdentity;
    }

    public String getTradeMemberName() {
        return tradeMemberName;
    }

    public void setTradeMemberName(String tradeMemberName) {
        this.tradeMemberName = tradeMemberName;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public double getAgentCommissionAmount() {
        return agentCommissionAmount;
    }

    public void setAgentCommissionAmount(double agentCommissionAmount) {
        this.agentCommissionAmount = agentCommissionAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public double getTotalUserAmount() {
        return totalUserAmount;
    }

    public void setTotalUserAmount(double totalUserAmount) {
        this.totalUserAmount = totalUserAmount;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getAgentOrderNo() {
        return agentOrderNo;
    }

    public void setAgentOrderNo(String agentOrderNo) {
        this.agentOrderNo = agentOrderNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeMemberIdentity);
        dest.writeString(this.tradeMemberName);
        // writeDouble and readDouble carry the full 64-bit value, so the amounts come back from a
        // parcel round trip with no rounding.
        dest.writeDouble(this.tradeAmount);
        dest.writeDouble(this.agentCommissionAmount);
        dest.writeDouble(this.feeAmount);
        dest.writeDouble(this.totalUserAmount);
        dest.writeString(this.bizType);
        dest.writeString(this.agentOrderNo);
    }

    /**
     * Follows the same sequence as writeToParcel: tradeMemberIdentity, tradeMemberName, the four
     * amounts, bizType, agentOrderNo. Reading a double where a string was written would shift
     * every field after it.
     */
    public void readFromParcel(Parcel source) {
        this.tradeMemberIdentity = source.readString();
        this.tradeMemberName = source.readString();
        this.tradeAmount = source.readDouble();
        this.agentCommissionAmount = source.readDouble();
        this.feeAmount = source.readDouble();
        this.totalUserAmount = source.readDouble();
        this.bizType = source.readString();
        this.agentOrderNo = source.readString();
    }

    public AgentTradeData() {
    }

    /**
     * Used by CREATOR.createFromParcel; it mirrors readFromParcel, so both paths build the same
     * object from the same parcel.
     */
    protected AgentTradeData(Parcel in) {
        this.tradeMemberIdentity = in.readString();
        this.tradeMemberName = in.readString();
        this.tradeAmount = in.readDouble();
        this.agentCommissionAmount = in.readDouble();
        this.feeAmount = in.readDouble();
        this.totalUserAmount = in.readDouble();
        this.bizType = in.readString();
        this.agentOrderNo = in.readString();
    }

    public static final Parcelable.Creator<AgentTradeData> CREATOR = new Parcelable.Creator<AgentTradeData>() {
        @Override
        public AgentTradeData createFromParcel(Parcel source) {
            return new AgentTradeData(source);
        }

        @Override
        public AgentTradeData[] newArray(int size) {
            return new AgentTradeData[size];
        }
    };
}
