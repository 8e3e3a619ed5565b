/*
 * Builds the request for the agent-info service. The class carries no fields, so the body's
 * business content is an empty object, and the parcel code writes and reads nothing. The request
 * layer uses createBody and getService; the Parcelable members let the request pass between
 * components.
 */
package com.zs.paypay.modulebase.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 代理商信息查询 (the logged-in member's agent record).
 * The service takes no parameters: the envelope (login, language) says whose and which.
 */
public class QueryAgentInfoReq implements RequestService<QueryAgentInfoReq> {

    public QueryAgentInfoReq() {
    }

    protected QueryAgentInfoReq(Parcel in) {
    }

    public static final Parcelable.Creator<QueryAgentInfoReq> CREATOR = new Parcelable.Creator<QueryAgentInfoReq>() {
        @Override
        public QueryAgentInfoReq createFromParcel(Parcel in) {
            return new QueryAgentInfoReq(in);
        }

        @Override
        public QueryAgentInfoReq[] newArray(int size) {
            return new QueryAgentInfoReq[size];
        }
    };

    @Override
    public BaseBody<QueryAgentInfoReq> createBody() {
        BaseBody<QueryAgentInfoReq> body = new BaseBody<>();
        // Wrapping this field-less object gives a business content with no fields of its own, so
        // the service name alone selects the query.
        body.setBizContent(this);
        return body;
    }

    @Override
    public String getService() {
        return query_agent_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
