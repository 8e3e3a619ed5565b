// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Registration and the login password beyond AccountServices: retrieval by one-time code, first
 * setting, change and check; the OCR/KWiK registration (register_advance_new, the ID-card OCR
 * order, the liveness session, cert_apply_new) and the KWiK (IBAN) activation by SMS; and the
 * reference lists these screens read (areas, dictionaries, tax numbers).
 *
 * The OCR reads an uploaded ID card by choosing, from the sample ID records in
 * data/id_records.json, the one the image's bytes point at (the same picture always reads the
 * same). The liveness check has no camera: a session passes when the order it belongs to has
 * both card sides read, and its result image is the card's portrait side.
 */
public class RegistrationServices {

    private static final String RETRIEVE = "retrieve";
    private static final String REGISTER = "register";
    private static final String ACTIVATE = "activate";
    /** The member's KWiK account is active already (the app's alert code). */
    static final String IBAN_ALREADY_ACTIVE = "F41246";
    /** No tax record for this number. */
    static final String NO_TAX_RECORD = "F41301";
    /** An OCR or liveness step of an order that is not this member's or not ready. */
    static final String BAD_CERT_ORDER = "F41302";

    /** An ID-card check: the member, the record its images read as, its liveness session. */
    private static class CertOrder {
        String memberId;
        JsonObject record;
        boolean frontRead;
        boolean backRead;
        String frontImage;
        String sessionOrderNo;
        String faceImage;
    }

    private final DataFiles data;
    private final State state;
    private final AccountServices accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> retrievals = new HashMap<>();
    private final Map<String, CertOrder> certOrders = new HashMap<>();
    private final Map<String, String> activations = new HashMap<>();

    public RegistrationServices(DataFiles data, State state, AccountServices accounts) {
        this.data = data;
        this.state = state;
        this.accounts = accounts;
    }

    public void register(Map<String, Service> services) {
        services.put("retrieve_login_password_apply", this::retrieveApply);
        services.put("check_retrieve_auth_code", this::checkRetrieveAuthCode);
        services.put("retrieve_login_password_advance", this::retrieveAdvance);
        services.put("set_login_password_first", this::setLoginPasswordFirst);
        services.put("reset_login_password_simple", this::resetLoginPasswordSimple);
        services.put("reset_login_password_verify", this::resetLoginPasswordVerify);
        services.put("register_advance_new", this::registerAdvanceNew);
        services.put("query_area_list", this::queryAreaList);
        services.put("query_dictionary_data", this::queryDictionaryData);
        services.put("query_tax_info_by_no", this::queryTaxInfoByNo);
        services.put("cert_create_order", this::certCreateOrder);
        services.put("cert_ocr_id_front", request -> certOcr(request, true));
        services.put("cert_ocr_id_back", request -> certOcr(request, false));
        services.put("cert_create_liveness_session", this::certCreateLivenessSession);
        services.put("cert_query_liveness_result", this::certQueryLivenessResult);
        services.put("cert_apply_new", this::certApplyNew);
        services.put("active_iban_send_sms", this::activeIbanSendSms);
        services.put("active_iban_confirm", this::activeIbanConfirm);
    }

    /** GetCodeByAccountReq {memberIdentity}: a code goes to the member. */
    private JsonElement retrieveApply(ApiRequest request) throws ApiException {
        State.Member member = existing(AccountServices.required(request.biz(), "memberIdentity"));
        accounts.sendCode(RETRIEVE, member.account);
        return JsonNull.INSTANCE;
    }

