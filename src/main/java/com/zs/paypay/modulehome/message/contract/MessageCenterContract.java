package com.zs.paypay.modulehome.message.contract;

import com.zs.paypay.modulebase.bean.message.HistoryMessage;
import com.zs.paypay.modulebase.bean.message.MessageType;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface MessageCenterContract {
    interface MessageCenterView extends IBaseView {
        void onQuery_detail_by_idCallback(HistoryMessage historyMessage);

        void onQuery_message_categoryCallback(List<MessageType> list);
    }

    interface MessageCenterService {
        void query_message_category();
    }
}
