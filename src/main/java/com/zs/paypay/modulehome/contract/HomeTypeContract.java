/*
 * Lucky draw count query: the floor and sequence strings passed to the request come back in the
 * callback together with the Raffle result.
 */
package com.zs.paypay.modulehome.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulehome.bean.home.Raffle;

public interface HomeTypeContract {
    interface View extends IBaseView {
        void on_query_can_luck_draw_count_callback(Raffle raffle,String floor,String sequence);
    }
    interface Service {
        void query_can_luck_draw_count(String floor,String sequence);
    }
}
