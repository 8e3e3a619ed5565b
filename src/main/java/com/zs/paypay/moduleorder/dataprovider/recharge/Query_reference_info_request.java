package com.zs.paypay.moduleorder.dataprovider.recharge;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询充值参考号；create 为 true 时生成固定参考号
 */
public class Query_reference_info_request implements RequestService<Query_reference_info_request> {

    private boolean create;

    public Query_reference_info_request(boolean create) {
        this.create = create;
    }

    protected Query_reference_info_request(Parcel in) {
        this.create = in.readByte() != 0;
    }

    public static final Creator<Query_reference_info_request> CREATOR = new Creator<Query_reference_info_request>() {
        @Override
        public Query_reference_info_request createFromParcel(Parcel source) {
            return new Query_reference_info_request(source);
        }

        @Override
        public Query_reference_info_request[] newArray(int size) {
            return new Query_reference_info_request[size];
        }
    };

    @Override
    public String getService() {
        return "query_reference_info";
    }

    @Override
    public BaseBody<Query_reference_info_request> createBody() {
        BaseBody<Query_reference_info_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.create ? (byte) 1 : (byte) 0);
    }
}
