/*
 * Message record built through setters or rebuilt from a Parcel, exposed through the MessageDta
 * methods. getItemType sorts a record into trade (1) or other (0), first from categoryCode and
 * then from messageType, which getNotifyType returns. writeToParcel and the protected Parcel
 * constructor must keep the same six-field order, and CREATOR routes Android's unparcelling
 * through that constructor. getTitle, getContent, getAmount and getOriginData return null. getTime
 * returns 0; the time field is only carried through the parcel.
 */
package com.zs.paypay.modulebase.bean.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HistoryMessage implements MessageDta {

    private String messageId;
    private String messageType;
    private String notifyData;
    private String gmtCreate;
    private String categoryCode;
    private long time;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }


    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNotifyData() {
        return notifyData;
    }

    public void setNotifyData(String notifyData) {
        this.notifyData = notifyData;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A categoryCode equal to "trade" in any case returns 1 first. For example, "TRADE" with
     * messageType "notice" gives 1. Otherwise messageType must exactly match deposit, withdraw,
     * transfer or consumption, so "Deposit" gives 0.
     */
    @Override
    public int getItemType() {
        //交易
        if (PushMessageType.MessageType.TRADE.equalsIgnoreCase(categoryCode)) {
            return 1;
        }

        // Needed because a switch on a null String throws NullPointerException. Null and empty
        // both yield 0.
        if (TextUtils.isEmpty(getNotifyType())) {
            return 0;
        }

        switch (getNotifyType()) {
            case PushMessageType.DEPOSIT:
            case PushMessageType.WITHDRAW:
            case PushMessageType.TRANSFER:
            case PushMessageType.CONSUMPTION:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns messageType under the interface's notify-type name, so getItemType's switch keys on
     * messageType.
     */
    @Override
    public String getNotifyType() {
        return messageType;
    }

    public HistoryMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getAmount() {
        return null;
    }

    @Override
    public long getTime() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly, with time between gmtCreate and
     * categoryCode. Any other order would read values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageId);
        dest.writeString(this.messageType);
        dest.writeString(this.notifyData);
        dest.writeString(this.gmtCreate);
        dest.writeLong(this.time);
        dest.writeString(this.categoryCode);
    }


    protected HistoryMessage(Parcel in) {
        this.messageId = in.readString();
        this.messageType = in.readString();
        this.notifyData = in.readString();
        this.gmtCreate = in.readString();
        this.time = in.readLong();
        this.categoryCode = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<HistoryMessage> CREATOR = new Parcelable.Creator<HistoryMessage>() {
        @Override
        public HistoryMessage createFromParcel(Parcel source) {
            return new HistoryMessage(source);
        }

        @Override
        public HistoryMessage[] newArray(int size) {
            return new HistoryMessage[size];
        }
    };


    @Override
    public String getOriginData() {
        return null;
    }
}
