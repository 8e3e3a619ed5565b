/*
 * Both requests are parameterless and void, so the certificate config list and member certificate
 * info arrive only through the View methods.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.moduleaccount.data.register.AccountLevel;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface ChooseAccountLevelContract {
    /**
     * Extends only IBaseView, not Query_member_cert_Info_Contract.View, despite declaring a method
     * with the same signature, so the two view types are not interchangeable.
     */
    interface View extends IBaseView{
        /**设置页面配置信息--- 证书配置查询*/
        public void on_query_cert_config_callback(List<AccountLevel> result);
        /**跨境直通车 商户——查询会员证书信息*/
        public void onQuery_member_cert_InfoCallBack(CertUserInfo result);
    }
    interface Service{
        /**设置页面配置信息--- 证书配置查询*/
        public void query_cert_config();
        /**跨境直通车 商户——查询会员证书信息*/
        public void query_member_cert_Info();
    }
}
