/*
 * Carries the strings for a transfer confirmation and passes them between Android components as a
 * Parcelable. The strings are a name, received, fee and amount texts, an account and an app id.
 * writeToParcel, the Parcel constructor and readFromParcel all move the six fields in one fixed
 * order, so all three must change together. Adding, removing or reordering a field in only one of
 * them shifts every later read.
 */
package com.zs.zszf.uniapp.data.kwik;

import android.os.Parcel;
import android.os.Parcelable;

public class KwikTransferData implements Parcelable {
        private String kwikName;
        private String kwikReceiveString;
        private String kwikFeeString;
        private String kwikAccount;
        /**
         * The received, fee and amount values are kept as text, not numbers;
         * IbanTransferAndPayPasswordController parses them itself before formatting.
         */
        private String kwikAmountString;
        /**
         * Neither public constructor sets appId, so it stays null until setAppId is called or the
         * object is rebuilt from a parcel; toString also leaves it out.
         */
        private String appId;

        public KwikTransferData(String kwikName, String kwikReceiveString, String kwikFeeString, String kwikAccount, String kwikAmountString) {
            this.kwikName = kwikName;
            this.kwikReceiveString = kwikReceiveString;
            this.kwikFeeString = kwikFeeString;
            this.kwikAccount = kwikAccount;
            this.kwikAmountString = kwikAmountString;
        }

        public KwikTransferData() {
        }

        public String getKwikName() {
            return kwikName;
        }

        public void setKwikName(String kwikName) {
            this.kwikName = kwikName;
        }

        public String getKwikReceiveString() {
            return kwikReceiveString;
        }

        public void setKwikReceiveString(String kwikReceiveString) {
            this.kwikReceiveString = kwikReceiveString;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }
        public String getAppId() {
            return appId;
        }

        public String getKwikFeeString() {
            return kwikFeeString;
        }

        public void setKwikFeeString(String kwikFeeString) {
            this.kwikFeeString = kwikFeeString;
        }

        public String getKwikAccount() {
            return kwikAccount;
        }

        public void setKwikAccount(String kwikAccount) {
            this.kwikAccount = kwikAccount;
        }

        public String getKwikAmountString() {
            return kwikAmountString;
        }

        public void setKwikAmountString(String kwikAmountString) {
            this.kwikAmountString = kwikAmountString;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel,int flags) {
            // The order here is name, receive, fee, account, amount, appId. writeString accepts
            // null, so unset fields come back as null after the round trip.
            parcel.writeString(this.kwikName);
            parcel.writeString(this.kwikReceiveString);
            parcel.writeString(this.kwikFeeString);
            parcel.writeString(this.kwikAccount);
            parcel.writeString(this.kwikAmountString);
            parcel.writeString(this.appId);
        }
        /**
         * Overwrites every field of an existing instance, reading in the same order writeToParcel
         * wrote them. The parcel must be positioned at the start of this object's data.
         */
        public void readFromParcel(Parcel parcel){
            this.kwikName = parcel.readString();
            this.kwikReceiveString = parcel.readString();
            this.kwikFeeString = parcel.readString();
            this.kwikAccount = parcel.readString();
            this.kwikAmountString = parcel.readString();
            this.appId = parcel.readString();
        }

        /**
         * Android uses this to rebuild instances: createFromParcel goes through the protected
         * Parcel constructor, and newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<KwikTransferData> CREATOR=new Parcelable.Creator<KwikTransferData>(){
            public KwikTransferData createFromParcel(Parcel in){
                return new KwikTransferData(in);
            }
            public KwikTransferData[] newArray(int size){
                return new KwikTransferData[size];
            }
        };
        /**
         * If this read order ever differed from writeToParcel, values would land in the wrong
         * fields, for example the fee text in kwikReceiveString.
         */
        protected KwikTransferData(Parcel in) {
            this.kwikName = in.readString();
            this.kwikReceiveString = in.readString();
            this.kwikFeeString = in.readString();
            this.kwikAccount = in.readString();
            this.kwikAmountString = in.readString();
            this.appId = in.readString();
        }

        @Override
        public String toString() {
            return "TransferData{" +
                    "kwikName='" + kwikName + '\'' +
                    ", kwikReceiveString='" + kwikReceiveString + '\'' +
                    ", kwikFeeString='" + kwikFeeString + '\'' +
                    ", kwikAccount='" + kwikAccount + '\'' +
                    ", kwikAmountString='" + kwikAmountString + '\'' +
                    '}';
        }
    }
