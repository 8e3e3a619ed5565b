package com.zs.paypay.modulebase.base;

import com.zs.paypay.modulebase.arouter.ARouterPath;

/**
 * Route paths used in @Route annotations; the same paths as in ARouterPath.
 */
public class RouterMap {
    public static final String ACTIVATE_IABN_ACTIVITY = ARouterPath.Order_ActivateStiIbanActivity;
    public static final String StiIbanSupportBankListActivity = ARouterPath.Order_StiIbanSupportBankListActivity;
}
