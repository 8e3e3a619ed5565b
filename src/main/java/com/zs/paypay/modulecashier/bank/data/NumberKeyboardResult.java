/*
 * Holds one generated number keyboard, a serial number plus the image sequence used to lay out its
 * keys, and exposes both through NumberKeyboardResultService. It is Parcelable, writing the serial
 * first and the list second.
 */
package com.zs.paypay.modulecashier.bank.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 获取数字键盘的图片序列 验证码
 */

public class NumberKeyboardResult implements Parcelable,NumberKeyboardResultService {
    /**
     * 每次生成验证码时都会返回此参数，每次请求重新生成键盘验证图片的序列号会重新生成，使用生成的密码键盘须对应使用生成的序列号
     */
    private String serialNumber;
    /**
     * 密码键盘图片数字排列序列（no:代表数字所在的空位，如果值为0，表示该位置为空，如果值是8,9,10~18之间的值，表示该数字为第N张数字图片，需根据该多图拼为完整的数字键盘图片再显示）
     */
    private List<String> keyboardSequenceList;

    /**
     * True only for a non-null, non-empty sequence: null gives false, an empty list gives false,
     * and a one-entry list such as "0" gives true.
     */
    public boolean isOk(){
          return getKeyboardSequenceList()!=null&&!getKeyboardSequenceList().isEmpty();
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

    public NumberKeyboardResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serialNumber);
        // writeStringList also handles null, and createStringArrayList then returns null, so isOk
        // stays false after a round trip. A non-null list comes back as an ArrayList.
        dest.writeStringList(this.keyboardSequenceList);
    }

    protected NumberKeyboardResult(Parcel in) {
        this.serialNumber = in.readString();
        this.keyboardSequenceList = in.createStringArrayList();
    }

    public static final Creator<NumberKeyboardResult> CREATOR = new Creator<NumberKeyboardResult>() {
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
