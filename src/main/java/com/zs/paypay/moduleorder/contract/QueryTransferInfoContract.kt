/*
 * Pairs a transfer-account lookup and contact addition with their view callbacks:
 * query_member_info answers through onQuery_member_infoCallback with a result that may be null,
 * and add_contact answers through add_contactCallback with a success flag.
 */
package com.zs.paypay.moduleorder.contract

import com.zs.paypay.modulebase.net.mvp.IBaseView
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult
import com.zs.paypay.moduleorder.dataprovider.QueryTransferAccountInfoReq
import com.zs.paypay.moduleorder.dataprovider.transfer.AddTransferReq

interface QueryTransferInfoContract {

    interface QueryTransferInfoView :IBaseView{
        fun onQuery_member_infoCallback (queryTransferAccountResult : QueryTransferAccountResult?)

        fun add_contactCallback(success : Boolean)
    }

    interface QueryTransferInfoService{
        /**
         * 根据转账账号 查询好友信息
         */
        fun query_member_info(queryTransferAccountInfoReq : QueryTransferAccountInfoReq?)

        /**
         * 添加联系人
         */
        fun add_contact(addTransferReq: AddTransferReq)
    }
}
