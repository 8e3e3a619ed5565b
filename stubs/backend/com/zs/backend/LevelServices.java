// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Certification levels and the member's profile: the level list (data/cert_rules.json), level
 * applications reviewed at once by those rules, the vouching of an LV2 application by the member
 * it names, the cert and base information the account screens show, and their changes.
 *
 * Review: an application lacking a field or file its level's rule names is refused outright
 * (error reply); one that is complete is reviewed: a level that needs a lower one first, an NIF
 * whose tax record names someone else, or a voucher below the rule's level is rejected (the member
 * sees the rejected level and the reason); an LV2 application waits for its voucher; any other
 * passes and gives the level.
 */
public class LevelServices {

    private static final String CHECK_REJECT = "checkReject";
    /** An application lacking what its level's rule asks for. */
    static final String INCOMPLETE_APPLICATION = "F41311";
    /** Nothing to vouch for, or not the member named. */
    static final String NOTHING_TO_PROVE = "F41312";

    private final DataFiles data;
    private final State state;

    public LevelServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
    }

    public void register(Map<String, Service> services) {
        services.put("query_cert_config", this::queryCertConfig);
        services.put("query_member_cert_Info", this::queryMemberCertInfo);
        services.put("query_member_base_info", this::queryMemberBaseInfo);
        services.put("update_member_base_info", this::updateMemberBaseInfo);
        services.put("update_company_base_info", this::updateCompanyBaseInfo);
        services.put("cert_apply", this::certApply);
        services.put("query_cert_file_info", this::queryCertFileInfo);
        services.put("abjure_cert_apply", this::abjureCertApply);
        services.put("cert_prove", this::certProve);
    }

    /** -> [AccountLevel {certLevel, title, content, remark}] */
    private JsonElement queryCertConfig(ApiRequest request) {
        JsonArray result = new JsonArray();
        for (JsonElement element : rules()) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject level = new JsonObject();
            for (String field : new String[]{"certLevel", "title", "content", "remark"}) {
                level.add(field, rule.get(field));
            }
            result.add(level);
        }
        return result;
    }

    /** -> CertUserInfo of the logged-in member. */
    private JsonElement queryMemberCertInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject info = new JsonObject();
        info.addProperty("certLevel", member.level);
        info.addProperty("certName", member.certName);
        info.addProperty("certNo", member.certNo);
        if (member.certName != null && member.certName.trim().contains(" ")) {
            String name = member.certName.trim();
            info.addProperty("firstName", name.substring(0, name.indexOf(' ')));
            info.addProperty("lastName", name.substring(name.indexOf(' ') + 1));
        }
        info.addProperty("authStatus", authStatus(member));
        info.addProperty("skipType", skipType(member));
        info.addProperty("rejectCertLevel", member.rejectCertLevel);
        info.addProperty("failReason", member.failReason);
        boolean cert = levelNum(member.level) >= 3;
        info.addProperty("realName", cert);
        info.addProperty("cert", cert);
        info.add("businessPurpose", member.baseInfo.get("businessPurpose"));
        return info;
    }

    /**
     * The review status as the app's User lists it: "0" nothing applied for, "1" an application
     * under review (waiting for its voucher), "2" passed, "3" the last application refused.
     */
    private static String authStatus(State.Member member) {
        if (member.rejectCertLevel != null) {
            return "3";
        }
        if (member.pendingApplication != null) {
            return "1";
        }
        return member.level != null ? "2" : "0";
    }

    /**
     * What the mine tab asks of the member: 1 a person without a level chooses one; 2 a certified
     * member completes its information (a company its business purpose, a person the documents of
     * a level it holds without an application on record); 0 nothing.
     */
    private static int skipType(State.Member member) {
        if ("2".equals(member.memberType)) {
            return member.level != null && !member.baseInfo.has("businessPurpose") ? 2 : 0;
        }
        if (member.level == null) {
            return 1;
        }
        return member.certApplication == null ? 2 : 0;
    }

    /** -> GeneralInfo of the logged-in member. */
    private JsonElement queryMemberBaseInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject info = member.baseInfo.deepCopy();
        // a certified member still lacking where it lives has to complete its information
        info.addProperty("needComplement", member.level != null && !info.has("residentialAddress"));
        return info;
    }

    /** Update_member_base_Info_request: the fields sent replace the member's. */
    private JsonElement updateMemberBaseInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        copyBaseInfo(member, request.biz());
        return JsonNull.INSTANCE;
    }

    /** Update_company_base_info_request {businessPurpose}. */
    private JsonElement updateCompanyBaseInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        member.baseInfo.addProperty("businessPurpose", AccountServices.required(request.biz(), "businessPurpose"));
        return JsonNull.INSTANCE;
    }

    /** Cert_apply_request: reviewed by the rule of its certLevel (see the class comment). */
    private JsonElement certApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String level = AccountServices.required(biz, "certLevel");
        JsonObject rule = rule(level);
        for (JsonElement field : array(rule, "fields")) {
            AccountServices.required(biz, field.getAsString());
        }
        for (JsonElement file : array(rule, "files")) {
            if (!hasFile(biz, file.getAsString())) {
                throw new ApiException(INCOMPLETE_APPLICATION, "Please upload every document " + level + " asks for");
            }
        }
        String reason = review(member, rule, biz);
        biz.addProperty("gmtApply", System.currentTimeMillis());
        synchronized (state) {
            if (reason != null) {
                member.rejectCertLevel = level;
                member.failReason = reason;
                member.pendingApplication = biz;
                BackendServer.log("member " + member.memberId + ": " + level + " rejected, " + reason);
            } else if (rule.has("proverLevel")) {
                member.pendingApplication = biz;
                member.rejectCertLevel = null;
                member.failReason = null;
                BackendServer.log("member " + member.memberId + ": " + level + " waits for "
                        + ApiRequest.text(biz, "proveMemberIdentity"));
            } else {
                certify(member, level, biz);
            }
        }
        return JsonNull.INSTANCE;
    }

    /** Why the rule rejects this complete application, or null when it passes. */
    private String review(State.Member member, JsonObject rule, JsonObject biz) {
        if (rule.has("requires") && levelNum(member.level) < levelNum(rule.get("requires").getAsString())) {
            return "The account must be " + rule.get("requires").getAsString() + " first";
        }
        if (rule.has("taxRecord")) {
            String certNo = ApiRequest.text(biz, "certNo");
            State.Member owner = state.memberByCertNo(certNo);
            if (owner != null && owner != member) {
                return "This NIF belongs to another account";
            }
            for (JsonElement element : data.read("id_records.json").getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                String name = record.get("firstName").getAsString() + " " + record.get("lastName").getAsString();
                if (record.get("nif").getAsString().equalsIgnoreCase(certNo) && !name.equalsIgnoreCase(ApiRequest.text(biz, "certName").trim())) {
                    return "The name is not the one of this NIF";
                }
            }
        }
        if (rule.has("proverLevel")) {
            State.Member prover = state.memberByAccount(ApiRequest.text(biz, "proveMemberIdentity"));
            if (prover == null || prover == member) {
                return "The reference account does not exist";
            }
            if (levelNum(prover.level) < levelNum(rule.get("proverLevel").getAsString())) {
                return "The reference account must be " + rule.get("proverLevel").getAsString();
            }
        }
        return null;
    }

    /**
     * Query_cert_file_info_request {authStatus}: checkPass the application that gave the level,
     * checkReject the one rejected -> AccountProveInfo {certLevel, proveMemberIdentity,
     * businessPurpose, certFileList}.
     */
    private JsonElement queryCertFileInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject application = CHECK_REJECT.equals(ApiRequest.text(request.biz(), "authStatus"))
                ? member.pendingApplication : member.certApplication;
        if (application == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject info = new JsonObject();
        for (String field : new String[]{"certLevel", "proveMemberIdentity", "businessPurpose", "certFileList"}) {
            if (application.has(field)) {
                info.add(field, application.get(field));
            }
        }
        return info;
    }

    /** The member gives up its rejected or waiting application. */
    private JsonElement abjureCertApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        synchronized (state) {
            member.pendingApplication = null;
            member.rejectCertLevel = null;
            member.failReason = null;
        }
        return JsonNull.INSTANCE;
    }

    /**
     * Cert_prove_request {provedMemberId, relationship, knownDate}: the logged-in member vouches
     * for the application that names it, which then gives its level.
     */
    private JsonElement certProve(ApiRequest request) throws ApiException {
        State.Member prover = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        State.Member member = state.memberById(ApiRequest.text(biz, "provedMemberId"));
        AccountServices.required(biz, "relationship");
        synchronized (state) {
            JsonObject application = member != null ? member.pendingApplication : null;
            if (application == null || member.rejectCertLevel != null
                    || !prover.account.equalsIgnoreCase(ApiRequest.text(application, "proveMemberIdentity"))) {
                throw new ApiException(NOTHING_TO_PROVE, "There is no application for you to confirm");
            }
            certify(member, ApiRequest.text(application, "certLevel"), application);
        }
        BackendServer.log("member " + prover.memberId + " vouched for member " + member.memberId);
        return JsonNull.INSTANCE;
    }

    /** The member passes at this level with this application (its name, NIF and base info). */
    static void certify(State.Member member, String level, JsonObject application) {
        member.level = level;
        String certName = ApiRequest.text(application, "certName");
        if (certName != null && !certName.trim().isEmpty()) {
            member.certName = certName.trim();
        }
        String certNo = ApiRequest.text(application, "certNo");
        if (certNo != null && !certNo.trim().isEmpty()) {
            member.certNo = certNo.trim();
        }
        copyBaseInfo(member, application);
        member.rejectCertLevel = null;
        member.failReason = null;
        member.pendingApplication = null;
        member.certApplication = application;
        BackendServer.log("member " + member.memberId + " is " + level);
    }

    private static void copyBaseInfo(State.Member member, JsonObject source) {
        for (String field : new String[]{"birthDay", "maritalStatus", "gender", "nationality", "nationalityId", "country",
                "province", "provinceId", "city", "cityId", "residentialAddress", "businessPurpose"}) {
            JsonElement value = source.get(field);
            if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) {
                member.baseInfo.add(field, value);
            }
        }
    }

    /** "00/1": a file of type 00, side 1, with a path; "11": a file of type 11. */
    private boolean hasFile(JsonObject application, String wanted) {
        String[] typeAndFacade = wanted.split("/");
        for (JsonElement element : array(application, "certFileList")) {
            JsonObject file = element.getAsJsonObject();
            String path = ApiRequest.text(file, "filePath");
            if (typeAndFacade[0].equals(ApiRequest.text(file, "certFileType"))
                    && (typeAndFacade.length == 1 || typeAndFacade[1].equals(ApiRequest.text(file, "facade")))
                    && path != null && state.getFile(path) != null) {
                return true;
            }
        }
        return false;
    }

    private JsonArray rules() {
        return data.read("cert_rules.json").getAsJsonObject().getAsJsonArray("levels");
    }

    private JsonObject rule(String level) throws ApiException {
        for (JsonElement element : rules()) {
            if (element.getAsJsonObject().get("certLevel").getAsString().equalsIgnoreCase(level)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.BAD_REQUEST, "No such level: " + level);
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** "LV3" -> 3; 0 when not certified. */
    static int levelNum(String level) {
        try {
            return level == null ? 0 : Integer.parseInt(level.toUpperCase().replace("LV", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
