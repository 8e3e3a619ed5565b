/*
 * Base contract for the member-certificate query, extended by AccountLevelContract on both sides;
 * its Service side extends no other type.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.data.CertUserInfo;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface Query_member_cert_Info_Contract {
    interface View extends IBaseView{
        /**跨境直通车 商户——查询会员证书信息*/
        public void onQuery_member_cert_InfoCallBack(CertUserInfo result);
    }
    interface Service{
        /**跨境直通车 商户——查询会员证书信息*/
        public void query_member_cert_Info();
    }

}
