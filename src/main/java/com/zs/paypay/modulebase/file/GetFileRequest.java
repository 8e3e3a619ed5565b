/*
 * Request body for fetching a file by name from the getFileForApp service. Each instance carries a
 * serialized base request, a request number and the current language. createBody wraps the
 * instance as the bizContent of a BaseBody. Parcel reading and writing use the same five fields in
 * the same order, and requestNo is not parceled.
 */
package com.zs.paypay.modulebase.file;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;

public class GetFileRequest implements RequestService<GetFileRequest> {

    private String requestBaseStr;
    /**
     * Defaults to N, and nothing here changes it.
     */
    private String isDownload = "N";
    private String fileName;
    private String language = LanguageUtils.getCurrentUseLanguage(App.getAppContext());
    private String type;

    /**
     * Each factor is in [1, 10), so the value lies in [100000, 10000000): six or seven digits.
     * Only the parcel constructor keeps this value; the public constructor replaces it.
     */
    protected String requestNo = String.valueOf((int) ((Math.random() * 9 + 1) * (Math.random() * 9 + 1) * 100000));

    /**
     * Reads in the same order writeToParcel writes. Changing one order without the other shifts
     * every field.
     */
    protected GetFileRequest(Parcel in) {
        this.fileName = in.readString();
        this.isDownload = in.readString();
        this.language = in.readString();
        this.requestBaseStr = in.readString();
        type = in.readString();
    }

    public static final Parcelable.Creator<GetFileRequest> CREATOR = new Parcelable.Creator<GetFileRequest>() {
        @Override
        public GetFileRequest createFromParcel(Parcel in) {
            return new GetFileRequest(in);
        }

        @Override
        public GetFileRequest[] newArray(int size) {
            return new GetFileRequest[size];
        }
    };

    public GetFileRequest(String fileName) {
        this.requestBaseStr = JsonUtil.toJson(new BaseBody()).toString();
        this.fileName = fileName;
        String ran = String.valueOf((int) (Math.random() * 1000000));
        String format = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        // The yyyyMMdd format yields eight characters, so the substring branch is skipped and all
        // eight date digits follow. With ran 42, the result is AN42 plus the date.
        requestNo = "AN" + ran + (!TextUtils.isEmpty(format) && format.length() > 8 ? format.substring(2) : format);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String getService() {
        return "getFileForApp";
    }

    @Override
    public BaseBody<GetFileRequest> createBody() {
        BaseBody<GetFileRequest> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.isDownload);
        dest.writeString(this.language);
        dest.writeString(this.requestBaseStr);
        dest.writeString(this.type);
    }

    public void readFromParcel(Parcel source) {
        this.fileName = source.readString();
        this.isDownload = source.readString();
        this.language = source.readString();
        this.requestBaseStr = source.readString();
        this.type = source.readString();
    }
}
