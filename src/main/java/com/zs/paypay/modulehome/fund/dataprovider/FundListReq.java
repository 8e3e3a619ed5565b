/*
 * Request for one page of an account's fund records, filtered by transaction type and by a start
 * and end time string. The list fragment fills it in, changes its page id for refresh and load
 * more, and sends it through the presenter. createBody sends the object itself as the biz content
 * under the service name from getService.
 */
package com.zs.paypay.modulehome.fund.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class FundListReq implements RequestService<FundListReq> {


    /**
     * 全部
     **/
    public static final int FUND_DETAIL_ALL = 1;
    //只显示收入
    public static final int FUND_DETAIL_INCOME = 3;
    //只显示支出
    public static final int FUND_DETAIL_PAY = 2;

    private String accountId;
    private int txnType;
    private String startTime;
    private String endTime;
    /**
     * Page numbers used by the fragment start at 1; the fragment treats page 1 as replacing the
     * list.
     */
    private int pageId;
    /**
     * Defaults to 15 records per page; the fragment also sets 15 explicitly.
     */
    private int pageSize = 15;

    public FundListReq() {

    }

    /**
     * Must read fields in the same order writeToParcel writes them: account id, type, start, end,
     * page id, page size.
     */
    protected FundListReq(Parcel in) {
        accountId = in.readString();
        txnType = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        pageId = in.readInt();
        pageSize = in.readInt();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTxnType(int txnType) {
        this.txnType = txnType;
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

    public int getPageId() {
        return pageId;
    }

    @Override
    public BaseBody<FundListReq> createBody() {
        BaseBody<FundListReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    /**
     * Service name paired with the body by the network layer; it matches the contract method
     * query_capital_list.
     */
    @Override
    public String getService() {
        return "query_capital_list";
    }

    public static final Parcelable.Creator<FundListReq> CREATOR = new Parcelable.Creator<FundListReq>() {
        @Override
        public FundListReq createFromParcel(Parcel in) {
            return new FundListReq(in);
        }

        @Override
        public FundListReq[] newArray(int size) {
            return new FundListReq[size];
        }
    };

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeInt(txnType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(pageId);
        dest.writeInt(pageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
