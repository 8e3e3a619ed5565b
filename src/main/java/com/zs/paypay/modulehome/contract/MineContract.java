/*
 * Extends the account-fund view and service pair, so a mine screen gets account list, account info
 * and certification queries, plus requests for member base info and merchant role.
 */
package com.zs.paypay.modulehome.contract;

import com.zs.paypay.modulehome.bean.mine.GeneralInfo;
import com.zs.paypay.modulehome.bean.mine.UserIdentity;

public interface MineContract {

    interface MineView extends QueryAccountFundContract.QueryAccountFundView {

        void onQuery_member_base_InfoCallBack(GeneralInfo generalInfo);

        void on_query_user_merchant_role_Info_CallBack(UserIdentity userIdentity);

    }


    interface MineService extends QueryAccountFundContract.QueryAccountFundService {
        void query_member_base_Info();

        void query_user_merchant_role_Info(boolean bool);

    }


}
