/*
 * Carries a bank account number and bank code as the request for the "add_withdraw_card_apply"
 * service, and can pass between Android components through a Parcel. createBody sets the object
 * itself as the biz content of a new BaseBody, so whatever the setters hold when it is called is
 * what goes into the body. writeToParcel and the Parcel constructor handle the two fields in one
 * fixed order.
 */
package com.zs.paypay.moduleorder.dataprovider.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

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
    public String getService() {
        return "add_withdraw_card_apply";
    }

    @Override
    public BaseBody<Add_withdraw_card_apply_request> createBody() {
        BaseBody<Add_withdraw_card_apply_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here: the Parcel constructor reads bankAcctNum first and bankCode second.
        // Since both are strings, reordering either side would swap the two values without raising
        // an error.
        dest.writeString(this.bankAcctNum);
        dest.writeString(this.bankCode);
    }

    public Add_withdraw_card_apply_request() {
    }

    protected Add_withdraw_card_apply_request(Parcel in) {
        this.bankAcctNum = in.readString();
        this.bankCode = in.readString();
    }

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
