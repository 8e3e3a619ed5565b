/*
 * Bundles a member record, masked name and identity strings, an interface name, an amount, a token
 * id, a category code and a nested attribute record, so the whole set can pass between Android
 * components as a Parcelable. The two nested types are Parcelables themselves, so the outer
 * writeToParcel hands them to Parcel.writeParcelable, and the Parcel constructor and
 * readFromParcel rebuild them with readParcelable. Every reader must take values in exactly the
 * order writeToParcel writes them. A new field therefore has to go into the same position in
 * writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.zs.paypay.modulehome.bean.business;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeResult implements Parcelable {

    /**
     * These three fields are protected rather than private, so subclasses and classes in this
     * package can reach them without the accessors.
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
     * Nested attribute record, written and restored with the parcel after categoryCode, like every
     * other field.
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
     * Member details parceled as seven strings; a null field survives the round trip because
     * Parcel.writeString and readString carry null.
     */
    public static class MemberInfoBean implements Parcelable {

        private String memberName;
        private String memberType;
        private String operatorId;
        private String memberIdentity;
        private String memberId;

        /**
         * The masked forms sit beside the plain values, with memberNameMask next to memberName and
         * so on. Nothing here derives one from the other, so each must be set on its own.
         */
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

        public MemberInfoBean() {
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

        /**
         * Lets Parcel.readParcelable on the outer class build a MemberInfoBean through the
         * protected Parcel constructor.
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

    /**
     * Extra trade attributes parceled as seven strings. Its amount and interfaceName are separate
     * from the outer fields of the same names, and nothing copies values between the two levels.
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as 1 or 0, and the readers treat any nonzero byte as true.
        dest.writeByte(this.realName ? (byte) 1 : (byte) 0);
        // Passes the caller's flags on, so the nested write sees the same write context as the
        // outer one.
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeString(this.nameMask);
        dest.writeString(this.identityMask);
        dest.writeString(this.interfaceName);
        dest.writeString(this.amount);
        dest.writeString(this.tokenId);
        dest.writeString(this.categoryCode);
        dest.writeParcelable(this.specialAttributes, flags);
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor; the parcel
     * position must sit at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.realName = source.readByte() != 0;
        // Supplies the nested type's class loader so the framework can resolve its CREATOR while
        // unmarshalling.
        this.memberInfo = source.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = source.readString();
        this.identityMask = source.readString();
        this.interfaceName = source.readString();
        this.amount = source.readString();
        this.tokenId = source.readString();
        this.categoryCode = source.readString();
        // Names the type through QRCodeResult because the field shares the simple name
        // specialAttributes.
        this.specialAttributes = source.readParcelable(QRCodeResult.specialAttributes.class.getClassLoader());
    }

    public QRCodeResult() {
    }

    protected QRCodeResult(Parcel in) {
        this.realName = in.readByte() != 0;
        this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = in.readString();
        this.identityMask = in.readString();
        this.interfaceName = in.readString();
        this.amount = in.readString();
        this.tokenId = in.readString();
        this.categoryCode = in.readString();
        this.specialAttributes = in.readParcelable(QRCodeResult.specialAttributes.class.getClassLoader());
    }

    /**
     * The framework uses this to rebuild a QRCodeResult from a parcel. newArray only allocates,
     * leaving every slot null.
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
