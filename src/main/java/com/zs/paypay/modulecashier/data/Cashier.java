/*
 * Holds the data for one cashier session: the trade with its total and sub-orders, the supported
 * pay channels and pay modes, the marketing activities, and a cashback balance. It lets that whole
 * tree move between Android components as a Parcel. Cashier is the root, and its writeToParcel
 * writes each field and nested Parcelable in a fixed order. The Parcel constructor, used by
 * CREATOR, and readFromParcel read those values back in exactly that order, and every nested class
 * follows the same three-part pattern for its own fields. getPayAmount and the activityInfo amount
 * getters flatten nested amount objects into a plain double, returning 0 when a level is missing.
 */
package com.zs.paypay.modulecashier.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the parcelable tree. The no-argument constructor sets nothing, so every reference field
 * stays null until a setter or the Parcel constructor fills it, and callers must expect nulls.
 */
public class Cashier implements Parcelable {
    /**
     * Public string keys that other code compares against. CASH_CONSUMPTION_REDUCTION's value is
     * "CONSUMPTION_REDUCTION", without the CASH_ prefix its name carries, so comparisons must use
     * the constant and not a string built from the name.
     */
    public static final String CASH_BACK = "CASH_BACK";
    public static final String CASH_BACK_DEDUCTION = "CASH_BACK_DEDUCTION";
    public static final String CASH_CONSUMPTION_REDUCTION = "CONSUMPTION_REDUCTION";

    /**
     * Source of getPayAmount. It is written first to the parcel with writeParcelable, so it may be
     * null and still round-trip as null.
     */
    private TradeInfoBean tradeInfo;
    private String payNotice;   //支付提示语
    private String memberType;
    private String bizProductCode;
    private String memberIdentity;
    private String memberId;
    /**
     * Plain strings written with writeStringList and read with createStringArrayList, so a null
     * list comes back as null and a non-null list comes back as an ArrayList.
     */
    private List<String> supportPayChannel;
    /**
     * Written with writeList, so each PayWay element goes through Parcel.writeValue and must be a
     * type that method accepts. Reading uses PayWay's class loader to rebuild the elements.
     */
    private List<PayWay> supportPayModeList;
    /**
     * Written as a typed list without per-element class names, so reading depends on
     * activityInfo.CREATOR.
     */
    private List<activityInfo> activityInfoList;
    /**
     * Has a getter but no setter in this class. It is filled only by the Parcel constructor or
     * readFromParcel, or by code that writes the field directly.
     */
    private CashbackAccountBalance cashbackAccountBalance;  //返现账户余额
    /**
     * Kept as a String rather than a boolean, so callers interpret its text. It is the last value
     * in the parcel layout.
     */
    private String showRealNameTip; //是否显示实名认证入口

    /**
     * Reduces the nested trade total to one double. It yields 0 when there is no trade info or no
     * total, so callers cannot tell a missing amount from a real zero.
     */
    public double getPayAmount(){
        TradeInfoBean tradeInfoBean = getTradeInfo();
        if(tradeInfoBean == null || tradeInfoBean.getTotalAmount() == null){
            return 0;
        }
        TradeInfoBean.TotalAmountBean totalAmountBean = tradeInfoBean.getTotalAmount();
        if(totalAmountBean == null)
            return 0;
        // Returns the amount field, not cent or centFactor. For example, a total whose amount is
        // 12.5 makes this method return 12.5.
        return totalAmountBean.getAmount();
    }

    public TradeInfoBean getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeInfoBean tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public String getPayNotice() {
        return payNotice;
    }

