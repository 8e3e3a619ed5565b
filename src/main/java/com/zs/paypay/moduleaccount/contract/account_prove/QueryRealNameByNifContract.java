/*
 * Declares a company lookup by tax number: the service takes a Query_tax_info_by_no_request and
 * returns nothing, and the view receives a Query_tax_info_by_no_result through its callback.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.account.data.Query_tax_info_by_no_result;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_tax_info_by_no_request;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface QueryRealNameByNifContract {
    interface View extends IBaseView{
        /***查询企业信息(商户需要企业验证)*/
        public void onQuery_tax_info_by_noCallback(Query_tax_info_by_no_result result);
    }
    interface Service  {
        /**跨境直通车 商户——查询企业信息(商户需要企业验证)*/
        public void query_tax_info_by_no(Query_tax_info_by_no_request req);
    }
}
