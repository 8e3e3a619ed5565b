/*
 * Declares two service requests for editing a member's profile: updating base info and querying an
 * area list. It also declares the view callbacks that answer them, one callback for each request.
 */
package com.zs.paypay.moduleaccount.setting.contract;

import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.dataprovider.setting.Update_member_base_Info_request;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface EditUserInfoContract {
    interface Service {
        void update_member_base_Info(Update_member_base_Info_request req);
        void query_area_list(Query_area_list_request request);
    }

    interface View extends IBaseView {
        void onUpdate_member_base_Info_callback();
        /**
         * The callback returns the request it answers along with the areas, so the view can match
         * each returned list to the query that produced it.
         */
        void onQuery_area_list_callback(Query_area_list_request req, List<Area> areas);
    }
}
