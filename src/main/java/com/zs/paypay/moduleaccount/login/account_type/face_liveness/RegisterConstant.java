/*
 * Holds int constants for the two registration steps (1 and 2) and the nif flags (0 and 1).
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

public class RegisterConstant {

    public static final int register_step_first_get_code_and_set_login_password = 1;

    public static final int register_step_second_upload_nit_or_not = 2;

    public static final int notHasNif = 0;

    public static final int hasNif = 1;

}
