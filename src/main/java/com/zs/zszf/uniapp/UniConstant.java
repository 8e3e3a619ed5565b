/*
 * Constants for the uni-app mini program bridge: event name strings in UniMPEvent, an app id key,
 * two recharge center identifiers and a request code. Event strings are raw values, so a field's
 * name and its value can differ, as with encryption_data holding params.
 */
package com.zs.zszf.uniapp;

public interface UniConstant {
    String current_appId = "current_appId";


    /**
     * Two fields here both hold cashierPasswordCompleted, so any comparison by string matches
     * either one.
     */
    interface UniMPEvent {
        String get_lang = "get_lang";

        String event_contact_notifyPhone = "contact_notifyPhone";
        String event_contact_telephone = "contact_telephone";
        String get_contact = "get_contact";
        String agent_callPhone_server = "agent_callPhone_server";
        String agent_service_balance_recharge = "agent_service_balance_recharge";
        String agent_service_open_recharge_center = "agent_service_open_recharge_center";
        String agent_navigate_to_server = "agent_navigate_to_server";//导航到目的地
        String agent_service_open_scan = "agent_service_open_scan";//扫一扫
        String agent_set_topUp_amount = "agent_set_topUp_amount";
        String agent_set_withdraw_amount = "agent_set_withdraw_amount";
        String agent_request_location = "agent_request_location";

        String pay_request = "pay_request";
        String payment_request = "payment_request";

        String request_location = "request_location";
        String event_home_back_click = "home_back_click";

        String judge_pay_password = "judge_pay_password";
        String deleteIbanAccount = "deleteIbanAccount";
        String event_cashierPasswordCompleted = "cashierPasswordCompleted";
        String encryption_data = "params";

        String action_input_password = "action_input_password";

        //KWiK

        String kwikTransfer = "kwikTransfer";
        String kwikOpenAppBillPage = "kwikOpenAppBillPage";
        String kwikTransferResultData = "kwikTransferResultData";
        /**
         * Its value is the plain word help, with no prefix like most other keys.
         */
        String kwik_help = "help";
        String kwik_result_share = "kwik_result_share";

        String event_open_recharge_center = "openRechargeCenterPage";
        String initSuccess = "initSuccess";

        //Transfer In

        String event_balance_plus_transfer_in = "balance_plus_transfer_in";
        String event_balancePlusTransferInComplete = "balancePlusTransferInComplete";


        String share_referral_code = "share_referral_code";


        String event_balance_plus_withdraw_passwordCheck = "passwordCheck";
        String event_balance_plus_withdraw_cashierPasswordCompleted = "cashierPasswordCompleted";

        /**
         * Passenger keys use short generic values such as call, share and chat.
         */
        String passenger_call = "call";
        String passenger_share = "share";
        String passenger_chat = "chat";
        String passenger_warning_phone = "warning_phone";
        String passenger_close_map = "passenger_close_map";
        String passenger_addContractPhone = "addContractPhone";


        String eventOpenNativeBusinessCirclePage = "eventOpenNativeBusinessCirclePage";
        String openCashBackPage = "openCashBackPage";
        String openBalancePlusPage = "openBalancePlusPage";
    }

    /**
     * Recharge center identifiers: an app id and a companion string id.
     */
    String recharge_center_Appid = "__UNI__FBA9D65";
    String recharge_center_version_Appid = "uni-app-rechargecenter";

    /**
     * Integer request code, distinct from the 3451 share request code in ShareDialogActivity.
     */
    int REQ_PAY_REQUEST = 739;
}
