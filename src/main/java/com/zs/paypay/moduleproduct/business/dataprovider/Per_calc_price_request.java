/*
 * Holds an id, an amount string and a buy flag for the per_calc_price service; createBody passes
 * the object itself as biz content. The fields are set through setters after the no-argument
 * constructor, and the parcel methods carry them in the order id, amount, buy.
 */
package com.zs.paypay.moduleproduct.business.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Per_calc_price_request implements RequestService<Per_calc_price_request> {

    private Integer id;

    private String amount;

    /**
     * Primitive, so it is false whenever setBuy is never called.
     */
    private boolean buy;

    @Override
    public BaseBody<Per_calc_price_request> createBody() {
        BaseBody<Per_calc_price_request> requestBaseBody = new BaseBody<>();
        requestBaseBody.setBizContent(this);
        return requestBaseBody;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue so a null Integer is allowed; amount is a String and needs no
        // boxing.
        dest.writeValue(this.id);
        dest.writeString(this.amount);
        // The flag travels as one byte: true writes 1, false writes 0.
        dest.writeByte(this.buy ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.amount = source.readString();
        // Any nonzero byte reads back as true, so the 1 from writeToParcel gives true and 0 gives
        // false.
        this.buy = source.readByte() != 0;
    }

    @Override
    public String getService() {
        return "per_calc_price";
    }

    public Per_calc_price_request() {
    }

    /**
     * Reads id, then amount, then buy, the same order writeToParcel uses.
     */
    protected Per_calc_price_request(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = in.readString();
        this.buy = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Per_calc_price_request> CREATOR = new Parcelable.Creator<Per_calc_price_request>() {
        @Override
        public Per_calc_price_request createFromParcel(Parcel source) {
            return new Per_calc_price_request(source);
        }

        @Override
        public Per_calc_price_request[] newArray(int size) {
            return new Per_calc_price_request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
