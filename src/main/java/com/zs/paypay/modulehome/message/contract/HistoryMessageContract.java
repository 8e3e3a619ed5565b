package com.zs.paypay.modulehome.message.contract;

import com.zs.paypay.modulebase.bean.message.HistoryMessage;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.message.dataprovider.HistoryMessageReq;

import java.util.List;

public interface HistoryMessageContract {
    interface HistoryMessageView extends IBaseView {
        void onQuery_message_recordCallback(List<HistoryMessage> list, HistoryMessageReq historyMessageReq);

        void onQuery_detail_by_idCallback(HistoryMessage historyMessage);
    }

    interface HistoryMessageService {
        void query_message_record(HistoryMessageReq historyMessageReq);

        void query_detail_by_id(String detailMessageId);
    }
}
