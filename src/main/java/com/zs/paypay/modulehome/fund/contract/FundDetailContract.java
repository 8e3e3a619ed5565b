/*
 * Pairs the call that asks for one fund record's detail with the view callback that receives the
 * resulting FundDetail, for a presenter and a screen to implement.
 */
package com.zs.paypay.modulehome.fund.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.fund.data.FundDetail;
import com.zs.paypay.modulehome.fund.dataprovider.FundDetailReq;

public interface FundDetailContract {

    interface FundDetailService {
        void query_capital_detail(FundDetailReq fundDetailReq);
    }

    interface FundDetailView extends IBaseView {
        void on_query_capital_detail_Callback(FundDetail fundDetail);
    }
}
