/*
 * Declares a nationality list query taking a Query_area_list_request and a view callback receiving
 * a List of Nationality; the void request leaves the callback as the only result path.
 */
package com.zs.paypay.moduleaccount.contract.account_prove;

import com.zs.paypay.moduleaccount.data.register.Nationality;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_area_list_request;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface QueryNationalityListContract {
    interface View extends IBaseView {
        /**跨境直通车 商户——查询国籍列表(商户需要企业验证)*/
        public void on_query_area_list_callback(List<Nationality> result);
    }
    interface Service {
        /**跨境直通车 商户——查询国籍列表(商户需要企业验证)*/
        public void query_area_list(Query_area_list_request req);
    }
}
