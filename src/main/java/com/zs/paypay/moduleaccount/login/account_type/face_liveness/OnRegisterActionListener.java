/*
 * Callback contract carrying an int fragment id and an untyped session object.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

public interface OnRegisterActionListener {

    void onAction(int fragmentId, Object session);

}
