/*
 * Holds the bill configuration, which BillView receives from the config query, as a list of
 * business type groups. Each group has a bizType, a bizName and a mutable isSelect flag. Both the
 * outer result and the nested bean are Parcelable. The outer one parcels its list element by
 * element, using the nested bean's own writeToParcel and CREATOR.
 */
package com.zs.paypay.moduleproduct.qrcode.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BillConfigResult implements Parcelable {

    private List<BizTypeGroupInfoListBean> bizTypeGroupInfoList;

    public List<BizTypeGroupInfoListBean> getBizTypeGroupInfoList() {
        return bizTypeGroupInfoList;
    }

    public void setBizTypeGroupInfoList(List<BizTypeGroupInfoListBean> bizTypeGroupInfoList) {
        this.bizTypeGroupInfoList = bizTypeGroupInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element together with its class name, which is why the reader must
        // be given a class loader that can resolve BizTypeGroupInfoListBean.
        dest.writeList(this.bizTypeGroupInfoList);
    }

    public BillConfigResult() {
    }

    protected BillConfigResult(Parcel in) {
        // The list is created before reading, so after a successful unparcel the field is never
        // null, even when no elements follow.
        this.bizTypeGroupInfoList = new ArrayList<BizTypeGroupInfoListBean>();
        in.readList(this.bizTypeGroupInfoList, BizTypeGroupInfoListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillConfigResult> CREATOR = new Parcelable.Creator<BillConfigResult>() {
        @Override
        public BillConfigResult createFromParcel(Parcel source) {
            return new BillConfigResult(source);
        }

        @Override
        public BillConfigResult[] newArray(int size) {
            return new BillConfigResult[size];
        }
    };

    public static class BizTypeGroupInfoListBean implements Parcelable {

        private String bizName;
        private String bizType;
        /**
         * isSelect is written to the parcel like the strings, so a selection set on a group
         * survives a parcel round trip.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getBizName() {
            return bizName;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public BizTypeGroupInfoListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes bizType first even though bizName is declared first, then isSelect as one
            // byte, 1 for true and 0 for false. The constructor reads in the same order and treats
            // any nonzero byte as true.
            dest.writeString(this.bizType);
            dest.writeString(this.bizName);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        protected BizTypeGroupInfoListBean(Parcel in) {
            this.bizType = in.readString();
            this.bizName = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Lets readList rebuild each group in the outer list through the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<BizTypeGroupInfoListBean> CREATOR = new Parcelable.Creator<BizTypeGroupInfoListBean>() {
            @Override
            public BizTypeGroupInfoListBean createFromParcel(Parcel source) {
                return new BizTypeGroupInfoListBean(source);
            }

            @Override
            public BizTypeGroupInfoListBean[] newArray(int size) {
                return new BizTypeGroupInfoListBean[size];
            }
        };
    }
}
