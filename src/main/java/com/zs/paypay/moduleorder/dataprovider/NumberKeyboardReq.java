/*
 * Request for the generate_keyboard_sequence service with no fields of its own. Unlike the other
 * requests, createBody puts the service name on the body instead of setting biz content. The
 * parcel methods read and write nothing.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class NumberKeyboardReq implements RequestService<NumberKeyboardReq> {


    @Override
    public BaseBody<NumberKeyboardReq> createBody() {
        BaseBody<NumberKeyboardReq> body = new BaseBody<>();
        // No biz content is set; the body carries only the service name returned by getService.
        body.setService(getService());
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getService() {
        return "generate_keyboard_sequence";
    }

    /**
     * Nothing is written, which matches the Parcel constructor that reads nothing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public NumberKeyboardReq() {
    }

    protected NumberKeyboardReq(Parcel in) {
    }

    public static final Creator<NumberKeyboardReq> CREATOR = new Creator<NumberKeyboardReq>() {
        @Override
        public NumberKeyboardReq createFromParcel(Parcel source) {
            return new NumberKeyboardReq(source);
        }

        @Override
        public NumberKeyboardReq[] newArray(int size) {
            return new NumberKeyboardReq[size];
        }
    };
}
