package com.zs.backend;

/**
 * A call the server refuses: becomes a failure reply (code F0001) with this sub code and message,
 * which the app's BaseSubscriber hands to the screen (onResultError).
 */
public class ApiException extends Exception {

    /** Not logged in, or the login token is no longer valid (the app's ResCode.TOKEN_FAILURE). */
    public static final String TOKEN_FAILURE = "F41192";
    /** No such service. */
    public static final String UNKNOWN_SERVICE = "F11001";
    /** The server failed (a fault of its own). */
    public static final String SERVER_ERROR = "F11000";
    /** The body cannot be opened or read. */
    public static final String BAD_REQUEST = "F11002";

    private final String subCode;

    public ApiException(String subCode, String subMsg) {
        super(subMsg);
        this.subCode = subCode;
    }

    public String getSubCode() {
        return subCode;
    }
}
