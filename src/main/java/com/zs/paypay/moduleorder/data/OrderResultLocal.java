/*
 * Carries the state of one order result as a single Android Parcelable, so one object can be
 * handed between components. Callers fill the fields through setters. writeToParcel then flattens
 * them in one fixed sequence: the type string, five nested parcelables, a boolean byte and three
 * strings. The Parcel constructor, reached through CREATOR, or readFromParcel rebuilds an object
 * by reading that same sequence back. That sequence is the only contract the three methods share,
 * so a field added to one of them must go into the same position in all three.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulecashier.bank.data.BindBankCard;
import com.zs.paypay.modulecashier.data.PayWaySelectData;
import com.zs.paypay.moduleorder.dataprovider.QueryTradeInfoReq;
import com.zs.paypay.moduleorder.dataprovider.WithdrawResultReq;

public class OrderResultLocal implements Parcelable {
    private String orderType;

    /**
     * Each nested type here must implement Parcelable, since writeToParcel passes all of them to
     * writeParcelable.
     */
    private PayWaySelectData mPayWaySelectData;
    private BindBankCard mBindBankCard;
    private WithdrawResultReq withdrawResultReq;
    private QueryTradeInfoReq queryTradeInfoReq;
    private QueryTransferAccountResult queryTransferAccountResult;
    /**
     * Has no slot of its own type in a Parcel, so writeToParcel stores it as one byte, 1 for true
     * and 0 for false.
     */
    private boolean isFromThird;
    private String tradeToken;
    private String paymentVoucherNo;
    private String originData;

    public void setQueryTransferAccountResult(QueryTransferAccountResult queryTransferAccountResult) {
        this.queryTransferAccountResult = queryTransferAccountResult;
    }

    public QueryTransferAccountResult getQueryTransferAccountResult() {
        return queryTransferAccountResult;
    }

    public WithdrawResultReq getWithdrawResultReq() {
        return withdrawResultReq;
    }

    public void setWithdrawResultReq(WithdrawResultReq withdrawResultReq) {
        this.withdrawResultReq = withdrawResultReq;
    }

    public QueryTradeInfoReq getQueryTradeInfoReq() {
        return queryTradeInfoReq;
    }

    public void setQueryTradeInfoReq(QueryTradeInfoReq queryTradeInfoReq) {
        this.queryTradeInfoReq = queryTradeInfoReq;
    }

    public boolean isFromThird() {
        return isFromThird;
    }

    public void setFromThird(boolean fromThird) {
        isFromThird = fromThird;
    }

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
        // A value of 0 sets no content flags, declaring that the flattened object holds no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. Reading starts with orderType, so swapping
        // any two lines here without the same swap in both readers shifts every later field onto
        // the wrong type.
        dest.writeString(this.orderType);
        // writeParcelable records the object's class name before its data so the reader can
        // re-create it. A null field is written as a null marker and comes back as null.
        dest.writeParcelable(this.mPayWaySelectData, flags);
        dest.writeParcelable(this.mBindBankCard, flags);
        dest.writeParcelable(this.withdrawResultReq, flags);
        dest.writeParcelable(this.queryTradeInfoReq, flags);
        dest.writeParcelable(this.queryTransferAccountResult, flags);
        // Encodes the flag as a byte. Both readers treat any nonzero byte as true, so 1
        // round-trips to true and 0 to false.
        dest.writeByte(this.isFromThird ? (byte) 1 : (byte) 0);
        dest.writeString(this.tradeToken);
        dest.writeString(this.paymentVoucherNo);
        dest.writeString(this.originData);
    }

    /**
     * Refills this existing instance in place instead of building a new one. It repeats the
     * constructor's read sequence exactly, so the parcel must be positioned at the start of data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.orderType = source.readString();
        // Each nested read passes that type's own class loader so the Parcel can find the class
        // whose name was recorded on write.
        this.mPayWaySelectData = source.readParcelable(PayWaySelectData.class.getClassLoader());
        this.mBindBankCard = source.readParcelable(BindBankCard.class.getClassLoader());
        this.withdrawResultReq = source.readParcelable(WithdrawResultReq.class.getClassLoader());
        this.queryTradeInfoReq = source.readParcelable(QueryTradeInfoReq.class.getClassLoader());
        this.queryTransferAccountResult = source.readParcelable(QueryTransferAccountResult.class.getClassLoader());
        this.isFromThird = source.readByte() != 0;
        this.tradeToken = source.readString();
        this.paymentVoucherNo = source.readString();
        this.originData = source.readString();
    }

    /**
     * Used by CREATOR to build a fresh instance. It reads fields in the same order writeToParcel
     * wrote them; any mismatch misreads every field after it.
     */
    protected OrderResultLocal(Parcel in) {
        this.orderType = in.readString();
        this.mPayWaySelectData = in.readParcelable(PayWaySelectData.class.getClassLoader());
        this.mBindBankCard = in.readParcelable(BindBankCard.class.getClassLoader());
        this.withdrawResultReq = in.readParcelable(WithdrawResultReq.class.getClassLoader());
        this.queryTradeInfoReq = in.readParcelable(QueryTradeInfoReq.class.getClassLoader());
        this.queryTransferAccountResult = in.readParcelable(QueryTransferAccountResult.class.getClassLoader());
        this.isFromThird = in.readByte() != 0;
        this.tradeToken = in.readString();
        this.paymentVoucherNo = in.readString();
        this.originData = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild OrderResultLocal objects and
     * arrays from a Parcel.
     */
    public static final Creator<OrderResultLocal> CREATOR = new Creator<OrderResultLocal>() {
        @Override
        public OrderResultLocal createFromParcel(Parcel source) {
            return new OrderResultLocal(source);
        }

        @Override
        public OrderResultLocal[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them afterwards.
            return new OrderResultLocal[size];
        }
    };
}
