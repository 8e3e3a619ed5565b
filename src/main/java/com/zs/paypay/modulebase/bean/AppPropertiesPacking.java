/*
 * Keeps the app's server-supplied key/value properties in one lazily created instance and turns
 * them into typed settings such as length limits, amounts, flags, URLs and lists.
 * setAppPropertiesList builds a map from the downloaded list, saves it through Preference, makes
 * it the in-memory map and pushes the H5 root URL and agreement URLs into URLFactory. The property
 * getters first load the map from Preference if none is held, then read one key and fall back to a
 * default when the map or value is missing. updateProtocolUrl(language) re-resolves the agreement
 * URLs for another language from the held map.
 */
package com.zs.paypay.modulebase.bean;

import android.text.TextUtils;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.Preference;

import java.util.HashMap;
import java.util.List;

public class AppPropertiesPacking {

    //系统默认键盘索引
    private static final String DEFAULT_RULE = "8|9|7|5|4|6|2|1|3|0";
    /**
     * String.split takes a regular expression, so the pipe must be escaped; an unescaped "|" would
     * split between every character.
     */
    private static final String SPLIT_ = "\\|";
    /**
     * Compared ignoring case in checkSign, so "TRUE" and "True" also count as true.
     */
    private static final String TRUE = "true";
    /**
     * Flag value for the Y-based switches, compared ignoring case; any other value, or a missing
     * key, counts as false there.
     */
    private static final String Y = "Y";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AppPropertiesPacking sAppPropertiesPacking;
    /**
     * Loaded from Preference on first need by getRuleMap and kept after that; setAppPropertiesList
     * replaces it with the properties just downloaded.
     */
    private HashMap<String, String> mRuleHashMap;

    public static AppPropertiesPacking getInstance() {
        if (sAppPropertiesPacking == null) {
            sAppPropertiesPacking = new AppPropertiesPacking();
        }
        return sAppPropertiesPacking;
    }

    /**
     * Later entries with a repeated key overwrite earlier ones, because HashMap.put keeps the last
     * value. A null list throws NullPointerException in the loop before anything is saved.
     */
    public void setAppPropertiesList(List<AppProperties> appPropertiesList) {
        HashMap<String, String> propertiesHashMap = new HashMap<>();
        for (AppProperties ap : appPropertiesList) {
            propertiesHashMap.put(ap.getKey(), ap.getValue());
        }
        // Saving happens before the in-memory swap, so a later cold start reads the same
        // properties back through getRuleMap.
        Preference.get().setAppProperties(propertiesHashMap);
        // From here on the getters read this map and never go back to Preference, since getRuleMap
        // only loads while the field is null.
        mRuleHashMap = propertiesHashMap;
        // With an empty list this returns early, so URLFactory keeps whatever URLs it held before.
        updateHtmlRootUrl(propertiesHashMap);
    }

