/*
 * Holds a serial number and a key sequence list for a number keyboard. It exposes them through
 * NumberKeyboardResultService and can pass between components as a Parcelable.
 */
package com.zs.paypay.moduleaccount.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulecashier.bank.data.NumberKeyboardResultService;

import java.util.List;

public class NumberKeyboardResult implements Parcelable, NumberKeyboardResultService {
    private String serialNumber;
    private List<String> keyboardSequenceList;

    /**
     * True only when the list is non-null and has at least one entry. Null and empty both give
     * false, so callers can test this before indexing the list.
     */
    public boolean isOk(){
        return getKeyboardSequenceList()!=null && !getKeyboardSequenceList().isEmpty();
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public List<String> getKeyboardSequenceList() {
        return keyboardSequenceList;
    }

    public void setKeyboardSequenceList(List<String> keyboardSequenceList) {
        this.keyboardSequenceList = keyboardSequenceList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNumber);
        // writeStringList records a null list so that createStringArrayList in the Parcel
        // constructor returns null again. The serial number must stay first to match that read
        // order.
        dest.writeStringList(this.keyboardSequenceList);
    }

    public NumberKeyboardResult() {
    }

    protected NumberKeyboardResult(Parcel in) {
        this.serialNumber = in.readString();
        this.keyboardSequenceList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<NumberKeyboardResult> CREATOR = new Parcelable.Creator<NumberKeyboardResult>() {
        @Override
        public NumberKeyboardResult createFromParcel(Parcel source) {
            return new NumberKeyboardResult(source);
        }

        @Override
        public NumberKeyboardResult[] newArray(int size) {
            return new NumberKeyboardResult[size];
        }
    };
}
