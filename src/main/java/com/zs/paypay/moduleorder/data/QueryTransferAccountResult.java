/*
 * Holds the result of looking up the account for a transfer: a real-name flag, the member's
 * details as a nested bean, masked name and identity strings, and an interface name. It is
 * Parcelable at both levels. writeToParcel writes the flag byte, then the nested MemberInfoBean
 * through writeParcelable, then three strings. The Parcel constructor and readFromParcel read that
 * same sequence back. MemberInfoBean flattens its seven strings the same way with its own CREATOR,
 * so the outer read relies on it to consume exactly what it wrote.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryTransferAccountResult implements Parcelable {

    /**
     * These three fields are protected rather than private, so subclasses can reach them directly;
     * identityMask and interfaceName are private and only reachable through the accessors.
     */
    protected boolean realName;
    protected MemberInfoBean memberInfo;
    protected String nameMask;
    private String identityMask;
    private String interfaceName;

    public boolean isRealName() {
        return realName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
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

    /**
     * Member details from the lookup. Plain and masked name and identity fields sit side by side,
     * and nothing here derives one from the other.
     */
    public static class MemberInfoBean implements Parcelable {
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

        public MemberInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven strings are written in declaration order; the Parcel constructor reads
            // them back in that order, so the two lists must change together.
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
         * Found by name when the outer object calls readParcelable, which is how the nested bean
         * is re-created during unparcelling.
         */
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

    public QueryTransferAccountResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first as a single byte, 1 or 0; both readers turn any nonzero byte back
        // into true.
        dest.writeByte(this.realName ? (byte) 1 : (byte) 0);
        // writeParcelable stores the bean's class name with its data, and a null memberInfo is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.memberInfo, flags);
        dest.writeString(this.nameMask);
        dest.writeString(this.identityMask);
        dest.writeString(this.interfaceName);
    }

    /**
     * Refills this instance in place with the same sequence the Parcel constructor reads, so the
     * parcel must be positioned at data produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.realName = source.readByte() != 0;
        // Passing MemberInfoBean's class loader lets the Parcel resolve the class name recorded on
        // write.
        this.memberInfo = source.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = source.readString();
        this.identityMask = source.readString();
        this.interfaceName = source.readString();
    }

    /**
     * Called through CREATOR; reads flag, nested bean, then nameMask, identityMask and
     * interfaceName, matching writeToParcel field for field.
     */
    protected QueryTransferAccountResult(Parcel in) {
        this.realName = in.readByte() != 0;
        this.memberInfo = in.readParcelable(MemberInfoBean.class.getClassLoader());
        this.nameMask = in.readString();
        this.identityMask = in.readString();
        this.interfaceName = in.readString();
    }

    public static final Parcelable.Creator<QueryTransferAccountResult> CREATOR = new Parcelable.Creator<QueryTransferAccountResult>() {
        @Override
        public QueryTransferAccountResult createFromParcel(Parcel source) {
            return new QueryTransferAccountResult(source);
        }

        @Override
        public QueryTransferAccountResult[] newArray(int size) {
            return new QueryTransferAccountResult[size];
        }
    };
}
