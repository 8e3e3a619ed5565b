/*
 * Builds the query_notice_list request: createBody wraps this object as the business content of a
 * BaseBody, and getService supplies the service name. The filter fields type, top and hotFlag
 * start null, and limit starts at 10 unless set. The same four fields travel through a Parcel in a
 * fixed order.
 */
package com.zs.paypay.moduleproduct.merchant.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class HomeNoticeListReq implements RequestService<HomeNoticeListReq> {
    /**
     * limit : 10
     * type : NOTICE
     * top : Y
     * hotFlag : Y
     */

    private int limit = 10;
    private String type;
    private String top;
    private String hotFlag;


    @Override
    public BaseBody<HomeNoticeListReq> createBody() {
        // The request itself becomes the bizContent, so whatever the setters stored by the time
        // createBody runs is what gets sent.
        BaseBody<HomeNoticeListReq> mBaseBody = new BaseBody<>();
        mBaseBody.setBizContent(this);
        return mBaseBody;
    }

    @Override
    public String getService() {
        return "query_notice_list";
    }


    public HomeNoticeListReq() {
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // limit, type, top and hotFlag are written in this order, and the Parcel constructor reads
        // them back in the same order. Change both together, or the values land in the wrong
        // fields.
        dest.writeInt(this.limit);
        dest.writeString(this.type);
        dest.writeString(this.top);
        dest.writeString(this.hotFlag);
    }

    protected HomeNoticeListReq(Parcel in) {
        this.limit = in.readInt();
        this.type = in.readString();
        this.top = in.readString();
        this.hotFlag = in.readString();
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
}
