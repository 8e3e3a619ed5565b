/*
 * Request bean for the query_pay_order_detail_agent call, the Service input in
 * AgentScanQrCodeContract. Its single field is agentOrderNo, and the matching AgentTradeData
 * result is what the View callback receives. createBody wraps this object as bizContent in a new
 * BaseBody, and the Parcelable methods carry the one string.
 */
package com.zs.paypay.moduleorder.agent.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Query_pay_order_detail_agent_request implements RequestService<Query_pay_order_detail_agent_request> {

    private String agentOrderNo;

    @Override
    public String getService() {
        // Identical to the AgentApi method query_pay_order_detail_agent, whose declared result is
        // AgentTradeData.
        return "query_pay_order_detail_agent";
    }

    @Override
    public BaseBody<Query_pay_order_detail_agent_request> createBody() {

        // Builds a new BaseBody on every call, with this request as its payload.
        BaseBody<Query_pay_order_detail_agent_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;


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
        // A single string is written, so the read paths only need the one matching readString.
        dest.writeString(this.agentOrderNo);
    }

    /**
     * Replaces agentOrderNo on an existing instance with the value read from the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.agentOrderNo = source.readString();
    }

    public Query_pay_order_detail_agent_request() {
    }

    protected Query_pay_order_detail_agent_request(Parcel in) {
        this.agentOrderNo = in.readString();
    }

    public static final Parcelable.Creator<Query_pay_order_detail_agent_request> CREATOR = new Parcelable.Creator<Query_pay_order_detail_agent_request>() {
        @Override
        public Query_pay_order_detail_agent_request createFromParcel(Parcel source) {
            return new Query_pay_order_detail_agent_request(source);
        }

        @Override
        public Query_pay_order_detail_agent_request[] newArray(int size) {
            return new Query_pay_order_detail_agent_request[size];
        }
    };
}
