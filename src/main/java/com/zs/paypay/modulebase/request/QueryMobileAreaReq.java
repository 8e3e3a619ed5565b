/*
 * Builds the request for the phone area code list, which DownloadService saves under
 * "International_Crown_Code". No fields are held, so createBody wraps an empty object, getService
 * returns QUERY_MOBILE_AREA, and parceling carries no data.
 */
package com.zs.paypay.modulebase.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 手机区号查询 (area codes, named in the body's language).
 * The service takes no parameters: the envelope (login, language) says whose and which.
 */
public class QueryMobileAreaReq implements RequestService<QueryMobileAreaReq> {

    public QueryMobileAreaReq() {
    }

    protected QueryMobileAreaReq(Parcel in) {
    }

    public static final Parcelable.Creator<QueryMobileAreaReq> CREATOR = new Parcelable.Creator<QueryMobileAreaReq>() {
        @Override
        public QueryMobileAreaReq createFromParcel(Parcel in) {
            return new QueryMobileAreaReq(in);
        }

        @Override
        public QueryMobileAreaReq[] newArray(int size) {
            return new QueryMobileAreaReq[size];
        }
    };

    @Override
    public BaseBody<QueryMobileAreaReq> createBody() {
        BaseBody<QueryMobileAreaReq> body = new BaseBody<>();
        // Every call makes a new BaseBody. Only its business content, this field-less request, is
        // shared.
        body.setBizContent(this);
        return body;
    }

    @Override
    public String getService() {
        return QUERY_MOBILE_AREA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing because the class has no fields, and the Parcel constructor likewise reads
     * nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
