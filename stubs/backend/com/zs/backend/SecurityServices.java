// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The settings and security services: the pay password (query_member_is_set_pay_pwd,
 * update_pay_pwd, the forgotten-password reset by SMS code), cancelling the account, and the app's update strategy (data/app_versions.json).
 * Pay passwords are the money model's (state.money), so the cashier checks what is set here.
 */
public class SecurityServices {

    private static final String RESET_PAY_PASSWORD = "reset_pay_password";
    // the app's AppPropertiesPacking.DEFAULT_RULE, used while the properties name no other
    private static final String DEFAULT_KEYBOARD_INDEX = "8|9|7|5|4|6|2|1|3|0";

    private final DataFiles data;
    private final State state;
    private final SecureRandom random = new SecureRandom();
    // authCodeToken (reset_pay_pwd_ac_check) -> memberId, used once by reset_pay_pwd
    private final Map<String, String> resetTokens = new HashMap<>();

    public SecurityServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
    }

    public void register(Map<String, Service> services) {
        services.put("query_member_is_set_pay_pwd", this::queryMemberIsSetPayPwd);
        services.put("update_pay_pwd", this::updatePayPwd);
        services.put("reset_pay_pwd_apply", this::resetPayPwdApply);
        services.put("reset_pay_pwd_ac_check", this::resetPayPwdAcCheck);
        services.put("reset_pay_pwd", this::resetPayPwd);
        services.put("cancel_account", this::cancelAccount);
        services.put("get_update_strategy", this::getUpdateStrategy);
    }

    /** -> true when the logged-in member has a pay password. */
    private JsonElement queryMemberIsSetPayPwd(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        return new JsonPrimitive(state.money.hasPayPassword(member.memberId));
    }

    /**
     * ModifyPayPasswordReq {firstSet, oldPaypwdToken, paypwd, serialNumber}: the first pay
     * password, or a new one for the old password update_pay_pwd_check vouched for.
     */
    private JsonElement updatePayPwd(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        boolean firstSet = biz.has("firstSet") && biz.get("firstSet").getAsBoolean();
        boolean hasPassword = state.money.hasPayPassword(member.memberId);
        if (firstSet && hasPassword) {
            throw new ApiException(ApiException.BAD_REQUEST, "The pay password is set already");
        }
        if (!firstSet && (!hasPassword || !state.money.takePayPasswordToken(ApiRequest.text(biz, "oldPaypwdToken"), member.memberId))) {
            throw new ApiException(ApiException.BAD_REQUEST, "Please verify the old pay password again");
        }
        state.money.setPayPassword(member.memberId, newPayPassword(biz));
        BackendServer.log("member " + member.memberId + (firstSet ? " set" : " changed") + " the pay password");
        return JsonNull.INSTANCE;
    }

    /** ConfirmRealNameReq {certNo}: a code goes to the logged-in member (whose ID number it is, when given). */
    private JsonElement resetPayPwdApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String certNo = ApiRequest.text(request.biz(), "certNo");
        if (certNo != null && !certNo.equalsIgnoreCase(member.certNo)) {
            throw new ApiException(ApiException.BAD_REQUEST, "The ID number is not the one of this account");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        state.putCode(RESET_PAY_PASSWORD, member.account, code);
        BackendServer.log("to " + member.account + ": your pay password reset code is " + code);
        return JsonNull.INSTANCE;
    }

    /** GetForgetPayPasswordCodeReq {authCode} -> the token reset_pay_pwd takes. */
    private JsonElement resetPayPwdAcCheck(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        if (!state.takeCode(RESET_PAY_PASSWORD, member.account, ApiRequest.text(request.biz(), "authCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (resetTokens) {
            resetTokens.put(token, member.memberId);
        }
        return new JsonPrimitive(token);
    }

    /** ResetPayPasswordReq {authCodeToken, paypwd, serialNumber}: the new pay password. */
    private JsonElement resetPayPwd(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String tokenOwner;
        synchronized (resetTokens) {
            tokenOwner = resetTokens.remove(String.valueOf(ApiRequest.text(biz, "authCodeToken")));
        }
        if (!member.memberId.equals(tokenOwner)) {
            throw new ApiException(ApiException.BAD_REQUEST, "The verification has expired, please get a new code");
        }
        state.money.setPayPassword(member.memberId, newPayPassword(biz));
        BackendServer.log("member " + member.memberId + " reset the pay password");
        return JsonNull.INSTANCE;
    }

    /**
     * Cancel_account_request {paypwd, serialNumber} -> DeleteAccountResult {success,
     * failReasonList}. With the right pay password the account goes when its wallet is empty and
     * no payment of it is under way; otherwise those are the reasons.
     */
    private JsonElement cancelAccount(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String password = state.money.decodePassword(ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "paypwd"), keyboardIndex());
        int triesLeft = state.money.payPasswordTriesLeft(member.memberId, password);
        if (triesLeft >= 0) {
            throw new ApiException(ApiException.WRONG_PAY_PASSWORD, triesLeft == 0
                    ? "The pay password is locked, please reset it" : "The pay password is wrong, " + triesLeft + " tries left");
        }
        JsonArray reasons = new JsonArray();
        Money.Account account = state.money.account(member.memberId);
        if (account.balance.compareTo(BigDecimal.ZERO) != 0 || account.frozen.compareTo(BigDecimal.ZERO) != 0) {
            reasons.add("The wallet still holds " + account.balance.toPlainString() + " " + Money.CURRENCY + ": withdraw or spend it first");
        }
        for (Money.Order order : state.money.orders()) {
            if (("P".equals(order.status) || "M".equals(order.status))
                    && (member.memberId.equals(order.payerId) || member.memberId.equals(order.payeeId))) {
                reasons.add("The payment " + order.orderNo + " is still under way");
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", reasons.size() == 0);
        if (reasons.size() == 0) {
            state.removeMember(member.memberId);
            BackendServer.log("member " + member.memberId + " cancelled the account " + member.account);
        } else {
            result.add("failReasonList", reasons);
        }
        return result;
    }

    /** AppVersionReq {appId} -> AppVersion {appId, version, url}; nothing for an unknown app. */
    private JsonElement getUpdateStrategy(ApiRequest request) throws ApiException {
        String appId = ApiRequest.text(request.biz(), "appId");
        for (JsonElement element : data.read("app_versions.json").getAsJsonArray()) {
            JsonObject version = element.getAsJsonObject();
            if (version.get("appId").getAsString().equals(appId)) {
                JsonObject result = version.deepCopy();
                result.addProperty("url", version.get("url").getAsString().replace("{h5}", request.h5Root()));
                return result;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The six digits of paypwd, decoded with the keyboard of serialNumber. */
    private String newPayPassword(JsonObject biz) throws ApiException {
        String password = state.money.decodePassword(ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "paypwd"), keyboardIndex());
        if (password == null || !password.matches("\\d{6}")) {
            throw new ApiException(ApiException.BAD_REQUEST, "The keyboard has expired, please enter the password again");
        }
        return password;
    }

    /** The app's securityKeyboardIndex property, as SafeHelper reads it. */
    private String[] keyboardIndex() {
        for (JsonElement element : data.read("app_properties.json").getAsJsonArray()) {
            JsonObject property = element.getAsJsonObject();
            if ("securityKeyboardIndex".equals(property.get("key").getAsString())) {
                return property.get("value").getAsString().split("\\|");
            }
        }
        return DEFAULT_KEYBOARD_INDEX.split("\\|");
    }
}
