/*
 * Holds one stored message row and moves it to and from a Parcel, so a whole message can pass
 * between screens. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them. DBManager keys replacement on messageId and pages rows by time, then id. redStatus
 * changes on this object are only kept once DBManager.update writes them.
 */
package com.zs.paypay.modulebase.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.bean.message.MessageDta;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A message kept on the phone (table MESSAGE): a trade (itemType 1) or a notice (itemType 0).
 * redStatus 0 is unread, 1 read. The DAO classes beside it are greenDAO's generated form of this
 * entity.
 */
@Entity
public class Message implements MessageDta {

    /**
     * A null id lets the database assign the next key on insert; DBManager.insertMessageById
     * copies a stored row's id here so insertOrReplace overwrites that row instead of adding a
     * second one.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * DBManager.insertMessageById finds a stored copy by this value, so two messages with the same
     * messageId end up as one row, holding the later one's fields.
     */
    private String messageId;
    private String money;
    private String notifyType;
    private String terminal_no;
    private String originData;
    private String contentDes;
    /**
     * DBManager.queryAllMessageList sorts on this value, descending, and uses id only to order
     * messages with equal times.
     */
    private long time;
    private int itemType;
    private String content;
    private String title;
    private String noticeId;
    private int redStatus;

    /**
     * Sets every column in declaration order; a new field must be added here, to writeToParcel and
     * to the Parcel constructor.
     */
    public Message(Long id, String messageId, String money, String notifyType, String terminal_no,
            String originData, String contentDes, long time, int itemType, String content,
            String title, String noticeId, int redStatus) {
        this.id = id;
        this.messageId = messageId;
        this.money = money;
        this.notifyType = notifyType;
        this.terminal_no = terminal_no;
        this.originData = originData;
        this.contentDes = contentDes;
        this.time = time;
        this.itemType = itemType;
        this.content = content;
        this.title = title;
        this.noticeId = noticeId;
        this.redStatus = redStatus;
    }

    public Message() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public String getNotifyType() {
        return this.notifyType;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public String getTerminal_no() {
        return this.terminal_no;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    @Override
    public String getOriginData() {
        return this.originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public String getContentDes() {
        return this.contentDes;
    }

    public void setContentDes(String contentDes) {
        this.contentDes = contentDes;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeId() {
        return this.noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public int getRedStatus() {
        return this.redStatus;
    }

    /**
     * Changes only this object; call DBManager.update to store the new state.
     */
    public void setRedStatus(int redStatus) {
        this.redStatus = redStatus;
    }

    /**
     * The amount of a trade message is its money.
     */
    @Override
    public String getAmount() {
        return this.money;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, not writeLong, because id is null until the row is first stored; the Parcel
        // constructor reads it back with readValue.
        dest.writeValue(this.id);
        dest.writeString(this.messageId);
        dest.writeString(this.money);
        dest.writeString(this.notifyType);
        dest.writeString(this.terminal_no);
        dest.writeString(this.originData);
        dest.writeString(this.contentDes);
        // Primitives are written with their own typed calls, and the read side uses readLong and
        // readInt at the same position; a mismatch shifts every later field.
        dest.writeLong(this.time);
        dest.writeInt(this.itemType);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.noticeId);
        dest.writeInt(this.redStatus);
    }

    /**
     * Mirrors writeToParcel field for field: 13 values in the same order.
     */
    protected Message(Parcel in) {
        // readValue returns a boxed Long or null, so a message that was never stored keeps a null
        // id after the trip.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.messageId = in.readString();
        this.money = in.readString();
        this.notifyType = in.readString();
        this.terminal_no = in.readString();
        this.originData = in.readString();
        this.contentDes = in.readString();
        this.time = in.readLong();
        this.itemType = in.readInt();
        this.content = in.readString();
        this.title = in.readString();
        this.noticeId = in.readString();
        this.redStatus = in.readInt();
    }

    /**
     * Android finds this public static field by name when it rebuilds a Message from a Parcel, for
     * example from an Intent extra.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            // Returns an array of nulls; the caller fills it.
            return new Message[size];
        }
    };
}
