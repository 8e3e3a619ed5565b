/*
 * Describes one payment method offered for an order as a plain data tree. It holds the method's
 * own mode, name, display level and status, plus a list of channel entries and a list of bank
 * cards already signed for it. Each channel entry nests its own balance information, institution
 * list and card list, and the balance information nests two amount beans. Only two methods compute
 * anything, isNeedAddBank and isPAY_BY_BALANCE, and both test payMode case-insensitively. Of the
 * nested types only SignedBankListBeanX is Parcelable, so those cards can travel through a Parcel
 * on their own while the rest are only read and written through getters and setters.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulecashier.data.PayWayModel;

import java.util.List;

public class PayWay implements PayWayModel {

    /**
     * A bank needs adding only when payMode is QPAY (any letter case) and no signed card is on
     * record. For example, "qpay" with a null or empty signedBankList gives true, "QPAY" with one
     * card gives false, and "BALANCE" gives false whatever the list holds.
     */
    public boolean isNeedAddBank() {
        // Calling equalsIgnoreCase on the literal keeps this safe when payMode is null, because a
        // null argument simply gives false.
        if ("QPAY".equalsIgnoreCase(payMode)) {
            return signedBankList == null || signedBankList.isEmpty();
        }
        return false;
    }

    /**
     * True for "BALANCE" in any letter case and false for a null payMode, for the same
     * literal-first reason as isNeedAddBank.
     */
    public boolean isPAY_BY_BALANCE() {
        return "BALANCE".equalsIgnoreCase(payMode);
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public double getShowLevel() {
        return showLevel;
    }

    public void setShowLevel(int showLevel) {
        this.showLevel = showLevel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PayChannelListBean> getPayChannelList() {
        return payChannelList;
    }

    public void setPayChannelList(List<PayChannelListBean> payChannelList) {
        this.payChannelList = payChannelList;
    }

    public List<SignedBankListBeanX> getSignedBankList() {
        return signedBankList;
    }

    public void setSignedBankList(List<SignedBankListBeanX> signedBankList) {
        this.signedBankList = signedBankList;
    }

    private String payMode;
    private String payModeName;
    private double showLevel;
    private String status;
    /**
     * A selection flag kept next to the fetched fields; in this class only setSelected changes it.
     */
    private boolean isSelected;
    //渠道列表
    private List<PayChannelListBean> payChannelList;
    //绑卡列表(Qpay 绑定列表 字段)
    private List<SignedBankListBeanX> signedBankList;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * One channel under a pay mode. It repeats payMode so the entry can be read on its own, and it
     * nests balance data, institutions and its own signed-card list.
     */
    public static class PayChannelListBean {
        private String payMode;
        private String payChannel;
        private double showLevel;
        /**
         * 是否显示充值按钮
         */
        private String showDepositBtn;
        private String status;

        private String dbcr;/*借贷标志*/
        private String companyPersonal;//账户性质
        private String payChannelName;/*渠道名称*/

        public String getDbcr() {
            return dbcr;
        }

        public void setDbcr(String dbcr) {
            this.dbcr = dbcr;
        }

        public String getCompanyPersonal() {
            return companyPersonal;
        }

        public void setCompanyPersonal(String companyPersonal) {
            this.companyPersonal = companyPersonal;
        }

        public String getPayChannelName() {
            return payChannelName;
        }

        public void setPayChannelName(String payChannelName) {
            this.payChannelName = payChannelName;
        }

        /**
         * Balance usability and amounts for this channel; it may be null when the channel carries
         * no balance data.
         */
        private BalanceInfoBean balanceInfo;
        private List<PayInstitutionListBean> payInstitutionList;
        /**
         * Uses the channel-level SignedBankListBean, which has no unusableReason or singleMax,
         * unlike PayWay's own card list.
         */
        private List<SignedBankListBean> signedBankList;

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public BalanceInfoBean getBalanceInfo() {
            return balanceInfo;
        }

        public void setBalanceInfo(BalanceInfoBean balanceInfo) {
            this.balanceInfo = balanceInfo;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public double getShowLevel() {
            return showLevel;
        }

        public void setShowLevel(int showLevel) {
            this.showLevel = showLevel;
        }

        public String getShowDepositBtn() {
            return showDepositBtn;
        }

        public void setShowDepositBtn(String showDepositBtn) {
            this.showDepositBtn = showDepositBtn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<PayInstitutionListBean> getPayInstitutionList() {
            return payInstitutionList;
        }

        public void setPayInstitutionList(List<PayInstitutionListBean> payInstitutionList) {
            this.payInstitutionList = payInstitutionList;
        }

        public List<SignedBankListBean> getSignedBankList() {
            return signedBankList;
        }

        public void setSignedBankList(List<SignedBankListBean> signedBankList) {
            this.signedBankList = signedBankList;
        }

        /**
         * Reports whether the balance can be used, with a reason string for when it cannot, plus
         * frozen and available amounts as separate beans.
         */
        public static class BalanceInfoBean {
            private boolean balanceUsable;
            private String balanceUnusableReason;
            private FrozenBalanceBean frozenBalance;
            private BalanceAmountBean balanceAmount;

            public boolean isBalanceUsable() {
                return balanceUsable;
            }

            public void setBalanceUsable(boolean balanceUsable) {
                this.balanceUsable = balanceUsable;
            }

            public String getBalanceUnusableReason() {
                return balanceUnusableReason;
            }

            public void setBalanceUnusableReason(String balanceUnusableReason) {
                this.balanceUnusableReason = balanceUnusableReason;
            }

            public FrozenBalanceBean getFrozenBalance() {
                return frozenBalance;
            }

            public void setFrozenBalance(FrozenBalanceBean frozenBalance) {
                this.frozenBalance = frozenBalance;
            }

            public BalanceAmountBean getBalanceAmount() {
                return balanceAmount;
            }

            public void setBalanceAmount(BalanceAmountBean balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            /**
             * Holds amount, centFactor, cent and currency exactly as given; the class does no
             * conversion between these values.
             */
            public static class FrozenBalanceBean {
                /**
                 * 冻结金额
                 */
                private double amount;
                private double centFactor;//比例因子
                private double cent;
                private String currency;//金币类型

                public double getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public double getCentFactor() {
                    return centFactor;
                }

                public void setCentFactor(int centFactor) {
                    this.centFactor = centFactor;
                }

                public double getCent() {
                    return cent;
                }

                public void setCent(int cent) {
                    this.cent = cent;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }
            }

            /**
             * Same four-field shape as FrozenBalanceBean, kept as a separate type for the
             * available balance.
             */
            public static class BalanceAmountBean {
                private double amount;
                private double centFactor;//比例因子
                private double cent;
                private String currency;//金币类型

                public double getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public double getCentFactor() {
                    return centFactor;
                }

                public void setCentFactor(int centFactor) {
                    this.centFactor = centFactor;
                }

                public double getCent() {
                    return cent;
                }

                public void setCent(int cent) {
                    this.cent = cent;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }
            }
        }

        /**
         * One institution a channel can route through. It carries its own payChannel
         * back-reference and a per-transaction limit.
         */
        public static class PayInstitutionListBean {
            private String instCode;
            private String instName;
            private double showLevel;
            private String status;
            private String payChannel;
            /**
             * Kept as a string, so no numeric parsing or comparison happens in this class.
             */
            private String singleMax;

            public String getSingleMax() {
                return singleMax;
            }

            public void setSingleMax(String singleMax) {
                this.singleMax = singleMax;
            }

            public String getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(String payChannel) {
                this.payChannel = payChannel;
            }

            public String getInstCode() {
                return instCode;
            }

            public void setInstCode(String instCode) {
                this.instCode = instCode;
            }

            public String getInstName() {
                return instName;
            }

            public void setInstName(String instName) {
                this.instName = instName;
            }

            public double getShowLevel() {
                return showLevel;
            }

            public void setShowLevel(int showLevel) {
                this.showLevel = showLevel;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Card entry nested inside a channel. It has the first seven fields of SignedBankListBeanX
         * but is not Parcelable.
         */
        public static class SignedBankListBean {
            private String bankCode;
            private boolean usable;
            private String tokenId;
            private String payMode;
            private String cardType;
            private String cardNoMask;
            private String payChannel;


            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public boolean isUsable() {
                return usable;
            }

            public void setUsable(boolean usable) {
                this.usable = usable;
            }

            public String getTokenId() {
                return tokenId;
            }

            public void setTokenId(String tokenId) {
                this.tokenId = tokenId;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getCardNoMask() {
                return cardNoMask;
            }

            public void setCardNoMask(String cardNoMask) {
                this.cardNoMask = cardNoMask;
            }

            public String getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(String payChannel) {
                this.payChannel = payChannel;
            }
        }


    }

    /**
     * Card entry attached directly to a PayWay. It adds unusableReason and singleMax to the
     * channel-level card fields and is Parcelable so it can be passed on its own.
     */
    public static class SignedBankListBeanX implements Parcelable {
        private String bankCode;
        private boolean usable;
        private String tokenId;
        private String payMode;
        private String cardType;
        private String cardNoMask;
        private String payChannel;
        private String unusableReason;
        private String singleMax;

        public String getSingleMax() {
            return singleMax;
        }

        public void setSingleMax(String singleMax) {
            this.singleMax = singleMax;
        }

        public String getUnusableReason() {
            return unusableReason;
        }

        public void setUnusableReason(String unusableReason) {
            this.unusableReason = unusableReason;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public boolean isUsable() {
            return usable;
        }

        public void setUsable(boolean isUsable) {
            this.usable = isUsable;
        }

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardNoMask() {
            return cardNoMask;
        }

        public void setCardNoMask(String cardNoMask) {
            this.cardNoMask = cardNoMask;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public SignedBankListBeanX() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine fields in a fixed order, with usable as a byte between the first and second
            // strings. The Parcel constructor below reads the same order back, and any change must
            // be made in both.
            dest.writeString(this.bankCode);
            dest.writeByte(this.usable ? (byte) 1 : (byte) 0);
            dest.writeString(this.tokenId);
            dest.writeString(this.payMode);
            dest.writeString(this.cardType);
            dest.writeString(this.cardNoMask);
            dest.writeString(this.payChannel);
            dest.writeString(this.unusableReason);
            dest.writeString(this.singleMax);
        }

        protected SignedBankListBeanX(Parcel in) {
            this.bankCode = in.readString();
            // Any nonzero byte reads as true, matching the 1/0 written for usable.
            this.usable = in.readByte() != 0;
            this.tokenId = in.readString();
            this.payMode = in.readString();
            this.cardType = in.readString();
            this.cardNoMask = in.readString();
            this.payChannel = in.readString();
            this.unusableReason = in.readString();
            this.singleMax = in.readString();
        }

        /**
         * Android finds this CREATOR by name to rebuild cards, for example when a list of them is
         * read from a Parcel.
         */
        public static final Creator<SignedBankListBeanX> CREATOR = new Creator<SignedBankListBeanX>() {
            @Override
            public SignedBankListBeanX createFromParcel(Parcel source) {
                return new SignedBankListBeanX(source);
            }

            @Override
            public SignedBankListBeanX[] newArray(int size) {
                return new SignedBankListBeanX[size];
            }
        };
    }
}
