/*
 * Groups the keys the account module shares: intent actions, password-setting modes,
 * image-selection and edit actions, success results, account levels, proof image types and
 * customer-service channels. Each value is an implicit public static final constant of an
 * interface, so callers compare received values against these fields rather than against literals.
 * All are strings except the SetLoginPassType codes, so comparing them needs equals, not ==.
 */
package com.zs.paypay.moduleaccount.data;

public interface AccountConstant {
    interface Action {
        String forget_pay_password = "forget_pay_password";
    }

    /**
     * Int codes whose declaration order does not follow their values: reset is 1, first set 2,
     * forget 3, register 4. Code that switches on them should use the constants, since position
     * here says nothing about the number.
     */
    interface SetLoginPassType {
        //首次登陆设置支付密码
        int FIRST_SET_PASSWORD = 2;
        //重置登陆密码
        int RESET_SET_PASSWORD = 1;
        //忘记登陆密码
        int FORGET_SET_PASSWORD = 3;
        //注册设置登陆密码
        int REGISTER_SET_PASSWORD = 4;
    }

    interface SelectImgAction{
        String Action_select_selfie_img = "Action_select_selfie_img";
        String Action_select_nif_img = "Action_select_nif_img";
        String Action_select_id_img = "Action_select_id_img";
        String Action_select_id_back_img = "Action_select_id_back_img";
        String Action_select_law_img = "Action_select_law_img";

        String Action_select_TemporaryPicture_img = "Action_select_TemporaryPicture_img";

        String Action_select_TemporaryBlockPicture_img = "Action_select_TemporaryBlockPicture_img";
    }

    interface EditAction{
        String action_edit_name = "action_edit_name";
        String action_edit_gender = "action_edit_gender";
        String action_edit_marriage_Status = "action_edit_marriage_Status";
        String action_edit_all = "action_edit_all";
        String action_show_uer_info = "action_show_uer_info";
        String action_edit_birthDate = "action_edit_birthDate";
        String action_edit_province = "action_edit_province";
        String action_edit_city = "action_edit_city";
        String action_edit_address = "action_edit_address";

        String action_improve_level = "action_improve_level";

        String action_activate_kwik_register_edit_general = "action_activate_kwik_register_edit_general";
        String action_register_edit_general = "action_register_edit_general";

        String action_know_where = "action_know_where";

        String action_old_User_supplement = "action_old_User_supplement";
        String action_register_new_activate_kwik = "action_register_new_activate_kwik";
        String action_only_select_not_submit = "action_only_select_not_submit";

        /**
         * Holds the same text as SuccessResult.action_submit_info_success, so a value check cannot
         * tell which of the two constants was used.
         */
        String submit_info_success = "submit_info_success";
    }

    String canGoBack = "canGoBack";

    interface SuccessResult{
        //主页profile 钱包
        String action_submit_info_success = "submit_info_success";
        String action_lv1_submit_info_success = "action_lv1_submit_info_success";
        String action_lv2_submit_info_success = "action_lv2_submit_info_success";
        String action_lv2_prove_submit_info_success = "action_lv2_prove_submit_info_success";
    }

    /**
     * Y/N flag values for the NIF service; any other received text, including lower case, matches
     * neither constant.
     */
    String nifServiceAvailable_Y = "Y";
    String nifServiceAvailable_N = "N";

    interface AccountLevel{
        /**
         * Levels are digit strings, not ints; an ordering check such as "at least LV2" must parse
         * them first, because string comparison only agrees with numeric order while every level
         * stays one digit.
         */
        String LV1 = "1";
        String LV2 = "2";
        String LV3 = "3";
        String LV4 = "4";
    }

    interface ProveAccountImgType{
        String ID_CARD_only = "0";
        String ID_CARD_face = "1";
        String ID_CARD_back = "2";

        /**
         * Single-digit side codes and two-digit document codes share one interface, and "0" and
         * "00" are different strings, so equals never treats ID_CARD_only and ID_CARD as the same
         * value.
         */
        String ID_CARD = "00";

        String BUSINESS_LICENCE = "03";

        String TAX_FILE = "04";

        String PERSON_PHOTO = "11";

        String ANGOLAN_LEGAL_DOCUMENTS = "12";

        String TEMPORARY_HAWKER_LICENSE = "13";

        String MERCHANT_CARD = "14";

    }

    interface CustomerService{
        String linkByWhatApp = "linkByWhatApp";
        String linkByWeChat = "linkByWeChat";
    }
}
