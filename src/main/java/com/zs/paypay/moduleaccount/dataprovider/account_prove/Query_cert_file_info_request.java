/*
 * Sends an auth status value to the "query_cert_file_info" service by placing itself in a new
 * BaseBody as the biz content. Its Parcel form is that one string, restored by the protected
 * constructor or by readFromParcel.
 */
package com.zs.paypay.moduleaccount.dataprovider.account_prove;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询证书文件信息
 */
public class Query_cert_file_info_request implements RequestService<Query_cert_file_info_request> {
    /**
     * Stays null until setAuthStatus is called. A null value passes through writeString and
     * readString unchanged.
     */
    private String authStatus;

    @Override
    public String getService() {
        return "query_cert_file_info";
    }

    @Override
    public BaseBody<Query_cert_file_info_request> createBody() {
        final BaseBody<Query_cert_file_info_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }


    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Query_cert_file_info_request() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authStatus);
    }

    /**
     * Replaces authStatus on this instance with the next string in the Parcel. The Parcel must be
     * positioned where writeToParcel wrote that string.
     */
    public void readFromParcel(Parcel in) {
        authStatus = in.readString();
    }


    protected Query_cert_file_info_request(Parcel in) {
        authStatus = in.readString();
    }

    public static final Parcelable.Creator<Query_cert_file_info_request> CREATOR = new Parcelable.Creator<Query_cert_file_info_request>() {
        @Override
        public Query_cert_file_info_request createFromParcel(Parcel in) {
            return new Query_cert_file_info_request(in);
        }

        @Override
        public Query_cert_file_info_request[] newArray(int size) {
            return new Query_cert_file_info_request[size];
        }
    };
}
