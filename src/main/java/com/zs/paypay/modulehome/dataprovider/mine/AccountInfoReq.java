/*
 * Builds the request for the "query_account_info" service, keyed by an account id. createBody puts
 * the instance into a BaseBody as biz content, and getService gives the service name. The id is
 * the only value written to and read from a Parcel.
 */
package com.zs.paypay.modulehome.dataprovider.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询账户信息
 */
public class AccountInfoReq implements RequestService<AccountInfoReq> {
    /**
     * Null until setAccountId is called; a null id is still written and read back as null.
     */
    private String accountId;

    @Override
    public BaseBody<AccountInfoReq> createBody() {
        BaseBody<AccountInfoReq> bodyBaseBody = new BaseBody<>();
        bodyBaseBody.setBizContent(this);
        return bodyBaseBody;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getService() {
        return "query_account_info";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
    }

    public AccountInfoReq() {
    }

    /**
     * Reads the single string that writeToParcel wrote; any field added later must be written and
     * read in the same order.
     */
    protected AccountInfoReq(Parcel in) {
        this.accountId = in.readString();
    }

    public static final Parcelable.Creator<AccountInfoReq> CREATOR = new Parcelable.Creator<AccountInfoReq>() {
        @Override
        public AccountInfoReq createFromParcel(Parcel source) {
            return new AccountInfoReq(source);
        }

        @Override
        public AccountInfoReq[] newArray(int size) {
            return new AccountInfoReq[size];
        }
    };
}
