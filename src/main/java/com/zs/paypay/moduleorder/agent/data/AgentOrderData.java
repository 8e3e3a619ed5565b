/*
 * Parcelable holder for the result of the apply_deposit_agent and apply_withdrawal_agent calls in
 * AgentApi, carrying four strings so it can be passed between Android components. writeToParcel,
 * readFromParcel and the Parcel constructor all handle the fields in one fixed order:
 * agentOrderNo, tradeAmount, effectiveDate, action.
 */
package com.zs.paypay.moduleorder.agent.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AgentOrderData implements Parcelable {

    private String agentOrderNo;
    /**
     * Held as text rather than a number, so no arithmetic or rounding is applied to it in this
     * class.
     */
    private String tradeAmount;
    private String effectiveDate;
    private String action;

    public String getAgentOrderNo() {
        return agentOrderNo;
    }

    public void setAgentOrderNo(String agentOrderNo) {
        this.agentOrderNo = agentOrderNo;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in readFromParcel and the Parcel constructor. All
        // four fields are strings and nothing checks them, so swapping two writes would silently
        // put, say, the amount into effectiveDate on the receiving side.
        dest.writeString(this.agentOrderNo);
        dest.writeString(this.tradeAmount);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.action);
    }

    /**
     * Refills an existing instance instead of creating a new one, reading in the same sequence
     * that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.agentOrderNo = source.readString();
        this.tradeAmount = source.readString();
        this.effectiveDate = source.readString();
        this.action = source.readString();
    }

    public AgentOrderData() {
    }

    protected AgentOrderData(Parcel in) {
        this.agentOrderNo = in.readString();
        this.tradeAmount = in.readString();
        this.effectiveDate = in.readString();
        this.action = in.readString();
    }

    public static final Parcelable.Creator<AgentOrderData> CREATOR = new Parcelable.Creator<AgentOrderData>() {
        @Override
        public AgentOrderData createFromParcel(Parcel source) {
            return new AgentOrderData(source);
        }

        @Override
        public AgentOrderData[] newArray(int size) {
            return new AgentOrderData[size];
        }
    };
}
