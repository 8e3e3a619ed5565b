package com.zs.paypay.moduleorder.data;

/**
 * query_voucher_info 凭证信息
 */
public class Voucher_info_result {

    private String returnUrl;   //支付完成后返回的地址

    public String getReturnUrl() {
        return returnUrl;
    }
}
