// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

/**
 * The account services (the app's AccountApi): registration by one-time code, login by password
 * or by one-time code, logout, and the member's IBAN (its bank and number prefix in
 * data/iban_bank.json). One-time codes are random, written to the server log (the SMS or mail the
 * member would get) and kept in State.
 */
public class AccountServices {

    private static final String LOGIN = "login";
    private static final String REGISTER = "register";

    private final DataFiles data;
    private final State state;
    private final SecureRandom random = new SecureRandom();

    public AccountServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
    }

    public void register(Map<String, Service> services) {
        services.put("register_apply", this::registerApply);
        services.put("check_register_code", this::checkRegisterCode);
        services.put("register_advance", this::registerAdvance);
        services.put("password_login", this::passwordLogin);
        services.put("send_login_auth_code", this::sendLoginAuthCode);
        services.put("auth_code_login_advance", this::authCodeLoginAdvance);
        services.put("login_out", this::loginOut);
        services.put("query_iban_info", this::queryIbanInfo);
    }

    /** RegisterReq {memberIdentity, memberType, areaCode}: a code goes to the new account. */
    private JsonElement registerApply(ApiRequest request) throws ApiException {
        String account = required(request.biz(), "memberIdentity");
        if (state.memberByAccount(account) != null) {
            throw new ApiException(ApiException.ACCOUNT_EXISTS, "This account is registered already");
        }
        sendCode(REGISTER, account);
        return JsonNull.INSTANCE;
    }

    /** RegisterReq with authCode -> CheckCodeRes {serialNo}, which register_advance takes. */
    private JsonElement checkRegisterCode(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        String account = required(biz, "memberIdentity");
        if (!state.takeCode(REGISTER, account, ApiRequest.text(biz, "authCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        String serialNo = UUID.randomUUID().toString().replace("-", "");
        state.putPendingRegistration(serialNo, new State.PendingRegistration(account,
                ApiRequest.text(biz, "memberType"), ApiRequest.text(biz, "areaCode")));
        JsonObject result = new JsonObject();
        result.addProperty("serialNo", serialNo);
        return result;
    }

    /** RegisterConfirmReq {serialNo, loginPassword}: the member is created. */
    private JsonElement registerAdvance(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        State.PendingRegistration registration = state.takePendingRegistration(ApiRequest.text(biz, "serialNo"));
        if (registration == null) {
            throw new ApiException(ApiException.BAD_SERIAL_NO, "The registration has expired, please start again");
        }
        createMember(registration.account, registration.memberType, registration.areaCode, required(biz, "loginPassword"));
        return JsonNull.INSTANCE;
    }

    /**
     * A new member with this account and login password, as register_advance creates it. Throws
     * when the account is registered already.
     */
    public State.Member createMember(String account, String memberType, String areaCode, String password) throws ApiException {
        synchronized (state) {
            if (state.memberByAccount(account) != null) {
                throw new ApiException(ApiException.ACCOUNT_EXISTS, "This account is registered already");
            }
            State.Member member = new State.Member();
            member.memberId = state.newMemberId();
            member.account = account;
            member.memberType = memberType;
            member.areaCode = areaCode;
            member.passwordSalt = new byte[16];
            random.nextBytes(member.passwordSalt);
            member.passwordHash = hash(member.passwordSalt, password);
            state.addMember(member);
            BackendServer.log("member " + member.memberId + " registered: " + account);
            return member;
        }
    }

    /** LoginReq {memberIdentity, password} -> User with a new login token. */
    private JsonElement passwordLogin(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        State.Member member = existingMember(required(biz, "memberIdentity"));
        String password = ApiRequest.text(biz, "password");
        if (password == null || !MessageDigest.isEqual(member.passwordHash, hash(member.passwordSalt, password))) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "The account or password is wrong");
        }
        return startSession(member);
    }

    /** LoginSendCodeReq {memberIdentity}: a login code goes to the member. */
    private JsonElement sendLoginAuthCode(ApiRequest request) throws ApiException {
        State.Member member = existingMember(required(request.biz(), "memberIdentity"));
        sendCode(LOGIN, member.account);
        return JsonNull.INSTANCE;
    }

    /** LoginReq {memberIdentity, authCode} -> User with a new login token. */
    private JsonElement authCodeLoginAdvance(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        State.Member member = existingMember(required(biz, "memberIdentity"));
        if (!state.takeCode(LOGIN, member.account, ApiRequest.text(biz, "authCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        return startSession(member);
    }

    /** The login token of the request ends. */
    private JsonElement loginOut(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        state.endSession(request.loginToken());
        BackendServer.log("member " + member.memberId + " logged out");
        return JsonNull.INSTANCE;
    }

    /**
     * Query_iban_infoReq {moreInfo} -> Iban {status, bankCardName, bankCardNo, bankCode, nif,
     * phone or email} of the logged-in member: its IBAN is the bank's prefix and its member id;
     * nothing while the member has no IBAN account.
     */
    private JsonElement queryIbanInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        if (member.ibanStatus == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject bank = data.read("iban_bank.json").getAsJsonObject();
        JsonObject iban = new JsonObject();
        iban.addProperty("status", member.ibanStatus);
        iban.addProperty("bankCardName", member.certName != null ? member.certName : member.account);
        iban.addProperty("bankCardNo", bank.get("ibanPrefix").getAsString() + String.format("%013d", Long.parseLong(member.memberId)));
        iban.add("bankCode", bank.get("bankCode"));
        iban.addProperty("nif", member.certNo);
        iban.addProperty(member.areaCode != null ? "phone" : "email", member.account);
        return iban;
    }

    /** The User the app stores: who the member is, its level and the new login token. */
    JsonElement startSession(State.Member member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.startSession(token, member.memberId);
        JsonObject user = new JsonObject();
        user.addProperty("memberId", member.memberId);
        user.addProperty("memberIdentity", member.account);
        user.addProperty("memberType", member.memberType);
        user.addProperty("countryCode", member.areaCode);
        user.addProperty("loginToken", token);
        user.addProperty("loginPasswordSet", 1);
        user.addProperty("level", member.level);
        user.addProperty("certLevel", member.level);
        user.addProperty("payPasswordExit", state.money.hasPayPassword(member.memberId));
        user.addProperty("openMerchantService", member.openMerchantService);
        BackendServer.log("member " + member.memberId + " logged in");
        return user;
    }

    private State.Member existingMember(String account) throws ApiException {
        State.Member member = state.memberByAccount(account);
        if (member == null) {
            throw new ApiException(ApiException.ACCOUNT_NOT_EXIST, "The account does not exist");
        }
        return member;
    }

    void sendCode(String purpose, String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        state.putCode(purpose, account, code);
        BackendServer.log("to " + account + ": your " + purpose + " code is " + code);
    }

    static String required(JsonObject biz, String field) throws ApiException {
        String value = ApiRequest.text(biz, field);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "Missing " + field);
        }
        return value.trim();
    }

    static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
