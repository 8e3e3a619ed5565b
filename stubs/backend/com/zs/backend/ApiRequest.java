// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * One opened call to /api: the app's BaseBody envelope (service, language, login, biz content) and
 * the address the app reached the server at.
 */
public class ApiRequest {

    private final JsonObject envelope;
    private final String serverBase;

    public ApiRequest(String json, String serverBase) throws ApiException {
        try {
            this.envelope = JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            throw new ApiException(ApiException.BAD_REQUEST, "The request is not JSON");
        }
        this.serverBase = serverBase;
    }

    public String service() {
        return text(envelope, "service");
    }

    /** "en", "pt", "zh", ... ("en" when missing). */
    public String language() {
        String language = text(envelope, "language");
        return language == null || language.isEmpty() ? "en" : language;
    }

    public String loginToken() {
        JsonElement auth = envelope.get("loginAuthInfo");
        return auth != null && auth.isJsonObject() ? text(auth.getAsJsonObject(), "loginToken") : null;
    }

    /** The request object (empty when none was sent). */
    public JsonObject biz() {
        JsonElement biz = envelope.get("bizContent");
        return biz != null && biz.isJsonObject() ? biz.getAsJsonObject() : new JsonObject();
    }

    /** e.g. "http://127.0.0.1:18080/" */
    public String serverBase() {
        return serverBase;
    }

    /** Where the server's H5 pages are: serverBase + "h5/". */
    public String h5Root() {
        return serverBase + "h5/";
    }

    static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
