/*
 * Carries one message category between screens. Plain getters and setters hold the category code,
 * its display name and the list of message type codes. The Parcelable methods write and read these
 * three in one fixed order, so the object can travel inside an Intent or a Bundle.
 */
package com.zs.paypay.modulebase.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A message category of query_message_category: its code, its name in the user's language and the
 * message types it groups (asked for in query_message_record).
 */
public class MessageType implements Parcelable {
    private String categoryCode;
    private String categoryLanguageName;
    private List<String> messageTypes;

    public MessageType() {
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryLanguageName() {
        return categoryLanguageName;
    }

    public void setCategoryLanguageName(String categoryLanguageName) {
        this.categoryLanguageName = categoryLanguageName;
    }

    public List<String> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<String> messageTypes) {
        this.messageTypes = messageTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor (code, name, then the
        // list); changing one side without the other shifts every later field.
        dest.writeString(this.categoryCode);
        dest.writeString(this.categoryLanguageName);
        dest.writeStringList(this.messageTypes);
    }

    protected MessageType(Parcel in) {
        this.categoryCode = in.readString();
        this.categoryLanguageName = in.readString();
        // A list written by writeStringList comes back as a new ArrayList, and a null list written
        // there reads back as null.
        this.messageTypes = in.createStringArrayList();
    }

    public static final Parcelable.Creator<MessageType> CREATOR = new Parcelable.Creator<MessageType>() {
        @Override
        public MessageType createFromParcel(Parcel source) {
            return new MessageType(source);
        }

        @Override
        public MessageType[] newArray(int size) {
            return new MessageType[size];
        }
    };
}
