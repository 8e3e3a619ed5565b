package com.zs.paypay.modulehome.dataprovider.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * Request for "query_can_luck_draw_count": the draws left for the entry at floor (its category)
 * and sequence (its id).
 */
public class Query_can_luck_draw_countReq implements RequestService<Query_can_luck_draw_countReq> {
    private String floor;
    private String sequence;

    public Query_can_luck_draw_countReq() {
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    @Override
    public String getService() {
        return query_can_luck_draw_count;
    }

    @Override
    public BaseBody<Query_can_luck_draw_countReq> createBody() {
        BaseBody<Query_can_luck_draw_countReq> body = new BaseBody<>();
        body.setBizContent(this);
        return body;
    }

    protected Query_can_luck_draw_countReq(Parcel in) {
        floor = in.readString();
        sequence = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(floor);
        dest.writeString(sequence);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Query_can_luck_draw_countReq> CREATOR = new Parcelable.Creator<Query_can_luck_draw_countReq>() {
        @Override
        public Query_can_luck_draw_countReq createFromParcel(Parcel in) {
            return new Query_can_luck_draw_countReq(in);
        }

        @Override
        public Query_can_luck_draw_countReq[] newArray(int size) {
            return new Query_can_luck_draw_countReq[size];
        }
    };
}
