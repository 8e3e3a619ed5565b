/*
 * Carries the data for one QR-code order as nine string fields and passes it between Android
 * components through Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The first eight fields
 * and their parcel order match the string fields of QRCode.QrCodeTokenInfoBean, with amount added
 * at the end. That bean's memberInfo and status have no counterpart here.
 */
package com.zs.paypay.modulehome.bean.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeOrderData implements Parcelable  {

    private String tokenId;
    private String categoryCode;
    private String primaryAttribute;
    private String saleProductCode;
    private String productDesc;
    private String ioType;
    private String aging;
    private String interfaceName;
    /**
     * Held as a String, so the amount is parcelled as text with no parsing, range check or
     * rounding; null is allowed.
     */
    private String amount;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getPrimaryAttribute() {
        return primaryAttribute;
    }

    public void setPrimaryAttribute(String primaryAttribute) {
        this.primaryAttribute = primaryAttribute;
    }

    public String getSaleProductCode() {
        return saleProductCode;
    }

    public void setSaleProductCode(String saleProductCode) {
        this.saleProductCode = saleProductCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getIoType() {
        return ioType;
    }

    public void setIoType(String ioType) {
        this.ioType = ioType;
    }

    public String getAging() {
        return aging;
    }

    public void setAging(String aging) {
        this.aging = aging;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returning 0 declares that no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field goes through writeString, which also carries null; an unset field therefore
     * arrives as null on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tokenId);
        dest.writeString(this.categoryCode);
        dest.writeString(this.primaryAttribute);
        dest.writeString(this.saleProductCode);
        dest.writeString(this.productDesc);
        dest.writeString(this.ioType);
        dest.writeString(this.aging);
        dest.writeString(this.interfaceName);
        dest.writeString(this.amount);
    }

    public QRCodeOrderData() {
    }

    /**
     * Reads the strings in the same nine-step order they were written. A new field must go at the
     * same position in both methods, for example appended after amount in each.
     */
    protected QRCodeOrderData(Parcel in) {
        this.tokenId = in.readString();
        this.categoryCode = in.readString();
        this.primaryAttribute = in.readString();
        this.saleProductCode = in.readString();
        this.productDesc = in.readString();
        this.ioType = in.readString();
        this.aging = in.readString();
        this.interfaceName = in.readString();
        this.amount = in.readString();
    }

    /**
     * The framework finds this public static field by the name CREATOR when rebuilding a
     * QRCodeOrderData from a parcel.
     */
    public static final Parcelable.Creator<QRCodeOrderData> CREATOR = new Parcelable.Creator<QRCodeOrderData>() {
        @Override
        public QRCodeOrderData createFromParcel(Parcel source) {
            return new QRCodeOrderData(source);
        }

        @Override
        public QRCodeOrderData[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new QRCodeOrderData[size];
        }
    };
}
