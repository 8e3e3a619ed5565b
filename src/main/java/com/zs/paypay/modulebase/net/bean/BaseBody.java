package com.zs.paypay.modulebase.net.bean;

import com.zs.paypay.modulebase.Constant;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.LanguageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 请求报文: the envelope of every call to the server's api. It names the service, carries the
 * request object as biz content, and the login, terminal and language of the moment it is made.
 * The same JSON also goes to H5 pages and uni apps (localMemberIdentity, userType, uniExtraData,
 * ibanInfo are for them).
 */
public class BaseBody<T> {

    private static final Random RANDOM = new Random();

    // 应用标识
    private String appId = Constant.APP_ID;

    // 报文版本
    private String version = Constant.WEB_NET_VERSION;

    // 服务名
    private String service;

    // 请求流水号
    private String requestNo;

    // 语言
    private String language;

    // 登录信息
    private LoginAuthInfo loginAuthInfo;

    // 终端信息
    private TerminalInfo terminalInfo;

    // 当前会员标识 (uni app)
    private String localMemberIdentity;

    // 会员类型 (uni app)
    private String userType;

    // 给uni app的附加数据 (JSON)
    private String uniExtraData;

    // IBAN 信息 (JSON)
    private String ibanInfo;

    // 业务参数
    private T bizContent;

    public BaseBody() {
        requestNo = "AN" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
                + (1000 + RANDOM.nextInt(9000));
        language = LanguageUtils.getCurrentUseLanguage(App.getAppContext());
        loginAuthInfo = new LoginAuthInfo();
        terminalInfo = new TerminalInfo();
    }

    /**
     * A request object also names the service it is sent to.
     */
    public void setBizContent(T bizContent) {
        this.bizContent = bizContent;
        if (bizContent instanceof RequestService) {
            service = ((RequestService<?>) bizContent).getService();
        }
    }

    public T getBizContent() {
        return bizContent;
    }

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRequestNo() {
        return requestNo;
    }

    public String getLanguage() {
        return language;
    }

    public LoginAuthInfo getLoginAuthInfo() {
        return loginAuthInfo;
    }

    public TerminalInfo getTerminalInfo() {
        return terminalInfo;
    }

    public String getLocalMemberIdentity() {
        return localMemberIdentity;
    }

    public void setLocalMemberIdentity(String localMemberIdentity) {
        this.localMemberIdentity = localMemberIdentity;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUniExtraData() {
        return uniExtraData;
    }

    public void setUniExtraData(String uniExtraData) {
        this.uniExtraData = uniExtraData;
    }

    public String getIbanInfo() {
        return ibanInfo;
    }

    public void setIbanInfo(String ibanInfo) {
        this.ibanInfo = ibanInfo;
    }
}
