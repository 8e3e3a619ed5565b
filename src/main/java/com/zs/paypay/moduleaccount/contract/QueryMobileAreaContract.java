/*
 * Declares a parameterless, void area query; data returns only through the view callback, which
 * receives a List of CrownCode.
 */
package com.zs.paypay.moduleaccount.contract;

import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface QueryMobileAreaContract {
    interface QueryMobileAreaView extends IBaseView {
        void onQuery_mobile_areaCallback(List<CrownCode> areaBeans);
    }

    interface QueryMobileAreaService {
        void query_mobile_area();
    }
}
