/*
 * Request bean for the apply_deposit_agent call. getService names the operation, and createBody
 * wraps this object as the bizContent of a new BaseBody, so the values set through the setters
 * become the business payload. It also implements Parcelable, writing amount, serialNumber and
 * payPassword as strings in one order that both read paths follow.
 */
package com.zs.paypay.moduleorder.agent.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Apply_deposit_agent_request implements RequestService<Apply_deposit_agent_request> {

    /**
     * Amount travels as text, so its number format is whatever the caller puts in.
     */
    private String amount;
    private String serialNumber;
    private String payPassword;

    @Override
    public String getService() {
        // Kept identical to the AgentApi method apply_deposit_agent; because it is a plain string,
        // the compiler cannot catch a mismatch.
        return "apply_deposit_agent";
    }

    @Override
    public BaseBody<Apply_deposit_agent_request> createBody() {

        // A new BaseBody is built on every call, and nothing is cached between calls.
        BaseBody<Apply_deposit_agent_request> body = new BaseBody<>();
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
        // Order must match readFromParcel and the Parcel constructor: amount, serialNumber,
        // payPassword. All three are strings, so a swap would not fail and would only mix up the
        // values.
        dest.writeString(this.amount);
        dest.writeString(this.serialNumber);
        dest.writeString(this.payPassword);
    }

    /**
     * Reuses this instance, overwriting all three fields from the parcel in the order they were
     * written.
     */
    public void readFromParcel(Parcel source) {
        this.amount = source.readString();
        this.serialNumber = source.readString();
        this.payPassword = source.readString();
    }

    public Apply_deposit_agent_request() {
    }

    protected Apply_deposit_agent_request(Parcel in) {
        this.amount = in.readString();
        this.serialNumber = in.readString();
        this.payPassword = in.readString();
    }

    public static final Parcelable.Creator<Apply_deposit_agent_request> CREATOR = new Parcelable.Creator<Apply_deposit_agent_request>() {
        @Override
        public Apply_deposit_agent_request createFromParcel(Parcel source) {
            return new Apply_deposit_agent_request(source);
        }

        @Override
        public Apply_deposit_agent_request[] newArray(int size) {
            return new Apply_deposit_agent_request[size];
        }
    };
}
