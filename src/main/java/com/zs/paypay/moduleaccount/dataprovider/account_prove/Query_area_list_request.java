/*
 * Asks the "query_area_list" service for the areas under one parent id and wraps itself in a new
 * BaseBody as the biz content. It travels through a Parcel as a single int.
 */
package com.zs.paypay.moduleaccount.dataprovider.account_prove;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询地区列表
 */
public class Query_area_list_request implements RequestService<Query_area_list_request> {
    /**
     * Starts at 0, so a request whose parent is never set is sent with parentId 0. As a primitive
     * int, it can never be null.
     */
    private int parentId = 0;

    @Override
    public String getService() {
        return "query_area_list";
    }

    @Override
    public BaseBody<Query_area_list_request> createBody() {
        final BaseBody<Query_area_list_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }


    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public Query_area_list_request() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(parentId);
    }

    public void readFromParcel(Parcel in) {
        parentId = in.readInt();
    }


    /**
     * Reads the one int written by writeToParcel; readFromParcel does the same on an existing
     * instance.
     */
    protected Query_area_list_request(Parcel in) {
        parentId = in.readInt();
    }

    public static final Parcelable.Creator<Query_area_list_request> CREATOR = new Parcelable.Creator<Query_area_list_request>() {
        @Override
        public Query_area_list_request createFromParcel(Parcel in) {
            return new Query_area_list_request(in);
        }

        @Override
        public Query_area_list_request[] newArray(int size) {
            return new Query_area_list_request[size];
        }
    };
}
