package com.zs.paypay.moduleorder.dataprovider.bank;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulecashier.data.PayWayModel;

public class QueryWithdrawBankCardReq extends QueryUserBindBankCardReq implements PayWayModel {

    //*****************************取款卡区分****************************
    //查找取款卡时需要额外传两个参数.eg:{"bizType":"O","companyOrPersonal":"C"}
    //bizType只传O
    //companyOrPersonal：B：公司账号 C：个人账号

    private String bizType = "O";
    /**
     * Defaults to a personal account. The constant is a compile-time value, so using it above its
     * declaration is legal.
     */
    private String companyOrPersonal = ACCOUNT_TYPE_PERSONAL;

    private static final String ACCOUNT_TYPE_PERSONAL = "C";
    private static final String ACCOUNT_TYPE_COMPANY = "B";


    /**
     * Presets balance pay mode and DC cards as the withdraw-card filter, and repeats the field
     * defaults.
     */
    public QueryWithdrawBankCardReq() {
        setPayMode("BALANCE");
        setCardType("DC");
        setBizType("O");
        setCompanyOrPersonal(ACCOUNT_TYPE_PERSONAL);
    }

    @Override
    public String getService() {
        return "query_withdraw_card";
    }

    /**
     * The return type keeps the parent's generic argument so that this override matches.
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
