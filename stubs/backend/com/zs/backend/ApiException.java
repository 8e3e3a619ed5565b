// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

/**
 * A call the server refuses: becomes a failure reply (code F0001) with this sub code and message,
 * which the app's BaseSubscriber hands to the screen (onResultError).
 */
public class ApiException extends Exception {

    /** Not logged in, or the login token is no longer valid (the app's ResCode.TOKEN_FAILURE). */
    public static final String TOKEN_FAILURE = "F41192";
    /** The login token was replaced by a later login of the same member (the app's ResCode.LANDING_ELSEWHERE). */
    public static final String LANDING_ELSEWHERE = "F41056";
    /** No member with this account (the app's ResCode.ACCOUNT_DOES_NOT_EXIST). */
    public static final String ACCOUNT_NOT_EXIST = "F41002";
    /** The password does not match the account's. */
    public static final String WRONG_PASSWORD = "F41011";
    /** The one-time code is not the one sent (or none was sent). */
    public static final String WRONG_AUTH_CODE = "F41012";
    /** The account is registered already. */
    public static final String ACCOUNT_EXISTS = "F41013";
    /** The registration serial number is unknown or used. */
    public static final String BAD_SERIAL_NO = "F41014";
    /** The payer's available balance is less than the order's amount and fee. */
    public static final String BALANCE_NOT_ENOUGH = "F41101";
    /** The pay password is not the member's. */
    public static final String WRONG_PAY_PASSWORD = "F41102";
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
