/*
 * Carries an error description: code, message, subCode, orderType and an untyped extra map, and
 * can be passed between Android components as a Parcelable. Parcelling uses the order code, msg,
 * orderType, subCode, extraData, which differs from the field declaration order; writeToParcel,
 * readFromParcel and the Parcel constructor must all keep that order.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class SystemError implements Parcelable {

    private String orderType;
    private String code;
    private String msg;
    private String subCode;
    /**
     * Raw HashMap written with writeSerializable, so every key and value must be Serializable for
     * parcelling to succeed.
     */
    private HashMap extraData;

    public HashMap getExtraData() {
        return extraData;
    }

    public void setExtraData(HashMap extraData) {
        this.extraData = extraData;
    }

    /**
     * Leaves orderType and extraData null; set them afterwards if needed.
     */
    public SystemError(String code, String msg, String subCode) {
        this.code = code;
        this.msg = msg;
        this.subCode = subCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SystemError() {
    }

    @Override
    public String toString() {
        // Prints null fields as the word null, e.g. code "E1" with no message gives
        // SystemError{code='E1', msg='null', ...}, with quotes around each string field but not
        // around extraData.
        return "SystemError{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", orderType='" + orderType + '\'' +
                ", subCode='" + subCode + '\'' +
                ", extraData=" + extraData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.orderType);
        dest.writeString(this.subCode);
        dest.writeSerializable(this.extraData);
    }

    /**
     * Refills this instance in place, in the same order as writeToParcel; the cast assumes the
     * serialized value was a HashMap.
     */
    public void readFromParcel(Parcel source) {
        this.code = source.readString();
        this.msg = source.readString();
        this.orderType = source.readString();
        this.subCode = source.readString();
        this.extraData = (HashMap)source.readSerializable();
    }

    protected SystemError(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        this.orderType = in.readString();
        this.subCode = in.readString();
        this.extraData = (HashMap)in.readSerializable();
    }

    public static final Creator<SystemError> CREATOR = new Creator<SystemError>() {
        @Override
        public SystemError createFromParcel(Parcel source) {
            return new SystemError(source);
        }

        @Override
        public SystemError[] newArray(int size) {
            return new SystemError[size];
        }
    };
}
