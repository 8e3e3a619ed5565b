/*
 * Holds one contact entry used for transfers, with identity and display fields plus an itemType
 * that tells list rows apart. It moves between components as a Parcelable. The TYPE_ constants
 * name the itemType values, and isAccount groups two of them. writeToParcel and the Parcel
 * constructor must handle the parcelled fields in the same order.
 */
package com.zs.paypay.moduleorder.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferFriend implements Parcelable{
    private String id;
    private String memberId;//	string
    private String contactMemberIdentity;//	string
    private String contactMemberName;//	string
    private String contactMemberId;//	string
    private String nickname;//	String	备注或备注
    private String title;//	string
    private String type ;
    /**
     * Defaults to false and travels through the parcel as a single byte.
     */
    private boolean isAlreadyAdd = false;

    /**
     * Meant to hold one of the TYPE_ constants below. It defaults to 0, which is TYPE_DEFAULT.
     */
    private int itemType;//type =0 account  2

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_LOCAL_HEAD = 1;  //临时
    public static final int TYPE_LOCAL = 2;//本地获取的联系人
    public static final int TYPE_COMMONLY_USED_HEAD = 3;
    public static final int TYPE_ADD_PHONE_CONTACT_PERSON__USED_HEAD = 4;//新人现在添加的人

    /**
     * True only when itemType is 0 (TYPE_DEFAULT) or 2 (TYPE_LOCAL). For example, a row set to
     * TYPE_LOCAL_HEAD (1) or TYPE_COMMONLY_USED_HEAD (3) returns false, while a freshly built
     * instance returns true because itemType starts at 0.
     */
    public boolean isAccount(){
       return 2 == itemType || itemType == 0;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getContactMemberIdentity() {
        return contactMemberIdentity;
    }

    public void setContactMemberIdentity(String contactMemberIdentity) {
        this.contactMemberIdentity = contactMemberIdentity;
    }

    public String getContactMemberId() {
        return contactMemberId;
    }

    public void setContactMemberId(String contactMemberId) {
        this.contactMemberId = contactMemberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public TransferFriend() {
    }

    public boolean isAlreadyAdd() {
        return isAlreadyAdd;
    }

    public void setAlreadyAdd(boolean alreadyAdd) {
        isAlreadyAdd = alreadyAdd;
    }

    public String getContactMemberName() {
        return contactMemberName;
    }

    public void setContactMemberName(String contactMemberName) {
        this.contactMemberName = contactMemberName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.memberId);
        dest.writeString(this.contactMemberIdentity);
        dest.writeString(this.contactMemberName);
        dest.writeString(this.contactMemberId);
        dest.writeString(this.nickname);
        dest.writeString(this.title);
        dest.writeInt(this.itemType);
        dest.writeByte(this.isAlreadyAdd ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them. Any nonzero byte in the last slot
     * restores isAlreadyAdd as true.
     */
    protected TransferFriend(Parcel in) {
        this.id = in.readString();
        this.memberId = in.readString();
        this.contactMemberIdentity = in.readString();
        this.contactMemberName = in.readString();
        this.contactMemberId = in.readString();
        this.nickname = in.readString();
        this.title = in.readString();
        this.itemType = in.readInt();
        this.isAlreadyAdd = in.readByte() != 0;
    }

    /**
     * Looked up by the framework to rebuild TransferFriend objects and arrays from a Parcel.
     */
    public static final Creator<TransferFriend> CREATOR = new Creator<TransferFriend>() {
        @Override
        public TransferFriend createFromParcel(Parcel source) {
            return new TransferFriend(source);
        }

        @Override
        public TransferFriend[] newArray(int size) {
            return new TransferFriend[size];
        }
    };
}
