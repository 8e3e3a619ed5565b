/*
 * Declares the transfer-contact list contract: the service queries, adds and deletes contacts, and
 * the view receives one callback per operation.
 */
package com.zs.paypay.moduleorder.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.moduleorder.data.TransferFriend
import com.zs.paypay.moduleorder.dataprovider.transfer.AddTransferReq
import com.zs.paypay.moduleorder.dataprovider.transfer.DeleteTransferReq
import com.zs.paypay.moduleorder.dataprovider.transfer.QueryTransferReq

interface TransferFriendContract {

    interface AllFriendView : IBaseView {
        /**
         * Reports the page number alongside the success flag and a nullable list of
         * TransferFriend.
         */
        fun query_contactsCallback(
            transferFriendList: ArrayList<TransferFriend>?,
            success: Boolean,
            page: Int
        )

        fun add_contactCallback(success: Boolean)
        /**
         * Add and delete outcomes arrive only as Boolean flags, with no returned data.
         */
        fun delete_contactCallback(success: Boolean)
    }

    interface AllTransferFriendService {

        /**
         * 查询转账联系人列表
         */
        fun query_contacts(queryTransferReq: QueryTransferReq)

        /**
         * 添加联系人
         */
        fun add_contact(addTransferReq: AddTransferReq)

        /**
         *删除联系人
         */
        fun delete_contact(deleteTransferReq: DeleteTransferReq)
    }
}
