package com.zs.paypay.moduleaccount.account.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 按税号查询实名信息. taxName, when set, is the masked name as the user completed it.
 */
public class Query_tax_info_by_no_request implements RequestService<Query_tax_info_by_no_request> {

    private String taxNo;
    private String taxName;

    public Query_tax_info_by_no_request(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    @Override
    public String getService() {
        return "query_tax_info_by_no";
    }

    @Override
    public BaseBody<Query_tax_info_by_no_request> createBody() {
        BaseBody<Query_tax_info_by_no_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taxNo);
        dest.writeString(this.taxName);
    }
}
