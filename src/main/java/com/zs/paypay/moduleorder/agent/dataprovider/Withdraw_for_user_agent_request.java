/*
 * Request bean for the withdrawal_for_user_agent call, whose AgentApi result is
 * ResultForUserByAgent. It has the same three fields as the deposit-for-user request:
 * agentOrderNo, serialNumber and payPassword. createBody places this object as bizContent in a new
 * BaseBody, and the Parcelable methods write and read the fields in one fixed order.
 */
package com.zs.paypay.moduleorder.agent.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * The class name says "Withdraw" while the operation string says "withdrawal"; the string returned
 * by getService is what matches AgentApi.
 */
public class Withdraw_for_user_agent_request implements RequestService<Withdraw_for_user_agent_request> {

    private String agentOrderNo;
    private String serialNumber;
    private String payPassword;

    @Override
    public String getService() {
        // Equal to the AgentApi method withdrawal_for_user_agent, so searching for the class name
        // alone will not find this service.
        return "withdrawal_for_user_agent";
    }

    @Override
    public BaseBody<Withdraw_for_user_agent_request> createBody() {

        // Each call returns a new BaseBody carrying this request as its bizContent.
        BaseBody<Withdraw_for_user_agent_request> body = new BaseBody<>();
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
        // constructor depend on it, because three strings give no type check if they are swapped.
        dest.writeString(this.agentOrderNo);
        dest.writeString(this.serialNumber);
        dest.writeString(this.payPassword);
    }

    /**
     * Overwrites all three fields on this instance, in the order they were written.
     */
    public void readFromParcel(Parcel source) {
        this.agentOrderNo = source.readString();
        this.serialNumber = source.readString();
        this.payPassword = source.readString();
    }

    public Withdraw_for_user_agent_request() {
    }

    protected Withdraw_for_user_agent_request(Parcel in) {
        this.agentOrderNo = in.readString();
        this.serialNumber = in.readString();
        this.payPassword = in.readString();
    }

    public static final Parcelable.Creator<Withdraw_for_user_agent_request> CREATOR = new Parcelable.Creator<Withdraw_for_user_agent_request>() {
        @Override
        public Withdraw_for_user_agent_request createFromParcel(Parcel source) {
            return new Withdraw_for_user_agent_request(source);
        }

        @Override
        public Withdraw_for_user_agent_request[] newArray(int size) {
            return new Withdraw_for_user_agent_request[size];
        }
    };
}
