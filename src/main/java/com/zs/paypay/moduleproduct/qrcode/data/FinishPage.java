/*
 * Carries a single action string as a Parcelable. EVENT_ACTION__FINISH_QR_CODE_PAGE is the one
 * action value defined here. The string is the only thing written to and read from the parcel.
 */
package com.zs.paypay.moduleproduct.qrcode.data;

import android.os.Parcel;
import android.os.Parcelable;

public class FinishPage implements Parcelable {
    /**
     * Takes the action directly; the protected Parcel constructor is used only through CREATOR.
     */
    public FinishPage(String action) {
        this.action = action;
    }

    public static final String EVENT_ACTION__FINISH_QR_CODE_PAGE = "FINISH_QR_CODE_PAGE";

    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
    }

    protected FinishPage(Parcel in) {
        this.action = in.readString();
    }

    public static final Parcelable.Creator<FinishPage> CREATOR = new Parcelable.Creator<FinishPage>() {
        @Override
        public FinishPage createFromParcel(Parcel source) {
            return new FinishPage(source);
        }

        @Override
        public FinishPage[] newArray(int size) {
            return new FinishPage[size];
        }
    };
}
