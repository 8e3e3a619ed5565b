/*
 * Bundles one incoming push for display and for the screen a tap opens. Setters fill the
 * notification texts, the time, the message type, a url, the target activity's name and the push
 * payload. getCls turns the stored name into a Class by reflection, so callers can build an Intent
 * from it. The Parcelable methods write and read all eight fields in the same fixed order, so the
 * object can be carried in an Intent or a Bundle.
 */
package com.zs.paypay.modulebase.bean.notifcation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a push becomes on the phone: the texts of the system notification, the screen a tap opens
 * (clsName, a fully qualified activity name) and the push payload.
 */
public class NotificationData implements Parcelable {
    private String clsName;
    private String title;
    private String content;
    private String contentDes;
    private long time;
    private String msgType;
    private String url;
    private NotifyOrderExtendData notifyOrderExtendData;

    public NotificationData() {
    }

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    /**
     * The class named by clsName, or null when no class of that name is in the app.
     */
    public Class<?> getCls() {
        // Class.forName throws NullPointerException on a null name, and the catch below would not
        // handle that, so null is checked first.
        if (clsName == null) {
            return null;
        }
        try {
            // When no class has this name, the result is null rather than an exception, so callers
            // must check for null before building an Intent.
            return Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            return null;
        }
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

    public String getContentDes() {
        return contentDes;
    }

    public void setContentDes(String contentDes) {
        this.contentDes = contentDes;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NotifyOrderExtendData getNotifyOrderExtendData() {
        return notifyOrderExtendData;
    }

    public void setNotifyOrderExtendData(NotifyOrderExtendData notifyOrderExtendData) {
        this.notifyOrderExtendData = notifyOrderExtendData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clsName);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.contentDes);
        dest.writeLong(this.time);
        dest.writeString(this.msgType);
        dest.writeString(this.url);
        // The payload is written together with its class name so readParcelable can rebuild it; a
        // null payload reads back as null.
        dest.writeParcelable(this.notifyOrderExtendData, flags);
    }

    protected NotificationData(Parcel in) {
        this.clsName = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.contentDes = in.readString();
        this.time = in.readLong();
        this.msgType = in.readString();
        this.url = in.readString();
        // The payload's own class loader is passed because the default loader may not find app
        // classes while unparcelling; the read order mirrors writeToParcel field for field.
        this.notifyOrderExtendData = in.readParcelable(NotifyOrderExtendData.class.getClassLoader());
    }

    public static final Parcelable.Creator<NotificationData> CREATOR = new Parcelable.Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel source) {
            return new NotificationData(source);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
}
