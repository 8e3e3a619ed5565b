package com.zs.paypay.moduleproduct.recharge_center.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request of create_recharge_order: the provider (company), its price item (innerProductId, the
 * card amount) and the phone, customer or card number to top up or to notify.
 */
public class Create_recharge_order_request implements RequestService<Create_recharge_order_request> {
    private String rechargeAmount;
    private String phoneNo;
    private String company;
    private String notifyPhoneNo;
    private String innerProductId;

    public Create_recharge_order_request() {
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNotifyPhoneNo() {
        return notifyPhoneNo;
    }

    public void setNotifyPhoneNo(String notifyPhoneNo) {
        this.notifyPhoneNo = notifyPhoneNo;
    }

    public String getInnerProductId() {
        return innerProductId;
    }

    public void setInnerProductId(String innerProductId) {
        this.innerProductId = innerProductId;
    }

    @Override
    public String getService() {
        return "create_recharge_order";
    }

    @Override
    public BaseBody<Create_recharge_order_request> createBody() {
        BaseBody<Create_recharge_order_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.rechargeAmount);
        dest.writeValue(this.phoneNo);
        dest.writeValue(this.company);
        dest.writeValue(this.notifyPhoneNo);
        dest.writeValue(this.innerProductId);
    }

    protected Create_recharge_order_request(Parcel in) {
        this.rechargeAmount = (String) in.readValue(String.class.getClassLoader());
        this.phoneNo = (String) in.readValue(String.class.getClassLoader());
        this.company = (String) in.readValue(String.class.getClassLoader());
        this.notifyPhoneNo = (String) in.readValue(String.class.getClassLoader());
        this.innerProductId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Create_recharge_order_request> CREATOR = new Parcelable.Creator<Create_recharge_order_request>() {
        @Override
        public Create_recharge_order_request createFromParcel(Parcel source) {
            return new Create_recharge_order_request(source);
        }

        @Override
        public Create_recharge_order_request[] newArray(int size) {
            return new Create_recharge_order_request[size];
        }
    };
}
