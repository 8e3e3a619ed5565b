/*
 * Builds the request for the app application list service. The class holds no fields: createBody
 * wraps an empty object as business content, getService names query_app_application_list, and the
 * Parcelable members write and restore nothing.
 */
package com.zs.paypay.modulebase.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * App应用展示列表 (the home page's application entries, named in the body's language).
 * The service takes no parameters: the envelope (login, language) says whose and which.
 */
public class QueryAppApplicationListReq implements RequestService<QueryAppApplicationListReq> {

    public QueryAppApplicationListReq() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing. If a field is added, both methods must
     * change together and keep the same order.
     */
    protected QueryAppApplicationListReq(Parcel in) {
    }

    public static final Parcelable.Creator<QueryAppApplicationListReq> CREATOR = new Parcelable.Creator<QueryAppApplicationListReq>() {
        @Override
        public QueryAppApplicationListReq createFromParcel(Parcel in) {
            return new QueryAppApplicationListReq(in);
        }

        @Override
        public QueryAppApplicationListReq[] newArray(int size) {
            return new QueryAppApplicationListReq[size];
        }
    };

    @Override
    public BaseBody<QueryAppApplicationListReq> createBody() {
        BaseBody<QueryAppApplicationListReq> body = new BaseBody<>();
        // The request has no parameters of its own, so the service name returned by getService is
        // the only thing that differs between these bodies.
        body.setBizContent(this);
        return body;
    }

    @Override
    public String getService() {
        return query_app_application_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
