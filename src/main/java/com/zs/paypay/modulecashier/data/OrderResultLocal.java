/*
 * Bundles the local state of a cashier order: the order type, the chosen PayWaySelectData, the
 * bound card, a third-party flag, the trade token, the payment voucher number and an originData
 * string, so it can be passed between Android components as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor use one field order, and the two nested parcelables
 * are read with their own class loaders so the framework can find their CREATORs.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulecashier.bank.data.BindBankCard;

public class OrderResultLocal implements Parcelable {


    private String orderType;


    /**
     * Nested Parcelable; writeParcelable and readParcelable carry a null selection through as
     * null, and the same holds for the bound card.
     */
    private PayWaySelectData mPayWaySelectData;


    private BindBankCard mBindBankCard;

    public boolean isFromThird() {
        return isFromThird;
    }

    public void setFromThird(boolean fromThird) {
        isFromThird = fromThird;
    }

    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean isFromThird;//是否来自三方 完成跳转

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public PayWaySelectData getPayWaySelectData() {
        return mPayWaySelectData;
    }

    public void setPayWaySelectData(PayWaySelectData payWaySelectData) {
        mPayWaySelectData = payWaySelectData;
    }

    public BindBankCard getBindBankCard() {
        return mBindBankCard;
    }

    public void setBindBankCard(BindBankCard bindBankCard) {
        mBindBankCard = bindBankCard;
    }

    /**
     * Declared among the accessors, but in the parcel these two come after isFromThird; the write
     * order, not the declaration order, is what must stay in step.
     */
    private String tradeToken;
    private String paymentVoucherNo;


    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getPaymentVoucherNo() {
        return paymentVoucherNo;
    }

    public void setPaymentVoucherNo(String paymentVoucherNo) {
        this.paymentVoucherNo = paymentVoucherNo;
    }

    /**
     * Held as an opaque String; this class neither parses nor checks it.
     */
    private String originData;

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public OrderResultLocal() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderType);
        dest.writeParcelable(this.mPayWaySelectData, flags);
        dest.writeParcelable(this.mBindBankCard, flags);
        // Parcel has no boolean write here, so the flag goes out as a byte and the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.isFromThird ? (byte) 1 : (byte) 0);
        dest.writeString(this.tradeToken);
        dest.writeString(this.paymentVoucherNo);
        dest.writeString(this.originData);
    }

    /**
     * Refills this instance in place, mirroring the constructor below, for callers that already
     * hold an object.
     */
    public void readFromParcel(Parcel source) {
        this.orderType = source.readString();
        this.mPayWaySelectData = source.readParcelable(PayWaySelectData.class.getClassLoader());
        this.mBindBankCard = source.readParcelable(BindBankCard.class.getClassLoader());
        this.isFromThird = source.readByte() != 0;
        this.tradeToken = source.readString();
        this.paymentVoucherNo = source.readString();
        this.originData = source.readString();
    }

    protected OrderResultLocal(Parcel in) {
        this.orderType = in.readString();
        this.mPayWaySelectData = in.readParcelable(PayWaySelectData.class.getClassLoader());
        this.mBindBankCard = in.readParcelable(BindBankCard.class.getClassLoader());
        this.isFromThird = in.readByte() != 0;
        this.tradeToken = in.readString();
        this.paymentVoucherNo = in.readString();
        this.originData = in.readString();
    }

    public static final Parcelable.Creator<OrderResultLocal> CREATOR = new Parcelable.Creator<OrderResultLocal>() {
        @Override
        public OrderResultLocal createFromParcel(Parcel source) {
            return new OrderResultLocal(source);
        }

        @Override
        public OrderResultLocal[] newArray(int size) {
            return new OrderResultLocal[size];
        }
    };

}
