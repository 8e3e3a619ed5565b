/*
 * Holds the filters and paging of a bill-list query and hands itself to the network layer.
 * createBody wraps the object as the biz content of a new BaseBody, and getService names the call
 * "query_bill_list". The same fields also travel between Android components in a Parcel.
 * writeToParcel, the Parcel constructor behind CREATOR and readFromParcel all use one field order,
 * so a field added to one of them must be added at the same place in all three.
 */
package com.zs.paypay.moduleproduct.qrcode.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

import java.util.List;

public class BillListReq implements RequestService<BillListReq>, Parcelable {
    /**
     * 默认分页数量
     */
    private int pageSize = 15;

    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 开始日期
     */
    private String startTime;

    /**
     * 结束日期
     */
    private String endTime;

    /**
     * 当前页
     */
    private int pageId;

    /**
     * payee-收款方  payer - 付款方
     */
    private String partyRole;

    /**
     * 状态
     */
    private List<String> bizStatus;

    /**
     * 终端号
     */
    private String terminalNo;

    /**
     * 是否需要统计数据
     */
    private boolean needSummary;
    /**
     * 收款方
     */
    public static final String PAYEE = "payee";
    /**
     * 付款方
     */
    private static final String PAYER = "payer";

    /**
     * 商户编号
     */
    public final static String type_merchant = "merchantCode";

    //商户门店 Id
    private Integer merchantStoreId;

    /**
     * Builds a new BaseBody on every call and sets this request as its biz content; the service
     * name comes separately from getService.
     */
    @Override
    public BaseBody<BillListReq> createBody() {
        BaseBody<BillListReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    public boolean isNeedSummary() {
        return needSummary;
    }

    public void setNeedSummary(boolean needSummary) {
        this.needSummary = needSummary;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getBizType() {
        return bizType;
    }


    public int getPageSize() {
        return pageSize;
    }


    public Integer getMerchantStoreId() {
        return merchantStoreId;
    }

    public void setMerchantStoreId(Integer merchantStoreId) {
        this.merchantStoreId = merchantStoreId;
    }

    public List<String> getBizStatus() {
        return bizStatus;
    }

    public void setBizStatus(List<String> bizStatus) {
        this.bizStatus = bizStatus;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }


    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPartyRole() {
        return partyRole;
    }

    public void setPartyRole(String partyRole) {
        this.partyRole = partyRole;
    }

    public int getPageId() {
        return pageId;
    }

    /**
     * needSummary goes out as one byte, 1 or 0, and is read back as true for any non-zero byte.
     * merchantStoreId goes through writeValue, which records a type tag, so a null store id comes
     * back as null rather than 0. bizStatus is written as a string list, and a null list is read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizType);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.pageId);
        dest.writeInt(this.pageSize);
        dest.writeString(this.partyRole);
        dest.writeStringList(this.bizStatus);
        dest.writeString(this.terminalNo);
        dest.writeByte(this.needSummary ? (byte) 1 : (byte) 0);
        dest.writeValue(this.merchantStoreId);
    }

    public BillListReq() {
    }

    /**
     * Refills an existing instance in place, in the writeToParcel order. Every field is replaced,
     * pageSize included, so reading a Parcel written with other fields or another order shifts
     * every later value.
     */
    public void readFromParcel(Parcel source) {
        this.bizType = source.readString();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.pageId = source.readInt();
        this.pageSize = source.readInt();
        this.partyRole = source.readString();
        this.bizStatus = source.createStringArrayList();
        this.terminalNo = source.readString();
        this.needSummary = source.readByte() != 0;
        this.merchantStoreId = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR. It repeats readFromParcel step for step instead of calling it, so both must
     * stay in the same order as writeToParcel.
     */
    protected BillListReq(Parcel in) {
        this.bizType = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.pageId = in.readInt();
        this.pageSize = in.readInt();
        this.partyRole = in.readString();
        this.bizStatus = in.createStringArrayList();
        this.terminalNo = in.readString();
        this.needSummary = in.readByte() != 0;
        this.merchantStoreId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Zero, since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillListReq> CREATOR = new Creator<BillListReq>() {
        @Override
        public BillListReq createFromParcel(Parcel source) {
            return new BillListReq(source);
        }

        @Override
        public BillListReq[] newArray(int size) {
            return new BillListReq[size];
        }
    };

    /**
     * Service name the request is sent under; it does not depend on any field.
     */
    @Override
    public String getService() {
        return "query_bill_list";
    }
}
