/*
 * Extends OrderResult with the reply data of a pay apply: bank form and page URLs, a pay token, an
 * ExtensionBean of channel details, and two String snapshots of the selected pay way and of the
 * apply request. It keeps OrderResult's parcel layout and appends its own six fields, reading and
 * writing the base fields first through super in every path, so the base order followed by this
 * suffix forms the wire format. Its own CREATOR makes a parcel come back as a PayApplyResult.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PayApplyResult extends OrderResult implements OrderStatus {

    private String bankFormUrl;
    /**
     * Upper-case name, but an ordinary mutable field with its own getter and setter.
     */
    private String PAGE_URL;
    private String currentPayWaySelectData;//本次选择用于跳转h5保存


    /**
     * Kept as one String; this class does not turn it back into a request object.
     */
    private String cashierPayApplyReqJsonStr;
    private String payToken;
    /**
     * Nested Parcelable, so a null extension survives parceling as null.
     */
    private ExtensionBean extension;

    public String getBankFormUrl() {
        return this.bankFormUrl;
    }

    public void setBankFormUrl(String bankFormUrl) {
        this.bankFormUrl = bankFormUrl;
    }

    public String getPAGE_URL() {
        return this.PAGE_URL;
    }

    public void setPAGE_URL(String PAGE_URL) {
        this.PAGE_URL = PAGE_URL;
    }

    public String getPayToken() {
        return payToken;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public String getCurrentPayWaySelectData() {
        return currentPayWaySelectData;
    }

    public void setCurrentPayWaySelectData(String currentPayWaySelectData) {
        this.currentPayWaySelectData = currentPayWaySelectData;
    }

    public String getCashierPayApplyReqJsonStr() {
        return cashierPayApplyReqJsonStr;
    }

    public void setCashierPayApplyReqJsonStr(String cashierPayApplyReqJsonStr) {
        this.cashierPayApplyReqJsonStr = cashierPayApplyReqJsonStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.payToken);
        dest.writeParcelable(this.extension, flags);
        dest.writeString(this.bankFormUrl);
        dest.writeString(this.PAGE_URL);
        dest.writeString(this.currentPayWaySelectData);
        dest.writeString(this.cashierPayApplyReqJsonStr);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.payToken = source.readString();
        this.extension = source.readParcelable(ExtensionBean.class.getClassLoader());
        this.bankFormUrl = source.readString();
        this.PAGE_URL = source.readString();
        this.currentPayWaySelectData = source.readString();
        this.cashierPayApplyReqJsonStr = source.readString();
    }

    public PayApplyResult() {
    }

    /**
     * super(in) consumes every OrderResult field, then the same six are read in write order.
     */
    protected PayApplyResult(Parcel in) {
        super(in);
        this.payToken = in.readString();
        this.extension = in.readParcelable(ExtensionBean.class.getClassLoader());
        this.bankFormUrl = in.readString();
        this.PAGE_URL = in.readString();
        this.currentPayWaySelectData = in.readString();
        this.cashierPayApplyReqJsonStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives this class its own factory, so the framework builds a PayApplyResult through the
     * constructor above and reads the appended fields, not only the base ones.
     */
    public static final Creator<PayApplyResult> CREATOR = new Creator<PayApplyResult>() {
        @Override
        public PayApplyResult createFromParcel(Parcel source) {
            return new PayApplyResult(source);
        }

        @Override
        public PayApplyResult[] newArray(int size) {
            return new PayApplyResult[size];
        }
    };

    /**
     * Channel details returned with a pay apply: nine Strings, parceled in declaration order from
     * mobileNo to expired_time.
     */
    public static class ExtensionBean implements Parcelable {

        private static final long serialVersionUID = 8672111235197827039L;
        private String mobileNo;
        private String unityResultCode;
        private String reference_id;
        private String instPayNo;
        private String channelTransTime;
        private String channel;
        private String paymentSeqNo;
        private String entity_id;
        private String expired_time;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getUnityResultCode() {
            return unityResultCode;
        }

        public void setUnityResultCode(String unityResultCode) {
            this.unityResultCode = unityResultCode;
        }

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }

        public String getInstPayNo() {
            return instPayNo;
        }

        public void setInstPayNo(String instPayNo) {
            this.instPayNo = instPayNo;
        }

        public String getChannelTransTime() {
            return channelTransTime;
        }

        public void setChannelTransTime(String channelTransTime) {
            this.channelTransTime = channelTransTime;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getPaymentSeqNo() {
            return paymentSeqNo;
        }

        public void setPaymentSeqNo(String paymentSeqNo) {
            this.paymentSeqNo = paymentSeqNo;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public ExtensionBean() {
        }




        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mobileNo);
            dest.writeString(this.unityResultCode);
            dest.writeString(this.reference_id);
            dest.writeString(this.instPayNo);
            dest.writeString(this.channelTransTime);
            dest.writeString(this.channel);
            dest.writeString(this.paymentSeqNo);
            dest.writeString(this.entity_id);
            dest.writeString(this.expired_time);
        }

        protected ExtensionBean(Parcel in) {
            this.mobileNo = in.readString();
            this.unityResultCode = in.readString();
            this.reference_id = in.readString();
            this.instPayNo = in.readString();
            this.channelTransTime = in.readString();
            this.channel = in.readString();
            this.paymentSeqNo = in.readString();
            this.entity_id = in.readString();
            this.expired_time = in.readString();
        }

        /**
         * Called when PayApplyResult reads its extension with readParcelable and ExtensionBean's
         * class loader.
         */
        public static final Parcelable.Creator<ExtensionBean> CREATOR = new Parcelable.Creator<ExtensionBean>() {
            @Override
            public ExtensionBean createFromParcel(Parcel source) {
                return new ExtensionBean(source);
            }

            @Override
            public ExtensionBean[] newArray(int size) {
                return new ExtensionBean[size];
            }
        };
    }


}
