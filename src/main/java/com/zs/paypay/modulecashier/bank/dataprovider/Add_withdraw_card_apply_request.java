/*
 * Holds a bank account number and bank code for the "add_withdraw_card_apply" service, and can be
 * written to and rebuilt from an Android Parcel. Callers fill the two fields through the setters.
 * createBody then puts the object itself into a new BaseBody as its biz content. writeToParcel and
 * the Parcel constructor move the two strings in one fixed order, bankAcctNum then bankCode.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Add_withdraw_card_apply_request--申请添加提款卡
 */
public class Add_withdraw_card_apply_request implements RequestService<Add_withdraw_card_apply_request> {

    private String bankAcctNum;
    private String bankCode;

    public String getBankAcctNum() {
        return bankAcctNum;
    }

    public void setBankAcctNum(String bankAcctNum) {
        this.bankAcctNum = bankAcctNum;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public BaseBody<Add_withdraw_card_apply_request> createBody() {
        BaseBody<Add_withdraw_card_apply_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public Add_withdraw_card_apply_request() {
    }

    @Override
    public String getService() {
        // Fixed service name for this request. It does not depend on any field value.
        return "add_withdraw_card_apply";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in the Parcel constructor. Swapping them would put the
        // account number into bankCode on the receiving side.
        dest.writeString(this.bankAcctNum);
        dest.writeString(this.bankCode);
    }

    protected Add_withdraw_card_apply_request(Parcel in) {
        this.bankAcctNum = in.readString();
        this.bankCode = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<Add_withdraw_card_apply_request> CREATOR = new Parcelable.Creator<Add_withdraw_card_apply_request>() {
        @Override
        public Add_withdraw_card_apply_request createFromParcel(Parcel source) {
            return new Add_withdraw_card_apply_request(source);
        }

        @Override
        public Add_withdraw_card_apply_request[] newArray(int size) {
            return new Add_withdraw_card_apply_request[size];
        }
    };
}
