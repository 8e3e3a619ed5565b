/*
 * Holds the data of one order or marketing notification as flat string, double and int fields,
 * plus the status and sync names that callers compare incoming values against. It extends
 * NotifyData and adds Android Parcelable support, so an instance can be written to a Parcel and
 * rebuilt from one. writeToParcel lets NotifyData write its part first, then writes every one of
 * the 40 instance fields declared here in a fixed order. Both the Parcel constructor, which
 * CREATOR uses, and readFromParcel read them back in exactly that order, so all three lists must
 * change together. A few values can be reached under two accessor names.
 */
package com.zs.paypay.modulebase.bean.notifcation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 普通的订单通知消息
 */
public class NotifyOrderExtendData extends NotifyData implements Parcelable {

    //代收押金成功
    public static final String DEPOSIT_SUCCESS = "DEPOSIT_SUCCESS";
    //交易成功
    public static final String TRADE_SUCCESS = "TRADE_SUCCESS";
    //交易结束，不可退款
    public static final String TRADE_FINISHED = "TRADE_FINISHED";
    //未付款交易超时关闭，或支付完成后全额退款
    public static final String TRADE_CLOSED = "TRADE_CLOSED";
    //代付成功
    public static final String TRANSFER_SUCCESS = "TRANSFER_SUCCESS";
    //代扣成功
    public static final String WITHDRAWAL_SUCCESS = "WITHDRAWAL_SUCCESS";
    //退款成功
    public static final String REFUND_SUCCESS = "REFUND_SUCCESS";
    //押金退款成功
    public static final String AUTO_DEPOSIT_SUCCESS = "AUTO_DEPOSIT_SUCCESS";
    //退票撤案通知
    public static final String RETURN_TICKET = "RETURN_TICKET";

    //代收押金失败
    public static final String DEPOSIT_FAIL = "DEPOSIT_FAIL";
    //代付失败
    public static final String TRANSFER_FAIL = "TRANSFER_FAIL";
    //代扣失败
    public static final String WITHDRAWAL_FAIL = "WITHDRAWAL_FAIL";
    //退款失败
    public static final String REFUND_FAIL = "REFUND_FAIL";

    /**
     * 定时同步支付信息
     */
    public static final String DEPOSIT_STATUS_SYNC = "deposit_status_sync";
    /**
     * These sync names are lower-case snake strings, unlike the upper-case status names above.
     * String equality is case-sensitive, so a caller must match this exact spelling.
     */
    public static final String TRANSFER_STATUS_SYNC = "transfer_status_sync";
    public static final String TRADE_STATUS_SYNC = "trade_status_sync";
    public static final String REFUND_STATUS_SYNC = "refund_status_sync";
    public static final String WITHDRAWAL_STATUS_SYNC = "withdrawal_status_sync";


    /**
     * The batched variants are separate strings from the single-item sync names. A check against
     * TRANSFER_STATUS_SYNC will not match a batched transfer sync.
     */
    public static final String BATCHED_TRANSFER_STATUS_SYNC = "batched_transfer_status_sync";
    public static final String BATCHED_WITHDRAWAL_STATUS_SYNC = "batched_withdrawal_status_sync";
    public static final String BATCHED_REFUND_STATUS_SYNC = "batched_refund_status_sync";




    /**
     * The value is lower-case "success", so it is not equal to any of the upper-case *_SUCCESS
     * status strings above.
     */
    public static final String SUCCESS="success";
    /**
     * For certificate checks "2" means pass and "1" means fail. The agent server pair below uses
     * the opposite mapping, so the same literal "1" is a failure here and a pass there. Always
     * compare against the named constant for the kind of message being handled.
     */
    public static final String CERTIFICATE_VERIFICATION_PASS="2";
    public static final String CERTIFICATE_VERIFICATION_FAIL="1";
    public static final String agent_server_pass = "1";
    public static final String agent_server_fail = "2";
    /**
     * The value is identical to the constant's own name.
     */
    public static final String realNameAuthResult = "realNameAuthResult";
    /**
     * All gmt_ timestamps are kept as raw strings. Nothing in this class parses them or checks
     * their format.
     */
    private String gmt_withdrawal;
    //退款时间
    private String gmt_refund;
    //退款号（退款一次递增一）
    private String orig_outer_trade_no ;
    private String gmt_payment;
    //失败原因码
    private String fail_code;
    private String gmt_close;
    /**
     * 订单类型
     */
    private String messageType;

