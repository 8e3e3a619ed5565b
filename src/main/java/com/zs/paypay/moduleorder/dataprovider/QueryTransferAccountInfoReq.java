/*
 * Builds the "query_member_info" request from a member identity and its identity type, and
 * createBody wraps this instance in a BaseBody. Only memberIdentity has a setter, so identityType
 * stays "0" unless the object is rebuilt from a Parcel that carried another value. The Parcel
 * constructor reads the two fields in the order writeToParcel writes them.
 */
package com.zs.paypay.moduleorder.dataprovider;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

public class QueryTransferAccountInfoReq implements RequestService<QueryTransferAccountInfoReq> {

    //会员标识，根据 identityType 确定识别类型
    private String memberIdentity ;

    //会员标识类型
    private String identityType  = "0" ;

    public QueryTransferAccountInfoReq() {
    }

    protected QueryTransferAccountInfoReq(Parcel in) {
        this.memberIdentity = in.readString();
        this.identityType = in.readString();
    }

    public static final Parcelable.Creator<QueryTransferAccountInfoReq> CREATOR = new Parcelable.Creator<QueryTransferAccountInfoReq>() {
        @Override
        public QueryTransferAccountInfoReq createFromParcel(Parcel source) {
            return new QueryTransferAccountInfoReq(source);
        }

        @Override
        public QueryTransferAccountInfoReq[] newArray(int size) {
            return new QueryTransferAccountInfoReq[size];
        }
    };

    public String getMemberIdentity() {
        return memberIdentity;
    }

    public void setMemberIdentity(String memberIdentity) {
        this.memberIdentity = memberIdentity;
    }

    @Override
    public String getService() {
        return "query_member_info";
    }


    @Override
    public BaseBody<QueryTransferAccountInfoReq> createBody() {
        BaseBody<QueryTransferAccountInfoReq> queryOrderReqBaseBody = new BaseBody<>();
        queryOrderReqBaseBody.setBizContent( this);
        return queryOrderReqBaseBody;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // memberIdentity is written first and identityType second. Both are plain strings, so
        // swapping the order here or in the Parcel constructor would silently exchange the two
        // values after unparceling.
        parcel.writeString(this.memberIdentity);
        parcel.writeString(this.identityType);
    }
}
