/*
 * Builds the request that DownloadService sends to fetch the app properties. It has no fields:
 * createBody puts the empty object in as business content, getService returns
 * QUERY_APP_PROPERTIES, and the parcel members carry no data.
 */
package com.zs.paypay.modulebase.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询应用配置属性 (the server's app properties: key/value pairs).
 * The service takes no parameters: the envelope (login, language) says whose and which.
 */
public class QueryAppPropertiesReq implements RequestService<QueryAppPropertiesReq> {

    public QueryAppPropertiesReq() {
    }

    protected QueryAppPropertiesReq(Parcel in) {
    }

    public static final Parcelable.Creator<QueryAppPropertiesReq> CREATOR = new Parcelable.Creator<QueryAppPropertiesReq>() {
        @Override
        public QueryAppPropertiesReq createFromParcel(Parcel in) {
            return new QueryAppPropertiesReq(in);
        }

        @Override
        public QueryAppPropertiesReq[] newArray(int size) {
            return new QueryAppPropertiesReq[size];
        }
    };

    @Override
    public BaseBody<QueryAppPropertiesReq> createBody() {
        BaseBody<QueryAppPropertiesReq> body = new BaseBody<>();
        // A fresh BaseBody is made on each call, while its content is always this same field-less
        // object.
        body.setBizContent(this);
        return body;
    }

    @Override
    public String getService() {
        return QUERY_APP_PROPERTIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Empty because there is no state to save. CREATOR rebuilds an equivalent field-less request.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
