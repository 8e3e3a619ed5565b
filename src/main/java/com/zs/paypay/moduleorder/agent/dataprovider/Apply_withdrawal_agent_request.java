/*
 * Request bean for the apply_withdrawal_agent call, with the same three string fields as the
 * deposit application request. getService supplies the operation name, and createBody places this
 * object as bizContent in a new BaseBody, so the setters must be called before the body is built.
 * Parcel support writes and reads amount, serialNumber and payPassword in a single fixed order.
 */
package com.zs.paypay.moduleorder.agent.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Apply_withdrawal_agent_request implements RequestService<Apply_withdrawal_agent_request> {

    private String amount;
    private String serialNumber;
    private String payPassword;

    @Override
    public String getService() {
        // Mirrors the AgentApi method apply_withdrawal_agent; this string, not the class name, is
        // what identifies the operation.
        return "apply_withdrawal_agent";
    }

    @Override
    public BaseBody<Apply_withdrawal_agent_request> createBody() {

        // Each call returns a new BaseBody whose bizContent is this request object.
        BaseBody<Apply_withdrawal_agent_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Shares its field layout with Apply_deposit_agent_request. The two types are still not
        // interchangeable in a parcel, because CREATOR builds only this class.
        dest.writeString(this.amount);
        dest.writeString(this.serialNumber);
        dest.writeString(this.payPassword);
    }

    /**
     * Must read in the write order shown above; the Parcel constructor below repeats the same
     * three reads for CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.serialNumber = source.readString();
        this.payPassword = source.readString();
    }

    public Apply_withdrawal_agent_request() {
    }

    protected Apply_withdrawal_agent_request(Parcel in) {
        this.amount = in.readString();
        this.serialNumber = in.readString();
        this.payPassword = in.readString();
    }

    public static final Parcelable.Creator<Apply_withdrawal_agent_request> CREATOR = new Parcelable.Creator<Apply_withdrawal_agent_request>() {
        @Override
        public Apply_withdrawal_agent_request createFromParcel(Parcel source) {
            return new Apply_withdrawal_agent_request(source);
        }

        @Override
        public Apply_withdrawal_agent_request[] newArray(int size) {
            return new Apply_withdrawal_agent_request[size];
        }
    };
}
