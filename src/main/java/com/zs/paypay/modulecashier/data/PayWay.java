/*
 * Models one payment mode offered by the cashier: its mode code, display name, agent-account flag,
 * display level, status, the channels under it and the cards already signed for it, plus a local
 * selection flag. The two predicate methods compare payMode with the PayWayModel constants
 * ignoring case, so "qpay" and "QPAY" behave alike. Channels nest their own beans for balance
 * details, institutions and per-channel cards; these are plain holders whose getters return
 * exactly what the setters stored. Only SignedBankListBeanX can be written to a Parcel, and its
 * write method and Parcel constructor share one fixed field order.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements PayWayModel to reach its string constants, such as PAY_BY_BANK and PAY_BY_BALANCE,
 * without a prefix; the interface declares no methods.
 */
public class PayWay implements PayWayModel {

    private String payMode;
    private String payModeName;
    private String agentAccountFlag;
    /**
     * Stored as a double but settable through both a double and an int overload; an int such as 3
     * widens and reads back from getShowLevel() as 3.0.
     */
    private double showLevel;
    private String status;
    /**
     * Channel list as received; the getter hands out this same list reference, so a null list
     * stays null for callers.
     */
    private List<PayChannelListBean> payChannelList;
    /**
     * Cards signed for the whole mode, distinct from the per-channel signedBankList inside
     * PayChannelListBean; isNeedAddBank reads only this list.
     */
    private List<SignedBankListBeanX> signedBankList;
    /**
     * Local selection state; false until setSelected(true) is called, and not derived from status
     * or payMode.
     */
    private boolean isSelected;

    /**
     * Returns true only for a bank-payment mode with no signed cards: payMode "qpay" with
     * signedBankList null or empty gives true, "QPAY" with one card gives false, and "BALANCE"
     * gives false whatever the list holds. Putting the constant on the left of equalsIgnoreCase
     * means a null payMode gives false instead of a NullPointerException.
     */
    public boolean isNeedAddBank(){
        if (PAY_BY_BANK.equalsIgnoreCase(payMode)) {
            if (signedBankList == null || signedBankList.isEmpty()) {
                return true;
            }
        }
        return false;

    }

    /**
     * Case-insensitive match against PAY_BY_BALANCE, so "balance" also counts; a null payMode
     * yields false rather than throwing.
     */
    public boolean isPAY_BY_BALANCE(){
        return PAY_BY_BALANCE.equalsIgnoreCase(payMode);
    }

    public void setShowLevel(double showLevel) {
        this.showLevel = showLevel;
    }

    public String getAgentAccountFlag() {
        return agentAccountFlag;
    }

    public void setAgentAccountFlag(String agentAccountFlag) {
        this.agentAccountFlag = agentAccountFlag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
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

    /**
     * Int overload; the value widens to double, e.g. 2 is stored as 2.0.
     */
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

    /**
     * One channel under the mode with its own codes, status and display level, optional balance
     * details, the institutions it supports and the cards signed on it. Its cards use
     * SignedBankListBean, which unlike SignedBankListBeanX is not Parcelable and has no
     * unusableReason or singleMax field.
     */
    public static class PayChannelListBean {

        private String agentAccountFlag;
        private String dbcr;
        private String companyPersonal;
        private String payChannelName;
        private String payMode;
        /**
         * May be null when not set; getBalanceInfo() returns it unchanged, so callers reading
         * balance amounts need to check it first.
         */
        private BalanceInfoBean balanceInfo;
        private String payChannel;
        private double showLevel;
        /**
         * Kept as the raw string value; nothing in this class turns it into a boolean.
         */
        private String showDepositBtn;
        private String status;
        private List<PayInstitutionListBean> payInstitutionList;
        /**
         * Per-channel cards, separate from the mode-level PayWay.signedBankList; no method here
         * keeps the two lists in step.
         */
        private List<SignedBankListBean> signedBankList;

        public void setShowLevel(double showLevel) {
            this.showLevel = showLevel;
        }

        public String getAgentAccountFlag() {
            return agentAccountFlag;
        }

        public void setAgentAccountFlag(String agentAccountFlag) {
            this.agentAccountFlag = agentAccountFlag;
        }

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

        /**
         * Int overload; an int argument widens to double, e.g. 5 reads back as 5.0.
         */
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
         * Balance details for a channel: a usable flag, the text reason when unusable, and frozen
         * and available amount objects. The flag and the reason are set independently; no method
         * here ties one to the other.
         */
        public static class BalanceInfoBean {

            /**
             * Defaults to false, so a bean built without this field reads as unusable.
             */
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
             * Frozen part of the balance; it has the same four fields as BalanceAmountBean but is
             * a separate type, so one cannot be assigned where the other is expected.
             */
            public static class FrozenBalanceBean {

                private double amount;
                private double centFactor;
                private double cent;
                private String currency;

                public double getAmount() {
                    return amount;
                }

                /**
                 * Setters take int while the fields and getters are double; setAmount(150) makes
                 * getAmount() return 150.0. The same holds for setCentFactor and setCent.
                 */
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
             * Available part of the balance, laid out exactly like FrozenBalanceBean, with the
             * same int-in, double-out accessors.
             */
            public static class BalanceAmountBean {

                private double amount;
                private double centFactor;
                private double cent;
                private String currency;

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
         * One institution a channel can route through, with its code, name, status, display level
         * and singleMax, all held as received.
         */
        public static class PayInstitutionListBean {

            private String payChannel;
            private String instCode;
            private String instName;
            private double showLevel;
            private String status;

            /**
             * String, not a number; no parsing or range check happens in this class.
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

            /**
             * Int overload; the stored double equals the argument, e.g. 1 becomes 1.0.
             */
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
         * Card signed on a specific channel; its seven fields match the first seven of
         * SignedBankListBeanX, but it has no parcel support.
         */
        public static class SignedBankListBean {

            private String bankCode;
            /**
             * False by default, so a card whose usable value was never set counts as not usable.
             */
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
     * Card signed at mode level and the only type in this file that can be written to a Parcel; it
     * adds unusableReason and singleMax to the per-channel card fields.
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

        /**
         * Declaring the Parcel constructor removes Java's implicit default one, so this empty
         * public constructor is what other code uses to build an instance; all strings start null
         * and usable false.
         */
        public SignedBankListBeanX() {
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors among the parcelled fields, which are only strings
            // and one byte.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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

        /**
         * Reads in exactly the order writeToParcel wrote; any nonzero byte becomes usable = true.
         * Protected; CREATOR below is what calls it when an instance is rebuilt.
         */
        protected SignedBankListBeanX(Parcel in) {
            this.bankCode = in.readString();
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
         * The Parcelable framework looks up this public static field named CREATOR to rebuild
         * instances; renaming or removing it breaks unparcelling.
         */
        public static final Creator<SignedBankListBeanX> CREATOR = new Creator<SignedBankListBeanX>() {
            @Override
            public SignedBankListBeanX createFromParcel(Parcel source) {
                return new SignedBankListBeanX(source);
            }

            @Override
            public SignedBankListBeanX[] newArray(int size) {
                // Returns an array of the requested length with every slot null; filling it is the
                // caller's job.
                return new SignedBankListBeanX[size];
            }
        };
    }

}
