/*
 * Request for the "generate_keyboard_sequence" service, with no fields of its own. Unlike the
 * other requests in this package, createBody sets the service name on the BaseBody instead of
 * setting biz content. As a result, the body carries no payload from this object.
 */
package com.zs.paypay.modulecashier.bank.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 获取数字键盘
 */
public class NumberKeyboardReq implements RequestService<NumberKeyboardReq> {

    @Override
    public BaseBody<NumberKeyboardReq> createBody() {
        BaseBody<NumberKeyboardReq> baseBody = new BaseBody<>();
        baseBody.setService(getService());
        return baseBody;
    }

    public NumberKeyboardReq() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because the class holds no state. The Parcel constructor likewise reads
     * nothing, which keeps the two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected NumberKeyboardReq(Parcel in) {
    }

    public static final Parcelable.Creator<NumberKeyboardReq> CREATOR = new Parcelable.Creator<NumberKeyboardReq>() {
        @Override
        public NumberKeyboardReq createFromParcel(Parcel source) {
            return new NumberKeyboardReq(source);
        }

        @Override
        public NumberKeyboardReq[] newArray(int size) {
            return new NumberKeyboardReq[size];
        }
    };

    @Override
    public String getService() {
        return "generate_keyboard_sequence";
    }
}
