package com.zs.paypay.modulebase.net.bean;

import com.zs.paypay.modulebase.net.mvp.ResCode;
import com.zs.paypay.modulebase.utils.JsonUtil;

import java.lang.reflect.Type;

/**
 * 接口返回的数据
 * The server signs the Gson text of this object without sign and signType, fields in the order
 * below (BaseSubscriber checks it that way), so the field order is part of the wire format.
 * bizContent is the business result as JSON text; T only names what it holds.
 */
public class BaseBean<T> {

    private String code;

    private String msg;

    private String subCode;

    private String subMsg;

    private String bizContent;

    private String sign;

    private String signType;

    public boolean isSuccess() {
        return ResCode.RESULT_SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getBizContent() {
        return bizContent;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    /**
     * The biz content parsed as the class; null when it is empty or does not parse.
     */
    public <E> E getContent(Class<E> clazz) {
        return JsonUtil.fromJson(bizContent, clazz);
    }

    /**
     * For generic results, e.g. new TypeToken<List<X>>(){}.getType().
     */
    public <E> E getContent(Type type) {
        return JsonUtil.fromJson(bizContent, type);
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", subCode='" + subCode + '\'' +
                ", subMsg='" + subMsg + '\'' +
                ", bizContent='" + bizContent + '\'' +
                '}';
    }
}
