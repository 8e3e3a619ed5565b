package com.zs.paypay.moduleorder.dataprovider.transfer;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 根据手机号或邮箱查询 IBAN（KWIK）转账账户
 */
public class QueryIbanInfoByPhoneOrEmailReq implements RequestService<QueryIbanInfoByPhoneOrEmailReq> {

    private String value;
    private int type;   //1 手机号 2 邮箱

    public QueryIbanInfoByPhoneOrEmailReq() {
    }

    protected QueryIbanInfoByPhoneOrEmailReq(Parcel in) {
        this.value = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<QueryIbanInfoByPhoneOrEmailReq> CREATOR = new Creator<QueryIbanInfoByPhoneOrEmailReq>() {
        @Override
        public QueryIbanInfoByPhoneOrEmailReq createFromParcel(Parcel source) {
            return new QueryIbanInfoByPhoneOrEmailReq(source);
        }

        @Override
        public QueryIbanInfoByPhoneOrEmailReq[] newArray(int size) {
            return new QueryIbanInfoByPhoneOrEmailReq[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getService() {
        return query_iban_info_by_phone_or_emil;
    }

    @Override
    public BaseBody<QueryIbanInfoByPhoneOrEmailReq> createBody() {
        BaseBody<QueryIbanInfoByPhoneOrEmailReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeInt(this.type);
    }
}
