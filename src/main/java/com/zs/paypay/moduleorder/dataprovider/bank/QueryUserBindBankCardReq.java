/*
 * Requests the member's stored card tokens from the "query_member_card_tokens" service, filtered
 * by cardType and payMode; the codes each field accepts are listed in the field comments.
 * createBody puts this object into a new BaseBody as its biz content. The class is also the base
 * of QueryWithdrawBankCardReq, which reuses its fields, its Parcel order and its protected Parcel
 * constructor, and overrides the service name and the body.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class QueryUserBindBankCardReq implements RequestService<QueryUserBindBankCardReq> {

    //DC	取款卡列表
    //CC	信用卡列表
    //FC	境外银行卡
    //ALL	境内所有卡
    private String cardType;

    //BALANCE	余额支付，获取DC类型银行卡
    //NB	网银支付，获取CC类型银行卡
    //FPS	FPS快速支付，获取境内银行所有类型卡
    private String payMode;

    @Override
    public String getService() {
        return "query_member_card_tokens";
    }

    @Override
    public BaseBody<QueryUserBindBankCardReq> createBody() {
        BaseBody<QueryUserBindBankCardReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes cardType then payMode, and the Parcel constructor reads them in the same order.
     * QueryWithdrawBankCardReq writes its own fields after these.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardType);
        dest.writeString(this.payMode);
    }

    public QueryUserBindBankCardReq() {
    }

    /**
     * Protected so the subclass can call it as super(in). It must read the same two strings that
     * writeToParcel writes, and it runs before any subclass fields are read.
     */
    protected QueryUserBindBankCardReq(Parcel in) {
        this.cardType = in.readString();
        this.payMode = in.readString();
    }

    /**
     * Builds only this base type. A QueryWithdrawBankCardReq parcel goes through that class's own
     * CREATOR instead.
     */
    public static final Creator<QueryUserBindBankCardReq> CREATOR = new Creator<QueryUserBindBankCardReq>() {
        @Override
        public QueryUserBindBankCardReq createFromParcel(Parcel source) {
            return new QueryUserBindBankCardReq(source);
        }

        @Override
        public QueryUserBindBankCardReq[] newArray(int size) {
            return new QueryUserBindBankCardReq[size];
        }
    };
}
