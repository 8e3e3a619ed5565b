package com.zs.paypay.moduleaccount.login.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询IBAN信息, with the name the account is to be opened under.
 */
public class Query_iban_info_request implements RequestService<Query_iban_info_request> {

    private String certName;

    public void setCertName(String certName) {
        this.certName = certName;
    }

    @Override
    public String getService() {
        return "query_iban_info";
    }

    @Override
    public BaseBody<Query_iban_info_request> createBody() {
        BaseBody<Query_iban_info_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.certName);
    }
}
