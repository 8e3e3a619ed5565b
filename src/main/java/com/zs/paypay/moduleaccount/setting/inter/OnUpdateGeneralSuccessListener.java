package com.zs.paypay.moduleaccount.setting.inter;

import com.zs.paypay.moduleaccount.setting.picker.AccountInfo;

/**
 * 提交成功回调
 */
public interface OnUpdateGeneralSuccessListener {

    //提交成功
    void onUpdateGeneralSuccess();

    //提交信息回调
    void onSubmitInfo(AccountInfo accountInfo);
}
