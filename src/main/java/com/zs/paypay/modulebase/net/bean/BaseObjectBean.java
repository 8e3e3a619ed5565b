/*
 * Holds one server reply to an upload: a result code and message, a sub-code and sub-message, the
 * business content as type T, and a signature with its type. Callers check isSuccess before they
 * read the content. The other members only get and set fields.
 */
package com.zs.paypay.modulebase.net.bean;

import com.zs.paypay.modulebase.net.mvp.ResCode;

/**
 * 上传接口返回的数据: like BaseBean, but the biz content comes as an object of type T.
 */
public class BaseObjectBean<T> {

    private String code;

    private String msg;

    private String subCode;

    private String subMsg;

    /**
     * Holds the business content as type T. It stays null until it is set.
     */
    private T bizContent;

    private String sign;

    private String signType;

    /**
     * Returns true only when code equals ResCode.RESULT_SUCCESS. Because equals is called on the
     * constant, a null code gives false instead of throwing.
     */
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

    public T getBizContent() {
        return bizContent;
    }

    public void setBizContent(T bizContent) {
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
}
