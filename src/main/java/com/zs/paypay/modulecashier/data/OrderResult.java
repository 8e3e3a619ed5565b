/*
 * Models an order or payment outcome: a status string, trade and voucher identifiers, String and
 * double amounts, a nested PayInfoBean with card data, and a Parcelable form so the object can
 * travel between Android components. writeToParcel, readFromParcel and the Parcel constructor
 * share one fixed field order, and PayApplyResult appends its own fields after that sequence by
 * calling super first, so any change to the base order shifts every subclass field too. Four
 * fields are public and can be set directly as well as through setters.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderResult implements OrderStatus, Parcelable, PayWayModel {

    /**
     * Public, so callers may read or assign it without the accessor; status, payInfo and voucherNo
     * are the other public fields.
     */
    public String tradeVoucherNo;
    private String outTradeNo;
    private String payChannel;
    private String tradeToken;
    /**
     * Status code as a String; the single-letter constants in OrderStatus, which this class
     * implements, are available here unqualified for comparing against it.
     */
    public String status;
    /**
     * Amount is kept as a String, while tradeAmount, payAmount, fee and discountAmount are
     * doubles; this class never converts between them.
     */
    private String amount;
    private String payMode;
    /**
     * Nested card data; it may be null, and parceling keeps a null as null.
     */
    public PayInfoBean payInfo;
    private String paymentVoucherNo;
    private String message;
    private String failReason;
    /**
     * tradeAmount, payAmount and srcTradeVoucherNo have no accessors here; within this class they
     * are filled only by the two parcel read paths and shown by toString.
     */
    private double tradeAmount;
    private double payAmount;
    /**
     * Public with no getter or setter, so it is reached only as a field.
     */
    public String voucherNo;
    private String srcTradeVoucherNo;
    private String orderType;
    private double fee;
    private String code;
    private double discountAmount;
    private String orderName;
    private String returnUrl;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public String getPaymentVoucherNo() {
        return paymentVoucherNo;
    }

    public void setPaymentVoucherNo(String paymentVoucherNo) {
        this.paymentVoucherNo = paymentVoucherNo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getFee() {
        return fee;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    /**
     * Leaves every String and payInfo null and every double 0.0 until setters or field writes fill
     * them.
     */
    public OrderResult() {
    }


    /**
     * Formats most fields for logging, quoting Strings and printing doubles and payInfo as is;
     * orderName and returnUrl are not part of the output.
     */
    @Override
    public String toString() {
        return "OrderResult{" +
                "tradeVoucherNo='" + tradeVoucherNo + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", tradeToken='" + tradeToken + '\'' +
                ", status='" + status + '\'' +
                ", amount='" + amount + '\'' +
                ", payMode='" + payMode + '\'' +
                ", payInfo=" + payInfo +
                ", paymentVoucherNo='" + paymentVoucherNo + '\'' +
                ", message='" + message + '\'' +
                ", failReason='" + failReason + '\'' +
                ", tradeAmount=" + tradeAmount +
                ", payAmount=" + payAmount +
                ", voucherNo='" + voucherNo + '\'' +
                ", srcTradeVoucherNo='" + srcTradeVoucherNo + '\'' +
                ", orderType='" + orderType + '\'' +
                ", fee=" + fee +
                ", code='" + code + '\'' +
                ", discountAmount=" + discountAmount +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeVoucherNo);
        dest.writeString(this.outTradeNo);
        dest.writeString(this.payChannel);
        dest.writeString(this.tradeToken);
        dest.writeString(this.status);
        dest.writeString(this.amount);
        dest.writeString(this.payMode);
        // writeParcelable records the bean's class before its fields, and a null payInfo is
        // written as null and read back as null.
        dest.writeParcelable(this.payInfo, flags);
        dest.writeString(this.paymentVoucherNo);
        dest.writeString(this.message);
        dest.writeString(this.failReason);
        dest.writeDouble(this.tradeAmount);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.voucherNo);
        dest.writeString(this.srcTradeVoucherNo);
        dest.writeString(this.orderType);
        dest.writeString(this.orderName);
        dest.writeDouble(this.fee);
        dest.writeString(this.code);
        dest.writeDouble(this.discountAmount);
        dest.writeString(this.returnUrl);
    }

    /**
     * Refills an existing object in place with the same order as the Parcel constructor;
     * PayApplyResult overrides it and calls this first, so the cursor sits right after returnUrl
     * when the subclass starts reading.
     */
    public void readFromParcel(Parcel source) {
        this.tradeVoucherNo = source.readString();
        this.outTradeNo = source.readString();
        this.payChannel = source.readString();
        this.tradeToken = source.readString();
        this.status = source.readString();
        this.amount = source.readString();
        this.payMode = source.readString();
        // Passing PayInfoBean's class loader lets the framework locate the nested class and its
        // CREATOR while rebuilding it.
        this.payInfo = source.readParcelable(PayInfoBean.class.getClassLoader());
        this.paymentVoucherNo = source.readString();
        this.message = source.readString();
        this.failReason = source.readString();
        this.tradeAmount = source.readDouble();
        this.payAmount = source.readDouble();
        this.voucherNo = source.readString();
        this.srcTradeVoucherNo = source.readString();
        this.orderType = source.readString();
        this.orderName = source.readString();
        this.fee = source.readDouble();
        this.code = source.readString();
        this.discountAmount = source.readDouble();
        this.returnUrl = source.readString();
    }

    /**
     * Used by CREATOR and by PayApplyResult through super(in), which then reads the subclass
     * fields from the point where this constructor stops.
     */
    protected OrderResult(Parcel in) {
        this.tradeVoucherNo = in.readString();
        this.outTradeNo = in.readString();
        this.payChannel = in.readString();
        this.tradeToken = in.readString();
        this.status = in.readString();
        this.amount = in.readString();
        this.payMode = in.readString();
        this.payInfo = in.readParcelable(PayInfoBean.class.getClassLoader());
        this.paymentVoucherNo = in.readString();
        this.message = in.readString();
        this.failReason = in.readString();
        this.tradeAmount = in.readDouble();
        this.payAmount = in.readDouble();
        this.voucherNo = in.readString();
        this.srcTradeVoucherNo = in.readString();
        this.orderType = in.readString();
        this.orderName = in.readString();
        this.fee = in.readDouble();
        this.code = in.readString();
        this.discountAmount = in.readDouble();
        this.returnUrl = in.readString();
    }

    /**
     * Rebuilds an OrderResult from a parcel; a subclass that adds parceled fields declares its own
     * CREATOR, as PayApplyResult does, so it comes back as itself.
     */
    public static final Parcelable.Creator<OrderResult> CREATOR = new Parcelable.Creator<OrderResult>() {
        @Override
        public OrderResult createFromParcel(Parcel source) {
            return new OrderResult(source);
        }

        @Override
        public OrderResult[] newArray(int size) {
            return new OrderResult[size];
        }
    };


    /**
     * Card details nested in an order: bankCode, dbcr, tokenId and cardNo, all Strings and
     * parceled in that order.
     */
    public static class PayInfoBean implements Parcelable {

        private String bankCode;
        private String dbcr;
        private String tokenId;
        private String cardNo;


        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getDbcr() {
            return dbcr;
        }

        public void setDbcr(String dbcr) {
            this.dbcr = dbcr;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * Leaves all four fields null; OrderResult's Parcel paths use the Parcel constructor
         * instead.
         */
        public PayInfoBean() {
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankCode);
            dest.writeString(this.dbcr);
            dest.writeString(this.tokenId);
            dest.writeString(this.cardNo);
        }

        protected PayInfoBean(Parcel in) {
            this.bankCode = in.readString();
            this.dbcr = in.readString();
            this.tokenId = in.readString();
            this.cardNo = in.readString();
        }

        /**
         * Called when OrderResult reads payInfo with readParcelable.
         */
        public static final Parcelable.Creator<PayInfoBean> CREATOR = new Parcelable.Creator<PayInfoBean>() {
            @Override
            public PayInfoBean createFromParcel(Parcel source) {
                return new PayInfoBean(source);
            }

            @Override
            public PayInfoBean[] newArray(int size) {
                return new PayInfoBean[size];
            }
        };
    }





}
