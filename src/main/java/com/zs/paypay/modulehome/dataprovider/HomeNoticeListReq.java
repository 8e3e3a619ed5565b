/*
 * Builds a request for the query_notice_list service with a result limit and three string filters:
 * type, top and hotFlag. createBody wraps this object as the bizContent of a new BaseBody. The
 * Parcelable code writes limit as an int followed by the three strings, and the Parcel constructor
 * reads them back in that exact order.
 */
package com.zs.paypay.modulehome.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class HomeNoticeListReq implements RequestService<HomeNoticeListReq> {

    /**
     * Defaults to 10 when neither setLimit nor the Parcel constructor replaces it; the three
     * string filters default to null.
     */
    private int limit = 10;
    private String type;
    private String top;
    private String hotFlag;
    public static final String FAQ = "4";

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public BaseBody<HomeNoticeListReq> createBody() {
        BaseBody<HomeNoticeListReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(String hotFlag) {
        this.hotFlag = hotFlag;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.limit);
        dest.writeString(this.type);
        dest.writeString(this.top);
        dest.writeString(this.hotFlag);
    }

    public HomeNoticeListReq() {
    }

    /**
     * limit must be read with readInt before the strings. The order must match writeToParcel field
     * for field, or values shift into the wrong fields.
     */
    protected HomeNoticeListReq(Parcel in) {
        this.limit = in.readInt();
        this.type = in.readString();
        this.top = in.readString();
        this.hotFlag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HomeNoticeListReq> CREATOR = new Parcelable.Creator<HomeNoticeListReq>() {
        @Override
        public HomeNoticeListReq createFromParcel(Parcel source) {
            return new HomeNoticeListReq(source);
        }

        @Override
        public HomeNoticeListReq[] newArray(int size) {
            return new HomeNoticeListReq[size];
        }
    };

    @Override
    public String getService() {
        return "query_notice_list";
    }
}
