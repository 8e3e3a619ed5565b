/*
 * Holds one QR-code record, with its merchant summary and token details, and moves the whole
 * record through Android's Parcel. QRCode owns two nested beans, MerchantInfoBean and
 * QrCodeTokenInfoBean, and the token bean owns a MemberInfoBean. Each writeToParcel writes its own
 * fields and hands nested beans to writeParcelable, so one call on QRCode serializes the whole
 * tree. Rebuilding runs the other way: each CREATOR calls a Parcel constructor, which must read
 * values in exactly the order writeToParcel wrote them. No field is checked or given a default
 * beyond Java's zero values.
 */
package com.zs.paypay.modulehome.bean.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCode implements Parcelable {
    /**
     * setType accepts any string, and nothing in this class compares type against these two
     * constants.
     */
    public static final String TYPE_PERSONAL = "personal";
    public static final String TYPE_Company = "Company";
    private String type;
    /**
     * Parcelled as a single byte, not as a boolean; see writeToParcel and the Parcel constructor
     * for the 1/0 mapping.
     */
    private boolean isSelect;
    /**
     * Separate from merchantInfo.merchantName: the two are written to the parcel independently,
     * and nothing here keeps them in step.
     */
    private String merchantName;
    /**
     * Parcelled as a raw long with no unit conversion; an unset value stays 0 and round-trips as
     * 0.
     */
    private long bindTime;
    /**
     * Independent of merchantInfo.memberId and qrCodeTokenInfo.memberInfo.memberId; each copy is
     * parcelled on its own.
     */
    private String memberId;
    /**
     * May be null: writeParcelable records a null marker, and readParcelable returns null on the
     * reading side.
     */
    private MerchantInfoBean merchantInfo;
    private String qrCodeId;
    private QrCodeTokenInfoBean qrCodeTokenInfo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfoBean merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public QrCodeTokenInfoBean getQrCodeTokenInfo() {
        return qrCodeTokenInfo;
    }

    public void setQrCodeTokenInfo(QrCodeTokenInfoBean qrCodeTokenInfo) {
        this.qrCodeTokenInfo = qrCodeTokenInfo;
    }

    /**
     * Merchant summary nested in QRCode; it parcels its four fields in declaration order, three
     * strings followed by one int.
     */
    public static class MerchantInfoBean implements Parcelable {
        private String memberId;
        private String merchantName;
        /**
         * Kept as a String, so no parsing or rounding happens here; whatever text is set is
         * parcelled unchanged, null included.
         */
        private String totalAmount;
        private int totalCount;


        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returning 0 declares that none of the parcelled fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes memberId, merchantName and totalAmount as strings, then totalCount as an int; the
         * Parcel constructor reads them back in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memberId);
            dest.writeString(this.merchantName);
            dest.writeString(this.totalAmount);
            dest.writeInt(this.totalCount);
        }

        public MerchantInfoBean() {
        }

        /**
         * Reordering either side alone shifts every later read: totalCount, for example, would
         * then be taken from the bytes of a string.
         */
        protected MerchantInfoBean(Parcel in) {
            this.memberId = in.readString();
            this.merchantName = in.readString();
            this.totalAmount = in.readString();
            this.totalCount = in.readInt();
        }

        /**
         * When unparcelling, Android looks up this public static field by the exact name CREATOR,
         * including when QRCode's constructor rebuilds merchantInfo with readParcelable.
         */
        public static final Parcelable.Creator<MerchantInfoBean> CREATOR = new Parcelable.Creator<MerchantInfoBean>() {
            @Override
            public MerchantInfoBean createFromParcel(Parcel source) {
                return new MerchantInfoBean(source);
            }

            @Override
            public MerchantInfoBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null, for typed array
                // reads by the framework.
                return new MerchantInfoBean[size];
            }
        };
    }

    /**
     * Token details nested in QRCode, which in turn nest the member info. Its parcel layout does
     * not follow the order in which the fields are declared.
     */
    public static class QrCodeTokenInfoBean implements Parcelable {
        private MemberInfoBean memberInfo;
        private String aging;
        private String categoryCode;
        private String interfaceName;
        private String ioType;
        private String primaryAttribute;
        private String productDesc;
        private String saleProductCode;
        private String status;
        private String tokenId;

        public String getAging() {
            return aging;
        }

        public void setAging(String aging) {
            this.aging = aging;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getInterfaceName() {
            return interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            this.interfaceName = interfaceName;
        }

        public String getIoType() {
            return ioType;
        }

        public void setIoType(String ioType) {
            this.ioType = ioType;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public String getPrimaryAttribute() {
            return primaryAttribute;
        }

        public void setPrimaryAttribute(String primaryAttribute) {
            this.primaryAttribute = primaryAttribute;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getSaleProductCode() {
            return saleProductCode;
        }

        public void setSaleProductCode(String saleProductCode) {
            this.saleProductCode = saleProductCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
            // The nested bean is written through its own writeToParcel together with its class
            // name, so a null memberInfo is allowed here and comes back as null.
            dest.writeParcelable(this.memberInfo, flags);
            dest.writeString(this.status);
        }

        public QrCodeTokenInfoBean() {
        }

        /**
         * Mirrors writeToParcel one step at a time; status must stay after memberInfo on both
         * sides.
         */
        protected QrCodeTokenInfoBean(Parcel in) {
            this.tokenId = in.readString();
            this.categoryCode = in.readString();
            this.primaryAttribute = in.readString();
            this.saleProductCode = in.readString();
            this.productDesc = in.readString();
            this.ioType = in.readString();
            this.aging = in.readString();
            this.interfaceName = in.readString();
            // The class name recorded by writeParcelable is resolved with MemberInfoBean's class
            // loader.
            this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
            this.status = in.readString();
        }

        public static final Parcelable.Creator<QrCodeTokenInfoBean> CREATOR = new Parcelable.Creator<QrCodeTokenInfoBean>() {
            @Override
            public QrCodeTokenInfoBean createFromParcel(Parcel source) {
                return new QrCodeTokenInfoBean(source);
            }

            @Override
            public QrCodeTokenInfoBean[] newArray(int size) {
                return new QrCodeTokenInfoBean[size];
            }
        };

        /**
         * Member details attached to a token. All seven fields are Strings, parcelled in
         * declaration order with writeString.
         */
        public static class MemberInfoBean implements Parcelable {
            private String memberId;
            private String memberIdentity;
            /**
             * The full value and its Mask variant are stored and parcelled side by side; nothing
             * here derives one from the other.
             */
            private String memberIdentityMask;
            private String memberName;
            private String memberNameMask;
            private String memberType;
            private String operatorId;

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getMemberIdentity() {
                return memberIdentity;
            }

            public void setMemberIdentity(String memberIdentity) {
                this.memberIdentity = memberIdentity;
            }

            public String getMemberIdentityMask() {
                return memberIdentityMask;
            }

            public void setMemberIdentityMask(String memberIdentityMask) {
                this.memberIdentityMask = memberIdentityMask;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberNameMask() {
                return memberNameMask;
            }

            public void setMemberNameMask(String memberNameMask) {
                this.memberNameMask = memberNameMask;
            }

            public String getMemberType() {
                return memberType;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.memberId);
                dest.writeString(this.memberIdentity);
                dest.writeString(this.memberIdentityMask);
                dest.writeString(this.memberName);
                dest.writeString(this.memberNameMask);
                dest.writeString(this.memberType);
                dest.writeString(this.operatorId);
            }

            public MemberInfoBean() {
            }

            /**
             * Reads the seven strings in the order writeToParcel wrote them; inserting a field
             * means inserting it at the same position in both methods.
             */
            protected MemberInfoBean(Parcel in) {
                this.memberId = in.readString();
                this.memberIdentity = in.readString();
                this.memberIdentityMask = in.readString();
                this.memberName = in.readString();
                this.memberNameMask = in.readString();
                this.memberType = in.readString();
                this.operatorId = in.readString();
            }

            /**
             * QrCodeTokenInfoBean's Parcel constructor reaches this CREATOR through
             * readParcelable.
             */
            public static final Parcelable.Creator<MemberInfoBean> CREATOR = new Parcelable.Creator<MemberInfoBean>() {
                @Override
                public MemberInfoBean createFromParcel(Parcel source) {
                    return new MemberInfoBean(source);
                }

                @Override
                public MemberInfoBean[] newArray(int size) {
                    return new MemberInfoBean[size];
                }
            };
        }
    }


    /**
     * Returning 0 declares that no file descriptors are included, nested beans included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wire order is isSelect, bindTime, memberId, merchantInfo, qrCodeId, merchantName,
     * qrCodeTokenInfo, type. This is not the field declaration order, and the Parcel constructor
     * must match it step for step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0; the reader treats any nonzero byte as true, so a
        // stored 2 would also read back as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.bindTime);
        dest.writeString(this.memberId);
        // Each nested bean writes itself in place through its own writeToParcel, so its bytes sit
        // between memberId and qrCodeId in the stream.
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeString(this.qrCodeId);
        dest.writeString(this.merchantName);
        dest.writeParcelable(this.qrCodeTokenInfo, flags);
        dest.writeString(this.type);
    }

    public QRCode() {
    }

    /**
     * Mirrors writeToParcel. If one side alone wrote an extra string before memberId, memberId
     * would receive that string, and every later read, the nested readParcelable calls included,
     * would be misaligned.
     */
    protected QRCode(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.bindTime = in.readLong();
        this.memberId = in.readString();
        // The nested class name read from the parcel is resolved with the bean's own class loader.
        this.merchantInfo = in.readParcelable(MerchantInfoBean.class.getClassLoader());
        this.qrCodeId = in.readString();
        this.merchantName = in.readString();
        this.qrCodeTokenInfo = in.readParcelable(QrCodeTokenInfoBean.class.getClassLoader());
        this.type = in.readString();
    }

    /**
     * The framework uses this CREATOR to rebuild a QRCode, for example from an Intent extra or a
     * Bundle; renaming the field breaks that lookup.
     */
    public static final Parcelable.Creator<QRCode> CREATOR = new Parcelable.Creator<QRCode>() {
        @Override
        public QRCode createFromParcel(Parcel source) {
            return new QRCode(source);
        }

        @Override
        public QRCode[] newArray(int size) {
            return new QRCode[size];
        }
    };
}
