package com.zs.paypay.moduleproduct.recharge_center.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request of query_recharge_order_list: a page (15 rows) of the member's recharge orders between
 * two times ("yyyy-MM-dd HH:mm:ss").
 */
public class Query_recharge_order_list_request implements RequestService<Query_recharge_order_list_request> {
    private int currentPage = 1;
    private int pageSize = 15;
    private String startTime;
    private String endTime;

    public Query_recharge_order_list_request() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String getService() {
        return "query_recharge_order_list";
    }

    @Override
    public BaseBody<Query_recharge_order_list_request> createBody() {
        BaseBody<Query_recharge_order_list_request> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.currentPage);
        dest.writeValue(this.pageSize);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
    }

    protected Query_recharge_order_list_request(Parcel in) {
        this.currentPage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startTime = (String) in.readValue(String.class.getClassLoader());
        this.endTime = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<Query_recharge_order_list_request> CREATOR = new Parcelable.Creator<Query_recharge_order_list_request>() {
        @Override
        public Query_recharge_order_list_request createFromParcel(Parcel source) {
            return new Query_recharge_order_list_request(source);
        }

        @Override
        public Query_recharge_order_list_request[] newArray(int size) {
            return new Query_recharge_order_list_request[size];
        }
    };
}
