package com.zs.paypay.moduleaccount.dataprovider.account_prove;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 修改企业基本信息: the id of the business purpose chosen.
 */
public class Update_company_base_info_request implements RequestService<Update_company_base_info_request> {

    private String businessPurpose;

    public void setBusinessPurpose(String businessPurpose) {
        this.businessPurpose = businessPurpose;
    }

    @Override
    public String getService() {
        return "update_company_base_info";
    }

    @Override
    public BaseBody<Update_company_base_info_request> createBody() {
        BaseBody<Update_company_base_info_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessPurpose);
    }
}
