package com.zs.paypay.modulehome.message.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for "query_message_record": one page of the server's messages of the given types.
 */
public class HistoryMessageReq implements RequestService<HistoryMessageReq> {
    private List<String> messageTypes;
    private int currentPage;
    private int pageSize;

    public HistoryMessageReq() {
    }

    public List<String> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<String> messageTypes) {
        this.messageTypes = messageTypes;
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

    @Override
    public String getService() {
        return query_message_record;
    }

    @Override
    public BaseBody<HistoryMessageReq> createBody() {
        BaseBody<HistoryMessageReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    protected HistoryMessageReq(Parcel in) {
        messageTypes = new ArrayList<>();
        in.readStringList(messageTypes);
        currentPage = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(messageTypes);
        dest.writeInt(currentPage);
        dest.writeInt(pageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HistoryMessageReq> CREATOR = new Parcelable.Creator<HistoryMessageReq>() {
        @Override
        public HistoryMessageReq createFromParcel(Parcel in) {
            return new HistoryMessageReq(in);
        }

        @Override
        public HistoryMessageReq[] newArray(int size) {
            return new HistoryMessageReq[size];
        }
    };
}
