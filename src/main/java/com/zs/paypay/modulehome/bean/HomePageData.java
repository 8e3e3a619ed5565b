/*
 * Models one home-grid entry and passes it between Android components as a Parcelable. getItemType
 * maps isTitle onto TYPE_TITLE or TYPE_DEFAULT_ITEM, so a multi-item adapter can pick either a
 * title row or a regular cell. catList nests further HomePageData entries under an entry. The
 * Parcel constructor, readFromParcel and writeToParcel share one fixed field order, and catList is
 * written and rebuilt recursively through CREATOR. Except for isHot and getCatListSize, the
 * accessors pass fields through unchanged.
 */
package com.zs.paypay.modulehome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Home grid entry that is either a title row or a regular item, and may hold child entries in
 * catList. The parcel form holds the fields written in writeToParcel, in that order.
 */
public class HomePageData implements MultiItemEntity, HomePageTagService, Parcelable {

    /**
     * View-type codes returned by getItemType: 1 marks a title row and 0 marks every other entry.
     */
    public static final int TYPE_DEFAULT_ITEM = 0;
    public static final int TYPE_TITLE = 1;

    private boolean isHot;
    private boolean isTitle;
    private boolean hasMessage;
    private String tag;
    private String catId;
    private String catName;
    private int catOrder;
    private String icon;
    private String id;
    private String name;
    private Integer notificationCount;
    private Integer orderNum;
    private String type;
    private String miniProgramId;
    private String miniProgramDeepLink;
    public int getCanLuckDrawCount() {
        return canLuckDrawCount;
    }

    public void setCanLuckDrawCount(int canLuckDrawCount) {
        this.canLuckDrawCount = canLuckDrawCount;
    }

    private int canLuckDrawCount;
    /**
     * Child entries of this entry, each of which can carry its own catList, so the structure forms
     * a tree of any depth.
     */
    private List<HomePageData> catList;

    public List<HomePageData> getCatList() {
        return catList;
    }

    public void setCatList(List<HomePageData> catList) {
        this.catList = catList;
    }

    /**
     * Overload taking a primitive. The Integer overload further down unboxes its argument, so
     * passing null to that one throws NullPointerException.
     */
    public void setCatOrder(int catOrder) {
        this.catOrder = catOrder;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramDeepLink() {
        return miniProgramDeepLink;
    }

    public void setMiniProgramDeepLink(String miniProgramDeepLink) {
        this.miniProgramDeepLink = miniProgramDeepLink;
    }
    /**
     * Returns the size of catList, or 0 when catList is null, so callers need no null check. An
     * empty list also gives 0.
     */
    public int getCatListSize() {
        if(catList != null){
            return catList.size();
        }
        return  0;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * The result comes from tag alone, not from the isHot field that setHot sets. A tag of "HOT"
     * or "hot" gives true; null or any other text gives false.
     */
    public boolean isHot() {
        return "hot".equalsIgnoreCase(tag);
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public int getCatOrder() {
        return catOrder;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
    public void setCatOrder(Integer catOrder) {
        this.catOrder = catOrder;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Lets the multi-item adapter choose a layout: isTitle true gives TYPE_TITLE (1), and false
     * gives TYPE_DEFAULT_ITEM (0).
     */
    @Override
    public int getItemType() {
        return isTitle ? TYPE_TITLE : TYPE_DEFAULT_ITEM;
    }

    /**
     * Rebuilds entries through the Parcel constructor. createTypedArrayList also uses it to
     * rebuild each catList child.
     */
    public static final Creator<HomePageData> CREATOR = new Creator<HomePageData>() {
        @Override
        public HomePageData createFromParcel(Parcel in) {
            return new HomePageData(in);
        }

        @Override
        public HomePageData[] newArray(int size) {
            return new HomePageData[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public  int describeContents() {
        return 0;
    }

    /**
     * The field order here must match readFromParcel and the Parcel constructor exactly, because
     * the parcel carries no field names. A new field has to go in the same position in all three.
     */
    @Override
    public  void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasMessage ? (byte) 1 : (byte) 0);
            dest.writeString(this.tag);
            dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
            dest.writeString(this.catId);
            dest.writeString(this.catName);
            // catOrder is autoboxed, so writeValue records it as a tagged Integer, which the
            // readers cast back and unbox.
            dest.writeValue(this.catOrder);
            dest.writeString(this.icon);
            dest.writeString(this.id);
            dest.writeString(this.name);
            // notificationCount and orderNum go through writeValue so that a null Integer survives
            // the round trip.
            dest.writeValue(this.notificationCount);
            dest.writeValue(this.orderNum);
            dest.writeString(this.type);
            dest.writeString(this.miniProgramId);
            dest.writeString(this.miniProgramDeepLink);
            dest.writeInt(this.canLuckDrawCount);
            // Writes the child count followed by each child through its own writeToParcel. A null
            // list is written as a marker that createTypedArrayList turns back into null.
            dest.writeTypedList(this.catList);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor and overwrites
     * every field, including catList.
     */
    public  void readFromParcel(Parcel source) {
        this.isHot = source.readByte() != 0;
        this.hasMessage = source.readByte() != 0;
        this.tag = source.readString();
        this.isTitle = source.readByte() != 0;
        this.catId = source.readString();
        this.catName = source.readString();
        this.catOrder = (Integer) source.readValue(Integer.class.getClassLoader());
        this.icon = source.readString();
        this.id = source.readString();
        this.name = source.readString();
        this.notificationCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orderNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = source.readString();
        this.miniProgramId = source.readString();
        this.miniProgramDeepLink = source.readString();
        this.canLuckDrawCount = source.readInt();
        this.catList = source.createTypedArrayList(CREATOR);
    }

    public HomePageData() {
    }

    /**
     * Used by CREATOR; reads the fields in writeToParcel order.
     */
    protected HomePageData(Parcel in) {
            this.isHot = in.readByte() != 0;
            this.hasMessage = in.readByte() != 0;
            this.tag = in.readString();
            this.isTitle = in.readByte() != 0;
            this.catId = in.readString();
            this.catName = in.readString();
            this.catOrder = (Integer) in.readValue(Integer.class.getClassLoader());
            this.icon = in.readString();
            this.id = in.readString();
            this.name = in.readString();
            this.notificationCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.orderNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.type = in.readString();
            this.miniProgramId = in.readString();
            this.miniProgramDeepLink = in.readString();
            this.canLuckDrawCount = in.readInt();
            this.catList = in.createTypedArrayList(CREATOR);
    }

    /**
     * catList is printed through each child's toString, so nested entries appear inline.
     */
    @Override
    public String toString() {
        return "HomePageData{" +
                "isHot=" + isHot +
                ", hasMessage=" + hasMessage +
                ", tag='" + tag + '\'' +
                ", isTitle=" + isTitle +
                ", catId='" + catId + '\'' +
                ", catName='" + catName + '\'' +
                ", catOrder=" + catOrder +
                ", icon='" + icon + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", notificationCount=" + notificationCount +
                ", orderNum=" + orderNum +
                ", type='" + type + '\'' +
                ", miniProgramId='" + miniProgramId + '\'' +
                ", miniProgramDeepLink='" + miniProgramDeepLink + '\'' +
                ", catList=" + catList +
                '}';
    }
}
