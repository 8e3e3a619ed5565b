package com.zs.paypay.moduleproduct.recharge_center.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request of query_recharge_pricing_config: the price list of one provider.
 */
public class Query_recharge_pricing_config_request implements RequestService<Query_recharge_pricing_config_request> {
    private String company;

    public Query_recharge_pricing_config_request() {
    }

    public Query_recharge_pricing_config_request(String company) {
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public String getService() {
        return "query_recharge_pricing_config";
    }

    @Override
    public BaseBody<Query_recharge_pricing_config_request> createBody() {
        BaseBody<Query_recharge_pricing_config_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.company);
    }

    protected Query_recharge_pricing_config_request(Parcel in) {
        this.company = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Query_recharge_pricing_config_request> CREATOR = new Parcelable.Creator<Query_recharge_pricing_config_request>() {
        @Override
        public Query_recharge_pricing_config_request createFromParcel(Parcel source) {
            return new Query_recharge_pricing_config_request(source);
        }

        @Override
        public Query_recharge_pricing_config_request[] newArray(int size) {
            return new Query_recharge_pricing_config_request[size];
        }
    };
}
