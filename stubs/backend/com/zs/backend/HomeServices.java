// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The home module's services (HomeApi): banners, notices, the member's wallet account and its
 * fund records, the message history, the shops and their categories, and the address of a place.
 * Accounts and records are the money model's (state.money); banners, notices, shops, categories,
 * places and message categories are reference data in data/.
 */
public class HomeServices {

    // FundDetail.txnType: money went out / came in (FundDetailFragment's FUND_DETAIL_PAY, _INCOME)
    private static final int TXN_PAY = 2;
    private static final int TXN_INCOME = 3;

    private final DataFiles data;
    private final State state;

    public HomeServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
    }

    public void register(Map<String, Service> services) {
        services.put("query_app_resource", this::queryAppResource);
        services.put("query_notice_list", this::queryNoticeList);
        services.put("query_notice_detail", this::queryNoticeDetail);
        services.put("query_can_luck_draw_count", this::queryCanLuckDrawCount);
        services.put("query_account_list", this::queryAccountList);
        services.put("query_account_info", this::queryAccountInfo);
        services.put("query_capital_list", this::queryCapitalList);
        services.put("query_capital_detail", this::queryCapitalDetail);
        services.put("query_message_category", this::queryMessageCategory);
        services.put("query_message_record", this::queryMessageRecord);
        services.put("merchant_query_store_cat", this::merchantQueryStoreCat);
        services.put("merchant_search", this::merchantSearch);
        services.put("map_geocode", this::mapGeocode);
        services.put("save_notify_device_token", this::saveNotifyDeviceToken);
        services.put("query_pop_window_info", this::queryPopWindowInfo);
    }

    /** [{resourceUrl, link}] of the resource group appId ("zf-app", "zf-app-special-banner"), in order. */
    private JsonElement queryAppResource(ApiRequest request) throws ApiException {
        String appId = text(request.biz(), "appId", "zf-app");
        JsonObject file = data.read("banners.json").getAsJsonObject();
        JsonArray result = new JsonArray();
        if (file.has(appId)) {
            List<JsonObject> banners = objects(file.getAsJsonArray(appId), request.language());
            banners.sort(Comparator.comparingInt(b -> b.get("orderNum").getAsInt()));
            for (JsonObject banner : banners) {
                JsonObject item = new JsonObject();
                item.addProperty("resourceUrl", banner.get("resourceUrl").getAsString().replace("{h5}", request.h5Root()));
                item.addProperty("link", banner.get("link").getAsString().replace("{h5}", request.h5Root()));
                result.add(item);
            }
        }
        return result;
    }

    /**
     * [{id, title, time}], newest first, at most limit: the notices of the type asked for ("4" the
     * FAQ), or every notice but the FAQ.
     */
    private JsonElement queryNoticeList(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        String type = text(biz, "type", null);
        int limit = biz.has("limit") ? biz.get("limit").getAsInt() : 10;
        JsonArray result = new JsonArray();
        for (JsonObject notice : notices(request.language())) {
            boolean faq = "4".equals(notice.get("type").getAsString());
            if (type != null ? type.equals(notice.get("type").getAsString()) : !faq) {
                if (result.size() < limit) {
                    JsonObject item = new JsonObject();
                    item.add("id", notice.get("id"));
                    item.add("title", notice.get("title"));
                    item.add("time", notice.get("time"));
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** {id, title, content (HTML)} */
    private JsonElement queryNoticeDetail(ApiRequest request) throws ApiException {
        String id = text(request.biz(), "id", null);
        for (JsonObject notice : notices(request.language())) {
            if (notice.get("id").getAsString().equals(id)) {
                JsonObject result = new JsonObject();
                result.add("id", notice.get("id"));
                result.add("title", notice.get("title"));
                result.add("content", notice.get("content"));
                return result;
            }
        }
        throw new ApiException(ApiException.BAD_REQUEST, "The notice does not exist");
    }

    /**
     * {canLuckDrawCount}: a draw for each payment the member made today (luckDrawPerPayment per
     * payment), for the entry at floor/sequence.
     */
    private JsonElement queryCanLuckDrawCount(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        long startOfDay = startOfDay(System.currentTimeMillis());
        int payments = 0;
        for (Money.Record record : state.money.records(member.memberId)) {
            if ("OUT".equals(record.direction) && record.time >= startOfDay) {
                payments++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("floor", text(request.biz(), "floor", null));
        result.addProperty("sequence", text(request.biz(), "sequence", null));
        result.addProperty("canLuckDrawCount", payments * rules().get("luckDrawPerPayment").getAsInt());
        return result;
    }

    /**
     * The member's accounts, the wallet account first: [{accountId, balance, availableBalance, ...}];
     * a merchant's settlement account follows.
     */
    private JsonElement queryAccountList(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonArray result = new JsonArray();
        for (JsonObject account : accounts(member, request.language())) {
            result.add(account);
        }
        return result;
    }

    /** One of the member's accounts, with the bank account it is paid out to. */
    private JsonElement queryAccountInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        for (JsonObject account : accounts(member, request.language())) {
            if (account.get("accountId").getAsString().equals(text(request.biz(), "accountId", null))) {
                account.addProperty("payeeBankAccountName", member.account);
                return account;
            }
        }
        throw new ApiException(ApiException.ACCOUNT_NOT_EXIST, "The account does not exist");
    }

    /**
     * {capitalInfoList, pageCount, totalCount, pageId, pageSize}: the records of the member's
     * account between startTime and endTime, newest first; txnType 1 all, 2 money out, 3 money in.
     * Every record is the wallet account's: a settlement account has none.
     */
    private JsonElement queryCapitalList(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String accountId = text(biz, "accountId", null);
        boolean wallet = state.money.account(member.memberId).accountNo.equals(accountId);
        if (!wallet && !(member.openMerchantService && state.money.settlementAccount(member.memberId).accountNo.equals(accountId))) {
            throw new ApiException(ApiException.ACCOUNT_NOT_EXIST, "The account does not exist");
        }
        int txnType = biz.has("txnType") ? biz.get("txnType").getAsInt() : 1;
        long start = ProductServices.time(text(biz, "startTime", null), Long.MIN_VALUE);
        long end = ProductServices.endTime(text(biz, "endTime", null));
        List<JsonObject> rows = new ArrayList<>();
        for (Money.Record record : state.money.records(member.memberId)) {
            JsonObject row = fundDetail(record);
            int type = row.get("txnType").getAsInt();
            if (wallet && record.time >= start && record.time <= end && (txnType == 1 || txnType == type)) {
                rows.add(row);
            }
        }
        JsonObject result = page(rows, biz.has("pageId") ? biz.get("pageId").getAsInt() : 1,
                biz.has("pageSize") ? biz.get("pageSize").getAsInt() : 15);
        result.add("capitalInfoList", result.remove("data"));
        return result;
    }

    /** One fund record of the member by its trace number. */
    private JsonElement queryCapitalDetail(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String sysTraceNo = text(request.biz(), "sysTraceNo", null);
        for (Money.Record record : state.money.records(member.memberId)) {
            if (record.recordNo.equals(sysTraceNo)) {
                return fundDetail(record);
            }
        }
        throw new ApiException(ApiException.BAD_REQUEST, "The record does not exist");
    }

    /** [{categoryCode, categoryLanguageName, messageTypes}] */
    private JsonElement queryMessageCategory(ApiRequest request) throws ApiException {
        JsonArray result = new JsonArray();
        for (JsonObject category : objects(data.read("message_categories.json").getAsJsonArray(), request.language())) {
            result.add(category);
        }
        return result;
    }

    /**
     * {data: [{messageId, messageType, categoryCode, notifyData, gmtCreate, time}], pageCount, ...}:
     * the messages of the types asked for, newest first. Trade messages are the member's records
     * (each settled order wrote one), notices the published notices, cert_prove each waiting LV2
     * application that names the member to vouch for it.
     */
    private JsonElement queryMessageRecord(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        List<String> types = new ArrayList<>();
        if (biz.has("messageTypes")) {
            for (JsonElement type : biz.getAsJsonArray("messageTypes")) {
                types.add(type.getAsString());
            }
        }
        List<JsonObject> messages = new ArrayList<>();
        for (Money.Record record : state.money.records(member.memberId)) {
            String[] type = messageType(record.orderType);
            if (types.isEmpty() || types.contains(type[0])) {
                JsonObject notify = new JsonObject();
                notify.addProperty("notify_type", type[1]);
                notify.addProperty("amount", record.amount.toPlainString());
                notify.addProperty("role", "IN".equals(record.direction) ? "payee" : "payer");
                notify.addProperty("inner_trade_no", record.orderNo);
                notify.addProperty("status", "S");
                notify.addProperty("notify_create", String.valueOf(record.time));
                messages.add(message(record.recordNo, type[0], "trade", notify, record.time));
            }
        }
        if (types.isEmpty() || types.contains("notice")) {
            for (JsonObject notice : notices(request.language())) {
                if (!"4".equals(notice.get("type").getAsString())) {
                    long time = ProductServices.time(notice.get("time").getAsString(), 0);
                    JsonObject notify = new JsonObject();
                    notify.addProperty("notify_type", "new_notice_sync");
                    notify.add("noticeId", notice.get("id"));
                    notify.add("title", notice.get("title"));
                    notify.add("content", notice.get("content"));
                    notify.addProperty("notify_create", String.valueOf(time));
                    messages.add(message(notice.get("id").getAsString(), "notice", "system", notify, time));
                }
            }
        }
        if (types.isEmpty() || types.contains("cert_prove")) {
            for (State.Member applicant : state.members()) {
                JsonObject application = applicant.pendingApplication;
                if (application != null && applicant.rejectCertLevel == null
                        && member.account.equalsIgnoreCase(ApiRequest.text(application, "proveMemberIdentity"))) {
                    JsonObject notify = new JsonObject();
                    notify.addProperty("notify_type", "cert_prove_sync");
                    notify.addProperty("provedMemberId", applicant.memberId);
                    notify.add("provedMemberName", application.get("certName"));
                    notify.addProperty("provedMemberPhone", applicant.account);
                    long time = application.has("gmtApply") ? application.get("gmtApply").getAsLong() : 0;
                    messages.add(message("P" + applicant.memberId, "cert_prove", "system", notify, time));
                }
            }
        }
        messages.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonObject result = page(messages, biz.has("currentPage") ? biz.get("currentPage").getAsInt() : 1,
                biz.has("pageSize") ? biz.get("pageSize").getAsInt() : 15);
        return result;
    }

    /** [{catId, catName, icon, type}]: the categories shown (filterHidden), without cash points when filterATM is "N". */
    private JsonElement merchantQueryStoreCat(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        boolean filterHidden = "Yes".equalsIgnoreCase(text(biz, "filterHidden", "Yes"));
        boolean filterAtm = "N".equalsIgnoreCase(text(biz, "filterATM", "N"));
        JsonArray result = new JsonArray();
        for (JsonObject category : objects(data.read("store_categories.json").getAsJsonArray(), request.language())) {
            if (filterHidden && category.get("hidden").getAsBoolean() || filterAtm && category.get("atm").getAsBoolean()) {
                continue;
            }
            category.remove("hidden");
            category.remove("atm");
            result.add(category);
        }
        return result;
    }

    /**
     * One page of shops: by keyword (name, category, address), category (cat) and, with
     * filterCouponAndGroup "Yes", only shops with coupons or set meals; ordered by sales ("sales"),
     * by distance from lat/lon ("location"), or as listed. distance is in metres from lat/lon.
     */
    private JsonElement merchantSearch(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        String keyword = text(biz, "keyword", "").trim().toLowerCase(Locale.ROOT);
        String cat = text(biz, "cat", null);
        String orderBy = text(biz, "orderBy", "");
        boolean withOffers = "Yes".equalsIgnoreCase(text(biz, "filterCouponAndGroup", "No"));
        Double lat = biz.has("lat") ? biz.get("lat").getAsDouble() : null;
        Double lon = biz.has("lon") ? biz.get("lon").getAsDouble() : null;
        JsonObject catNames = new JsonObject();
        for (JsonObject category : objects(data.read("store_categories.json").getAsJsonArray(), request.language())) {
            catNames.add(category.get("catId").getAsString(), category.get("catName"));
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement element : data.read("shops.json").getAsJsonArray()) {
            JsonObject shop = element.getAsJsonObject().deepCopy();
            String shopCat = shop.get("cat").getAsString();
            shop.add("catName", catNames.get(shopCat));
            String text = (shop.get("name").getAsString() + " " + text(shop, "catName", "") + " "
                    + shop.get("addressPick").getAsString()).toLowerCase(Locale.ROOT);
            boolean hasOffers = shop.has("couponListJson") || shop.has("goodsListJson");
            if (!keyword.isEmpty() && !text.contains(keyword) || cat != null && !cat.equals(shopCat) || withOffers && !hasOffers) {
                continue;
            }
            if (lat != null && lon != null && (lat != 0 || lon != 0)) {
                shop.addProperty("distance", Math.round(metres(lat, lon, shop.get("lat").getAsDouble(), shop.get("lon").getAsDouble())));
            }
            shop.addProperty("salesStr", shop.get("sales").getAsString());
            shop.addProperty("status", "1");
            shops.add(shop);
        }
        if ("sales".equals(orderBy)) {
            shops.sort((a, b) -> Integer.compare(b.get("sales").getAsInt(), a.get("sales").getAsInt()));
        } else if ("location".equals(orderBy)) {
            shops.sort(Comparator.comparingDouble(s -> s.has("distance") ? s.get("distance").getAsDouble() : Double.MAX_VALUE));
        }
        JsonObject page = page(shops, biz.has("pageId") ? biz.get("pageId").getAsInt() : 1,
                biz.has("pageSize") ? biz.get("pageSize").getAsInt() : 15);
        return page.get("data");
    }

    /** {lat, lon, name, address}: the nearest known place to the point. */
    private JsonElement mapGeocode(ApiRequest request) throws ApiException {
        JsonObject biz = request.biz();
        if (!biz.has("lat") || !biz.has("lon")) {
            throw new ApiException(ApiException.BAD_REQUEST, "lat and lon are required");
        }
        double lat = biz.get("lat").getAsDouble();
        double lon = biz.get("lon").getAsDouble();
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : data.read("places.json").getAsJsonArray()) {
            JsonObject place = element.getAsJsonObject();
            double distance = metres(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("lat", lat);
        result.addProperty("lon", lon);
        if (nearest != null) {
            result.add("name", nearest.get("name"));
            result.add("address", nearest.get("address"));
        }
        return result;
    }

    /** Keeps the phone's push token on the member. */
    private JsonElement saveNotifyDeviceToken(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String token = text(request.biz(), "notifyDeviceToken", null);
        if (token == null || token.isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "notifyDeviceToken is required");
        }
        member.notifyDeviceToken = token;
        return new JsonObject();
    }

    /** The first pop-up of the rules ({} when there is none). */
    private JsonElement queryPopWindowInfo(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        List<JsonObject> windows = objects(rules().getAsJsonArray("popWindows"), request.language());
        return windows.isEmpty() ? new JsonObject() : windows.get(0);
    }

    /** The member's wallet account and, once the merchant service is open, its settlement account. */
    private List<JsonObject> accounts(State.Member member, String language) {
        JsonObject rules = AppServices.localized(rules(), language);
        List<JsonObject> accounts = new ArrayList<>();
        accounts.add(account(state.money.account(member.memberId), rules, "main"));
        if (member.openMerchantService) {
            accounts.add(account(state.money.settlementAccount(member.memberId), rules, "settlement"));
        }
        return accounts;
    }

    /** An account as an AccountFund, named and typed by the rules' kind + "AccountName", + "AccountType". */
    private static JsonObject account(Money.Account account, JsonObject rules, String kind) {
        JsonObject result = new JsonObject();
        result.addProperty("accountId", account.accountNo);
        result.add("accountName", rules.get(kind + "AccountName"));
        result.addProperty("accountType", rules.get(kind + "AccountType").getAsInt());
        result.addProperty("balance", account.balance);
        result.addProperty("availableBalance", account.available());
        result.addProperty("withdrawBalance", account.available());
        result.addProperty("frozenBalance", account.frozen);
        result.addProperty("currency", Money.CURRENCY);
        return result;
    }

    /** A record as a FundDetail: money out counts its fee, and the balance before is computed back. */
    private static JsonObject fundDetail(Money.Record record) {
        boolean in = "IN".equals(record.direction);
        BigDecimal amount = in ? record.amount : record.amount.add(record.fee);
        JsonObject row = new JsonObject();
        row.addProperty("sysTraceNo", record.recordNo);
        row.addProperty("txnType", in ? TXN_INCOME : TXN_PAY);
        row.addProperty("txnAmt", amount);
        row.addProperty("afterAmt", record.balanceAfter);
        row.addProperty("beforeAmt", in ? record.balanceAfter.subtract(amount) : record.balanceAfter.add(amount));
        row.addProperty("txnTime", record.time);
        row.addProperty("bizType", "0");
        row.addProperty("summary", record.orderType);
        row.addProperty("remark", record.subject);
        return row;
    }

    /** The message type and push notify type of an order type. */
    private static String[] messageType(String orderType) {
        String type = orderType == null ? "" : orderType.toLowerCase(Locale.ROOT);
        if (type.contains("withdraw")) {
            return new String[]{"withdraw", "withdrawal_status_sync"};
        }
        if (type.contains("recharge") || type.contains("deposit")) {
            return new String[]{"deposit", "deposit_status_sync"};
        }
        if (type.contains("transfer")) {
            return new String[]{"transfer", "transfer_status_sync"};
        }
        return new String[]{"consumption", "trade_status_sync"};
    }

    private static JsonObject message(String id, String messageType, String categoryCode, JsonObject notify, long time) {
        JsonObject message = new JsonObject();
        message.addProperty("messageId", id);
        message.addProperty("messageType", messageType);
        message.addProperty("categoryCode", categoryCode);
        message.addProperty("notifyData", notify.toString());
        // milliseconds, as MessageCenterAdapter reads it; a message of unknown time has none
        if (time > 0) {
            message.addProperty("gmtCreate", String.valueOf(time));
        }
        message.addProperty("time", time);
        return message;
    }

    /**
     * {data, pageCount, totalCount, pageId, pageSize} of the page pageId (from 1); a request
     * without a page or a size gets the first page of 15.
     */
    private static JsonObject page(List<JsonObject> rows, int pageId, int pageSize) {
        pageId = Math.max(pageId, 1);
        pageSize = pageSize < 1 ? 15 : pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageId - 1) * pageSize; i < Math.min(rows.size(), pageId * pageSize); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", list);
        result.addProperty("pageCount", (rows.size() + pageSize - 1) / pageSize);
        result.addProperty("totalCount", rows.size());
        result.addProperty("pageId", pageId);
        result.addProperty("pageSize", pageSize);
        return result;
    }

    /** The page /h5/notice/ID shows: the notice's title and text, or null for an unknown id. */
    String noticePage(String id, String language) {
        for (JsonObject notice : notices(language != null ? language : "en")) {
            if (notice.get("id").getAsString().equals(id)) {
                String title = notice.get("title").getAsString().replace("&", "&amp;").replace("<", "&lt;");
                return "<!DOCTYPE html>\n<html>\n<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + title + "</title></head>\n<body>\n<h1>" + title + "</h1>\n"
                        + notice.get("content").getAsString() + "\n</body>\n</html>\n";
            }
        }
        return null;
    }

    /** The notices, newest first. */
    private List<JsonObject> notices(String language) {
        List<JsonObject> notices = objects(data.read("notices.json").getAsJsonArray(), language);
        notices.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        return notices;
    }

    private JsonObject rules() {
        return data.read("home_rules.json").getAsJsonObject();
    }

    private static List<JsonObject> objects(JsonArray array, String language) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(AppServices.localized(element.getAsJsonObject(), language));
        }
        return list;
    }

    private static String text(JsonObject object, String name, String fallback) {
        String value = ApiRequest.text(object, name);
        return value != null ? value : fallback;
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
