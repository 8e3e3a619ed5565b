/*
 * Pairs the paged fund-list query with the view callback that gets one page of FundDetail items
 * along with the request that produced it, so the view can tell from the request's page id which
 * page arrived.
 */
package com.zs.paypay.modulehome.fund.contract;

import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.fund.data.FundDetail;
import com.zs.paypay.modulehome.fund.dataprovider.FundListReq;

import java.util.List;

public interface FundListContract {
    interface FundDetailService {
        void query_capital_list(FundListReq fundListReq);
    }

    interface FundDetailView extends IBaseView {
        void onQuery_capital_listCallback(boolean isRefresh, BaseListBean<List<FundDetail>> baseListBean, FundListReq fundListReq);
    }

}
