/*
 * Extends CreateOrderReq with a bank card token, an aging code, a pay password and a serial
 * number, and sends the whole object to the "withdraw_apply" service through createBody. Parceling
 * is layered: the parent writes and reads its own fields first, then this class handles its four
 * strings. Both directions must therefore call super before touching the subclass fields. aging
 * starts at "R", and the other three fields stay null until their setters run.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;

public class WithdrawApplyReq extends CreateOrderReq {

    private String tokenId;//提现银行卡token
    private String aging = "R";	//时效
    private String payPassword;//支付密码
    private String serialNumber;//流水号，此次交易的唯一标识



    public WithdrawApplyReq() {
    }

    protected WithdrawApplyReq(Parcel in) {
        // This call must stay first, so that the parent consumes exactly the values its
        // writeToParcel emitted before the subclass strings are read.
        super(in);
        this.tokenId = in.readString();
        this.aging = in.readString();
        this.payPassword = in.readString();
        this.serialNumber = in.readString();
    }

    public static final Parcelable.Creator<WithdrawApplyReq> CREATOR = new Parcelable.Creator<WithdrawApplyReq>() {
        @Override
        public WithdrawApplyReq createFromParcel(Parcel in) {
            return new WithdrawApplyReq(in);
        }

        @Override
        public WithdrawApplyReq[] newArray(int size) {
            return new WithdrawApplyReq[size];
        }
    };

    @Override
    public String getService() {
        return "withdraw_apply";
    }

    @Override
    public BaseBody<WithdrawApplyReq> createBody() {
        BaseBody<WithdrawApplyReq> baseBody  = new BaseBody<WithdrawApplyReq>() ;
        baseBody.setBizContent(this);
        return baseBody ;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAging(String aging) {
        this.aging = aging;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Mirrors the constructor: the parent's data goes first and the four subclass strings
        // follow in the same order they are read.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.tokenId);
        parcel.writeString(this.aging);
        parcel.writeString(this.payPassword);
        parcel.writeString(this.serialNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
