/*
 * Extends the member-certificate contract on both sides, so a View implementer must also handle
 * onQuery_member_cert_InfoCallBack and a Service implementer must also provide
 * query_member_cert_Info.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.data.AccountProveInfo;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_cert_file_info_request;

public interface AccountLevelContract {
    interface View extends Query_member_cert_Info_Contract.View{
        /**跨境直通车 商户——获取账户证书审核信息*/
        public void on_query_cert_file_info_callback(AccountProveInfo result);
        /**跨境直通车 商户——查询 等级信息*/
        public void onQuery_member_base_InfoCallBack(GeneralInfo result);
        /**跨境直通车 商户——用户主动放弃认证*/
        public void on_abjure_cert_apply_callback();
    }

    /**
     * Of the three added requests only query_cert_file_info takes an argument; the level query and
     * the abandon request are parameterless, and all return void.
     */
    interface Service extends Query_member_cert_Info_Contract.Service{
        /**跨境直通车 商户——获取账户证书审核信息*/
        public void query_cert_file_info(Query_cert_file_info_request req);
        /**跨境直通车 商户——查询 等级信息*/
        public void query_member_base_Info();
        /**跨境直通车 商户——用户主动放弃认证*/
        public void abjure_cert_apply();
    }
}
