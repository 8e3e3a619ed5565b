/*
 * Holds shared order constants, nested by kind.
 */
package com.zs.paypay.moduleorder.data;

public interface OrderConstant {
    /*商家 paycategory  23*/
    interface CategoryCode{
        String merchant_code="23";
    }

}
