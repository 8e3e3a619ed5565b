/*
 * Receives calls from the web page's script through the object that WebActivity registers under
 * the name "AppJs", and turns each message into a native action. Most traffic arrives in
 * app_callback as a JSON string, which is parsed into JsData and dispatched on its type. Depending
 * on the type, it closes the hosting page, hands an ID-image upload to the upload activity, opens
 * the cashier, posts an EventBus event or launches the uni-app recharge center. The other bridge
 * methods are single-purpose entry points called directly by name.
 */
package com.zs.paypay.modulebase.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.arouter.IProvider.CashierProvider;
import com.zs.paypay.modulebase.bean.event.OnBAIRechargeFinishEvent;
import com.zs.paypay.modulebase.bean.event.ProveApplyEvent;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.AppEventsLoggerManager;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 注入给h5的接口
 */

public class AppJs {
    private static final String TAG = "AppJs";

    public final static String STAFF_ADD_AGREE = "STAFF_ADD_AGREE";
    public final static String STAFF_ADD_REJECT = "STAFF_ADD_REJECT";

    private final static String CERT_RESULT = "CERT_RESULT";
    public final static String UPLOAD_ID_BACK = "UPLOAD_ID_BACK";

    private final static String INDIVIDUAL_CERT = "INDIVIDUAL_CERT";
    private final static String UPLOAD_ID_FRONT = "UPLOAD_ID_FRONT";
    private final static String CALL_CAMERA = "CALL_CAMERA";
    private final static String CALL_ALBUM = "CALL_ALBUM";

    public final static String reward_recharge = "reward_recharge";
    public final static String reward_consume = "reward_consume";


    public final static String CALL_PAY = "CALL_PAY";

    /**
     * Held weakly so that a bridge object kept alive by the WebView does not pin a finished
     * activity; getContext() can therefore return null, and the finish and cast paths check for
     * that first.
     */
    private final WeakReference<WebActivity> mWebActivityWeakReference;

    public AppJs(WebActivity webActivity) {
        mWebActivityWeakReference = new WeakReference<>(webActivity);
    }

    public WebActivity getContext() {
        return mWebActivityWeakReference.get();
    }

