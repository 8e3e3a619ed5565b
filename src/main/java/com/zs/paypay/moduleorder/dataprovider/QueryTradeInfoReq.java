/*
 * Carries a single tradeToken for the "query_trade_info" service, and createBody places this
 * instance in a new BaseBody. The class does not name Parcelable itself, so its describeContents
 * and writeToParcel overrides come through RequestService. The Parcel constructor, called by
 * CREATOR, rebuilds the object from what writeToParcel wrote.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

//根据 tradeToken，查询交易相关信息（针对生成订单后）
public class QueryTradeInfoReq implements RequestService<QueryTradeInfoReq> {

    private String tradeToken;

    @Override
    public String getService() {
        return "query_trade_info";
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    @Override
    public BaseBody<QueryTradeInfoReq> createBody() {
        BaseBody<QueryTradeInfoReq> baseBody  = new BaseBody<QueryTradeInfoReq>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the token is written, so a rebuilt copy has exactly one string to read back. A
        // field added later must be written here and read in the Parcel constructor in the same
        // position.
        parcel.writeString(this.tradeToken);
    }

    public QueryTradeInfoReq() {
    }

    protected QueryTradeInfoReq(Parcel in) {
        this.tradeToken = in.readString();
    }

    public static final Parcelable.Creator<QueryTradeInfoReq> CREATOR = new Parcelable.Creator<QueryTradeInfoReq>() {
        @Override
        public QueryTradeInfoReq createFromParcel(Parcel source) {
            return new QueryTradeInfoReq(source);
        }

        @Override
        public QueryTradeInfoReq[] newArray(int size) {
            return new QueryTradeInfoReq[size];
        }
    };
}