    public void setPayNotice(String payNotice) {
        this.payNotice = payNotice;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getBizProductCode() {
        return bizProductCode;
    }

    public void setBizProductCode(String bizProductCode) {
        this.bizProductCode = bizProductCode;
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

    public List<String> getSupportPayChannel() {
        return supportPayChannel;
    }

    public void setSupportPayChannel(List<String> supportPayChannel) {
        this.supportPayChannel = supportPayChannel;
    }

    public List<PayWay> getSupportPayModeList() {
        return supportPayModeList;
    }

    public void setSupportPayModeList(List<PayWay> supportPayModeList) {
        this.supportPayModeList = supportPayModeList;
    }

    public String getShowRealNameTip() {
        return showRealNameTip;
    }

    public void setShowRealNameTip(String showRealNameTip) {
        this.showRealNameTip = showRealNameTip;
    }

    public List<activityInfo> getActivityInfoList() {
        return activityInfoList;
    }

    public void setActivityInfoList(List<activityInfo> activityInfoList) {
        this.activityInfoList = activityInfoList;
    }

    /**
     * No matching setter exists, so code that builds a Cashier by hand cannot set this balance
     * through this class's methods.
     */
    public CashbackAccountBalance getCashbackAccountBalance() {
        return cashbackAccountBalance;
    }



    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor. Every class in this file
        // returns 0 for the same reason.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the parcel layout: tradeInfo, the four member strings,
        // payNotice, the three lists, cashbackAccountBalance, then showRealNameTip. payNotice is
        // declared second but written sixth; the readers follow the write order, not the
        // declaration order.
        dest.writeParcelable(this.tradeInfo, flags);
        dest.writeString(this.memberType);
        dest.writeString(this.bizProductCode);
        dest.writeString(this.memberIdentity);
        dest.writeString(this.memberId);
        dest.writeString(this.payNotice);
        // writeStringList writes a length prefix of -1 for null, which createStringArrayList turns
        // back into null.
        dest.writeStringList(this.supportPayChannel);
        // writeList tags each element with its type so readList can rebuild it. A null list is
        // written with a length of -1.
        dest.writeList(this.supportPayModeList);
        // writeTypedList writes only each element's contents, so the reader must supply
        // activityInfo.CREATOR and every element must be an activityInfo.
        dest.writeTypedList(this.activityInfoList);
        // writeParcelable stores the class name before the contents. This lets readParcelable
        // rebuild the object with the given class loader, and a null field is written and read
        // back as null.
        dest.writeParcelable(this.cashbackAccountBalance, flags);
        dest.writeString(this.showRealNameTip);
    }

    /**
     * Overwrites every field of an existing instance using the same order as the Parcel
     * constructor. Both readers must change whenever writeToParcel changes, or later fields would
     * read bytes meant for earlier ones.
     */
    public void readFromParcel(Parcel source) {
        this.tradeInfo = source.readParcelable(TradeInfoBean.class.getClassLoader());
        this.memberType = source.readString();
        this.bizProductCode = source.readString();
        this.memberIdentity = source.readString();
        this.memberId = source.readString();
        this.payNotice = source.readString();
        this.supportPayChannel = source.createStringArrayList();
        // readList appends to the list it is given, so a fresh ArrayList is created first. A null
        // list on the writing side therefore comes back here as an empty list, not null.
        this.supportPayModeList = new ArrayList<PayWay>();
        source.readList(this.supportPayModeList, PayWay.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, unlike
        // supportPayModeList above.
        this.activityInfoList = source.createTypedArrayList(activityInfo.CREATOR);
        this.cashbackAccountBalance = source.readParcelable(CashbackAccountBalance.class.getClassLoader());
        this.showRealNameTip = source.readString();
    }

    /**
     * Leaves every field null. For an instance built this way, getPayAmount returns 0 until a
     * trade total is set.
     */
    public Cashier() {
    }

    /**
     * Used by CREATOR to rebuild a Cashier, reading fields in the same order that writeToParcel
     * wrote them. For example, swapping memberType and bizProductCode here alone would silently
     * exchange their values.
     */
    protected Cashier(Parcel in) {
        this.tradeInfo = in.readParcelable(TradeInfoBean.class.getClassLoader());
        this.memberType = in.readString();
        this.bizProductCode = in.readString();
        this.memberIdentity = in.readString();
        this.memberId = in.readString();
        this.payNotice = in.readString();
        this.supportPayChannel = in.createStringArrayList();
        this.supportPayModeList = new ArrayList<PayWay>();
        in.readList(this.supportPayModeList, PayWay.class.getClassLoader());
        this.activityInfoList = in.createTypedArrayList(activityInfo.CREATOR);
        this.cashbackAccountBalance = in.readParcelable(CashbackAccountBalance.class.getClassLoader());
        this.showRealNameTip = in.readString();
    }

    /**
     * Android needs this public static CREATOR to rebuild Cashier objects from a Parcel. It
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Creator<Cashier> CREATOR = new Creator<Cashier>() {
        @Override
        public Cashier createFromParcel(Parcel source) {
            return new Cashier(source);
        }

        @Override
        public Cashier[] newArray(int size) {
            return new Cashier[size];
        }
    };

    /**
     * Trade data inside Cashier: the total amount, trade identifiers, the seller, the product name
     * and a list of sub-orders. Its fields are parcelled in the order set by its own
     * writeToParcel.
     */
    public static class TradeInfoBean implements Parcelable {
        private TotalAmountBean totalAmount;
        private String tradeVoucherNo;
        private String bizIdentity;
        private String partnerId;
        private String requestNo;
        private String sellerMemberId;  //收款方会员编号
        private String productName; //商品名称
        private List<SubOrdersBean> subOrders;

        /**
         * This field and sellerMemberName have getters but no setters here. They are filled by the
         * parcel readers or by code that writes the field directly.
         */
        private String sellerLoginName; //收款方登录账号

        public String getSellerLoginName() {
            return sellerLoginName;
        }

        private String sellerMemberName;  //收款方会员名称

        public String getSellerMemberName() {
            return sellerMemberName;
        }

        public TotalAmountBean getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(TotalAmountBean totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTradeVoucherNo() {
            return tradeVoucherNo;
        }

        public void setTradeVoucherNo(String tradeVoucherNo) {
            this.tradeVoucherNo = tradeVoucherNo;
        }

        public String getBizIdentity() {
            return bizIdentity;
        }

        public void setBizIdentity(String bizIdentity) {
            this.bizIdentity = bizIdentity;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getRequestNo() {
            return requestNo;
        }

        public void setRequestNo(String requestNo) {
            this.requestNo = requestNo;
        }

        public String getSellerMemberId() {
            return sellerMemberId;
        }

        public void setSellerMemberId(String sellerMemberId) {
            this.sellerMemberId = sellerMemberId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<SubOrdersBean> getSubOrders() {
            return subOrders;
        }

        public void setSubOrders(List<SubOrdersBean> subOrders) {
            this.subOrders = subOrders;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout order: totalAmount, tradeVoucherNo, bizIdentity, partnerId, requestNo,
            // productName, subOrders, sellerLoginName, sellerMemberId, sellerMemberName.
            // sellerMemberId is declared earlier but is written near the end, and both readers
            // match this order.
            dest.writeParcelable(this.totalAmount, flags);
            dest.writeString(this.tradeVoucherNo);
            dest.writeString(this.bizIdentity);
            dest.writeString(this.partnerId);
            dest.writeString(this.requestNo);
            dest.writeString(this.productName);
            // Each SubOrdersBean is written through writeValue with its type tag, so the reader
            // needs SubOrdersBean's class loader.
            dest.writeList(this.subOrders);
            dest.writeString(this.sellerLoginName);
            dest.writeString(this.sellerMemberId);
            dest.writeString(this.sellerMemberName);
        }

        /**
         * Mirrors the Parcel constructor field for field, so both must be edited together with
         * writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.totalAmount = source.readParcelable(TotalAmountBean.class.getClassLoader());
            this.tradeVoucherNo = source.readString();
            this.bizIdentity = source.readString();
            this.partnerId = source.readString();
            this.requestNo = source.readString();
            this.productName = source.readString();
            // A new list is needed because readList appends. A null sub-order list therefore
            // returns as an empty list.
            this.subOrders = new ArrayList<SubOrdersBean>();
            source.readList(this.subOrders, SubOrdersBean.class.getClassLoader());
            this.sellerLoginName = source.readString();
            this.sellerMemberId = source.readString();
            this.sellerMemberName = source.readString();
        }

        public TradeInfoBean() {
        }

        /**
         * Called by CREATOR, including when Cashier reads tradeInfo through readParcelable.
         */
        protected TradeInfoBean(Parcel in) {
            this.totalAmount = in.readParcelable(TotalAmountBean.class.getClassLoader());
            this.tradeVoucherNo = in.readString();
            this.bizIdentity = in.readString();
            this.partnerId = in.readString();
            this.requestNo = in.readString();
            this.productName = in.readString();
            this.subOrders = new ArrayList<SubOrdersBean>();
            in.readList(this.subOrders, SubOrdersBean.class.getClassLoader());
            this.sellerLoginName = in.readString();
            this.sellerMemberId = in.readString();
            this.sellerMemberName = in.readString();
        }

        /**
         * Required by Parcelable. It rebuilds a TradeInfoBean through the protected constructor.
         */
        public static final Parcelable.Creator<TradeInfoBean> CREATOR = new Parcelable.Creator<TradeInfoBean>() {
            @Override
            public TradeInfoBean createFromParcel(Parcel source) {
                return new TradeInfoBean(source);
            }

            @Override
            public TradeInfoBean[] newArray(int size) {
                return new TradeInfoBean[size];
            }
        };

        /**
         * Money value for the trade total. amount is what Cashier.getPayAmount returns, and the
         * parcel holds three doubles (amount, centFactor, cent) followed by the currency string.
         */
        public static class TotalAmountBean implements Parcelable {
            private double amount;
            private double centFactor;
            private double cent;
            private String currency;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getCentFactor() {
                return centFactor;
            }

            /**
             * Takes an int but stores it in a double field, and the parcel writes it as a double.
             */
            public void setCentFactor(int centFactor) {
                this.centFactor = centFactor;
            }

            public double getCent() {
                return cent;
            }

            /**
             * Takes a long but stores it in a double field, so the parcel carries it as a double.
             */
            public void setCent(long cent) {
                this.cent = cent;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order amount, centFactor, cent, currency must match the Parcel constructor
                // and readFromParcel, because all three numbers are doubles and a swap would go
                // unnoticed.
                dest.writeDouble(this.amount);
                dest.writeDouble(this.centFactor);
                dest.writeDouble(this.cent);
                dest.writeString(this.currency);
            }

            public void readFromParcel(Parcel source) {
                this.amount = source.readDouble();
                this.centFactor = source.readDouble();
                this.cent = source.readDouble();
                this.currency = source.readString();
            }

            public TotalAmountBean() {
            }

            protected TotalAmountBean(Parcel in) {
                this.amount = in.readDouble();
                this.centFactor = in.readDouble();
                this.cent = in.readDouble();
                this.currency = in.readString();
            }

            public static final Creator<TotalAmountBean> CREATOR = new Creator<TotalAmountBean>() {
                @Override
                public TotalAmountBean createFromParcel(Parcel source) {
                    return new TotalAmountBean(source);
                }

                @Override
                public TotalAmountBean[] newArray(int size) {
                    return new TotalAmountBean[size];
                }
            };
        }

        /**
         * One sub-order within the trade: a voucher number, amount, fee, request number, seller id
         * and product name. Its amount and fee are nested Parcelables that may be null.
         */
        public static class SubOrdersBean implements Parcelable {
            private String voucherNo;
            private AmountBean amount;
            private FeeBean fee;
            private String requestNo;
            private String sellerMemberId;
            private String productName;

            public String getVoucherNo() {
                return voucherNo;
            }

            public void setVoucherNo(String voucherNo) {
                this.voucherNo = voucherNo;
            }

            public AmountBean getAmount() {
                return amount;
            }

            public void setAmount(AmountBean amount) {
                this.amount = amount;
            }

            public FeeBean getFee() {
                return fee;
            }

            public void setFee(FeeBean fee) {
                this.fee = fee;
            }

            public String getRequestNo() {
                return requestNo;
            }

            public void setRequestNo(String requestNo) {
                this.requestNo = requestNo;
            }

            public String getSellerMemberId() {
                return sellerMemberId;
            }

            public void setSellerMemberId(String sellerMemberId) {
                this.sellerMemberId = sellerMemberId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout order: voucherNo, amount, fee, requestNo, sellerMemberId, productName.
                dest.writeString(this.voucherNo);
                // writeParcelable keeps the concrete class name, so amount and fee each come back
                // as their own bean type, or as null.
                dest.writeParcelable(this.amount, flags);
                dest.writeParcelable(this.fee, flags);
                dest.writeString(this.requestNo);
                dest.writeString(this.sellerMemberId);
                dest.writeString(this.productName);
            }

            /**
             * Same order as the Parcel constructor below.
             */
            public void readFromParcel(Parcel source) {
                this.voucherNo = source.readString();
                this.amount = source.readParcelable(AmountBean.class.getClassLoader());
                this.fee = source.readParcelable(FeeBean.class.getClassLoader());
                this.requestNo = source.readString();
                this.sellerMemberId = source.readString();
                this.productName = source.readString();
            }

            public SubOrdersBean() {
            }

            protected SubOrdersBean(Parcel in) {
                this.voucherNo = in.readString();
                this.amount = in.readParcelable(AmountBean.class.getClassLoader());
                this.fee = in.readParcelable(FeeBean.class.getClassLoader());
                this.requestNo = in.readString();
                this.sellerMemberId = in.readString();
                this.productName = in.readString();
            }

            /**
             * Used by readList in TradeInfoBean, through the class loader, to rebuild each
             * sub-order.
             */
            public static final Parcelable.Creator<SubOrdersBean> CREATOR = new Parcelable.Creator<SubOrdersBean>() {
                @Override
                public SubOrdersBean createFromParcel(Parcel source) {
                    return new SubOrdersBean(source);
                }

                @Override
                public SubOrdersBean[] newArray(int size) {
                    return new SubOrdersBean[size];
                }
            };

            /**
             * Sub-order amount with the same four-value layout as TotalAmountBean. It is a
             * separate class, and because writeParcelable records the class name, a parcel holding
             * one type is not read back as the other.
             */
            public static class AmountBean implements Parcelable {
                private double amount;
                private double centFactor;
                private double cent;
                private String currency;

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getCentFactor() {
                    return centFactor;
                }

                /**
                 * Accepts an int and stores it as a double.
                 */
                public void setCentFactor(int centFactor) {
                    this.centFactor = centFactor;
                }

                public double getCent() {
                    return cent;
                }

                public void setCent(long cent) {
                    this.cent = cent;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes amount, centFactor and cent as doubles, then currency. Both readers
                    // below follow this order.
                    dest.writeDouble(this.amount);
                    dest.writeDouble(this.centFactor);
                    dest.writeDouble(this.cent);
                    dest.writeString(this.currency);
                }

                public void readFromParcel(Parcel source) {
                    this.amount = source.readDouble();
                    this.centFactor = source.readDouble();
                    this.cent = source.readDouble();
                    this.currency = source.readString();
                }

                public AmountBean() {
                }

                protected AmountBean(Parcel in) {
                    this.amount = in.readDouble();
                    this.centFactor = in.readDouble();
                    this.cent = in.readDouble();
                    this.currency = in.readString();
                }

                public static final Parcelable.Creator<AmountBean> CREATOR = new Parcelable.Creator<AmountBean>() {
                    @Override
                    public AmountBean createFromParcel(Parcel source) {
                        return new AmountBean(source);
                    }

                    @Override
                    public AmountBean[] newArray(int size) {
                        return new AmountBean[size];
                    }
                };
            }

            /**
             * Sub-order fee with the same parcel layout as AmountBean. Here setCentFactor takes a
             * double and setCent takes an int, whereas AmountBean's take an int and a long.
             */
            public static class FeeBean implements Parcelable {
                private double amount;
                private double centFactor;
                private double cent;
                private String currency;

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getCentFactor() {
                    return centFactor;
                }

                public void setCentFactor(double centFactor) {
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

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Layout: three doubles, then the currency string. The two readers below must
                    // keep this order.
                    dest.writeDouble(this.amount);
                    dest.writeDouble(this.centFactor);
                    dest.writeDouble(this.cent);
                    dest.writeString(this.currency);
                }

                public void readFromParcel(Parcel source) {
                    this.amount = source.readDouble();
                    this.centFactor = source.readDouble();
                    this.cent = source.readDouble();
                    this.currency = source.readString();
                }

                public FeeBean() {
                }

                protected FeeBean(Parcel in) {
                    this.amount = in.readDouble();
                    this.centFactor = in.readDouble();
                    this.cent = in.readDouble();
                    this.currency = in.readString();
                }

                public static final Parcelable.Creator<FeeBean> CREATOR = new Parcelable.Creator<FeeBean>() {
                    @Override
                    public FeeBean createFromParcel(Parcel source) {
                        return new FeeBean(source);
                    }

                    @Override
                    public FeeBean[] newArray(int size) {
                        return new FeeBean[size];
                    }
                };
            }
        }
    }

    /**
     * One marketing activity offered at checkout. It holds the reduction amount, the amount after
     * reduction, descriptive text, an id and a selection flag that travels with the object through
     * the parcel.
     */
    public static class activityInfo implements Parcelable {
        private ReductionAmountBean reductionAmount; //减免金额
        private AfterReductionAmountBean afterReductionAmount; //减免后金额
        private String activityType;    //营销类型
        private String activityDesc;    //营销详情
        private String activityTitle;    //营销标题
        private String activityId;      //营销活动ID
        private boolean isSelect;       //标识是否已经选择

        /**
         * Gives 0 when no reduction object is present. For example, a reduction object with amount
         * 3.0 gives 3.0, and a null reduction gives 0.
         */
        public double getReductionAmount() {
            return reductionAmount != null ? reductionAmount.getAmount() : 0;
        }

        /**
         * Same null rule as getReductionAmount, applied to the after-reduction amount.
         */
        public double getAfterReductionAmount() {
            return afterReductionAmount != null  ? afterReductionAmount.getAmount() : 0;
        }

        /**
         * Builds a key by concatenating activityId and activityType with no separator. For
         * example, "A1" and "CASH_BACK" give "A1CASH_BACK", and a null id gives text that starts
         * with "null".
         */
        public String getId(){
            return activityId + activityType;
        }

        public ReductionAmountBean getReductionAmountBean() {
            return reductionAmount;
        }

        public AfterReductionAmountBean getAfterReductionAmountBean() {
            return afterReductionAmount;
        }

        public void setReductionAmount(ReductionAmountBean reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public void setAfterReductionAmount(AfterReductionAmountBean afterReductionAmount) {
            this.afterReductionAmount = afterReductionAmount;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Only changes the in-memory flag. It reaches another component only if the object is
         * parcelled after this call.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        @Override
        public String toString() {
            // Lists the text fields and the selection flag but leaves out both amount objects.
            return "activityInfo{" +
                    "activityType='" + activityType + '\'' +
                    ", activityDesc='" + activityDesc + '\'' +
                    ", activityTitle='" + activityTitle + '\'' +
                    ", activityId='" + activityId + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout order: reductionAmount, afterReductionAmount, activityType, activityDesc,
            // activityTitle, activityId, then isSelect as one byte.
            dest.writeParcelable(this.reductionAmount, flags);
            dest.writeParcelable(this.afterReductionAmount, flags);
            dest.writeString(this.activityType);
            dest.writeString(this.activityDesc);
            dest.writeString(this.activityTitle);
            dest.writeString(this.activityId);
            // Parcel has no boolean writer used here, so true is written as 1 and false as 0.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        public void readFromParcel(Parcel source) {
            this.reductionAmount = source.readParcelable(ReductionAmountBean.class.getClassLoader());
            this.afterReductionAmount = source.readParcelable(AfterReductionAmountBean.class.getClassLoader());
            this.activityType = source.readString();
            this.activityDesc = source.readString();
            this.activityTitle = source.readString();
            this.activityId = source.readString();
            // Any non-zero byte reads as true, so the 1 written above restores true.
            this.isSelect = source.readByte() != 0;
        }

        public activityInfo() {
        }

        /**
         * Called by CREATOR, which Cashier passes to createTypedArrayList when it reads
         * activityInfoList.
         */
        protected activityInfo(Parcel in) {
            this.reductionAmount = in.readParcelable(ReductionAmountBean.class.getClassLoader());
            this.afterReductionAmount = in.readParcelable(AfterReductionAmountBean.class.getClassLoader());
            this.activityType = in.readString();
            this.activityDesc = in.readString();
            this.activityTitle = in.readString();
            this.activityId = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        public static final Parcelable.Creator<activityInfo> CREATOR = new Parcelable.Creator<activityInfo>() {
            @Override
            public activityInfo createFromParcel(Parcel source) {
                return new activityInfo(source);
            }

            @Override
            public activityInfo[] newArray(int size) {
                return new activityInfo[size];
            }
        };
    }

    /**
     * Reduction amount of an activity, parcelled as two doubles in the order amount, cent.
     * activityInfo.getReductionAmount reads its amount.
     */
    public static class ReductionAmountBean implements Parcelable {
        private double amount;
        private double cent;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getCent() {
            return cent;
        }

        public void setCent(double cent) {
            this.cent = cent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // amount is written before cent, and both readers take them in that order.
            dest.writeDouble(this.amount);
            dest.writeDouble(this.cent);
        }

        public void readFromParcel(Parcel source) {
            this.amount = source.readDouble();
            this.cent = source.readDouble();
        }

        public ReductionAmountBean() {
        }

        protected ReductionAmountBean(Parcel in) {
            this.amount = in.readDouble();
            this.cent = in.readDouble();
        }

        public static final Parcelable.Creator<ReductionAmountBean> CREATOR = new Parcelable.Creator<ReductionAmountBean>() {
            @Override
            public ReductionAmountBean createFromParcel(Parcel source) {
                return new ReductionAmountBean(source);
            }

            @Override
            public ReductionAmountBean[] newArray(int size) {
                return new ReductionAmountBean[size];
            }
        };
    }

    /**
     * Amount left after an activity's reduction, with the same two-double layout as
     * ReductionAmountBean. Its fields have package access rather than private access.
     */
    public static class AfterReductionAmountBean implements Parcelable {
        double amount;
        double cent;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getCent() {
            return cent;
        }

        public void setCent(double cent) {
            this.cent = cent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes amount then cent, matching the Parcel constructor and readFromParcel.
            dest.writeDouble(this.amount);
            dest.writeDouble(this.cent);
        }

        public void readFromParcel(Parcel source) {
            this.amount = source.readDouble();
            this.cent = source.readDouble();
        }

        public AfterReductionAmountBean() {
        }

        protected AfterReductionAmountBean(Parcel in) {
            this.amount = in.readDouble();
            this.cent = in.readDouble();
        }

        public static final Parcelable.Creator<AfterReductionAmountBean> CREATOR = new Parcelable.Creator<AfterReductionAmountBean>() {
            @Override
            public AfterReductionAmountBean createFromParcel(Parcel source) {
                return new AfterReductionAmountBean(source);
            }

            @Override
            public AfterReductionAmountBean[] newArray(int size) {
                return new AfterReductionAmountBean[size];
            }
        };
    }

    /**
     * Cashback account balance carried in Cashier. It is parcelled as amount then cent, both
     * doubles.
     */
    public static class CashbackAccountBalance implements Parcelable {
        private double amount;
        private double cent;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getCent() {
            return cent;
        }

        public void setCent(double cent) {
            this.cent = cent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must match the two readers below, because both values are doubles and a
            // swap would not raise an error.
            dest.writeDouble(this.amount);
            dest.writeDouble(this.cent);
        }

        public void readFromParcel(Parcel source) {
            this.amount = source.readDouble();
            this.cent = source.readDouble();
        }

        public CashbackAccountBalance() {
        }

        protected CashbackAccountBalance(Parcel in) {
            this.amount = in.readDouble();
            this.cent = in.readDouble();
        }

        /**
         * Used when Cashier reads cashbackAccountBalance through readParcelable, with this class's
         * loader.
         */
        public static final Parcelable.Creator<CashbackAccountBalance> CREATOR = new Parcelable.Creator<CashbackAccountBalance>() {
            @Override
            public CashbackAccountBalance createFromParcel(Parcel source) {
                return new CashbackAccountBalance(source);
            }

            @Override
            public CashbackAccountBalance[] newArray(int size) {
                return new CashbackAccountBalance[size];
            }
        };
    }

}
