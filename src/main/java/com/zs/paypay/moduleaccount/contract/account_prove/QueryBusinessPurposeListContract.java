/*
 * Declares one dictionary query and its list callback; ProveOthersContract and
 * UpdateCompanyContract extend both interfaces, so a change to either signature reaches their
 * implementers too.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_dictionary_data_request;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface QueryBusinessPurposeListContract {
    interface View extends IBaseView
    {
        /**跨境直通车 商户——查询业务用途列表（数据字典）(商户需要企业验证)*/
        public void on_query_dictionary_data_callback(List<BusinessPurpose> result);
    }
    interface Service {
        /**跨境直通车 商户——查询业务用途列表（数据字典）(商户需要企业验证)*/
        public void query_dictionary_data(Query_dictionary_data_request req);
    }
}
