/*
 * Request bean for the deposit_for_user_agent call, whose AgentApi result is ResultForUserByAgent.
 * It identifies the agent order by agentOrderNo rather than by an amount, which sets it apart from
 * the apply requests. createBody wraps this object as bizContent in a new BaseBody, and the
 * Parcelable methods carry agentOrderNo, serialNumber and payPassword in one fixed order.
 */
package com.zs.paypay.moduleorder.agent.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Deposit_for_user_agent_request implements RequestService<Deposit_for_user_agent_request> {

    /**
     * Holds the same kind of value as the agentOrderNo field of AgentOrderData and AgentTradeData,
     * so a number taken from either result can be passed straight in.
     */
    private String agentOrderNo;
    private String serialNumber;
    private String payPassword;

    @Override
    public String getService() {
        // Equal to the AgentApi method deposit_for_user_agent; a plain string, so a mismatch is
        // not a compile error.
        return "deposit_for_user_agent";
    }

    @Override
    public BaseBody<Deposit_for_user_agent_request> createBody() {

        // A new body is created on every call, with this request as its bizContent.
        BaseBody<Deposit_for_user_agent_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public String getAgentOrderNo() {
        return agentOrderNo;
    }

    public void setAgentOrderNo(String agentOrderNo) {
        this.agentOrderNo = agentOrderNo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: agentOrderNo, serialNumber, payPassword. Both readFromParcel and the Parcel
        // constructor must read in this same order.
        dest.writeString(this.agentOrderNo);
        dest.writeString(this.serialNumber);
        dest.writeString(this.payPassword);
    }

    /**
     * Refills this instance instead of allocating one, so any field values it already held are
     * replaced.
     */
    public void readFromParcel(Parcel source) {
        this.agentOrderNo = source.readString();
        this.serialNumber = source.readString();
        this.payPassword = source.readString();
    }

    public Deposit_for_user_agent_request() {
    }

    protected Deposit_for_user_agent_request(Parcel in) {
        this.agentOrderNo = in.readString();
        this.serialNumber = in.readString();
        this.payPassword = in.readString();
    }

    public static final Parcelable.Creator<Deposit_for_user_agent_request> CREATOR = new Parcelable.Creator<Deposit_for_user_agent_request>() {
        @Override
        public Deposit_for_user_agent_request createFromParcel(Parcel source) {
            return new Deposit_for_user_agent_request(source);
        }

        @Override
        public Deposit_for_user_agent_request[] newArray(int size) {
            return new Deposit_for_user_agent_request[size];
        }
    };
}
