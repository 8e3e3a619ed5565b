/*
 * Specializes the bound-card query for the "query_withdraw_card" service. The no-argument
 * constructor sets the parent's payMode to "BALANCE" and cardType to "DC". It also sets bizType to
 * "O" and companyOrPersonal to the personal code "C", the two extra parameters named in the
 * comment below. createBody returns a BaseBody typed to the parent class but holding this subclass
 * instance, so bizType and companyOrPersonal are sent along with the inherited fields.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulecashier.data.PayWayModel;

public class QueryWithdrawBankCardReq extends QueryUserBindBankCardReq implements PayWayModel {

    //*****************************取款卡区分****************************
    //查找取款卡时需要额外传两个参数.eg:{"bizType":"O","companyOrPersonal":"C"}
    //bizType只传O
    //companyOrPersonal：B：公司账号 C：个人账号

    private String bizType = "O";
    private String companyOrPersonal = ACCOUNT_TYPE_PERSONAL;

    private static final String ACCOUNT_TYPE_PERSONAL = "C";
    private static final String ACCOUNT_TYPE_COMPANY = "B";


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

    /**
     * Java runs the field initializers after super(in) returns. As a result, bizType and
     * companyOrPersonal briefly hold "O" and "C" before the reads below replace them with the
     * values from the Parcel.
     */
    protected QueryWithdrawBankCardReq(Parcel in) {
        super(in);
        this.bizType = in.readString();
        this.companyOrPersonal = in.readString();
    }

    public static final Creator<QueryWithdrawBankCardReq> CREATOR = new Creator<QueryWithdrawBankCardReq>() {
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
    public String getService() {
        return "query_withdraw_card";
    }

    /**
     * The return type stays BaseBody<QueryUserBindBankCardReq> because the parent fixes the
     * generic to its own type. Passing this still compiles, since the subclass is a
     * QueryUserBindBankCardReq.
     */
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
}
