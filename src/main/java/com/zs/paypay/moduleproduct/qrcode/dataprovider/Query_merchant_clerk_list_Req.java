/*
 * Describes one page of a merchant clerk query, optionally narrowed by a keyword and a store id.
 * It sends itself as the biz content of a new BaseBody under the service name
 * "query_merchant_clerk_list". No defaults are set, so a request built with the no-argument
 * constructor asks for page 0 with page size 0 until the setters are called. The same four fields
 * are copied into a Parcel and back for passing between Android components.
 */
package com.zs.paypay.moduleproduct.qrcode.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class Query_merchant_clerk_list_Req implements RequestService<Query_merchant_clerk_list_Req> {

    /**
     * 当前页
     */
    private int currentPage;

    /**
     * 一页展示数量
     */
    private int pageSize;

    /**
     * 查询关键字
     */
    private String keyContent;

    //商户门店号
    private Integer storeId;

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

    public String getKeyContent() {
        return keyContent;
    }

    public void setKeyContent(String keyContent) {
        this.keyContent = keyContent;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    @Override
    public BaseBody<Query_merchant_clerk_list_Req> createBody() {
        BaseBody<Query_merchant_clerk_list_Req> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }


    /**
     * The order is currentPage, pageSize, keyContent, storeId, and readFromParcel and the Parcel
     * constructor read it back the same way. storeId is written with writeValue, so a null
     * storeId stays null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currentPage);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyContent);
        dest.writeValue(this.storeId);
    }

    /**
     * Refills this instance in place, in the writeToParcel order. It serves to reuse an object,
     * while the Parcel constructor builds a fresh one.
     */
    public void readFromParcel(Parcel source) {
        this.currentPage = source.readInt();
        this.pageSize = source.readInt();
        this.keyContent = source.readString();
        this.storeId = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public Query_merchant_clerk_list_Req() {
    }

    /**
     * Reached through CREATOR. It repeats readFromParcel field for field, so a field change has to
     * be made in both.
     */
    protected Query_merchant_clerk_list_Req(Parcel in) {
        this.currentPage = in.readInt();
        this.pageSize = in.readInt();
        this.keyContent = in.readString();
        this.storeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Query_merchant_clerk_list_Req> CREATOR = new Parcelable.Creator<Query_merchant_clerk_list_Req>() {
        @Override
        public Query_merchant_clerk_list_Req createFromParcel(Parcel source) {
            return new Query_merchant_clerk_list_Req(source);
        }

        @Override
        public Query_merchant_clerk_list_Req[] newArray(int size) {
            return new Query_merchant_clerk_list_Req[size];
        }
    };

    /**
     * Fixed service name, independent of the paging and filter fields.
     */
    @Override
    public String getService() {
        return "query_merchant_clerk_list";
    }
}
