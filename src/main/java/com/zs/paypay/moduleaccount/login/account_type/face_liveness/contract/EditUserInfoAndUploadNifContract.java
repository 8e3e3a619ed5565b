/*
 * Declares the two sides of a screen's certification flow: a View interface of callbacks, which
 * extends IBaseView, and a Service interface of request methods. Every Service method returns
 * void, so any result has to come back through a View method. Each of the eleven Service methods
 * has a View callback with a matching name, for example cert_create_order and
 * on_cert_create_order_callback. The contract fixes no call order and holds no state.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness.contract;

import com.zs.paypay.moduleaccount.account.data.Area;
import com.zs.paypay.moduleaccount.account.data.Iban;
import com.zs.paypay.moduleaccount.account.dataprovider.Query_area_list_request;
import com.zs.paypay.moduleaccount.data.GeneralInfo;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_create_liveness_session_result;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_create_order_result;
import com.zs.paypay.moduleaccount.data.face_liveness.Cert_query_liveness_result;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Cert_apply_request;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.data.Cert_ocr_id_back_result;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.data.Cert_ocr_id_front_result;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_apply_new_request;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_create_liveness_session_req;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_ocr_id_back_req;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Cert_ocr_id_front_req;
import com.zs.paypay.modulebase.file.GetFileRequest;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.util.List;

public interface EditUserInfoAndUploadNifContract {

    interface View extends IBaseView {
        void on_cert_create_order_callback(Cert_create_order_result result);

        /**
         * Receives the request object along with the result, so the receiver has that call's auth
         * order id, image path and second-check flag next to the session data.
         */
        void on_cert_create_liveness_session_callback(Cert_create_liveness_session_result data, Cert_create_liveness_session_req requestData);

        void on_cert_query_liveness_result_callback(Cert_query_liveness_result result);

        void on_cert_ocr_id_back_call_back(Cert_ocr_id_back_result result);

        void on_cert_ocr_id_front_callback(Cert_ocr_id_front_result result);

        /**
         * Gets the request that was sent along with the list of areas, so the receiver can tell
         * which query the list answers.
         */
        void onQuery_area_list_callback(Query_area_list_request requestData, List<Area> result);

        /**
         * Reports the outcome of cert_apply only as a boolean. No result object comes with it.
         */
        void on_cert_apply_callback(boolean data);

        void on_query_iban_info_callback(Iban iban);

        void onQuery_member_base_InfoCallBack(GeneralInfo generalInfo);

        /**
         * Delivers the raw file bytes together with the GetFileRequest that asked for them.
         */
        void getFileCallback(byte[] data, GetFileRequest requestData);

        void on_cert_apply_new_callback(boolean data);
    }

    interface Service {


        void getFile(GetFileRequest requestData);

        void cert_apply_new(Cert_apply_new_request requestData);

        void query_iban_info(boolean isOnLine);

        void query_member_base_Info();

        void cert_apply(Cert_apply_request requestData);

        /**
         * Unlike the View method with the same name, this one takes the request and an isNetWork
         * flag instead of a result list.
         */
        void onQuery_area_list_callback(Query_area_list_request requestData, boolean isNetWork);

        void cert_ocr_id_front(Cert_ocr_id_front_req cert_ocr_id_front_req);

        void cert_ocr_id_back(Cert_ocr_id_back_req cert_ocr_id_back_req);

        /**
         * Takes the id and the session id as plain strings. Compare the request class of the same
         * name, which holds an auth order id and a session id.
         */
        void cert_query_liveness_result(String id, String sessionId);

        void cert_create_liveness_session(Cert_create_liveness_session_req cert_create_liveness_session_req);

        void cert_create_order();

    }

}
