/*
 * Request object for the "add_withdraw_card_confirm" service, holding tokenId and amount as
 * strings. createBody wraps the instance itself as the biz content of a new BaseBody. The
 * Parcelable members copy both fields in the order tokenId then amount. Both fields start null and
 * stay null until their setters run.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Add_withdraw_card_comfirm_request implements RequestService<Add_withdraw_card_comfirm_request> {


    @Override
    public BaseBody<Add_withdraw_card_comfirm_request> createBody() {
        BaseBody<Add_withdraw_card_comfirm_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    public Add_withdraw_card_comfirm_request(){

    }

    @Override
    public String getService() {
        return "add_withdraw_card_confirm";
    }

    private String tokenId;
    /**
     * Amount is kept as a string, so no numeric parsing or range check happens in this class.
     */
    private String amount;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes tokenId then amount, mirroring the read order in the Parcel constructor. A null
        // field is carried through as null, because writeString and readString both handle null.
        dest.writeString(this.tokenId);
        dest.writeString(this.amount);
    }

    protected Add_withdraw_card_comfirm_request(Parcel in) {
        this.tokenId = in.readString();
        this.amount = in.readString();
    }

    public static final Parcelable.Creator<Add_withdraw_card_comfirm_request> CREATOR = new Parcelable.Creator<Add_withdraw_card_comfirm_request>() {
        @Override
        public Add_withdraw_card_comfirm_request createFromParcel(Parcel source) {
            return new Add_withdraw_card_comfirm_request(source);
        }

        @Override
        public Add_withdraw_card_comfirm_request[] newArray(int size) {
            return new Add_withdraw_card_comfirm_request[size];
        }
    };
}
