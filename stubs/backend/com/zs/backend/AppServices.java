// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The app-wide services (NetworkApi): app properties, phone area codes, banks, the home page's
 * application list, the member's agent record. Their reference data lies in data/ beside the
 * server; texts there may be per language ({"en": ..., "pt": ..., "zh": ...}) and are answered in
 * the request's language; "{h5}" in a property stands for the server's H5 root.
 */
public class AppServices {

    private final DataFiles data;
    private final State state;

    public AppServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
    }

    public void register(Map<String, Service> services) {
        services.put("query_app_properties", this::queryAppProperties);
        services.put("query_mobile_area", this::queryMobileArea);
        services.put("query_bank_Info_list", this::queryBankInfoList);
        services.put("query_app_application_list", this::queryAppApplicationList);
        services.put("query_agent_info", this::queryAgentInfo);
    }

    /** [{key, value}]; a value that is an object goes out as JSON text (the agreement URLs per language). */
    private JsonElement queryAppProperties(ApiRequest request) throws ApiException {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.read("app_properties.json").getAsJsonArray()) {
            JsonObject property = element.getAsJsonObject();
            JsonElement value = property.get("value");
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            JsonObject item = new JsonObject();
            item.addProperty("key", property.get("key").getAsString());
            item.addProperty("value", text.replace("{h5}", request.h5Root()));
            result.add(item);
        }
        return result;
    }

    /** [{areaCode, mobileNoLength, areaName, logo}] */
    private JsonElement queryMobileArea(ApiRequest request) throws ApiException {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.read("mobile_area.json").getAsJsonArray()) {
            result.add(localized(element.getAsJsonObject(), request.language()));
        }
        return result;
    }

    /** {instCode: bank} in file order */
    private JsonElement queryBankInfoList(ApiRequest request) throws ApiException {
        JsonObject result = new JsonObject();
        for (JsonElement element : data.read("banks.json").getAsJsonArray()) {
            JsonObject bank = localized(element.getAsJsonObject(), request.language());
            result.add(bank.get("instCode").getAsString(), bank);
        }
        return result;
    }

    /**
     * The entries one by one, each with its first category (catId, catName, catOrder) and, in
     * catList, every category it is listed under.
     */
    private JsonElement queryAppApplicationList(ApiRequest request) throws ApiException {
        JsonObject file = data.read("app_application_list.json").getAsJsonObject();
        String language = request.language();
        JsonObject categories = new JsonObject();
        for (JsonElement element : file.getAsJsonArray("categories")) {
            JsonObject category = localized(element.getAsJsonObject(), language);
            categories.add(category.get("catId").getAsString(), category);
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : file.getAsJsonArray("apps")) {
            JsonObject app = localized(element.getAsJsonObject(), language);
            JsonArray catList = new JsonArray();
            for (JsonElement catId : app.remove("categories").getAsJsonArray()) {
                catList.add(categories.get(catId.getAsString()).deepCopy());
            }
            JsonObject first = catList.get(0).getAsJsonObject();
            for (String field : first.keySet()) {
                app.add(field, first.get(field));
            }
            app.add("catList", catList);
            String deepLink = ApiRequest.text(app, "miniProgramDeepLink");
            if (deepLink != null) {
                app.addProperty("miniProgramDeepLink", deepLink.replace("{h5}", request.h5Root()));
            }
            result.add(app);
        }
        return result;
    }

    /**
     * The logged-in member's agent record: its status, or the rules' status for a member that has
     * not applied.
     */
    private JsonElement queryAgentInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject rules = data.read("agent_info_rules.json").getAsJsonObject();
        String status = member.agentStatus != null ? member.agentStatus : rules.get("statusWhenNotApplied").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("memberId", member.memberId);
        result.addProperty("account", member.account);
        result.addProperty("status", status);
        return result;
    }

    /** A copy where each per-language text ({"en": ..}) is the text in that language (else English). */
    static JsonObject localized(JsonObject object, String language) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject() && value.getAsJsonObject().has("en")) {
                JsonObject texts = value.getAsJsonObject();
                value = new JsonPrimitive((texts.has(language) ? texts.get(language) : texts.get("en")).getAsString());
            }
            copy.add(entry.getKey(), value.deepCopy());
        }
        return copy;
    }
}
