/*
 * Adds an iban key name to the keys inherited from ExtraKeys.
 */
package com.zs.paypay.moduleorder.utils;

import com.zs.paypay.modulebase.ExtraKeys;

public interface OrderExtraKeys extends ExtraKeys {

    String Iban ="iban";
}
