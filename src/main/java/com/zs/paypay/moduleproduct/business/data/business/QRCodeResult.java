/*
 * Holds the data of a scanned QR code result, including an optional member record and a group of
 * extra attributes, and passes it between Android components as a Parcelable. The outer class and
 * its two nested classes, MemberInfoBean and specialAttributes, each implement Parcelable on their
 * own. The outer writeToParcel embeds the nested objects with writeParcelable. readFromParcel and
 * the Parcel constructor read them back using each nested class's loader. In every class, the read
 * sequence must match the write sequence field for field.
 */
package com.zs.paypay.moduleproduct.business.data.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description：二维码扫描结果实体类 <br>
 */

public class QRCodeResult implements Parcelable {

    /**
     * realName, memberInfo and nameMask are protected, so subclasses can reach them directly
     * without the accessors.
     */
    protected boolean realName;
    protected MemberInfoBean memberInfo;
    protected String nameMask;
    private String identityMask;
    private String interfaceName;
    private String amount;
    private String tokenId;
    private String categoryCode;
    /**
     * The field has the same name as its lowercase nested type. In specialAttributes.class further
     * down, the name resolves to the type, since a class literal can only name a type.
     */
    private specialAttributes specialAttributes;
    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public String getNameMask() {
        return nameMask;
    }

    public void setNameMask(String nameMask) {
        this.nameMask = nameMask;
    }

    public String getIdentityMask() {
        return identityMask;
    }

    public void setIdentityMask(String identityMask) {
        this.identityMask = identityMask;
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

    /**
     * Seven string values parcelled in declaration order; amount is kept as text, so no numeric
     * conversion happens here.
     */
    public static class specialAttributes implements Parcelable {

        private String amount;
        private String ioType;
        private String saleProductCode;
        private String aging;
        private String interfaceName;
        private String tradeType;
        private String productDesc;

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

        /**
         * Public no-arg constructor alongside the protected Parcel constructor, so instances can
         * be created empty and filled through setters.
         */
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
        public int describeContents() {
            return 0;
        }

        /**
         * The write order amount, ioType, saleProductCode, aging, interfaceName, tradeType,
         * productDesc must match the Parcel constructor below, or values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.amount);
            dest.writeString(this.ioType);
            dest.writeString(this.saleProductCode);
            dest.writeString(this.aging);
            dest.writeString(this.interfaceName);
            dest.writeString(this.tradeType);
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

        /**
         * Written with the fully qualified nested name. This CREATOR is what readParcelable in the
         * outer class finds and uses to rebuild this type.
         */
        public static final Parcelable.Creator<com.zs.paypay.moduleproduct.business.data.business.QRCodeResult.specialAttributes> CREATOR = new Parcelable.Creator<com.zs.paypay.moduleproduct.business.data.business.QRCodeResult.specialAttributes>() {
            @Override
            public com.zs.paypay.moduleproduct.business.data.business.QRCodeResult.specialAttributes createFromParcel(Parcel source) {
                return new com.zs.paypay.moduleproduct.business.data.business.QRCodeResult.specialAttributes(source);
            }

            @Override
            public com.zs.paypay.moduleproduct.business.data.business.QRCodeResult.specialAttributes[] newArray(int size) {
                return new com.zs.paypay.moduleproduct.business.data.business.QRCodeResult.specialAttributes[size];
            }
        };
    }


    /**
     * Seven member strings, parcelled as a unit when the outer writeToParcel embeds them. A null
     * memberInfo is allowed, because writeParcelable records the null and readParcelable returns
     * it.
     */
    public static class MemberInfoBean implements Parcelable {


        public MemberInfoBean() {
        }

        private String memberName;
        private String memberType;
        private String operatorId;
        private String memberIdentity;
        private String memberId;
        private String memberNameMask;
        private String memberIdentityMask;
        public String getMemberNameMask() {
            return memberNameMask;
        }

        public void setMemberNameMask(String memberNameMask) {
            this.memberNameMask = memberNameMask;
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

        public String getMemberIdentity() {
            return memberIdentity;
        }

        public void setMemberIdentity(String memberIdentity) {
            this.memberIdentity = memberIdentity;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.memberName);
            dest.writeString(this.memberType);
            dest.writeString(this.operatorId);
            dest.writeString(this.memberIdentity);
            dest.writeString(this.memberId);
            dest.writeString(this.memberNameMask);
            dest.writeString(this.memberIdentityMask);
        }

        protected MemberInfoBean(Parcel in) {
            this.memberName = in.readString();
            this.memberType = in.readString();
            this.operatorId = in.readString();
            this.memberIdentity = in.readString();
            this.memberId = in.readString();
            this.memberNameMask = in.readString();
            this.memberIdentityMask = in.readString();
        }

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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // realName takes one byte, 1 for true and 0 for false; both readers treat any non-zero
        // byte as true.
        dest.writeByte(this.realName ? (byte) 1 : (byte) 0);
        // writeParcelable stores the class name before the object's own fields, or a null marker,
        // so the reader can rebuild the right type or get null back.
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeString(this.nameMask);
        dest.writeString(this.identityMask);
        dest.writeString(this.interfaceName);
        dest.writeString(this.amount);
        dest.writeString(this.tokenId);
        dest.writeString(this.categoryCode);
        // Written last, so both readers must also read it last.
        dest.writeParcelable(this.specialAttributes, flags);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. It duplicates the Parcel
     * constructor, and the two must change together.
     */
    public void readFromParcel(Parcel source) {
        this.realName = source.readByte() != 0;
        // The loader passed here lets the parcel locate MemberInfoBean's CREATOR from the stored
        // class name.
        this.memberInfo = source.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = source.readString();
        this.identityMask = source.readString();
        this.interfaceName = source.readString();
        this.amount = source.readString();
        this.tokenId = source.readString();
        this.categoryCode = source.readString();
        this.specialAttributes = source.readParcelable(specialAttributes.class.getClassLoader());
    }

    public QRCodeResult() {
    }

    /**
     * Used by CREATOR. It reads the byte flag, then the nested member parcel, six strings and the
     * nested attribute parcel, matching writeToParcel.
     */
    protected QRCodeResult(Parcel in) {
        this.realName = in.readByte() != 0;
        this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = in.readString();
        this.identityMask = in.readString();
        this.interfaceName = in.readString();
        this.amount = in.readString();
        this.tokenId = in.readString();
        this.categoryCode = in.readString();
        this.specialAttributes = in.readParcelable(specialAttributes.class.getClassLoader());
    }

    /**
     * The Android framework uses this static CREATOR to rebuild instances, including when this
     * object is embedded in another parcel.
     */
    public static final Parcelable.Creator<QRCodeResult> CREATOR = new Parcelable.Creator<QRCodeResult>() {
        @Override
        public QRCodeResult createFromParcel(Parcel source) {
            return new QRCodeResult(source);
        }

        @Override
        public QRCodeResult[] newArray(int size) {
            return new QRCodeResult[size];
        }
    };


}
