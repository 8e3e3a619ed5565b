/*
 * Result of confirming a scanned QR code. It adds amount, token, category, store, QR id and a
 * nested specialAttributes block to the transfer-account fields it inherits. Parcel reads are
 * positional, so writeToParcel and the Parcel constructor must handle fields in exactly the same
 * order, with the superclass part first. CREATOR rebuilds instances through that constructor, and
 * specialAttributes uses the same pattern for its own seven strings.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmQRCodeResult extends QueryTransferAccountResult implements Parcelable {

    /**
     * categoryCode : 10 realName : true
     */

    private String             amount;
    private String             tokenId;
    private String             categoryCode;
    /**
     * Boxed Long so it can be null. It is written with writeValue, which records the type and
     * handles null, and read back with readValue plus a cast.
     */
    private Long storeId;
    /**
     * The field has the same name as its nested type. It is written with writeParcelable, so a
     * null value round-trips.
     */
    private specialAttributes  specialAttributes;
    private String qrCodeId;

    /**
     * storeId and qrCodeId are written at the end of the parcel, after nameMask.
     */
    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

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

    public specialAttributes getSpecialAttributes() {
        return specialAttributes;
    }

    public void setSpecialAttributes(specialAttributes specialAttributes) {
        this.specialAttributes = specialAttributes;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public ConfirmQRCodeResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first. The Parcel constructor calls super(in) first to
        // match.
        super.writeToParcel(dest, flags);
        dest.writeString(this.amount);
        dest.writeString(this.tokenId);
        dest.writeString(this.categoryCode);
        dest.writeParcelable(this.specialAttributes, flags);
        // The boolean is stored as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.realName ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeString(this.nameMask);
        // writeValue is used rather than writeLong because storeId may be null, and writeLong
        // would fail unboxing null.
        dest.writeValue(this.storeId);
        dest.writeString(this.qrCodeId);
    }

    protected ConfirmQRCodeResult(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.tokenId = in.readString();
        this.categoryCode = in.readString();
        // The class loader of specialAttributes lets readParcelable find that class's CREATOR.
        this.specialAttributes = in.readParcelable(specialAttributes.class.getClassLoader());
        this.realName = in.readByte() != 0;
        this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = in.readString();
        // readValue returns Object, hence the cast. A null written on one side comes back as null.
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.qrCodeId = in.readString();
    }

    public static final Parcelable.Creator<ConfirmQRCodeResult> CREATOR = new Parcelable.Creator<ConfirmQRCodeResult>() {
        @Override
        public ConfirmQRCodeResult createFromParcel(Parcel source) {
            return new ConfirmQRCodeResult(source);
        }

        @Override
        public ConfirmQRCodeResult[] newArray(int size) {
            return new ConfirmQRCodeResult[size];
        }
    };

    /**
     * Nested Parcelable holding seven strings. Its writer and its Parcel constructor list amount,
     * ioType, saleProductCode, aging, interfaceName, tradeType and productDesc in the same order.
     */
    public static class specialAttributes implements Parcelable {
        /**
         * amount : 0.02 ioType : order saleProductCode : MEMBER_TO_MEMBER_QRCODE aging : REALTIME interfaceName :
         * ScanCodeNotifyService tradeType : S_SINGLE
         */

        private String amount;
        private String ioType;
        private String saleProductCode;
        private String aging;
        private String interfaceName;
        private String tradeType;
        private String productDesc; //商户名称

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public specialAttributes() {
        }

        public String getIoType() {
            return ioType;
        }

        public void setIoType(String ioType) {
            this.ioType = ioType;
        }

        public String getSaleProductCode() {
            return saleProductCode;
        }

        public void setSaleProductCode(String saleProductCode) {
            this.saleProductCode = saleProductCode;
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

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amount);
            dest.writeString(this.ioType);
            dest.writeString(this.saleProductCode);
            dest.writeString(this.aging);
            dest.writeString(this.interfaceName);
            dest.writeString(this.tradeType);
            // productDesc is last on both sides. A new field must be added in the same position in
            // writeToParcel and in the Parcel constructor, or every later read shifts.
            dest.writeString(this.productDesc);
        }

        protected specialAttributes(Parcel in) {
            this.amount = in.readString();
            this.ioType = in.readString();
            this.saleProductCode = in.readString();
            this.aging = in.readString();
            this.interfaceName = in.readString();
            this.tradeType = in.readString();
            this.productDesc = in.readString();
        }

        public static final Parcelable.Creator<specialAttributes> CREATOR = new Parcelable.Creator<specialAttributes>() {
            @Override
            public specialAttributes createFromParcel(Parcel source) {
                return new specialAttributes(source);
            }

            @Override
            public specialAttributes[] newArray(int size) {
                return new specialAttributes[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means no file descriptors are written into the parcel.
            return 0;
        }
    }

    @Override
    public int describeContents() {
        // Zero, since neither this class nor its written fields declare special contents here.
        return 0;
    }
}
