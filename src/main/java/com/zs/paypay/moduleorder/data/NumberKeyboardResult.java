/*
 * Result of a keyboard-sequence request. It holds a serial number string and the ordered list of
 * keys, and parcels both. isOk tells callers whether a usable key list came back.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NumberKeyboardResult implements Parcelable {

    /**
     * serialNumber : 1234567-1234567-1234567 随机数序列，明文
     * keyboardSequenceList : ["7","6","0","5","9","4","1","8","3","2"] 键盘序列
     */

    private String serialNumber;
    private List<String> keyboardSequenceList;

    /**
     * Checks only the key list, not serialNumber. A null list gives false, an empty list gives
     * false, and a list of ten digits gives true.
     */
    public boolean isOk() {
        return getKeyboardSequenceList() != null && !getKeyboardSequenceList().isEmpty();
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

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
        // writeStringList also accepts null, so a missing list survives parcelling.
        dest.writeStringList(this.keyboardSequenceList);
    }

    public NumberKeyboardResult() {
    }

    protected NumberKeyboardResult(Parcel in) {
        this.serialNumber = in.readString();
        // createStringArrayList returns null when a null list was written, so isOk stays false
        // after the round-trip.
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
