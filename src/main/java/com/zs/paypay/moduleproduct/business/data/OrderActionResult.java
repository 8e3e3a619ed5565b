/*
 * Describes the outcome of an order action and can cross Android component boundaries as a
 * Parcelable. writeToParcel flattens the seven fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, and readFromParcel both read them back in that same order.
 */
package com.zs.paypay.moduleproduct.business.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderActionResult implements Parcelable {
    private String originSource;
    private String title;
    private String status;
    private String statusTitle;
    private String productName;
    private double amount;
    private String des;

    public String getOriginSource() {
        return originSource;
    }

    public void setOriginSource(String originSource) {
        this.originSource = originSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * This order is the wire format. Adding, removing or reordering a field means changing
     * readFromParcel and the Parcel constructor the same way; otherwise every value after the
     * change is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originSource);
        dest.writeString(this.title);
        dest.writeString(this.status);
        dest.writeString(this.statusTitle);
        dest.writeString(this.productName);
        dest.writeDouble(this.amount);
        dest.writeString(this.des);
    }

    /**
     * Fills an existing instance instead of creating one. It consumes the parcel from its current
     * read position, so that position must be where writeToParcel started writing.
     */
    public void readFromParcel(Parcel source) {
        this.originSource = source.readString();
        this.title = source.readString();
        this.status = source.readString();
        this.statusTitle = source.readString();
        this.productName = source.readString();
        this.amount = source.readDouble();
        this.des = source.readString();
    }

    public OrderActionResult() {
    }

    protected OrderActionResult(Parcel in) {
        this.originSource = in.readString();
        this.title = in.readString();
        this.status = in.readString();
        this.statusTitle = in.readString();
        this.productName = in.readString();
        this.amount = in.readDouble();
        this.des = in.readString();
    }

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates a
     * null-filled array of the given size.
     */
    public static final Parcelable.Creator<OrderActionResult> CREATOR = new Parcelable.Creator<OrderActionResult>() {
        @Override
        public OrderActionResult createFromParcel(Parcel source) {
            return new OrderActionResult(source);
        }

        @Override
        public OrderActionResult[] newArray(int size) {
            return new OrderActionResult[size];
        }
    };
}
