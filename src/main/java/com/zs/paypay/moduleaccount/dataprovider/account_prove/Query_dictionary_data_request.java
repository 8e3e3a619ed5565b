/*
 * Asks the "query_dictionary_data" service for the entries of one dictionary code and passes
 * itself to a new BaseBody as the biz content. Callers can pick the code from the public
 * constants, which hold the exact key strings, or set any other string through setCode. The Parcel
 * form is the single code string.
 */
package com.zs.paypay.moduleaccount.dataprovider.account_prove;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * 查询字典数据
 */
public class Query_dictionary_data_request implements RequestService<Query_dictionary_data_request> {
    /**
     * registrationSource 注册方式
     * relationship 关系字段
     */
    public static final String code_registrationSource = "registrationSource";
    /**
     * These constants are only ready-made values for setCode; nothing in this class checks that
     * code matches one of them.
     */
    public static final String code_relationship = "relationship";

    /**
     * businessPurpose 办理业务的字段
     */
    public static final String code_businessPurpose = "businessPurpose";
    /**
     * CertBenefitGroup 证书权益标签
     */
    public static final String code_CertBenefitGroup = "CertBenefitGroup";

    public Query_dictionary_data_request() {

    }

    /**
     * Stays null until setCode runs. writeToParcel and both readers pass a null code through
     * unchanged.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getService() {
        return "query_dictionary_data";
    }

    @Override
    public BaseBody<Query_dictionary_data_request> createBody() {
        final BaseBody<Query_dictionary_data_request> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
    }

    public void readFromParcel(Parcel in) {
        this.code = in.readString();
    }


    /**
     * Reads the same single string as readFromParcel. CREATOR uses it to build a new instance.
     */
    protected Query_dictionary_data_request(Parcel in) {
        this.code = in.readString();
    }

    public static final Parcelable.Creator<Query_dictionary_data_request> CREATOR = new Parcelable.Creator<Query_dictionary_data_request>() {
        @Override
        public Query_dictionary_data_request createFromParcel(Parcel source) {
            return new Query_dictionary_data_request(source);
        }

        @Override
        public Query_dictionary_data_request[] newArray(int size) {
            return new Query_dictionary_data_request[size];
        }
    };
}
