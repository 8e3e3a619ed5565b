/*
 * Request for the detail of a single fund record, identified only by its trace number. createBody
 * wraps the request itself as the biz content and getService names the backend service, so the
 * shared network layer can send it. The Parcelable members let it be passed between components.
 */
package com.zs.paypay.modulehome.fund.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 资金详情请求
 */
public class FundDetailReq implements RequestService<FundDetailReq> {
    private String sysTraceNo;


    public String getSysTraceNo() {
        return sysTraceNo;
    }

    public void setSysTraceNo(String sysTraceNo) {
        this.sysTraceNo = sysTraceNo;
    }


    /**
     * The request object itself becomes the biz content, so its fields are what gets sent.
     */
    @Override
    public BaseBody<FundDetailReq> createBody() {
        BaseBody<FundDetailReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public FundDetailReq() {

    }

    /**
     * Reads only the trace number, matching the single value writeToParcel writes.
     */
    protected FundDetailReq(Parcel in) {
        sysTraceNo = in.readString();
    }

    /**
     * Service name the network layer pairs with the body; it matches the contract method
     * query_capital_detail.
     */
    @Override
    public String getService() {
        return "query_capital_detail";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sysTraceNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel dest) {
        sysTraceNo = dest.readString();
    }

    public static final Parcelable.Creator<FundDetailReq> CREATOR = new Parcelable.Creator<FundDetailReq>() {
        @Override
        public FundDetailReq createFromParcel(Parcel in) {
            return new FundDetailReq(in);
        }

        @Override
        public FundDetailReq[] newArray(int size) {
            return new FundDetailReq[size];
        }
    };
}
