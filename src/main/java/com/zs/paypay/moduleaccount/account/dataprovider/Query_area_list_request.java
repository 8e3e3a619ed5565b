package com.zs.paypay.moduleaccount.account.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询地区列表: without a parent id the provinces, with one the cities of that province.
 */
public class Query_area_list_request implements RequestService<Query_area_list_request> {

    private Long parentId;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getService() {
        return "query_area_list";
    }

    @Override
    public BaseBody<Query_area_list_request> createBody() {
        BaseBody<Query_area_list_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.parentId);
    }
}
