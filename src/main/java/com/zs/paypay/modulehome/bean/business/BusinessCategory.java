/*
 * Holds one business category, made up of a name, an icon, a type and a numeric id, and passes it
 * between components as a Parcelable. getName and getImageUrl read and write the same fields as
 * getCatName and getIcon, so the two accessor pairs always stay in sync. writeToParcel,
 * readFromParcel and the Parcel constructor share the order catName, icon, type, catId.
 */
package com.zs.paypay.modulehome.bean.business;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCategory implements Parcelable {
    private String catName;
    private String icon;
    private String type;
    private int catId;

    /**
     * Alias for catName; setName writes the same field.
     */
    public String getName() {
        return catName;
    }

    public void setName(String name) {
        this.catName = name;
    }

    /**
     * Alias for icon; setImageUrl writes the same field.
     */
    public String getImageUrl() {
        return icon;
    }

    public void setImageUrl(String imageUrl) {
        this.icon = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public static final Creator<BusinessCategory> CREATOR = new Creator<BusinessCategory>() {
        @Override
        public BusinessCategory createFromParcel(Parcel in) {
            return new BusinessCategory(in);
        }

        @Override
        public BusinessCategory[] newArray(int size) {
            return new BusinessCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match readFromParcel and the Parcel constructor. catId is written as a
     * primitive int, so it can never come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catName);
        dest.writeString(this.icon);
        dest.writeString(this.type);
        dest.writeInt(this.catId);
    }

    /**
     * Refills this instance in writeToParcel order and overwrites every field.
     */
    public void readFromParcel(Parcel source) {
        this.catName = source.readString();
        this.icon = source.readString();
        this.type = source.readString();
        this.catId = source.readInt();
    }

    public BusinessCategory() {
    }

    protected BusinessCategory(Parcel in) {
        this.catName = in.readString();
        this.icon = in.readString();
        this.type = in.readString();
        this.catId = in.readInt();
    }
}