    /**
     * The accessor names copy the upper-case field names FORMAT_TITLE and FORMAT_CONTENT, so any
     * lookup by property name must use that spelling.
     */
    public String getFORMAT_TITLE() {
        return FORMAT_TITLE;
    }

    public void setFORMAT_TITLE(String FORMAT_TITLE) {
        this.FORMAT_TITLE = FORMAT_TITLE;
    }

    public String getFORMAT_CONTENT() {
        return FORMAT_CONTENT;
    }

    public void setFORMAT_CONTENT(String FORMAT_CONTENT) {
        this.FORMAT_CONTENT = FORMAT_CONTENT;
    }

    /**
     * getCardno/setCardno and getCardNo/setCardNo both read and write the single cardNo field. A
     * value set through either pair is returned by both getters, and it is parceled only once.
     */
    public String getCardno() {
        return cardNo;
    }

    public void setCardno(String cardno) {
        this.cardNo = cardno;
    }

    public String getTerminal_no() {
        return terminal_no;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public String getGmt_withdrawal() {
        return gmt_withdrawal;
    }

    public void setGmt_withdrawal(String gmt_withdrawal) {
        this.gmt_withdrawal = gmt_withdrawal;
    }

    public String getFail_code() {
        return fail_code;
    }

    public void setFail_code(String fail_code) {
        this.fail_code = fail_code;
    }

    public String getGmt_transfer() {
        return gmt_transfer;
    }

    /**
     * gmt_create is a separate field from gmtCreate, and each has its own accessors. Setting one
     * leaves the other unchanged, and both are parceled independently at different positions.
     */
    public String getGmt_create() {
        return gmt_create;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmt_create(String gmt_create) {
        this.gmt_create = gmt_create;
    }

    public String getGmt_payment() {
        return gmt_payment;
    }

    public void setGmt_payment(String gmt_payment) {
        this.gmt_payment = gmt_payment;
    }

    public String getGmt_close() {
        return gmt_close;
    }

    public void setGmt_close(String gmt_close) {
        this.gmt_close = gmt_close;
    }

    public void setGmt_transfer(String gmt_transfer) {
        this.gmt_transfer = gmt_transfer;
    }

    /**
     * These two fields are declared midway through the class, but they are still parceled third
     * and fourth, right after fail_code.
     */
    private String gmt_transfer;
    private String gmt_create;

    public String getGmt_refund() {
        return gmt_refund;
    }

    public void setGmt_refund(String gmt_refund) {
        this.gmt_refund = gmt_refund;
    }

    public String getOrig_outer_trade_no() {
        return orig_outer_trade_no;
    }

    public void setOrig_outer_trade_no(String orig_outer_trade_no) {
        this.orig_outer_trade_no = orig_outer_trade_no;
    }

    /**
     * 证书信息
     */
    private String certNo;
    private String certName;
    private String memberId;
    private String authStatus;

    /**
     * 营销类型消息特有参数
     */
    private String type;
    private String notifyNoticeType;
    private String title;
    private String content;
    private String hotFlag;
    private String noticeId;
    private String gmtNotify;
    private String terminal_no;
    private String cardNo;
    private String gmtCreate;
    private String FORMAT_TITLE;
    private String FORMAT_CONTENT;
    private String FORMAT_URL;

    private String provedMemberId;
    private String provedMemberPhone;
    private String provedMemberName;
    private String provedMemberPersonPhoto;

    private String result;
    private String params;

    private String merchantName;

    private String merchantId;

    private String tradeVoucherNo;
    //账单查询列表红包字段
    private double discountAmount;
    private double conditionalAmount;
    /**
     * Like the amounts above, these ints default to 0 when unset.
     */
    private int couponReceivedExpirationDays;
    private int couponType;
    //代金券限定门店名称使用
    private String storeName;

    public String getTradeVoucherNo() {
        return tradeVoucherNo;
    }

    public void setTradeVoucherNo(String tradeVoucherNo) {
        this.tradeVoucherNo = tradeVoucherNo;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getConditionalAmount() {
        return conditionalAmount;
    }

    public void setConditionalAmount(double conditionalAmount) {
        this.conditionalAmount = conditionalAmount;
    }

    public int getCouponReceivedExpirationDays() {
        return couponReceivedExpirationDays;
    }

    public void setCouponReceivedExpirationDays(int couponReceivedExpirationDays) {
        this.couponReceivedExpirationDays = couponReceivedExpirationDays;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getProvedMemberId() {
        return provedMemberId;
    }

    public void setProvedMemberId(String provedMemberId) {
        this.provedMemberId = provedMemberId;
    }

    public String getProvedMemberPhone() {
        return provedMemberPhone;
    }

    public void setProvedMemberPhone(String provedMemberPhone) {
        this.provedMemberPhone = provedMemberPhone;
    }

    public String getProvedMemberName() {
        return provedMemberName;
    }

    public void setProvedMemberName(String provedMemberName) {
        this.provedMemberName = provedMemberName;
    }

    public String getProvedMemberPersonPhoto() {
        return provedMemberPersonPhoto;
    }

    public void setProvedMemberPersonPhoto(String provedMemberPersonPhoto) {
        this.provedMemberPersonPhoto = provedMemberPersonPhoto;
    }

    //显示详情URL
    public String getFORMAT_URL() {
        return FORMAT_URL;
    }

    /**
     * The field is assigned without "this." because the parameter name differs from the field name
     * only in case, so there is no shadowing.
     */
    public void setFORMAT_URL(String format_URl) {
        FORMAT_URL = format_URl;
    }

    /**
     * Leaves every string field null and every number 0. Such an instance can still be parceled,
     * because Parcel.writeString accepts null and readString returns it back as null.
     */
    public NotifyOrderExtendData(){
        super();
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }


    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNotifyNoticeType() {
        return notifyNoticeType;
    }

    public void setNotifyNoticeType(String notifyNoticeType) {
        this.notifyNoticeType = notifyNoticeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getGmtNotify() {
        return gmtNotify;
    }

    public void setGmtNotify(String gmtNotify) {
        this.gmtNotify = gmtNotify;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * The Parcelable convention needs this static creator. It rebuilds an object through the
     * protected Parcel constructor, so that constructor's read order decides how the parcel is
     * decoded.
     */
    public static final Creator<NotifyOrderExtendData> CREATOR = new Creator<NotifyOrderExtendData>() {
        @Override
        public NotifyOrderExtendData createFromParcel(Parcel in) {
            return new NotifyOrderExtendData(in);
        }


        @Override
        public NotifyOrderExtendData[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The framework fills
            // the slots later.
            return new NotifyOrderExtendData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors or other special objects are flagged in this
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // NotifyData writes its own fields first. Both readers call the superclass first for the
        // same reason: each side must consume the superclass part before this class's part.
        super.writeToParcel(dest,flags);
        // The order of the writes below is the wire format. For example, if a new string were
        // written right after fail_code but not read there, gmt_transfer would receive the new
        // value and every later string would shift by one slot. At the doubles, readDouble would
        // then read bytes that belong to a string.
        dest.writeString(this.gmt_withdrawal);
        dest.writeString(this.fail_code);
        dest.writeString(this.gmt_transfer);
        dest.writeString(this.gmt_create);
        dest.writeString(this.gmt_payment);
        dest.writeString(this.gmt_close);
        dest.writeString(this.gmt_refund);
        dest.writeString(this.orig_outer_trade_no);
        dest.writeString(this.certNo);
        dest.writeString(this.certName);
        dest.writeString(this.memberId);
        dest.writeString(this.authStatus);
        dest.writeString(this.type);
        dest.writeString(this.notifyNoticeType);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.hotFlag);
        dest.writeString(this.noticeId);
        dest.writeString(this.gmtNotify);
        dest.writeString(this.terminal_no);
        dest.writeString(this.cardNo);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.FORMAT_TITLE);
        dest.writeString(this.FORMAT_CONTENT);
        dest.writeString(this.provedMemberId);
        dest.writeString(this.provedMemberPhone);
        dest.writeString(this.provedMemberName);
        dest.writeString(this.provedMemberPersonPhoto);
        dest.writeString(this.result);
        dest.writeString(this.params);
        dest.writeString(this.merchantName);
        dest.writeString(this.merchantId);
        dest.writeString(this.tradeVoucherNo);
        // messageType sits last among the first block of strings, directly before the numeric
        // fields. Both readers place it in the same slot.
        dest.writeString(this.messageType);
        // The two doubles and then the two ints must be read with readDouble and readInt at these
        // exact positions. Reading one with the wrong type misaligns everything that follows.
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.conditionalAmount);
        dest.writeInt(this.couponReceivedExpirationDays);
        dest.writeInt(this.couponType);
        // storeName and FORMAT_URL come after the numbers. A field added at the end here must also
        // be appended at the end of readFromParcel and of the Parcel constructor.
        dest.writeString(this.storeName);
        dest.writeString(this.FORMAT_URL);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.gmt_withdrawal = source.readString();
        this.fail_code = source.readString();
        this.gmt_transfer = source.readString();
        this.gmt_create = source.readString();
        this.gmt_payment = source.readString();
        this.gmt_close = source.readString();
        this.gmt_refund = source.readString();
        this.orig_outer_trade_no = source.readString();
        this.certNo = source.readString();
        this.certName = source.readString();
        this.memberId = source.readString();
        this.authStatus = source.readString();
        this.type = source.readString();
        this.notifyNoticeType = source.readString();
        this.title = source.readString();
        this.content = source.readString();
        this.hotFlag = source.readString();
        this.noticeId = source.readString();
        this.gmtNotify = source.readString();
        this.terminal_no = source.readString();
        this.cardNo = source.readString();
        this.gmtCreate = source.readString();
        this.FORMAT_TITLE = source.readString();
        this.FORMAT_CONTENT = source.readString();
        this.provedMemberId = source.readString();
        this.provedMemberPhone = source.readString();
        this.provedMemberName = source.readString();
        this.provedMemberPersonPhoto = source.readString();
        this.result = source.readString();
        this.params = source.readString();
        this.merchantName = source.readString();
        this.merchantId = source.readString();
        this.tradeVoucherNo = source.readString();
        this.messageType = source.readString();
        // The numbers are read in written order: two doubles, then two ints, then the last two
        // strings.
        this.discountAmount = source.readDouble();
        this.conditionalAmount = source.readDouble();
        this.couponReceivedExpirationDays = source.readInt();
        this.couponType = source.readInt();
        this.storeName = source.readString();
        this.FORMAT_URL = source.readString();
    }

    /**
     * Used only by CREATOR to build a new object. super(in) consumes NotifyData's part before the
     * reads below. The list repeats readFromParcel field for field, so a change to one list must
     * be copied into the other.
     */
    protected NotifyOrderExtendData(Parcel in) {
        super(in);
        this.gmt_withdrawal = in.readString();
        this.fail_code = in.readString();
        this.gmt_transfer = in.readString();
        this.gmt_create = in.readString();
        this.gmt_payment = in.readString();
        this.gmt_close = in.readString();
        this.gmt_refund = in.readString();
        this.orig_outer_trade_no = in.readString();
        this.certNo = in.readString();
        this.certName = in.readString();
        this.memberId = in.readString();
        this.authStatus = in.readString();
        this.type = in.readString();
        this.notifyNoticeType = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.hotFlag = in.readString();
        this.noticeId = in.readString();
        this.gmtNotify = in.readString();
        this.terminal_no = in.readString();
        this.cardNo = in.readString();
        this.gmtCreate = in.readString();
        this.FORMAT_TITLE = in.readString();
        this.FORMAT_CONTENT = in.readString();
        this.provedMemberId = in.readString();
        this.provedMemberPhone = in.readString();
        this.provedMemberName = in.readString();
        this.provedMemberPersonPhoto = in.readString();
        this.result = in.readString();
        this.params = in.readString();
        this.merchantName = in.readString();
        this.merchantId = in.readString();
        this.tradeVoucherNo = in.readString();
        this.messageType = in.readString();
        // The primitive reads stay at the same positions as in writeToParcel.
        this.discountAmount = in.readDouble();
        this.conditionalAmount = in.readDouble();
        this.couponReceivedExpirationDays = in.readInt();
        this.couponType = in.readInt();
        this.storeName = in.readString();
        // The last read mirrors the last write in writeToParcel. Reading further from this parcel
        // would start past this object's data.
        this.FORMAT_URL = in.readString();
    }
}
