/*
 * Builds on the business-purpose list contract, adding a company-info update request and a
 * callback that takes no argument, so it carries no result value.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.dataprovider.account_prove.Update_company_base_info_request;

public interface UpdateCompanyContract {
    interface View extends QueryBusinessPurposeListContract.View
    {
        /**跨境直通车 商户——完善公司信息(商户需要企业验证)*/
        public void on_update_company_base_info_callback();
    }
    interface Service extends QueryBusinessPurposeListContract.Service{
        /**跨境直通车 商户——完善公司信息(商户需要企业验证)*/
        public void update_company_base_info(Update_company_base_info_request req);
    }
}
