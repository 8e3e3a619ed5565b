/*
 * Declares the MVP pair for buying goods: Service starts a purchase or a price pre-calculation,
 * and View receives each result through the callback whose name matches that request.
 */
package com.zs.paypay.moduleproduct.business.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleproduct.business.data.BuyGoodsResult;
import com.zs.paypay.moduleproduct.business.data.Per_calc_price_result;
import com.zs.paypay.moduleproduct.business.dataprovider.Per_calc_price_request;
import com.zs.paypay.moduleproduct.business.dataprovider.User_buy_goods_request;

public interface BusinessPayContract {

    interface View extends IBaseView {

        void on_user_buy_goods_callback(BuyGoodsResult t);

        void on_per_calc_price_callback(Per_calc_price_result t);
    }

    interface Service {

        void user_buy_goods(User_buy_goods_request requestReas);


        void per_calc_price(Per_calc_price_request payLoad, boolean showLoading);
    }

}
