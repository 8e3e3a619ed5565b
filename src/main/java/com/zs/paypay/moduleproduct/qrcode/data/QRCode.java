/*
 * Holds one QR code record as a tree of Android Parcelable objects, so the whole record can be
 * flattened into a Parcel and rebuilt. QRCode keeps identifiers, a bind time, a type string and a
 * selection flag. It also owns two nested beans: MerchantInfoBean with merchant totals, and
 * QrCodeTokenInfoBean, which in turn owns a MemberInfoBean. Every class writes its fields in a
 * fixed order in writeToParcel and reads them back in exactly that order in its protected Parcel
 * constructor, which its CREATOR calls. Nested beans travel through writeParcelable and
 * readParcelable, so they rebuild recursively in the same way.
 */
package com.zs.paypay.moduleproduct.qrcode.data;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCode implements Parcelable {
    /**
     * TYPE_PERSONAL and TYPE_Company are the known values for type, but setType does not check
     * them, so any string can be stored. Matching is case-sensitive, and the two differ in case:
     * "personal" is lowercase and "Company" is capitalised.
     */
    public static final String TYPE_PERSONAL = "personal";
    public static final String TYPE_Company = "Company";

    private String memberId;
    /**
     * Stays 0 until setBindTime is called, and it is carried through the parcel as a long.
     */
    private long bindTime;
    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable then returns
     * null, so the round trip keeps the null.
     */
    private MerchantInfoBean merchantInfo;
    private String qrCodeId;
    private QrCodeTokenInfoBean qrCodeTokenInfo;
    private String type;
    private String merchantName;
    /**
     * Only setSelect changes this flag; it is parcelled first, as a single byte.
     */
    private boolean isSelect;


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
     * Carries a member and merchant name with a running total; totalAmount is kept as text while
     * totalCount is an int, which defaults to 0 when never set.
     */
    public static class MerchantInfoBean implements Parcelable {

        private String totalAmount;
        private String memberId;
        private String merchantName;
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


        @Override
        public int describeContents() {
            // Returns 0 because none of the fields hold file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order here (memberId, merchantName, totalAmount, totalCount) differs from
            // the field declaration order, and the Parcel constructor below must read in this same
            // order.
            dest.writeString(this.memberId);
            dest.writeString(this.merchantName);
            dest.writeString(this.totalAmount);
            dest.writeInt(this.totalCount);
        }

        public MerchantInfoBean() {
        }

        /**
         * Reads fields in the order writeToParcel wrote them; swapping two reads of the same type
         * would silently put values in the wrong fields rather than fail.
         */
        protected MerchantInfoBean(Parcel in) {
            this.memberId = in.readString();
            this.merchantName = in.readString();
            this.totalAmount = in.readString();
            this.totalCount = in.readInt();
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when
         * readParcelable rebuilds a MerchantInfoBean, so its name and modifiers must stay as they
         * are.
         */
        public static final Creator<MerchantInfoBean> CREATOR = new Creator<MerchantInfoBean>() {
            @Override
            public MerchantInfoBean createFromParcel(Parcel source) {
                return new MerchantInfoBean(source);
            }

            @Override
            public MerchantInfoBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, for reading typed
                // arrays of this bean.
                return new MerchantInfoBean[size];
            }
        };
    }

    /**
     * Groups ten token and product fields, nine of them strings and one a nested MemberInfoBean
     * that may be null.
     */
    public static class QrCodeTokenInfoBean implements Parcelable {

        private String tokenId;
        private String aging;
        private String categoryCode;
        private String interfaceName;
        private String ioType;
        private MemberInfoBean memberInfo;
        private String primaryAttribute;
        private String productDesc;
        private String saleProductCode;
        private String status;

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

        /**
         * Seven string fields that are all parcelled in declaration order, so the reader mirrors
         * the field list directly.
         */
        public static class MemberInfoBean implements Parcelable {

            private String memberId;
            private String memberIdentity;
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

            protected MemberInfoBean(Parcel in) {
                this.memberId = in.readString();
                this.memberIdentity = in.readString();
                this.memberIdentityMask = in.readString();
                this.memberName = in.readString();
                this.memberNameMask = in.readString();
                this.memberType = in.readString();
                this.operatorId = in.readString();
            }

            public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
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

        /**
         * Returns 0 as no file descriptors are contained, including in the nested memberInfo.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order: tokenId, categoryCode, primaryAttribute, saleProductCode, productDesc,
            // ioType, aging, interfaceName, memberInfo, status; this differs from the declaration
            // order, and the Parcel constructor must follow it exactly.
            dest.writeString(this.tokenId);
            dest.writeString(this.categoryCode);
            dest.writeString(this.primaryAttribute);
            dest.writeString(this.saleProductCode);
            dest.writeString(this.productDesc);
            dest.writeString(this.ioType);
            dest.writeString(this.aging);
            dest.writeString(this.interfaceName);
            // Records the class name before the member fields, or a null marker when memberInfo is
            // null, so the reader can tell the two cases apart.
            dest.writeParcelable(this.memberInfo, flags);
            dest.writeString(this.status);
        }

        public QrCodeTokenInfoBean() {
        }

        protected QrCodeTokenInfoBean(Parcel in) {
            this.tokenId = in.readString();
            this.categoryCode = in.readString();
            this.primaryAttribute = in.readString();
            this.saleProductCode = in.readString();
            this.productDesc = in.readString();
            this.ioType = in.readString();
            this.aging = in.readString();
            this.interfaceName = in.readString();
            // The class loader of MemberInfoBean resolves the class name that writeParcelable
            // recorded; memberInfo comes back null if null was written.
            this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
            this.status = in.readString();
        }

        public static final Creator<QrCodeTokenInfoBean> CREATOR = new Creator<QrCodeTokenInfoBean>() {
            @Override
            public QrCodeTokenInfoBean createFromParcel(Parcel source) {
                return new QrCodeTokenInfoBean(source);
            }

            @Override
            public QrCodeTokenInfoBean[] newArray(int size) {
                return new QrCodeTokenInfoBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is encoded as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.bindTime);
        dest.writeString(this.memberId);
        // Both nested beans sit between plain strings, so a missing or extra write here shifts
        // every later read.
        dest.writeParcelable(this.merchantInfo, flags);
        dest.writeString(this.qrCodeId);
        dest.writeString(this.merchantName);
        dest.writeParcelable(this.qrCodeTokenInfo, flags);
        dest.writeString(this.type);
    }

    /**
     * Leaves all references null, bindTime 0 and isSelect false; it has to be declared explicitly
     * because declaring the Parcel constructor removes the implicit default one.
     */
    public QRCode() {
    }

    /**
     * Mirrors writeToParcel step by step: byte, long, string, merchant bean, string, string, token
     * bean, string.
     */
    protected QRCode(Parcel in) {
        this.isSelect = in.readByte() != 0;
        this.bindTime = in.readLong();
        this.memberId = in.readString();
        // Passes MerchantInfoBean's class loader so the nested bean's CREATOR can be found.
        this.merchantInfo = in.readParcelable(MerchantInfoBean.class.getClassLoader());
        this.qrCodeId = in.readString();
        this.merchantName = in.readString();
        this.qrCodeTokenInfo = in.readParcelable(QrCodeTokenInfoBean.class.getClassLoader());
        this.type = in.readString();
    }

    /**
     * Lets Parcel-based readers rebuild QRCode by calling the protected Parcel constructor.
     */
    public static final Creator<QRCode> CREATOR = new Creator<QRCode>() {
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
