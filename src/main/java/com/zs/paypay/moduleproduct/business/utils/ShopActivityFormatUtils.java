package com.zs.paypay.moduleproduct.business.utils;

import android.content.Context;

/**
 * A store's or set meal's working days as text ("Mon-Fri, Sun"), as the business tab writes them
 * (modulehome's ShopActivityFormatUtils).
 */
public class ShopActivityFormatUtils {

    public String formatWorkday(String workDay, Context context) {
        return new com.zs.paypay.modulehome.utils.ShopActivityFormatUtils().formatWorkday(workDay);
    }
}