    private void updateHtmlRootUrl(HashMap<String, String> hashMap) {
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }
        // Only a non-empty h5Domain overwrites the root URL; a missing one leaves the previous
        // value in URLFactory.
        String htmlRootUrl = hashMap.get("h5Domain");
        if (!TextUtils.isEmpty(htmlRootUrl)) {
            URLFactory.setHtmlRootUrl(htmlRootUrl);
        }
        // Agreement URLs are resolved for the language currently in use, so they match the UI text
        // at download time.
        String language = LanguageUtils.getCurrentUseLanguage(App.getAppContext());
        updateProtocolUrl(hashMap, language);
    }

    /**
     * Each key holds a JSON object with per-language URLs. A missing key makes getProtocolUrl
     * return "", so the matching URLFactory entry is set to an empty string rather than left as it
     * was.
     */
    private void updateProtocolUrl(HashMap<String, String> hashMap, String language) {
        //用户服务协议
        URLFactory.setServiceProtocol(getProtocolUrl(hashMap.get("registrationAgreement"), language));
        //隐私条款
        URLFactory.setPrivacyProtocol(getProtocolUrl(hashMap.get("privacyProtectionAgreement"), language));
        //极速支付服务协议
        URLFactory.setExpressPaymentServiceProtocol(getProtocolUrl(hashMap.get("fastPayAccountAgreement"), language));
        //实名认证用户服务协议
        URLFactory.setRealNameProtocol(getProtocolUrl(hashMap.get("realNameAuthAgreement"), language));
        //MoneyPos码到账规则说明地址
        URLFactory.setRuleDetails(getProtocolUrl(hashMap.get("qrCodeRuleDetails"), language));
    }

    /**
     * Lets callers refresh the agreement URLs after a language change without a new download; when
     * no map can be loaded, or it is empty, the URLs stay untouched.
     */
    public void updateProtocolUrl(String language) {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap == null || mRuleHashMap.isEmpty()) {
            return;
        }
        updateProtocolUrl(mRuleHashMap, language);
    }

    /**
     * 银行卡号最大支持长度
     *
     * @return
     */
    public int getBankCardNoLengthMax() {
        // Loads from Preference only when nothing is held; if Preference also yields null, the
        // default is returned.
        getRuleMap();
        if (mRuleHashMap != null) {
            // A stored "30" returns 30. Any value that strToInt turns into 0, such as "0", falls
            // back to 25.
            int max = NumberUtils.strToInt(mRuleHashMap.get("bankCardNoLengthMax"));
            if (max == 0) {
                return 25;
            } else {
                return max;
            }
        }
        return 25;
    }

    /**
     * 银行卡号最小支持长度
     *
     * @return
     */
    public int getBankCardNoLengthMin() {
        getRuleMap();
        if (mRuleHashMap != null) {
            // Same pattern as the maximum: a result of 0 falls back to 6, and "8" returns 8.
            int min = NumberUtils.strToInt(mRuleHashMap.get("bankCardNoLengthMin"));
            if (min == 0) {
                return 6;
            } else {
                return min;
            }
        }
        return 6;
    }

    /**
     * 证件号最小支持的长度
     *
     * @return
     */
    public int getIdCardNoLengthMin() {
        getRuleMap();
        if (mRuleHashMap != null) {
            // A result of 0 from strToInt falls back to 14.
            int min = NumberUtils.strToInt(mRuleHashMap.get("idCardNoLengthMin"));
            if (min == 0) {
                return 14;
            } else {
                return min;
            }
        }
        return 14;
    }

    /**
     * 证件号最大支持的长度
     *
     * @return
     */
    public int getIdCardNoLengthMax() {
        getRuleMap();
        if (mRuleHashMap != null) {
            // A result of 0 from strToInt falls back to 18.
            int max = NumberUtils.strToInt(mRuleHashMap.get("idCardNoLengthMax"));
            if (max == 0) {
                return 18;
            } else {
                return max;
            }
        }
        return 18;
    }

    /**
     * 手机号最小支持的长度
     *
     * @return
     */
    public int getPhoneLengthMin() {
        getRuleMap();
        if (mRuleHashMap != null) {
            // A result of 0 from strToInt falls back to 8.
            int min = NumberUtils.strToInt(mRuleHashMap.get("phoneLengthMin"));
            if (min == 0) {
                return 8;
            } else {
                return min;
            }
        }
        return 8;
    }

    /**
     * 手机号最大支持的长度
     *
     * @return
     */
    public int getPhoneLengthMax() {
        getRuleMap();
        if (mRuleHashMap != null) {
            // A result of 0 from strToInt falls back to 12.
            int max = NumberUtils.strToInt(mRuleHashMap.get("phoneLengthMax"));
            if (max == 0) {
                return 12;
            } else {
                return max;
            }
        }
        return 12;
    }

    /**
     * Lazy load shared by every getter. If Preference returns null the field stays null, so the
     * next getter tries the load again.
     */
    private void getRuleMap() {
        if (mRuleHashMap == null) {
            mRuleHashMap = Preference.get().getAppPropertiesMap();
        }
    }

    /**
     * Never returns null: a missing map, a missing key and an empty value all give "".
     */
    public String getHtmlRootUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String htmlRootUrl = "";
        if (mRuleHashMap != null) {
            htmlRootUrl = mRuleHashMap.get("h5Domain");
            if (TextUtils.isEmpty(htmlRootUrl)) {
                return "";
            }
        }
        return htmlRootUrl;
    }

    /**
     * 检查企业认证是否有效
     *
     * @return
     */
    public String getEnterpriseCertCheckUrl() {
        // Reads key "enterprisecert"; like getHtmlRootUrl it gives "" rather than null when the
        // map or value is absent.
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String url = "";
        if (mRuleHashMap != null) {
            url = mRuleHashMap.get("enterprisecert");
            if (TextUtils.isEmpty(url)) {
                return "";
            }
        }
        return url;
    }

    /**
     * 获取企业认证结果的地址
     *
     * @return
     */
    public String getEnterpriseCertResultUrl() {
        // Reads key "enterpriseCertResult" and returns "" when the map or value is absent.
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String url = "";
        if (mRuleHashMap != null) {
            url = mRuleHashMap.get("enterpriseCertResult");
            if (TextUtils.isEmpty(url)) {
                return "";
            }
        }
        return url;
    }

    /**
     * 需校验姓名、证件类型、证件号码是否已开通商服的会员类型
     *
     * @return
     */
    public String[] getMerchantServiceMemberTypes() {
        // Returns null when the map or value is missing; otherwise splits on commas, so "A,B"
        // gives ["A", "B"].
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String memberTypes = "";
        if (mRuleHashMap != null) {
            memberTypes = mRuleHashMap.get("merchantServiceMemberTypes");
            if (TextUtils.isEmpty(memberTypes)) {
                return null;
            }
            return memberTypes.split(",");
        }
        return null;
    }

    /**
     * 获取各个Key对应的value字段
     *
     * @return
     */
    public String getMerchantServiceCertLevelTypes() {
        // Returns the raw value, which is null when the key is absent.
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String levelTypeStr = null;
        if (mRuleHashMap != null) {
            levelTypeStr = mRuleHashMap.get("merchantServiceCertLevelTypes");
            return levelTypeStr;
        }
        return null;
    }

    /**
     * 判断账户是否已开通csp的
     *
     * @return
     */
    public String getAgentServiceCertLevelTypes() {
        // Returns the raw value of "agentServiceCertLevelTypes", null when the key or map is
        // absent.
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String levelTypeStr = null;
        if (mRuleHashMap != null) {
            levelTypeStr = mRuleHashMap.get("agentServiceCertLevelTypes");
            return levelTypeStr;
        }
        return null;
    }

    /**
     * 获取提现的最大金额
     *
     * @return
     */
    public double getWithdrawalAmountMax() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            String maxStr = mRuleHashMap.get("withdrawalAmountMax");
            if (TextUtils.isEmpty(maxStr)) {
                // An absent or empty value gives this upper cap; a present value is parsed by
                // strToDouble.
                return 99999999.99;
            }
            return NumberUtils.strToDouble(maxStr);
        }
        return 99999999.99;
    }

    /**
     * 获取提现的最小金额
     *
     * @return
     */
    public double getWithdrawalAmountMin() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            String minStr = mRuleHashMap.get("withdrawalAmountMin");
            if (TextUtils.isEmpty(minStr)) {
                // An absent or empty value gives a minimum of 0.
                return 0;
            }
            return NumberUtils.strToDouble(minStr);
        }
        return 0;
    }

    /**
     * 获取安全键盘索引
     *
     * @return
     */
    public String[] getSecurityKeyboardIndex() {
        // The value is a pipe-separated list of digits. With no value the default gives ten keys
        // in the order "8", "9", "7", "5", "4", "6", "2", "1", "3", "0".
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String indexStr = "";
        if (mRuleHashMap != null) {
            indexStr = mRuleHashMap.get("securityKeyboardIndex");
            if (TextUtils.isEmpty(indexStr)) {
                return DEFAULT_RULE.split(SPLIT_);
            }
            return indexStr.split(SPLIT_);
        }
        return DEFAULT_RULE.split(SPLIT_);
    }

    /**
     * 判断请求数据是否对数据进行加签
     *
     * @return
     */
    public boolean checkSign() {
        // Signing defaults to on. Only "true" in any case turns it on from a stored value; "yes"
        // or "1" turn it off.
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            String signStr = mRuleHashMap.get("checkSign");
            if (TextUtils.isEmpty(signStr)) {
                return true;
            }
            return TRUE.equalsIgnoreCase(signStr);
        }
        return true;
    }

    /**
     * Parses the JSON into ProtocolUrl. Language "zh" picks zh and "en" picks en, while "pt" or
     * any other code such as "fr" picks pt, with no fallback if that entry is empty. With no
     * language it tries pt, then en, then zh. An empty or unparsable JSON value gives "".
     */
    public String getProtocolUrl(String urlJson, String language) {
        if (TextUtils.isEmpty(urlJson)) {
            return "";
        }
        ProtocolUrl protocolUrl = JsonUtil.fromJson(urlJson, ProtocolUrl.class);
        String url = "";
        if (protocolUrl == null || protocolUrl.isEmpty()) {
            return url;
        }
        if (!TextUtils.isEmpty(language)) {
            switch (language) {
                case "zh":
                    url = protocolUrl.getZh();
                    break;
                case "en":
                    url = protocolUrl.getEn();
                    break;
                case "pt":
                default:
                    url = protocolUrl.getPt();
                    break;
            }
        } else {
            url = protocolUrl.getPt();
            if (TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(protocolUrl.getEn())) {
                    url = protocolUrl.getEn();
                } else {
                    url = protocolUrl.getZh();
                }
            }
        }
        return url;
    }

    /**
     * Pipe-separated, so "pt|en|zh" gives three entries; a missing map or value gives null.
     */
    public String[] getSupportLanguageList() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        String languageList = "";
        if (mRuleHashMap != null) {
            languageList = mRuleHashMap.get("supportLanguage");
            if (TextUtils.isEmpty(languageList) || languageList == null) {
                return null;
            }
            return languageList.split(SPLIT_);
        }
        return null;
    }

    /**
     * 获取卡金电话信息
     */

    public String getContactPhoneNumber() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        // This getter and the other plain string getters below return the raw value, which is null
        // when the key is absent; "" is returned only when no map could be loaded.
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("contactNumber");
        }
        return "";
    }

    /**
     * 获取分享pdf电话信息
     */

    public String getSharePdfPhoneNumber() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("sharePdfPhone");
        }
        return "";
    }

    /**
     * 获取卡金邮箱信息
     */
    public String getContactEMail() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("contactMail");
        }
        return "";
    }

    /**
     * 获取企业联系邮箱
     */
    public String getContactEnterpriseMail() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("contactEnterpriseMail");
        }
        return "";
    }

    /**
     * 获取人力管理-终端列表入口
     */
    public String getStafflistUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("stafflist");
        }
        return "";
    }

    /**
     * 获取收款统计入口
     */
    public String getCollectionanalysisUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("collectionanalysis");
        }
        return "";
    }

    /**
     * 获取操作指引入口
     */
    public String getHelpdocUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("helpdoc");
        }
        return "";
    }

    /**
     * 获取其他收款码获取入口
     */
    public String getCollectionqrcodeUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("collectionqrcode");
        }
        return "";
    }

    /**
     * 获取app使用帮助入口
     */
    public String getHelpUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("usermanual");
        }
        return "";
    }

    /**
     * 账号注销规则
     **/
    public String getDeleteAccountRule() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // The key itself is the path string. When it has no value the path
            // "/agreement/terminal" is returned as the default, and "" only when no map exists.
            String dictCode = mRuleHashMap.get("/agreement/terminal");
            if (TextUtils.isEmpty(dictCode)) {
                return "/agreement/terminal";
            } else {
                return dictCode;
            }
        }
        return "";
    }

    /**
     * 获取安全校验时间
     */
    public int getSecurityVerificationTime() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        int time = 0;
        if (mRuleHashMap != null) {
            // The value is in seconds and is converted to milliseconds below, so "90" gives 90000.
            // A result of 0 from strToInt, or no map, gives 60000.
            time = NumberUtils.strToInt(mRuleHashMap.get("backgroundInterval"));
        }
        if (time == 0) {
            return 60000;
        }
        return time * 1000;
    }

    /**
     * 主钱包是否只能给自己充值 true: 只能主钱包给自己充值,卡钱包给自己充值 false:可以主钱包给自己充值，也可以给其他账户充值
     *
     * @return
     */
    public boolean onlyCurrentAccountCanBenRecharged() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            String value = mRuleHashMap.get("ControlMCX");
            if (!TextUtils.isEmpty(value)) {
                try {
                    // Boolean.parseBoolean gives true only for "true" in any case, so "Y" counts
                    // as false here; only a missing or empty value falls through to the default of
                    // true.
                    return Boolean.parseBoolean(value);
                } catch (Exception ignored) {
                }
            }
        }
        //默认都是true
        return true;
    }

    /**
     * 汇招账号充值方式，true：快捷充值和汇招预留手机充值总开关；false：关闭
     *
     * @return
     */
    public boolean rechargeByBaiChangePhoneEnable() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Same rule as ControlMCX: "true" in any case enables it, other values disable it, and
            // absence defaults to true.
            String value = mRuleHashMap.get("ControlBAI");
            if (!TextUtils.isEmpty(value)) {
                try {
                    return Boolean.parseBoolean(value);
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    /**
     * 获取认证入口
     */
    public String getPersonalcertUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("personalcert");
        }
        return "";
    }

    /**
     * 获取未实名单笔最大数值
     */
    public String getNoRealNameMaxBalance() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Returns null when the key is absent; the "100000" default applies only when no map
            // could be loaded.
            return mRuleHashMap.get("noRealNameMaxBalance");
        }
        return "100000";
    }

    /**
     * 是否支持NIF
     *
     * @return
     */
    public boolean isNifServiceAvailable() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // "y" or "Y" gives true; an absent key gives false, because equalsIgnoreCase returns
            // false for null.
            return Y.equalsIgnoreCase(mRuleHashMap.get("nifServiceAvailable"));
        }

        return false;
    }

    /**
     * 是否支持STI IBAN
     *
     * @return
     */
    public boolean isSTI_IBAN_ServiceAvailable() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Same Y rule: "y" or "Y" enables it, and anything else or absence disables it.
            return Y.equalsIgnoreCase(mRuleHashMap.get("stiIbanSupport"));
        }
        return false;
    }

    /**
     * 汇招IBAN是否支持
     *
     * @return
     */
    public boolean refIbanSupportEnable() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Same Y rule: "y" or "Y" enables it, and anything else or absence disables it.
            return Y.equalsIgnoreCase(mRuleHashMap.get("refIbanSupport"));
        }
        return false;
    }

    /**
     * 允许其他方式从购买pos机完善资料跳转的天数
     * @return
     */
    public long getAllowNoFillCertInfoMaxDays() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // The value is read as a date in yyyy-MM-dd form and converted by
            // DateUtil.getStringToDate; -1 is returned when the map or value is absent.
            String maxDaysStr = mRuleHashMap.get("allowNoFillCertInfoMaxDays");
            if (!TextUtils.isEmpty(maxDaysStr)) {
                return DateUtil.getStringToDate(maxDaysStr, "yyyy-MM-dd");
            }
        }
        return -1;
    }

    /**
     * 账户权益url
     *
     * @return
     */
    public String getAccountPermissionUrl() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("certRules");
        }
        return "";
    }

    /**
     * 未实名是否支持转账
     *
     * @return
     */
    public String getNoRealNameSupportTransfer() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("noRealNameSupportTransfer");
        }
        return "";
    }

    /**
     * 商圈是否显示
     *
     * @return
     */
    public boolean isShowBusinessCircle() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Same Y rule: "y" or "Y" shows it, and anything else or absence hides it.
            return Y.equalsIgnoreCase(mRuleHashMap.get("merchantCircleSupport"));
        }
        return false;
    }

    /**
     * 注册激活KWIK账户是否支持
     *
     * @return
     */
    public boolean isActivateKWIkFirst() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Same Y rule: "y" or "Y" enables it, and anything else or absence disables it.
            return Y.equalsIgnoreCase(mRuleHashMap.get("registNeedActiveKwik"));
        }
        return false;
    }

    /**
     * 是否支持多账户
     *
     * @return
     */
    public boolean isMulPayAvailable() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Same Y rule: "y" or "Y" enables it, and anything else or absence disables it.
            return Y.equalsIgnoreCase(mRuleHashMap.get("customMulAvailable"));
        }
        return false;
    }

    /**
     * 获取客启微聊客服
     *
     * @return
     */
    public String getContactWhatsapp() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("contactWhatsapp");
        }
        return "";
    }

    /**
     * 获取客启微信服务
     *
     * @return
     */
    public String getContactWechat() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("contactWechat");
        }
        return "";
    }

    /**
     * 获取活动入口
     *
     * @return
     */
    public String getLuckDrawActivityURL() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("luckDrawAcitivityURL");
        }
        return "";
    }

    /**
     * 获取活动入口图片
     *
     * @return
     */
    public String getLuckDrawAcitivityImageURL() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("luckDrawAcitivityImageURL");
        }
        return "";
    }

    /**
     * 客启多账户冻结时长
     *
     * @return
     */
    public String getCustomMulFrozenDay() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("customMulFrozenDay");
        }
        return "";
    }

    /**
     * 获取支付手续费
     *
     * @return
     */
    public String getCustomMulFee() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("customMulFee");
        }
        return "";
    }

    /**
     * 获取利率
     *
     * @return
     */
    public String getCustomMulRate() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            return mRuleHashMap.get("customMulRate");
        }
        return "";
    }

    /**
     * 注册是否需要OCR封装
     *
     * @return
     */
    public boolean isRegistNeedOCR() {
        if (mRuleHashMap == null) {
            getRuleMap();
        }
        if (mRuleHashMap != null) {
            // Unlike the other Y flags this one defaults to true when absent or empty; a stored
            // "N" gives false.
            String YN = mRuleHashMap.get("registNeedOCR");
            if (!TextUtils.isEmpty(YN)) {
                return Y.equalsIgnoreCase(YN);
            }
        }
        return true;
    }

}