    /**
     * A null or empty string is ignored, as is a payload JsonUtil cannot turn into a JsData or
     * whose type matches no case. For example, {"type":"CALL_PAY","tradeToken":"t1"} reaches the
     * CALL_PAY branch with tradeToken "t1".
     */
    @JavascriptInterface
    public void app_callback(String jsonData) {
        Log.d(TAG, "app_callback:  " + jsonData);
        if (!TextUtils.isEmpty(jsonData)) {
            JsData jsData = JsonUtil.fromJson(jsonData, JsData.class);
            if (jsData != null) {
                switch (jsData.getType()) {
                    // The analytics event and the navigation to the completion screen happen even
                    // if the web activity is already gone; only closing the page and the success
                    // toast depend on it.
                    case INDIVIDUAL_CERT:
                        AppEventsLoggerManager.INSTANCE.logEvent("Android user real name event");
                        ARouter.getInstance().build("/account/RealNameCheckCompleteActivity").navigation();
                        WebActivity webActivity = getContext();
                        if (webActivity != null) {
                            webActivity.finish();
                            ToastUtils.show(R.string.cert_success);
                        }
                        break;
                    case CERT_RESULT:
                        WebActivity mContext = getContext();
                        if (mContext != null) {
                            mContext.finish();
                        }
                        break;
                    // Both sides share one handler that receives the type itself, so the subclass
                    // can tell front from back; hosts that are not WebUploadFileActivity ignore
                    // the message.
                    case UPLOAD_ID_BACK:
                    case UPLOAD_ID_FRONT:
                        WebActivity mActivity = getContext();
                        if (mActivity != null && mActivity instanceof WebUploadFileActivity) {
                            ((WebUploadFileActivity) mActivity).uploadImage(jsData.getType());
                        }
                        break;
                    // Agree and reject both set RESULT_OK with no data, so the caller learns only
                    // that the page closed after a decision, not which one.
                    case STAFF_ADD_REJECT:
                    case STAFF_ADD_AGREE:
                        WebActivity mWeb = getContext();
                        if (mWeb != null) {
                            mWeb.setResult(Activity.RESULT_OK);
                            mWeb.finish();
                        }
                        break;
                    case CALL_PAY:
                        String tradeToken = jsData.getTradeToken();//收银台token
                        if (!TextUtils.isEmpty(tradeToken)) {
                            // The page's script calls on the WebView's bridge thread; the cashier
                            // builds its dialogs on the main thread.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // The provider is looked up through ARouter on each call; if no
                                // service is registered at that path the result is null and
                                // nothing opens.
                                CashierProvider cashierProvider = (CashierProvider) ARouter.getInstance()
                                        .build("/service/CashierService").navigation();
                                if (cashierProvider != null){
                                    cashierProvider.openCashierDialog(tradeToken,getContext(),null);
                                }
                            });
                        }
                        break;
                    // The JsData object itself is posted, so subscribers must take JsData as their
                    // event type to receive it.
                    case reward_consume:
                        EventBus.getDefault().post(jsData);
                        break;
                    case reward_recharge:
                        // Stays empty when no channel code is sent, and the uni-app still opens at
                        // its default page. With code "A1" the path becomes
                        // pages/recharge/productDetail?id=A1&purpose=relaunch.
                        String routerPath = "";
                        String rechargeChannelCode = jsData.getRechargeChannelCode();
                        if (!TextUtils.isEmpty(rechargeChannelCode)) {
                            //  routerPath 是 uni 的页面
                            routerPath = "pages/recharge/productDetail?id=" + rechargeChannelCode + "&purpose=relaunch";
                        }
                        UniHelper.getInstance().initUniApp("YOUR_UNI_APP_ID"
                                , "uni-app-rechargecenter"
                                , getContext()
                                , null
                                , routerPath);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only logs; the reward_recharge and reward_consume actions are dispatched by type inside
     * app_callback.
     */
    @JavascriptInterface
    public void reward_recharge(String data) {
        Log.d(TAG, "data: " + data);
    }

    @JavascriptInterface
    public void reward_consume(String data) {
        Log.d(TAG, "data: " + data);
    }


    /**
     * The match is case-insensitive but requires the surrounding double quotes, so the string
     * "close" with quotes posts the event while a bare close does not.
     */
    @JavascriptInterface
    public void close(String data) {
        Log.d("Data from JS", data);
        if ("\"close\"".equalsIgnoreCase(data)) {
            EventBus.getDefault().post(new OnBAIRechargeFinishEvent());
        }
    }

    /**
     * The event is posted before the page closes, so subscribers are notified even when the
     * activity is already gone and the finish step is skipped.
     */
    @JavascriptInterface
    public void cert_prove() {
        Log.d(TAG, "cert_prove ");
        EventBus.getDefault().post(new ProveApplyEvent());
        WebActivity mContext = getContext();
        if (mContext != null) {
            mContext.finish();
        }
    }

    /**
     * Carries the fields app_callback reads: type selects the case, tradeToken feeds CALL_PAY and
     * rechargeChannelCode builds the reward_recharge route; a key missing from the JSON leaves its
     * field null.
     */
    public class JsData {
        private String type;

        private String rechargeChannelCode;


        public String getType() {
            return type;
        }

        public String getRechargeChannelCode() {
            return rechargeChannelCode;
        }

        public void setRechargeChannelCode(String rechargeChannelCode) {
            this.rechargeChannelCode = rechargeChannelCode;
        }

        public String getTradeToken() {
            return tradeToken;
        }

        public void setTradeToken(String tradeToken) {
            this.tradeToken = tradeToken;
        }

        private String tradeToken;
    }
}
