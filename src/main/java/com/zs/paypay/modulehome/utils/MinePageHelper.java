package com.zs.paypay.modulehome.utils;

import android.text.TextUtils;

import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;

/**
 * Which service rows of the mine tab the member sees, from the app properties: the member types
 * and certification levels listed for the merchant and agent services.
 */
public class MinePageHelper {

    public boolean getMerchantServiceMemberTypesVisible() {
        String[] memberTypes = AppPropertiesPacking.getInstance().getMerchantServiceMemberTypes();
        return contains(memberTypes, LocalUser.getLocalUser().getMemberType());
    }

    public boolean getMerchantServiceCertLevelTypesVisible() {
        String levelTypes = AppPropertiesPacking.getInstance().getMerchantServiceCertLevelTypes();
        return !TextUtils.isEmpty(levelTypes) && contains(levelTypes.split(","), LocalUser.getLocalUser().getAccountLevel());
    }

    public boolean getAgentServiceCertLevelTypesVisible() {
        String levelTypes = AppPropertiesPacking.getInstance().getAgentServiceCertLevelTypes();
        return !TextUtils.isEmpty(levelTypes) && contains(levelTypes.split(","), LocalUser.getLocalUser().getAccountLevel());
    }

    private static boolean contains(String[] values, String value) {
        if (values == null || TextUtils.isEmpty(value)) {
            return false;
        }
        for (String item : values) {
            if (value.equalsIgnoreCase(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
