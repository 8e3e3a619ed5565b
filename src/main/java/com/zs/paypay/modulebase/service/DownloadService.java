/*
 * Runs as an IntentService: started intents are handled one at a time on a worker thread, and each
 * intent's action chooses which queries to send. Each query builds a body from a fresh request
 * bean, sends it through the NetworkApi that APIManager holds, and handles the reply on the main
 * thread. There, the business content is saved to Preference, or for app properties, handed to
 * AppPropertiesPacking. Results are only stored; nothing is shown to the user.
 */
package com.zs.paypay.modulebase.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.bean.AppProperties;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.OriginSupportBank;
import com.zs.paypay.modulebase.bean.mine.AgentProvider;
import com.zs.paypay.modulebase.net.APIManager;
import com.zs.paypay.modulebase.net.NetworkApi;
import com.zs.paypay.modulebase.net.RxRequestBody;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber;
import com.zs.paypay.modulebase.request.QueryAgentInfoReq;
import com.zs.paypay.modulebase.request.QueryAppPropertiesReq;
import com.zs.paypay.modulebase.request.QueryBankInfoListReq;
import com.zs.paypay.modulebase.request.QueryMobileAreaReq;
import com.zs.paypay.modulebase.utils.Preference;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 下载服务: fetches the data the app keeps at hand and stores it where its readers look.
 * - "action_query_app_properties": app properties -> AppPropertiesPacking
 * - "support_bank": supported banks -> Preference "support_bank" (PreferenceEx.getSupportBankMap)
 * - "app_init": both, and the phone area codes -> Preference "International_Crown_Code"
 * - "all": as "app_init", and for a logged-in user the agent record -> Preference
 *   "<accountNum>key_AgentProvider" (HomeHelper)
 * Each call runs on the service's thread; its reply is handled on the main thread.
 */
public class DownloadService extends IntentService {

    private static final String TAG = "DownloadService";

    public static final String ACTION_QUERY_APP_PROPERTIES = "action_query_app_properties";
    public static final String ACTION_SUPPORT_BANK = "support_bank";
    public static final String ACTION_APP_INIT = "app_init";
    public static final String ACTION_ALL = "all";

    /**
     * Preference keys shared with the readers of the stored data. KEY_AGENT_PROVIDER is prefixed
     * with the account number.
     */
    public static final String KEY_SUPPORT_BANK = "support_bank";
    public static final String KEY_CROWN_CODE = "International_Crown_Code";
    public static final String KEY_AGENT_PROVIDER = "key_AgentProvider";

    public DownloadService() {
        super(TAG);
    }

    /**
     * Starts the service with the given action on the intent. An action that matches none of the
     * four constants is ignored.
     */
    public static void startDownloadService(Context context, String action) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        Log.d(TAG, "action: " + action);
        // A null intent, or an intent with no action, does nothing.
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_QUERY_APP_PROPERTIES:
                queryAppProperties();
                break;
            case ACTION_SUPPORT_BANK:
                queryBankInfoList();
                break;
            case ACTION_APP_INIT:
                // Each query writes to its own store, so the order in which these three are sent
                // does not change what is saved.
                queryAppProperties();
                queryMobileArea();
                queryBankInfoList();
                break;
            case ACTION_ALL:
                queryAppProperties();
                queryMobileArea();
                queryBankInfoList();
                // The agent query runs only for a logged-in user, because both its store key and
                // the record it fetches depend on the account.
                if (LocalUser.getLocalUser().isLogin()) {
                    queryAgentInfo();
                }
                break;
            default:
                break;
        }
    }

    private NetworkApi api() {
        return APIManager.getInstance().getNetworkApi();
    }

    private void queryAppProperties() {
        // RxRequestBody.createBodyByService builds the body from a fresh request bean, which
        // supplies the service name and the business content.
        api().query_app_properties(RxRequestBody.createBodyByService(new QueryAppPropertiesReq()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<AppProperties>>>(null, BaseSubscriber.ACTION_BASEVIEW_CAN_EMPTY) {
                    @Override
                    protected void responseSuccess(BaseBean<List<AppProperties>> bean) {
                        List<AppProperties> list = bean.getContent(new TypeToken<List<AppProperties>>() {
                        }.getType());
                        // A null content leaves the previously stored properties in place instead
                        // of clearing them.
                        if (list != null) {
                            AppPropertiesPacking.getInstance().setAppPropertiesList(list);
                        }
                    }
                });
    }

    private void queryMobileArea() {
        api().query_mobile_area(RxRequestBody.createBodyByService(new QueryMobileAreaReq()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<List<CrownCode>>>(null, BaseSubscriber.ACTION_BASEVIEW_CAN_EMPTY) {
                    @Override
                    protected void responseSuccess(BaseBean<List<CrownCode>> bean) {
                        // The business content object is handed to Preference.setString under
                        // KEY_CROWN_CODE, the key the area code readers look up.
                        Preference.get().setString(KEY_CROWN_CODE, bean.getBizContent());
                    }
                });
    }

    private void queryBankInfoList() {
        api().query_bank_Info_list(RxRequestBody.createBodyByService(new QueryBankInfoListReq()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<LinkedHashMap<String, OriginSupportBank>>>(null, BaseSubscriber.ACTION_BASEVIEW_CAN_EMPTY) {
                    @Override
                    protected void responseSuccess(BaseBean<LinkedHashMap<String, OriginSupportBank>> bean) {
                        // Stored under "support_bank", which is the same string as the action, for
                        // the readers of the bank map.
                        Preference.get().setString(KEY_SUPPORT_BANK, bean.getBizContent());
                    }
                });
    }

    private void queryAgentInfo() {
        // The account is read when the query is sent, not when the reply arrives, so the reply is
        // filed under the account that asked even if the user changes in the meantime. For
        // example, account "123" stores under "123key_AgentProvider".
        String account = LocalUser.getLocalUser().getAccountNum();
        api().query_agent_info(RxRequestBody.createBodyByService(new QueryAgentInfoReq()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseBean<AgentProvider>>(null, BaseSubscriber.ACTION_BASEVIEW_CAN_EMPTY) {
                    @Override
                    protected void responseSuccess(BaseBean<AgentProvider> bean) {
                        Preference.get().setString(account + KEY_AGENT_PROVIDER, bean.getBizContent());
                    }
                });
    }
}
