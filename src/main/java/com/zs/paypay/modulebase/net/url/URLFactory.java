/*
 * Keeps process-wide static state: the server environment in use and the H5 pages built on it.
 * init reads the environment list from the assets file and picks one by name, falling back to
 * "Product". switchURL picks another environment at run time and then resets the API and upload
 * managers. Both set the H5 root from the environment, setHtmlRootUrl can replace that root
 * afterwards, and the page getters append fixed paths to whatever root is current. The protocol
 * fields start empty and change only through their setters.
 */
package com.zs.paypay.modulebase.net.url;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.net.APIManager;
import com.zs.paypay.modulebase.net.UploadManager;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务器地址: the environments listed in assets/runtime_url.json, the one in use, and the H5
 * addresses. The H5 root starts as the environment's and is replaced by the app property
 * "h5Domain"; the agreement URLs come from the app properties (AppPropertiesPacking).
 */
public class URLFactory {

    private static final String TAG = "URLFactory";

    // 环境列表文件 (src/main/assets)
    private static final String RUNTIME_URL_FILE = "runtime_url.json";

    public static final String DEFAULT_NAME = "Product";

    /**
     * Null until init or switchURL runs. getName and getBaseUrl each handle the null case.
     */
    private static RunURL sCurrentURL;

    /**
     * Empty until an environment is used, so page URLs built before then are relative paths such
     * as "notice/".
     */
    private static String sHtmlRootUrl = "";

    // 用户服务协议
    private static String sServiceProtocol = "";
    // 隐私条款
    private static String sPrivacyProtocol = "";
    // 极速支付服务协议
    private static String sExpressPaymentServiceProtocol = "";
    // 实名认证用户服务协议
    private static String sRealNameProtocol = "";
    // 收款码到账规则说明
    private static String sRuleDetails = "";

    /**
     * Uses the environment named name, or "Product" when the list has no such name.
     */
    public static void init(Context context, String name) {
        Map<String, RunURL> runtimeURLMap = getRuntimeURLMap(context);
        RunURL runURL = runtimeURLMap.get(name);
        // A name missing from the list falls back to the "Product" entry.
        if (runURL == null) {
            runURL = runtimeURLMap.get(DEFAULT_NAME);
        }
        use(runURL);
    }

    /**
     * The environments by name, in file order.
     */
    public static Map<String, RunURL> getRuntimeURLMap(Context context) {
        // Any read or parse error is logged and yields an empty map, including an empty file that
        // parses to null. Callers must therefore cope with a map that has no entries.
        Map<String, RunURL> map = new LinkedHashMap<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open(RUNTIME_URL_FILE), StandardCharsets.UTF_8)) {
            List<RunURL> list = new Gson().fromJson(reader, new TypeToken<List<RunURL>>() {
            }.getType());
            for (RunURL runURL : list) {
                // A later entry with the same name replaces the earlier one's value but keeps the
                // earlier position in the map's order.
                map.put(runURL.getName(), runURL);
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + RUNTIME_URL_FILE, e);
        }
        return map;
    }

    /**
     * Moves the app to another environment: the network managers are rebuilt on its address.
     */
    public static void switchURL(Context context, RunURL runURL) {
        use(runURL);
        // use runs first, so anything the reset managers read from URLFactory afterwards sees the
        // new environment.
        APIManager.getInstance().reset();
        UploadManager.getInstance().reset();
    }

    private static void use(RunURL runURL) {
        sCurrentURL = runURL;
        // Overwrites any root set earlier by setHtmlRootUrl, so a replaced H5 root has to be set
        // again after each switch.
        sHtmlRootUrl = runURL.getH5Root();
    }

    public static RunURL getCurrentURL() {
        return sCurrentURL;
    }

    public static String getName() {
        // Before any environment is used, this reports "Product" while getBaseUrl reports null.
        return sCurrentURL != null ? sCurrentURL.getName() : DEFAULT_NAME;
    }

    public static String getBaseUrl() {
        return sCurrentURL != null ? sCurrentURL.getBaseUrl() : null;
    }

    public static String getS_HTML_ROOT_URL() {
        return sHtmlRootUrl;
    }

    public static void setHtmlRootUrl(String htmlRootUrl) {
        sHtmlRootUrl = htmlRootUrl;
    }

    public static String getServiceProtocol() {
        return sServiceProtocol;
    }

    public static void setServiceProtocol(String serviceProtocol) {
        sServiceProtocol = serviceProtocol;
    }

    public static String getPrivacyProtocol() {
        return sPrivacyProtocol;
    }

    public static void setPrivacyProtocol(String privacyProtocol) {
        sPrivacyProtocol = privacyProtocol;
    }

    public static String getExpressPaymentServiceProtocol() {
        return sExpressPaymentServiceProtocol;
    }

    public static void setExpressPaymentServiceProtocol(String expressPaymentServiceProtocol) {
        sExpressPaymentServiceProtocol = expressPaymentServiceProtocol;
    }

    public static String getRealNameProtocol() {
        return sRealNameProtocol;
    }

    public static void setRealNameProtocol(String realNameProtocol) {
        sRealNameProtocol = realNameProtocol;
    }

    public static String getRuleDetails() {
        return sRuleDetails;
    }

    public static void setRuleDetails(String ruleDetails) {
        sRuleDetails = ruleDetails;
    }

    /**
     * 公告详情; the notice id is appended.
     */
    public static String getNoticeUrl() {
        // With a root of "x/" this returns "x/notice/", and the caller appends the id.
        return sHtmlRootUrl + "notice/";
    }

    /**
     * 返现详情; the cashback number is appended.
     */
    public static String getCashBackUrl() {
        return sHtmlRootUrl + "cashback/";
    }

    /**
     * 同意成为店员的邀请页
     */
    public static String getAgreeBecomeAAssistantInvitationUrl(String params) {
        // params is percent-encoded so characters such as & or = cannot break the query. For
        // example, "a=b" becomes "a%3Db".
        return sHtmlRootUrl + "merchant/invite?params=" + Uri.encode(params);
    }

    /**
     * 门店ATM协议
     */
    public static String getShopAtmAgreement() {
        return sHtmlRootUrl + "agreement/shopAtm";
    }

    /**
     * 消费贷协议
     */
    public static String getConsumerloan_agreement() {
        return sHtmlRootUrl + "agreement/consumerLoan";
    }

    /**
     * 账号注销规则
     */
    public static String getDeleteAccountRule() {
        return sHtmlRootUrl + "agreement/terminal";
    }

    /**
     * 为他人证明页
     */
    public static String getProveAccountUrl() {
        return sHtmlRootUrl + "cert/prove";
    }
}
