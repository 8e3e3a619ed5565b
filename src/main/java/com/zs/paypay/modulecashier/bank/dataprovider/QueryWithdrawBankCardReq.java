/*
 * Withdraw-card query built on QueryUserBindBankCardReq that also implements PayWayModel and
 * reports the "query_withdraw_card" service. It adds bizType and companyOrPersonal to the parent's
 * cardType and payMode. Its Parcel layout is the parent's two strings followed by these two.
 * createBody wraps the instance as biz content; its generic type stays the parent's because the
 * override must keep the parent's signature.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulecashier.data.PayWayModel;

public class QueryWithdrawBankCardReq extends QueryUserBindBankCardReq implements PayWayModel {

    /**
     * Account-type codes. Only the personal one is used, as the default for companyOrPersonal.
     */
    private static final String ACCOUNT_TYPE_PERSONAL = "C";
    private static final String ACCOUNT_TYPE_COMPANY = "B";

    /**
     * These field initializers run before the constructor body, which then sets the same values
     * again.
     */
    private String bizType = "O";
    private String companyOrPersonal = ACCOUNT_TYPE_PERSONAL;

    /**
     * Defaults are payMode "BALANCE", cardType "DC", bizType "O" and a personal account. Callers
     * can change any of them afterwards through the setters.
     */
    public QueryWithdrawBankCardReq() {
        setPayMode("BALANCE");
        setCardType("DC");
        setBizType("O");
        setCompanyOrPersonal(ACCOUNT_TYPE_PERSONAL);
    }

    /**
     * The parent's cardType and payMode go first, then bizType and companyOrPersonal, in the order
     * the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.bizType);
        dest.writeString(this.companyOrPersonal);
    }

    protected QueryWithdrawBankCardReq(Parcel in) {
        // Reads the parent's two strings first, matching writeToParcel, which writes them first
        // through super.
        super(in);
        this.bizType = in.readString();
        this.companyOrPersonal = in.readString();
    }

    /**
     * This CREATOR hides the parent's, so unparcelling through this class yields a
     * QueryWithdrawBankCardReq with all four fields restored.
     */
    public static final Parcelable.Creator<QueryWithdrawBankCardReq> CREATOR = new Parcelable.Creator<QueryWithdrawBankCardReq>() {
        @Override
        public QueryWithdrawBankCardReq createFromParcel(Parcel source) {
            return new QueryWithdrawBankCardReq(source);
        }

        @Override
        public QueryWithdrawBankCardReq[] newArray(int size) {
            return new QueryWithdrawBankCardReq[size];
        }
    };

    @Override
    public BaseBody<QueryUserBindBankCardReq> createBody() {
        BaseBody<QueryUserBindBankCardReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCompanyOrPersonal() {
        return companyOrPersonal;
    }

    public void setCompanyOrPersonal(String companyOrPersonal) {
        this.companyOrPersonal = companyOrPersonal;
    }

    @Override
    public String getService() {
        // Overrides the parent's service name, so a body built from this object reports the
        // withdraw-card query instead of the member card token query.
        return "query_withdraw_card";
    }
}
