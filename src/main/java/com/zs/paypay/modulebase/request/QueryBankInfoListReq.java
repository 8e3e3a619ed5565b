/*
 * Builds the request for the supported-bank list, which DownloadService stores under
 * "support_bank". With no fields, its body's business content is an empty object, its service is
 * QUERY_BANK_INFO_LIST, and parceling writes and reads nothing.
 */
package com.zs.paypay.modulebase.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 银行列表查询 (supported banks by institution code).
 * The service takes no parameters: the envelope (login, language) says whose and which.
 */
public class QueryBankInfoListReq implements RequestService<QueryBankInfoListReq> {

    public QueryBankInfoListReq() {
    }

    /**
     * Reads nothing, to match a writeToParcel that writes nothing. The two must stay in step.
     */
    protected QueryBankInfoListReq(Parcel in) {
    }

    public static final Parcelable.Creator<QueryBankInfoListReq> CREATOR = new Parcelable.Creator<QueryBankInfoListReq>() {
        @Override
        public QueryBankInfoListReq createFromParcel(Parcel in) {
            return new QueryBankInfoListReq(in);
        }

        @Override
        public QueryBankInfoListReq[] newArray(int size) {
            return new QueryBankInfoListReq[size];
        }
    };

    @Override
    public BaseBody<QueryBankInfoListReq> createBody() {
        BaseBody<QueryBankInfoListReq> body = new BaseBody<>();
        // The bean itself becomes the business content, as in the other request beans of this
        // package.
        body.setBizContent(this);
        return body;
    }

    @Override
    public String getService() {
        return QUERY_BANK_INFO_LIST;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
