package com.zs.paypay.moduleproduct.business.utils;

import com.zs.paypay.modulebase.utils.FinanceUtil;

/**
 * A set meal's price as shown: "1.500,00KZ".
 */
public class SetMealDesHelper {

    public static String format(double price) {
        return FinanceUtil.formatMoneyDecimalPlace(price) + "KZ";
    }
}
