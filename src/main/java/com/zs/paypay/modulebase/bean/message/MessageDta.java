package com.zs.paypay.modulebase.bean.message;

import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the message lists: a message stored on the phone (database.Message) or one from the
 * server history (HistoryMessage). getItemType() is 1 for a trade row and 0 for a notice row.
 */
public interface MessageDta extends MultiItemEntity, Parcelable {

    @Override
    int getItemType();

    String getMessageId();

    String getNotifyType();

    String getTitle();

    String getContent();

    String getAmount();

    long getTime();

    /**
     * The push payload (NotifyOrderExtendData) as JSON, if any.
     */
    String getOriginData();
}