    /** GetCodeByAccountReq {memberIdentity, authCode} -> CheckCodeRes {serialNo}. */
    private JsonElement checkRetrieveAuthCode(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        State.Member member = existing(AccountServices.required(biz, "memberIdentity"));
        if (!state.takeCode(RETRIEVE, member.account, ApiRequest.text(biz, "authCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        String serialNo = UUID.randomUUID().toString().replace("-", "");
        synchronized (retrievals) {
            retrievals.put(serialNo, member.memberId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("serialNo", serialNo);
        return result;
    }

    /** ResetLoginPasswordReq {serialNo, password}: the member's new login password. */
    private JsonElement retrieveAdvance(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        String memberId;
        synchronized (retrievals) {
            memberId = retrievals.remove(String.valueOf(ApiRequest.text(biz, "serialNo")));
        }
        if (memberId == null) {
            throw new ApiException(ApiException.BAD_SERIAL_NO, "The request has expired, please start again");
        }
        State.Member member = state.memberById(memberId);
        setPassword(member, AccountServices.required(biz, "password"));
        BackendServer.log("member " + member.memberId + " retrieved the login password");
        return JsonNull.INSTANCE;
    }

    /** ConfirmPasswordReq {password}: the logged-in member's first login password. */
    private JsonElement setLoginPasswordFirst(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        setPassword(member, AccountServices.required(request.biz(), "password"));
        return JsonNull.INSTANCE;
    }

    /** ConfirmPasswordReq {oldPassword, newPassword}. */
    private JsonElement resetLoginPasswordSimple(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        checkPassword(member, ApiRequest.text(request.biz(), "oldPassword"));
        setPassword(member, AccountServices.required(request.biz(), "newPassword"));
        return JsonNull.INSTANCE;
    }

    /** ConfirmPasswordReq {oldPassword}: is it the member's login password. */
    private JsonElement resetLoginPasswordVerify(ApiRequest request) throws ApiException {
        checkPassword(state.requireMember(request.loginToken()), ApiRequest.text(request.biz(), "oldPassword"));
        return JsonNull.INSTANCE;
    }

    /**
     * Register_advance_new_req {memberType, memberIdentity, authCode, areaCode, loginPassword}:
     * the code register_apply sent is checked and the member created with a KWiK account to
     * activate; the reply is the User of its first login.
     */
    private JsonElement registerAdvanceNew(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        String account = AccountServices.required(biz, "memberIdentity");
        if (!state.takeCode(REGISTER, account, ApiRequest.text(biz, "authCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        State.Member member = accounts.createMember(account, ApiRequest.text(biz, "memberType"),
                ApiRequest.text(biz, "areaCode"), AccountServices.required(biz, "loginPassword"));
        member.ibanStatus = -1;
        return accounts.startSession(member);
    }

    /**
     * Query_area_list_request {parentId}: no parent the provinces, parent 0 the countries, a
     * province's id its cities.
     */
    private JsonElement queryAreaList(ApiRequest request) {
        JsonObject areas = data.read("areas.json").getAsJsonObject();
        String parentId = ApiRequest.text(request.biz(), "parentId");
        if ("0".equals(parentId)) {
            return areas.get("countries");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : areas.getAsJsonArray("provinces")) {
            JsonObject province = element.getAsJsonObject();
            if (parentId == null) {
                JsonObject area = new JsonObject();
                area.add("areaId", province.get("areaId"));
                area.add("areaName", province.get("areaName"));
                result.add(area);
            } else if (province.get("areaId").getAsString().equals(parentId)) {
                return province.get("cities");
            }
        }
        return result;
    }

    /** Query_dictionary_data_request {code} -> [{id, name}] (empty for an unknown code). */
    private JsonElement queryDictionaryData(ApiRequest request) {
        JsonElement list = data.read("dictionaries.json").getAsJsonObject().get(String.valueOf(ApiRequest.text(request.biz(), "code")));
        return list != null ? list : new JsonArray();
    }

    /**
     * Query_tax_info_by_no_request {taxNo} -> the owner's name masked ("Ma***es") and spelled out
     * (reaNameWithUtMaSK), from the sample ID records or a member certified with that NIF.
     */
    private JsonElement queryTaxInfoByNo(ApiRequest request) throws ApiException {
        String taxNo = AccountServices.required(request.biz(), "taxNo");
        String name = null;
        for (JsonElement element : data.read("id_records.json").getAsJsonArray()) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("nif").getAsString().equalsIgnoreCase(taxNo)) {
                name = record.get("firstName").getAsString() + " " + record.get("lastName").getAsString();
            }
        }
        State.Member certified = state.memberByCertNo(taxNo);
        if (name == null && certified != null) {
            name = certified.certName;
        }
        if (name == null) {
            throw new ApiException(NO_TAX_RECORD, "No tax record with this number");
        }
        JsonObject result = new JsonObject();
        result.addProperty("realName", mask(name));
        result.addProperty("reaNameWithUtMaSK", name);
        return result;
    }

    /** "Maria Tavares" -> "Ma*********es": the first and last two letters stay. */
    static String mask(String name) {
        if (name.length() <= 4) {
            return name.charAt(0) + "***";
        }
        StringBuilder masked = new StringBuilder(name.substring(0, 2));
        for (int i = 2; i < name.length() - 2; i++) {
            masked.append('*');
        }
        return masked.append(name.substring(name.length() - 2)).toString();
    }

    /** Cert_create_order_req -> {authOrderId}: an ID-card check for the logged-in member. */
    private JsonElement certCreateOrder(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        CertOrder order = new CertOrder();
        order.memberId = member.memberId;
        String authOrderId = "AO" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        synchronized (certOrders) {
            certOrders.put(authOrderId, order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("authOrderId", authOrderId);
        return result;
    }

    /**
     * Cert_ocr_id_front_req / Cert_ocr_id_back_req {authOrderId, imagePath}: the uploaded side is
     * read as the sample record its bytes point at (both sides of one card read as one record: the
     * first side read decides) -> {data: the fields of that side}.
     */
    private JsonElement certOcr(ApiRequest request, boolean front) throws ApiException {
        JsonObject biz = request.biz();
        CertOrder order = order(request, ApiRequest.text(biz, "authOrderId"));
        String imagePath = AccountServices.required(biz, "imagePath");
        State.StoredFile image = state.getFile(imagePath);
        if (image == null || image.bytes.length == 0) {
            throw new ApiException(BAD_CERT_ORDER, "The ID card picture cannot be read");
        }
        if (order.record == null) {
            JsonArray records = data.read("id_records.json").getAsJsonArray();
            order.record = records.get(Math.floorMod(java.util.Arrays.hashCode(digest(image.bytes)), records.size())).getAsJsonObject();
        }
        JsonObject record = order.record;
        JsonObject fields = new JsonObject();
        if (front) {
            order.frontRead = true;
            order.frontImage = imagePath;
            fields.add("nif", record.get("nif"));
            fields.add("firstName", record.get("firstName"));
            fields.add("lastName", record.get("lastName"));
        } else {
            order.backRead = true;
            fields.add("birthday", record.get("birthday"));
            fields.add("gender", record.get("gender"));
            fields.add("address", record.get("address"));
            fields.add("addressProvinceName", record.get("provinceName"));
            fields.add("addressProvinceId", record.get("provinceId"));
            fields.add("addressCityName", record.get("cityName"));
            fields.add("addressCityId", record.get("cityId"));
        }
        JsonObject result = new JsonObject();
        result.add("data", fields);
        return result;
    }

    /**
     * Cert_create_liveness_session_req {authOrderId, imagePath} -> the session the face SDK is
     * started with {authOrderId, result, data {appId, nonce, orderNo, sign, userId, version, faceId}}.
     */
    private JsonElement certCreateLivenessSession(ApiRequest request) throws ApiException {
        String authOrderId = ApiRequest.text(request.biz(), "authOrderId");
        CertOrder order = order(request, authOrderId);
        if (!order.frontRead || !order.backRead) {
            throw new ApiException(BAD_CERT_ORDER, "Please upload both sides of the ID card first");
        }
        order.sessionOrderNo = "FS" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        order.faceImage = null;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("appId", "PAYPAYFACE");
        session.addProperty("nonce", nonce);
        session.addProperty("orderNo", order.sessionOrderNo);
        session.addProperty("userId", order.memberId);
        session.addProperty("version", "1.0.0");
        session.addProperty("faceId", "FACE" + order.sessionOrderNo.substring(2));
        session.addProperty("sign", hex(digest(("PAYPAYFACE" + order.memberId + nonce + order.sessionOrderNo).getBytes())));
        JsonObject result = new JsonObject();
        result.addProperty("authOrderId", authOrderId);
        result.addProperty("result", "Y");
        result.add("data", session);
        return result;
    }

    /**
     * Cert_query_liveness_result_req {authOrderId, sessionId} -> {authOrderId, result Y, data
     * {livenessRate, similarity, resultImage}}: the session of this order passes, and its image
     * (the card's portrait side, kept under a name of its own) is what the application sends.
     */
    private JsonElement certQueryLivenessResult(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        String authOrderId = ApiRequest.text(biz, "authOrderId");
        CertOrder order = order(request, authOrderId);
        if (order.sessionOrderNo == null || !order.sessionOrderNo.equals(ApiRequest.text(biz, "sessionId"))) {
            throw new ApiException(BAD_CERT_ORDER, "No face verification with this number");
        }
        if (order.faceImage == null) {
            State.StoredFile front = state.getFile(order.frontImage);
            order.faceImage = "face" + order.sessionOrderNo + ".jpg";
            state.putFile(order.faceImage, new State.StoredFile(order.faceImage, front.contentType, front.bytes));
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("livenessRate", 99);
        fields.addProperty("similarity", 95.0);
        fields.addProperty("resultImage", order.faceImage);
        JsonObject result = new JsonObject();
        result.addProperty("authOrderId", authOrderId);
        result.addProperty("result", "Y");
        result.add("data", fields);
        return result;
    }

    /**
     * Cert_apply_new_request (LV3 with the card's two sides and the face image): passes when a
     * face check of this member passed with the face image sent and its card reads as the NIF and
     * name sent; the member is then LV3 with that name and NIF.
     */
    private JsonElement certApplyNew(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String certNo = AccountServices.required(biz, "certNo");
        String certName = AccountServices.required(biz, "certName");
        String faceImage = null;
        JsonArray files = biz.has("certFileList") ? biz.getAsJsonArray("certFileList") : new JsonArray();
        for (JsonElement file : files) {
            if ("11".equals(ApiRequest.text(file.getAsJsonObject(), "certFileType"))) {
                faceImage = ApiRequest.text(file.getAsJsonObject(), "filePath");
            }
        }
        CertOrder passed = null;
        synchronized (certOrders) {
            for (CertOrder order : certOrders.values()) {
                if (order.memberId.equals(member.memberId) && order.faceImage != null && order.faceImage.equals(faceImage)) {
                    passed = order;
                }
            }
        }
        if (passed == null) {
            throw new ApiException(BAD_CERT_ORDER, "Please complete the face verification");
        }
        String recordName = passed.record.get("firstName").getAsString() + " " + passed.record.get("lastName").getAsString();
        if (!passed.record.get("nif").getAsString().equalsIgnoreCase(certNo) || !recordName.equalsIgnoreCase(certName.trim())) {
            throw new ApiException(BAD_CERT_ORDER, "The NIF or name is not the one on the ID card");
        }
        LevelServices.certify(member, "LV3", biz);
        return JsonNull.INSTANCE;
    }

    /**
     * -> TokenId {tokenId}: an SMS code goes to the member to activate its KWiK account; an
     * account active already gets IBAN_ALREADY_ACTIVE.
     */
    private JsonElement activeIbanSendSms(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        if (member.ibanStatus != null && member.ibanStatus == 0) {
            throw new ApiException(IBAN_ALREADY_ACTIVE, "Your KWiK account is active already");
        }
        accounts.sendCode(ACTIVATE, member.account);
        String tokenId = UUID.randomUUID().toString().replace("-", "");
        synchronized (activations) {
            activations.put(tokenId, member.memberId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("tokenId", tokenId);
        return result;
    }

    /** Active_iban_confirm_request {smsCode, tokenId}: the KWiK account is usable (status 0). */
    private JsonElement activeIbanConfirm(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String memberId;
        synchronized (activations) {
            memberId = activations.get(String.valueOf(ApiRequest.text(biz, "tokenId")));
        }
        if (!member.memberId.equals(memberId)) {
            throw new ApiException(ApiException.BAD_SERIAL_NO, "Please get a new verification code");
        }
        if (!state.takeCode(ACTIVATE, member.account, ApiRequest.text(biz, "smsCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        synchronized (activations) {
            activations.remove(ApiRequest.text(biz, "tokenId"));
        }
        member.ibanStatus = 0;
        BackendServer.log("member " + member.memberId + " activated its KWiK account");
        return JsonNull.INSTANCE;
    }

    private CertOrder order(ApiRequest request, String authOrderId) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        CertOrder order;
        synchronized (certOrders) {
            order = authOrderId != null ? certOrders.get(authOrderId) : null;
        }
        if (order == null || !order.memberId.equals(member.memberId)) {
            throw new ApiException(BAD_CERT_ORDER, "No ID card check with this number");
        }
        return order;
    }

    private State.Member existing(String account) throws ApiException {
        State.Member member = state.memberByAccount(account);
        if (member == null) {
            throw new ApiException(ApiException.ACCOUNT_NOT_EXIST, "The account does not exist");
        }
        return member;
    }

    private static void checkPassword(State.Member member, String password) throws ApiException {
        if (password == null || !MessageDigest.isEqual(member.passwordHash, AccountServices.hash(member.passwordSalt, password))) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "The password is wrong");
        }
    }

    private void setPassword(State.Member member, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        synchronized (state) {
            member.passwordSalt = salt;
            member.passwordHash = AccountServices.hash(salt, password);
        }
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
