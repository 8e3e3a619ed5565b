/*
 * Request for the "query_member_card_tokens" service, filtered by cardType and payMode. It is also
 * the base of QueryWithdrawBankCardReq, which reuses these two fields and this Parcel layout and
 * appends its own. The fields are private and have setters only, so the subclass sets them through
 * setCardType and setPayMode.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class QueryUserBindBankCardReq implements RequestService<QueryUserBindBankCardReq> {


    @Override
    public BaseBody<QueryUserBindBankCardReq> createBody() {
        BaseBody<QueryUserBindBankCardReq> baseBody = new BaseBody<QueryUserBindBankCardReq>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public String getService() {
        return "query_member_card_tokens";
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    private String cardType;
    private String payMode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // QueryWithdrawBankCardReq calls this first and then appends its own fields. Changing
        // these two writes therefore shifts the subclass layout as well.
        dest.writeString(this.cardType);
        dest.writeString(this.payMode);
    }

    public QueryUserBindBankCardReq() {
    }

    /**
     * Reads stay in write order. The subclass constructor reaches this through super(in) before it
     * reads its own fields.
     */
    protected QueryUserBindBankCardReq(Parcel in) {
        this.cardType = in.readString();
        this.payMode = in.readString();
    }

    public static final Parcelable.Creator<QueryUserBindBankCardReq> CREATOR = new Parcelable.Creator<QueryUserBindBankCardReq>() {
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
