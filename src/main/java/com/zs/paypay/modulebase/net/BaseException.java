package com.zs.paypay.modulebase.net;

/**
 * A failed call as BaseSubscriber reports it: the message to show and an error code.
 */
public class BaseException extends Exception {

    private final String errorMsg;
    private final String errorCode;

    public BaseException(String errorMsg, Throwable cause, String errorCode) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
