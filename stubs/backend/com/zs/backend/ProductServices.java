// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The product services (the app's ProductApi) on the money model: bills (a member's records),
 * receive codes and merchant codes (State.qrCodes), the merchant service with its bound QR
 * stickers (data/qrcode_stickers.json) and the recharge centre (data/recharge_providers.json),
 * whose orders the cashier pays.
 */
public class ProductServices {

    static final String RECHARGE_ORDER = "phone_bill_recharge";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** No such bill or order of the member. */
    static final String ORDER_NOT_EXIST = "F42001";
    /** The member has not opened the merchant service. */
    static final String NOT_MERCHANT = "F42002";
    /** The QR code sticker or its activation code is wrong, or it is bound already. */
    static final String BAD_QRCODE = "F42003";
    /** A coupon, set meal or goods order refused (claimed, used, sold out, not refundable...). */
    static final String COUPON_REFUSED = "F42004";

    /** A member who opened the merchant service. */
    static class Merchant {
        String memberId;
        String name;
        String openConsumerLoanPay = "N";
        // the merchant's own code (type 10)
        String qrCodeToken;
        final Set<Integer> storeIds = new HashSet<>();
    }

    /** A store coupon a member claimed. */
    static class UserCoupon {
        int id;
        String memberId;
        int storeId;
        int storeCouponId;
        long claimTime;
        long endTime;
        // the goods order it was spent on
        String goodsOrderNo;
    }

    /**
     * A store payment (goodsType D) or a bought set meal (G): what was bought and the money order
     * (orderNo) that pays it; none when a coupon took the whole amount.
     */
    static class GoodsOrder {
        String goodsOrderNo;
        String memberId;
        int storeId;
        String goodsType;
        Integer goodsId;
        String goodsName;
        BigDecimal originalPrice;
        BigDecimal couponAmount = BigDecimal.ZERO;
        BigDecimal payAmount;
        Integer userCouponId;
        String memo;
        String orderNo;
        long createTime;
        // the last day a set meal can be used
        long endTime;
        long verifiedTime;
        long refundTime;
        String refundOrderNo;
    }

    private final DataFiles data;
    private final State state;
    private final Map<String, Merchant> merchants = new HashMap<>();
    private final Set<String> mulPayOpened = new HashSet<>();
    private final List<UserCoupon> userCoupons = new ArrayList<>();
    private final Map<String, GoodsOrder> goodsOrders = new java.util.LinkedHashMap<>();
    private int lastUserCouponId = 900000;

    public ProductServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
    }

    public void register(Map<String, Service> services) {
        services.put("query_bill_config_info", this::queryBillConfigInfo);
        services.put("query_bill_list", this::queryBillList);
        services.put("query_bill_info", this::queryBillInfo);
        services.put("apply_qrcode", this::applyQrcode);
        services.put("query_qrcode_bind_info", this::queryQrcodeBindInfo);
        services.put("bind_qrcode", this::bindQrcode);
        services.put("unbound_qrcode", this::unboundQrcode);
        services.put("query_mul_pay_permission", this::queryMulPayPermission);
        services.put("open_mul_pay_permission", this::openMulPayPermission);
        services.put("open_merchant_service", this::openMerchantService);
        services.put("query_merchant_Info", this::queryMerchantInfo);
        services.put("update_merchant_Info", this::updateMerchantInfo);
        services.put("update_consumer_loan_pay_status", this::updateConsumerLoanPayStatus);
        services.put("merchant_my_store", this::merchantMyStore);
        services.put("merchant_store_unread", this::merchantStoreUnread);
        services.put("merchant_store_qrcode", this::merchantStoreQrcode);
        services.put("query_merchant_clerk_list", this::queryMerchantClerkList);
        services.put("query_user_merchant_role_Info", this::queryUserMerchantRoleInfo);
        services.put("merchant_check_clerk_permission", this::merchantCheckClerkPermission);
        services.put("query_provider_config", this::queryProviderConfig);
        services.put("query_recharge_pricing_config", this::queryRechargePricingConfig);
        services.put("create_recharge_order", this::createRechargeOrder);
        services.put("query_recharge_order_list", this::queryRechargeOrderList);
        services.put("query_recharge_order_detail", this::queryRechargeOrderDetail);
        services.put("merchant_store_fetch", this::merchantStoreFetch);
        services.put("query_user_coupon_list", this::queryUserCouponList);
        services.put("claim_coupon", this::claimCoupon);
        services.put("per_calc_price", this::perCalcPrice);
        services.put("user_buy_goods", this::userBuyGoods);
        services.put("merchant_goods_fetch", this::merchantGoodsFetch);
        services.put("merchant_goods_order_list", this::merchantGoodsOrderList);
        services.put("merchant_goods_order_detail", this::merchantGoodsOrderDetail);
        services.put("user_apply_refund", this::userApplyRefund);
        services.put("verified_consume_permission", this::verifiedConsumePermission);
        services.put("verified_consume", this::verifiedConsume);
    }

    // ---- bills -------------------------------------------------------------------------------

    /** The bill types the filter offers (data/bill_types.json, without their order types). */
    private JsonElement queryBillConfigInfo(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonArray groups = new JsonArray();
        for (JsonElement type : data.read("bill_types.json").getAsJsonArray()) {
            JsonObject group = new JsonObject();
            group.addProperty("bizType", type.getAsJsonObject().get("bizType").getAsString());
            group.addProperty("bizName", type.getAsJsonObject().get("bizName").getAsString());
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("bizTypeGroupInfoList", groups);
        return result;
    }

    /**
     * BillListReq: the member's records between startTime and endTime, newest first, narrowed by
     * bizType (comma list of bill types; "-1" all; "barcodes" receipts through the member's codes;
     * "merchantCode" receipts through merchant codes), partyRole, bizStatus, terminalNo (a code's
     * id) and merchantStoreId; pageSize rows of page pageId, with the count and sum when
     * needSummary.
     */
    private JsonElement queryBillList(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        long start = time(ApiRequest.text(biz, "startTime"), Long.MIN_VALUE);
        long end = endTime(ApiRequest.text(biz, "endTime"));
        String bizType = ApiRequest.text(biz, "bizType");
        String partyRole = ApiRequest.text(biz, "partyRole");
        String terminalNo = ApiRequest.text(biz, "terminalNo");
        String storeId = ApiRequest.text(biz, "merchantStoreId");
        Set<String> statuses = new HashSet<>();
        if (biz.has("bizStatus") && biz.get("bizStatus").isJsonArray()) {
            for (JsonElement status : biz.getAsJsonArray("bizStatus")) {
                statuses.add(status.getAsString());
            }
        }
        Set<String> orderTypes = orderTypesOf(bizType);

        List<JsonObject> bills = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Money.Record record : state.money.records(member.memberId)) {
            Money.Order order = state.money.orderByNo(record.orderNo);
            State.QrCode code = order != null ? state.qrCodes.get(String.valueOf(order.extra.get("qrCodeToken"))) : null;
            boolean keep = record.time >= start && record.time <= end
                    && (partyRole == null || partyRole.equalsIgnoreCase(role(record)))
                    && (statuses.isEmpty() || (order != null && statuses.contains(order.status)))
                    && (terminalNo == null || terminalNo.isEmpty() || (code != null && terminalNo.equals(code.qrCodeId)))
                    && (storeId == null || (code != null && storeId.equals(String.valueOf(code.storeId))));
            if (keep && "barcodes".equals(bizType)) {
                keep = code != null && code.memberId.equals(member.memberId);
            } else if (keep && "merchantCode".equals(bizType)) {
                keep = code != null && ("10".equals(code.qrCodeType) || "sticker".equals(code.qrCodeType));
            } else if (keep && orderTypes != null) {
                keep = orderTypes.contains(record.orderType);
            }
            if (keep) {
                bills.add(bill(member, record));
                total = total.add(record.amount);
            }
        }
        int pageSize = intOf(biz, "pageSize", 15);
        int pageId = Math.max(1, intOf(biz, "pageId", 1));
        JsonArray page = new JsonArray();
        for (int i = (pageId - 1) * pageSize; i < bills.size() && i < pageId * pageSize; i++) {
            page.add(bills.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("billInfoList", page);
        result.addProperty("pageId", pageId);
        result.addProperty("pageSize", pageSize);
        result.addProperty("totalCount", bills.size());
        result.addProperty("pageCount", (bills.size() + pageSize - 1) / pageSize);
        result.addProperty("currency", Money.CURRENCY);
        if (Boolean.TRUE.toString().equals(ApiRequest.text(biz, "needSummary"))) {
            result.addProperty("totalTradeAmount", total.toPlainString());
        }
        return result;
    }

    /** BillReq {tradeVoucherNo}: the member's side of that order. */
    private JsonElement queryBillInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String tradeVoucherNo = ApiRequest.text(request.biz(), "tradeVoucherNo");
        for (Money.Record record : state.money.records(member.memberId)) {
            if (record.orderNo.equals(tradeVoucherNo)) {
                return bill(member, record);
            }
        }
        throw new ApiException(ORDER_NOT_EXIST, "The bill does not exist");
    }

    /** The order types of the bill types in the comma list; null for all ("-1", empty). */
    private Set<String> orderTypesOf(String bizTypes) {
        if (bizTypes == null || bizTypes.isEmpty() || "-1".equals(bizTypes)) {
            return null;
        }
        Set<String> wanted = new HashSet<>();
        for (String type : bizTypes.split(",")) {
            if (!type.isEmpty()) {
                wanted.add(type);
            }
        }
        Set<String> orderTypes = new HashSet<>(wanted);
        for (JsonElement type : data.read("bill_types.json").getAsJsonArray()) {
            JsonObject group = type.getAsJsonObject();
            if (wanted.contains(group.get("bizType").getAsString())) {
                for (JsonElement orderType : group.getAsJsonArray("orderTypes")) {
                    orderTypes.add(orderType.getAsString());
                }
            }
        }
        return orderTypes;
    }

    /** The bill type of an order type (its group in bill_types.json), or null. */
    private JsonObject billType(String orderType) {
        for (JsonElement type : data.read("bill_types.json").getAsJsonArray()) {
            for (JsonElement member : type.getAsJsonObject().getAsJsonArray("orderTypes")) {
                if (member.getAsString().equals(orderType)) {
                    return type.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One record as the app's Bill. */
    private JsonObject bill(State.Member member, Money.Record record) {
        Money.Order order = state.money.orderByNo(record.orderNo);
        JsonObject type = billType(record.orderType);
        JsonObject bill = new JsonObject();
        bill.addProperty("tradeVoucherNo", record.orderNo);
        bill.addProperty("bizType", type != null ? type.get("bizType").getAsString() : record.orderType);
        bill.addProperty("bizName", type != null ? type.get("bizName").getAsString() : record.orderType);
        bill.addProperty("prodDesc", record.subject);
        bill.addProperty("gmtCreate", record.time);
        bill.addProperty("tradeAmount", record.amount);
        bill.addProperty("payAmount", "OUT".equals(record.direction) ? record.amount.add(record.fee) : record.amount);
        bill.addProperty("fee", record.fee);
        bill.addProperty("partyRole", role(record));
        bill.addProperty("status", order != null ? order.status : "S");
        bill.addProperty("memberId", member.memberId);
        bill.addProperty("memberName", record.otherName);
        State.Member other = state.memberById(record.otherMemberId);
        if (other != null) {
            bill.addProperty("transAccountNo", other.account);
            bill.addProperty("transName", record.otherName != null ? record.otherName : other.account);
            bill.addProperty("transLoginName", other.account);
        }
        if (order != null) {
            bill.addProperty("payMethod", order.payWay);
            bill.addProperty("tradeMemo", order.extra.get("memo"));
            bill.addProperty("origTradeVoucherNo", order.extra.get("origTradeVoucherNo"));
            bill.addProperty("discountAmount", order.extra.get("discountAmount"));
            State.QrCode code = state.qrCodes.get(String.valueOf(order.extra.get("qrCodeToken")));
            if (code != null) {
                bill.addProperty("terminalNo", code.qrCodeId);
                bill.addProperty("qrcode", code.qrCodeType);
            }
        }
        return bill;
    }

    private static String role(Money.Record record) {
        return "IN".equals(record.direction) ? "payee" : "payer";
    }

    // ---- receive codes, merchant codes and stickers -------------------------------------------

    /**
     * MoneyQRCodeReq {qrCodeType, amount}: the member's code of that type. The plain member code
     * (20) and the merchant code (10) stay the same for the member; a code with an amount (21) is
     * new each time.
     */
    private JsonElement applyQrcode(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String type = ApiRequest.text(biz, "qrCodeType");
        if (!"10".equals(type) && !"20".equals(type) && !"21".equals(type)) {
            throw new ApiException(ApiException.BAD_REQUEST, "Unknown code type");
        }
        BigDecimal amount = null;
        if ("21".equals(type)) {
            amount = amountOf(ApiRequest.text(biz, "amount"));
        }
        State.QrCode code = "21".equals(type) ? null : ownCode(member.memberId, type);
        if (code == null) {
            code = newCode(member.memberId, type, amount);
        }
        JsonObject result = new JsonObject();
        result.addProperty("tokenId", code.tokenId);
        return result;
    }

    private State.QrCode ownCode(String memberId, String type) {
        for (State.QrCode code : state.qrCodes.values()) {
            if (code.memberId.equals(memberId) && type.equals(code.qrCodeType)) {
                return code;
            }
        }
        return null;
    }

    private State.QrCode newCode(String memberId, String type, BigDecimal amount) {
        State.QrCode code = new State.QrCode();
        code.tokenId = "QR" + UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase(Locale.ROOT);
        code.memberId = memberId;
        code.qrCodeType = type;
        code.qrCodeId = code.tokenId;
        code.amount = amount;
        code.bindTime = System.currentTimeMillis();
        state.qrCodes.put(code.tokenId, code);
        return code;
    }

    /** The stickers the member bound (QRCode beans), each with today's receipts. */
    private JsonElement queryQrcodeBindInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String qrCodeId = ApiRequest.text(request.biz(), "qrCodeId");
        JsonArray list = new JsonArray();
        for (State.QrCode code : state.qrCodes.values()) {
            if ("sticker".equals(code.qrCodeType) && code.memberId.equals(member.memberId)
                    && (qrCodeId == null || qrCodeId.equals(code.qrCodeId))) {
                list.add(qrCodeBean(member, code));
            }
        }
        return list;
    }

    private JsonObject qrCodeBean(State.Member member, State.QrCode code) {
        Merchant merchant = merchants.get(member.memberId);
        String name = merchant != null ? merchant.name : member.account;
        BigDecimal today = BigDecimal.ZERO;
        int count = 0;
        long dayStart = startOfToday();
        for (Money.Record record : state.money.records(member.memberId)) {
            Money.Order order = state.money.orderByNo(record.orderNo);
            if ("IN".equals(record.direction) && record.time >= dayStart && order != null
                    && code.tokenId.equals(order.extra.get("qrCodeToken"))) {
                today = today.add(record.amount);
                count++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("memberId", member.memberId);
        info.addProperty("merchantName", name);
        info.addProperty("totalAmount", today.toPlainString());
        info.addProperty("totalCount", count);
        JsonObject token = new JsonObject();
        token.addProperty("tokenId", code.tokenId);
        token.addProperty("status", "Y");
        JsonObject bean = new JsonObject();
        bean.addProperty("memberId", member.memberId);
        bean.addProperty("bindTime", code.bindTime);
        bean.addProperty("qrCodeId", code.qrCodeId);
        bean.addProperty("type", "merchant");
        bean.addProperty("merchantName", name);
        bean.add("merchantInfo", info);
        bean.add("qrCodeTokenInfo", token);
        return bean;
    }

    /**
     * Bind_qrcode_request {qrCodeId, activeCode}: a sticker of data/qrcode_stickers.json, not yet
     * bound, with its activation code; the merchant service must be open.
     */
    private JsonElement bindQrcode(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String qrCodeId = ApiRequest.text(biz, "qrCodeId");
        String activeCode = ApiRequest.text(biz, "activeCode");
        if (merchant(member) == null) {
            throw new ApiException(NOT_MERCHANT, "Please open the merchant service first");
        }
        JsonObject sticker = null;
        for (JsonElement element : data.read("qrcode_stickers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("qrCodeId").getAsString().equals(qrCodeId)) {
                sticker = element.getAsJsonObject();
            }
        }
        if (sticker == null || !sticker.get("activeCode").getAsString().equals(activeCode)) {
            throw new ApiException(BAD_QRCODE, "The QR code number or activation code is wrong");
        }
        synchronized (state.qrCodes) {
            State.QrCode bound = state.qrCodes.get(sticker.get("tokenId").getAsString());
            if (bound != null) {
                throw new ApiException(BAD_QRCODE, "This QR code is bound already");
            }
            State.QrCode code = new State.QrCode();
            code.tokenId = sticker.get("tokenId").getAsString();
            code.memberId = member.memberId;
            code.qrCodeType = "sticker";
            code.qrCodeId = qrCodeId;
            code.bindTime = System.currentTimeMillis();
            state.qrCodes.put(code.tokenId, code);
        }
        return JsonNull.INSTANCE;
    }

    /** Unbound_qrcode_request {qrCodeId}: the member's sticker is free again. */
    private JsonElement unboundQrcode(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String qrCodeId = ApiRequest.text(request.biz(), "qrCodeId");
        boolean removed = state.qrCodes.values().removeIf(code -> "sticker".equals(code.qrCodeType)
                && code.memberId.equals(member.memberId) && code.qrCodeId.equals(qrCodeId));
        if (!removed) {
            throw new ApiException(BAD_QRCODE, "This QR code is not bound to you");
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement queryMulPayPermission(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject result = new JsonObject();
        synchronized (mulPayOpened) {
            result.addProperty("haveOpenMulPay", mulPayOpened.contains(member.memberId) ? "Y" : "N");
        }
        return result;
    }

    private JsonElement openMulPayPermission(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        synchronized (mulPayOpened) {
            mulPayOpened.add(member.memberId);
        }
        return JsonNull.INSTANCE;
    }

    // ---- merchant service ----------------------------------------------------------------------

    synchronized Merchant merchant(State.Member member) {
        return merchants.get(member.memberId);
    }

    /** The member becomes a merchant (named after its account) with its own merchant code. */
    private JsonElement openMerchantService(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        synchronized (this) {
            if (!merchants.containsKey(member.memberId)) {
                Merchant merchant = new Merchant();
                merchant.memberId = member.memberId;
                merchant.name = member.account;
                State.QrCode code = ownCode(member.memberId, "10");
                merchant.qrCodeToken = (code != null ? code : newCode(member.memberId, "10", null)).tokenId;
                merchants.put(member.memberId, merchant);
                member.openMerchantService = true;
            }
        }
        return new JsonPrimitive(true);
    }

    /** MerchantData: name, number, the merchant code, and today's receipts through its codes. */
    private JsonElement queryMerchantInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Merchant merchant = requireMerchant(member);
        BigDecimal today = BigDecimal.ZERO;
        int count = 0;
        long dayStart = startOfToday();
        for (Money.Record record : state.money.records(member.memberId)) {
            Money.Order order = state.money.orderByNo(record.orderNo);
            State.QrCode code = order != null ? state.qrCodes.get(String.valueOf(order.extra.get("qrCodeToken"))) : null;
            if ("IN".equals(record.direction) && record.time >= dayStart && code != null
                    && ("10".equals(code.qrCodeType) || "sticker".equals(code.qrCodeType))) {
                today = today.add(record.amount);
                count++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("memberId", member.memberId);
        result.addProperty("merchantName", merchant.name);
        result.addProperty("qrCode", merchant.qrCodeToken);
        result.addProperty("batchNo", merchant.qrCodeToken);
        result.addProperty("totalAmount", today.toPlainString());
        result.addProperty("totalCount", String.valueOf(count));
        result.addProperty("openConsumerLoanPay", merchant.openConsumerLoanPay);
        result.addProperty("consumerLoanPayFee", "2.5");
        if (!merchant.storeIds.isEmpty()) {
            result.addProperty("storeId", merchant.storeIds.iterator().next());
        }
        return result;
    }

    /** Update_merchant_Info_Req {merchantName}. */
    private JsonElement updateMerchantInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Merchant merchant = requireMerchant(member);
        String name = ApiRequest.text(request.biz(), "merchantName");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "Please enter the merchant name");
        }
        synchronized (this) {
            merchant.name = name.trim();
        }
        return new JsonPrimitive(true);
    }

    /** Update_consumer_loan_pay_status_req {openConsumerLoanPay Y/N}. */
    private JsonElement updateConsumerLoanPayStatus(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Merchant merchant = requireMerchant(member);
        String open = ApiRequest.text(request.biz(), "openConsumerLoanPay");
        synchronized (this) {
            merchant.openConsumerLoanPay = "Y".equals(open) ? "Y" : "N";
        }
        return JsonNull.INSTANCE;
    }

    /** The merchant's stores (BusinessShopDetail: name, id, status). */
    private JsonElement merchantMyStore(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonArray list = new JsonArray();
        for (JsonObject listed : stores(store -> true)) {
            JsonObject shop = store(listed.get("storeId").getAsInt());
            if (!member.memberId.equals(storeOwner(shop))) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("name", ApiRequest.text(shop, "name"));
            detail.addProperty("storeId", shop.get("storeId").getAsInt());
            detail.addProperty("status", "Active");
            list.add(detail);
        }
        return list;
    }

    /** No store messages are kept: nothing is unread. */
    private JsonElement merchantStoreUnread(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        return new JsonPrimitive(0);
    }

    /** The merchant's own code and its bound stickers (MerchantQRCode: name, tokenId). */
    private JsonElement merchantStoreQrcode(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Merchant merchant = requireMerchant(member);
        JsonArray list = new JsonArray();
        for (State.QrCode code : state.qrCodes.values()) {
            if (code.memberId.equals(member.memberId) && ("10".equals(code.qrCodeType) || "sticker".equals(code.qrCodeType))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", "10".equals(code.qrCodeType) ? merchant.name : code.qrCodeId);
                item.addProperty("tokenId", code.tokenId);
                list.add(item);
            }
        }
        return list;
    }

    /** -> UserIdentity {merchantRole}: "merchant" once the member opened the merchant service, else none. */
    private JsonElement queryUserMerchantRoleInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject result = new JsonObject();
        synchronized (merchants) {
            if (merchants.containsKey(member.memberId)) {
                result.addProperty("merchantRole", "merchant");
            }
        }
        return result;
    }

    /** Clerks are managed on the web staff pages, which keep none here: an empty page. */
    private JsonElement queryMerchantClerkList(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonObject page = new JsonObject();
        page.add("data", new JsonArray());
        page.addProperty("totalCount", 0);
        page.addProperty("pageCount", 0);
        return page;
    }

    /** A merchant sees its own receipts. */
    private JsonElement merchantCheckClerkPermission(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject result = new JsonObject();
        result.addProperty("orderPermission", merchant(member) != null ? "Y" : "N");
        return result;
    }

    private Merchant requireMerchant(State.Member member) throws ApiException {
        Merchant merchant = merchant(member);
        if (merchant == null) {
            throw new ApiException(NOT_MERCHANT, "Please open the merchant service first");
        }
        return merchant;
    }

    // ---- stores ---------------------------------------------------------------------------------

    /** The stores of data/shops.json that pass the filter. */
    List<JsonObject> stores(Predicate<JsonObject> filter) {
        List<JsonObject> stores = new ArrayList<>();
        if (!java.nio.file.Files.exists(data.dir().resolve("shops.json"))) {
            return stores;
        }
        JsonElement shops = data.read("shops.json");
        JsonArray list = shops.isJsonArray() ? shops.getAsJsonArray() : shops.getAsJsonObject().getAsJsonArray("data");
        for (JsonElement shop : list) {
            if (filter.test(shop.getAsJsonObject())) {
                stores.add(shop.getAsJsonObject());
            }
        }
        return stores;
    }

    /**
     * The member who runs the store: the registered member with the store's merchant account
     * (data/shop_goods.json), or null.
     */
    String storeOwner(JsonObject store) {
        String account = ApiRequest.text(store, "merchantAccount");
        State.Member owner = account != null ? state.memberByAccount(account) : null;
        return owner != null ? owner.memberId : null;
    }

    // ---- recharge centre -------------------------------------------------------------------------

    private JsonArray providers() {
        return data.read("recharge_providers.json").getAsJsonArray();
    }

    private JsonObject provider(String company) throws ApiException {
        for (JsonElement provider : providers()) {
            if (provider.getAsJsonObject().get("company").getAsString().equals(company)) {
                return provider.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.BAD_REQUEST, "Unknown provider: " + company);
    }

    /** The providers (RechargeProviderResult), without their price lists. */
    private JsonElement queryProviderConfig(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonArray list = new JsonArray();
        for (JsonElement element : providers()) {
            JsonObject provider = element.getAsJsonObject().deepCopy();
            provider.remove("pricingConfList");
            list.add(provider);
        }
        return list;
    }

    /** Query_recharge_pricing_config_request {company}: TopUpItemsBean. */
    private JsonElement queryRechargePricingConfig(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonObject provider = provider(ApiRequest.text(request.biz(), "company"));
        JsonObject result = new JsonObject();
        result.addProperty("company", provider.get("company").getAsString());
        result.add("pricingConfList", provider.getAsJsonArray("pricingConfList"));
        return result;
    }

    /**
     * Create_recharge_order_request {company, innerProductId, phoneNo, notifyPhoneNo}: an order
     * for the item's price (its discounted amount when it has one), paid out of the system to the
     * provider; the cashier pays it by its trade token.
     */
    private JsonElement createRechargeOrder(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        JsonObject provider = provider(ApiRequest.text(biz, "company"));
        String productId = ApiRequest.text(biz, "innerProductId");
        JsonObject item = null;
        for (JsonElement element : provider.getAsJsonArray("pricingConfList")) {
            if (element.getAsJsonObject().get("innerProductId").getAsString().equals(productId)) {
                item = element.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new ApiException(ApiException.BAD_REQUEST, "Please choose the recharge amount");
        }
        String phoneNo = ApiRequest.text(biz, "phoneNo");
        boolean redeem = "Y".equals(ApiRequest.text(provider, "hasRedeemCode"));
        if (!redeem && (phoneNo == null || phoneNo.isEmpty())) {
            throw new ApiException(ApiException.BAD_REQUEST, "Please enter the number to recharge");
        }
        JsonObject price = item.has("discountAmount") ? item.getAsJsonObject("discountAmount") : item.getAsJsonObject("priceAmount");
        BigDecimal amount = price.get("amount").getAsBigDecimal();
        Money.Order order = state.money.newOrder(RECHARGE_ORDER, member.memberId, null, amount,
                provider.get("providerName").getAsString() + " " + item.get("cardName").getAsString());
        order.extra.put("company", provider.get("company").getAsString());
        order.extra.put("cardNum", ApiRequest.text(item, "cardNum"));
        order.extra.put("phoneNo", redeem ? ApiRequest.text(biz, "notifyPhoneNo") : phoneNo);
        order.extra.put("payerName", member.account);
        order.extra.put("payeeName", provider.get("providerName").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("tradeToken", order.tradeToken);
        result.addProperty("tradeVoucherNo", order.orderNo);
        return result;
    }

    /** Query_recharge_order_list_request {currentPage, startTime, endTime}: 15 a page, newest first. */
    private JsonElement queryRechargeOrderList(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        long start = time(ApiRequest.text(biz, "startTime"), Long.MIN_VALUE);
        long end = endTime(ApiRequest.text(biz, "endTime"));
        List<Money.Order> orders = state.money.orders();
        List<JsonObject> mine = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Money.Order order = orders.get(i);
            if (RECHARGE_ORDER.equals(order.orderType) && member.memberId.equals(order.payerId)
                    && order.createTime >= start && order.createTime <= end) {
                mine.add(rechargeResult(order));
            }
        }
        int pageSize = intOf(biz, "pageSize", 15);
        int page = Math.max(1, intOf(biz, "currentPage", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < mine.size() && i < page * pageSize; i++) {
            list.add(mine.get(i));
        }
        return list;
    }

    /** Query_recharge_order_detail_request {tradeVoucherNo}. */
    private JsonElement queryRechargeOrderDetail(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Money.Order order = state.money.orderByNo(ApiRequest.text(request.biz(), "tradeVoucherNo"));
        if (order == null || !RECHARGE_ORDER.equals(order.orderType) || !member.memberId.equals(order.payerId)) {
            throw new ApiException(ORDER_NOT_EXIST, "The order does not exist");
        }
        return rechargeResult(order);
    }

    /**
     * PhoneBillRechargeResult. Status: 100 waiting for payment, 400 recharged (the provider tops up
     * once the order is paid; a redeem-code provider hands out a code), 900 payment failed or
     * closed.
     */
    private JsonObject rechargeResult(Money.Order order) throws ApiException {
        JsonObject provider = provider(order.extra.get("company"));
        JsonObject result = new JsonObject();
        result.addProperty("tradeVoucherNo", order.orderNo);
        result.addProperty("rechargeOrderNo", order.orderNo);
        result.addProperty("tradeAmount", order.amount);
        result.addProperty("cardNum", order.extra.get("cardNum"));
        result.addProperty("phoneNo", order.extra.get("phoneNo"));
        result.addProperty("productName", order.subject);
        result.addProperty("providerCode", provider.get("company").getAsString());
        result.addProperty("providerLogo", ApiRequest.text(provider, "providerLogo"));
        result.addProperty("gmtCreate", order.createTime);
        result.addProperty("payMethod", order.payWay);
        String status;
        switch (order.status) {
            case "S":
                status = "400";
                break;
            case "F":
            case "C":
                status = "900";
                break;
            default:
                status = "100";
        }
        result.addProperty("status", status);
        boolean redeem = "Y".equals(ApiRequest.text(provider, "hasRedeemCode"));
        result.addProperty("hasRedeemCode", redeem ? "Y" : "N");
        if (redeem && "S".equals(order.status)) {
            synchronized (order.extra) {
                order.extra.computeIfAbsent("redeemCode", k -> UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.ROOT));
            }
            result.addProperty("redeemCode", order.extra.get("redeemCode"));
            result.addProperty("redeemUrl", ApiRequest.text(provider, "redeemUrl"));
        }
        return result;
    }

    // ---- shops: store pages, coupons, set meals, goods orders ----------------------------------

    static final String STORE_PAY_ORDER = "pay_to_business_shop_single";
    static final String SET_MEAL_ORDER = "buy_goods_group_buying";
    static final String REFUND_ORDER = "refund";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** A store of data/shops.json with its goods (data/shop_goods.json, empty when it has none). */
    private JsonObject store(int storeId) throws ApiException {
        for (JsonObject store : stores(shop -> shop.get("storeId").getAsInt() == storeId)) {
            JsonObject merged = store.deepCopy();
            for (JsonElement goods : data.read("shop_goods.json").getAsJsonArray()) {
                if (goods.getAsJsonObject().get("storeId").getAsInt() == storeId) {
                    for (Map.Entry<String, JsonElement> entry : goods.getAsJsonObject().entrySet()) {
                        merged.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            for (String list : new String[]{"coupons", "autoCoupons", "sysCoupons", "setMeals"}) {
                if (!merged.has(list)) {
                    merged.add(list, new JsonArray());
                }
            }
            return merged;
        }
        throw new ApiException(ORDER_NOT_EXIST, "The store does not exist");
    }

    /** The member the store's money goes to: its merchant, or the store's own account while its merchant has not registered. */
    private String storePayee(JsonObject store) {
        String owner = storeOwner(store);
        return owner != null ? owner : "store-" + store.get("storeId").getAsInt();
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The last moment of the day validDays from now. */
    private static long validUntil(JsonObject item) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startOfToday() + item.get("validDays").getAsInt() * DAY);
        return day.getTimeInMillis() + DAY - 1000;
    }

    private static String format(long time) {
        return new SimpleDateFormat(TIME, Locale.US).format(time);
    }

    /** Merchant_store_fetch_request {storeId}: the store's page (BusinessShop) for the member. */
    private JsonElement merchantStoreFetch(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject store = store(intOf(request.biz(), "storeId", -1));
        int storeId = store.get("storeId").getAsInt();
        JsonObject shop = new JsonObject();
        for (String field : new String[]{"name", "cat", "lat", "lon", "phone", "addressPick", "addressDetail", "workDay",
                "workTimeStart", "workTimeEnd", "storeDesc", "openAtm", "atmWithdrawalFee", "cover", "images"}) {
            if (store.has(field)) {
                shop.add(field, store.get(field));
            }
        }
        shop.addProperty("storeId", storeId);
        shop.addProperty("status", "Active");
        int sales = store.has("sales") ? store.get("sales").getAsInt() : 0;
        JsonArray setMeals = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("setMeals")) {
            JsonObject meal = element.getAsJsonObject();
            int sold = sold(storeId, meal.get("id").getAsInt());
            sales += sold;
            JsonObject item = new JsonObject();
            item.addProperty("id", meal.get("id").getAsInt());
            item.addProperty("storeId", storeId);
            item.addProperty("goodsName", meal.get("goodsName").getAsString());
            item.add("currentPrice", meal.get("currentPrice"));
            item.add("originalPrice", meal.get("originalPrice"));
            item.add("workDay", meal.get("workDay"));
            item.addProperty("endTime", format(validUntil(meal)));
            item.addProperty("stock", meal.get("stock").getAsInt() - sold);
            item.addProperty("sales", sold);
            setMeals.add(item);
        }
        JsonArray coupons = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject().deepCopy();
            coupon.addProperty("storeId", storeId);
            coupon.addProperty("claimed", claimed(member.memberId, coupon.get("id").getAsInt()) != null);
            coupons.add(coupon);
        }
        shop.addProperty("goodsListJson", setMeals.toString());
        shop.addProperty("couponListJson", coupons.toString());
        shop.addProperty("sysCouponListJson", store.getAsJsonArray("sysCoupons").toString());
        shop.addProperty("autoCouponListJson", store.getAsJsonArray("autoCoupons").toString());
        shop.addProperty("sales", String.valueOf(sales));
        shop.addProperty("salesStr", String.valueOf(sales));
        return shop;
    }

    private synchronized UserCoupon claimed(String memberId, int storeCouponId) {
        for (UserCoupon coupon : userCoupons) {
            if (coupon.memberId.equals(memberId) && coupon.storeCouponId == storeCouponId) {
                return coupon;
            }
        }
        return null;
    }

    /** Set meals of the store sold (paid, not refunded). */
    private synchronized int sold(int storeId, int goodsId) {
        int sold = 0;
        for (GoodsOrder order : goodsOrders.values()) {
            if (order.storeId == storeId && Integer.valueOf(goodsId).equals(order.goodsId) && paid(order) && order.refundTime == 0) {
                sold++;
            }
        }
        return sold;
    }

    /** Paid: its money order settled, or nothing was left to pay. */
    private boolean paid(GoodsOrder order) {
        if (order.orderNo == null) {
            return true;
        }
        Money.Order money = state.money.orderByNo(order.orderNo);
        return money != null && "S".equals(money.status);
    }

    /** A coupon spent on an order that is paid or may still be paid is used. */
    private boolean spent(UserCoupon coupon) {
        GoodsOrder order = coupon.goodsOrderNo != null ? goodsOrders.get(coupon.goodsOrderNo) : null;
        if (order == null) {
            return false;
        }
        Money.Order money = order.orderNo != null ? state.money.orderByNo(order.orderNo) : null;
        return money == null || !("F".equals(money.status) || "C".equals(money.status));
    }

    /** "A" usable, "U" used, "E" expired. */
    private String status(UserCoupon coupon) {
        if (spent(coupon)) {
            return "U";
        }
        return System.currentTimeMillis() > coupon.endTime ? "E" : "A";
    }

    /**
     * Query_user_coupon_list_request. With storeId: the store's coupons as the member sees them
     * (receiveFlag Y when claimed), availableFlag Y when it can be used now on amount (claimed or
     * claimable, not used or expired, its minimum reached), narrowed by availableFlag when given.
     * Without storeId: the coupons the member claimed with that status (A, U, E).
     */
    private JsonElement queryUserCouponList(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String storeId = ApiRequest.text(biz, "storeId");
        String status = ApiRequest.text(biz, "status");
        String availableFlag = ApiRequest.text(biz, "availableFlag");
        String amountText = ApiRequest.text(biz, "amount");
        BigDecimal amount = amountText != null && !amountText.isEmpty() ? new BigDecimal(amountText) : null;
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            if (storeId != null && !storeId.isEmpty() && !"null".equals(storeId)) {
                JsonObject store = store(Integer.parseInt(storeId));
                for (JsonElement element : store.getAsJsonArray("coupons")) {
                    JsonObject coupon = element.getAsJsonObject();
                    UserCoupon mine = claimed(member.memberId, coupon.get("id").getAsInt());
                    String couponStatus = mine != null ? status(mine) : "A";
                    boolean available = "A".equals(couponStatus)
                            && (amount == null || amount.compareTo(coupon.get("conditionalAmount").getAsBigDecimal()) >= 0);
                    if (availableFlag == null || availableFlag.isEmpty() || availableFlag.equals(available ? "Y" : "N")) {
                        list.add(couponBean(store, coupon, mine, available));
                    }
                }
            } else {
                for (UserCoupon mine : userCoupons) {
                    if (mine.memberId.equals(member.memberId) && (status == null || status.isEmpty() || status.equals(status(mine)))) {
                        JsonObject store = store(mine.storeId);
                        list.add(couponBean(store, find(store.getAsJsonArray("coupons"), mine.storeCouponId), mine, "A".equals(status(mine))));
                    }
                }
            }
        }
        int pageSize = intOf(biz, "pageSize", 15);
        int page = Math.max(1, intOf(biz, "currentPage", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < list.size() && i < page * pageSize; i++) {
            rows.add(list.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", rows);
        result.addProperty("totalCount", list.size());
        result.addProperty("pageCount", (list.size() + pageSize - 1) / pageSize);
        return result;
    }

    private JsonObject couponBean(JsonObject store, JsonObject coupon, UserCoupon mine, boolean available) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", mine != null ? mine.id : 0);
        bean.addProperty("storeCouponId", coupon.get("id").getAsInt());
        bean.addProperty("storeId", store.get("storeId").getAsInt());
        bean.addProperty("storeName", store.get("name").getAsString());
        bean.addProperty("couponName", coupon.get("couponName").getAsString());
        bean.addProperty("couponType", coupon.get("couponType").getAsInt());
        bean.add("conditionalAmount", coupon.get("conditionalAmount"));
        bean.add("discountAmount", coupon.get("discountAmount"));
        bean.addProperty("receiveFlag", mine != null ? "Y" : "N");
        bean.addProperty("status", mine != null ? status(mine) : "A");
        bean.addProperty("availableFlag", available ? "Y" : "N");
        bean.addProperty("couponStartTime", mine != null ? mine.claimTime : System.currentTimeMillis());
        bean.addProperty("couponEndTime", mine != null ? mine.endTime : validUntil(coupon));
        return bean;
    }

    /** Claim_coupon_request {id: the store's coupon}: the member holds it once. */
    private JsonElement claimCoupon(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        int storeCouponId = intOf(request.biz(), "id", -1);
        JsonObject coupon = null;
        int storeId = -1;
        for (JsonElement goods : data.read("shop_goods.json").getAsJsonArray()) {
            JsonObject found = find(goods.getAsJsonObject().getAsJsonArray("coupons"), storeCouponId);
            if (found != null) {
                coupon = found;
                storeId = goods.getAsJsonObject().get("storeId").getAsInt();
            }
        }
        if (coupon == null) {
            throw new ApiException(ORDER_NOT_EXIST, "The coupon does not exist");
        }
        synchronized (this) {
            if (claimed(member.memberId, storeCouponId) != null) {
                throw new ApiException(COUPON_REFUSED, "You have claimed this coupon already");
            }
            UserCoupon mine = new UserCoupon();
            mine.id = ++lastUserCouponId;
            mine.memberId = member.memberId;
            mine.storeId = storeId;
            mine.storeCouponId = storeCouponId;
            mine.claimTime = System.currentTimeMillis();
            mine.endTime = validUntil(coupon);
            userCoupons.add(mine);
            JsonObject result = new JsonObject();
            result.addProperty("id", mine.id);
            return result;
        }
    }

    /** The member's usable coupon by its id, or a refusal. */
    private synchronized UserCoupon usableCoupon(State.Member member, int userCouponId) throws ApiException {
        for (UserCoupon coupon : userCoupons) {
            if (coupon.id == userCouponId && coupon.memberId.equals(member.memberId)) {
                if (!"A".equals(status(coupon))) {
                    throw new ApiException(COUPON_REFUSED, "This coupon cannot be used");
                }
                return coupon;
            }
        }
        throw new ApiException(COUPON_REFUSED, "This coupon cannot be used");
    }

    /** What the coupon takes off amount (at most the amount). */
    private BigDecimal discount(UserCoupon mine, BigDecimal amount) throws ApiException {
        JsonObject coupon = find(store(mine.storeId).getAsJsonArray("coupons"), mine.storeCouponId);
        BigDecimal condition = coupon.get("conditionalAmount").getAsBigDecimal();
        BigDecimal off = coupon.get("discountAmount").getAsBigDecimal();
        if (amount.compareTo(condition) < 0) {
            throw new ApiException(COUPON_REFUSED, "The amount does not reach the coupon's minimum");
        }
        BigDecimal discount;
        switch (coupon.get("couponType").getAsInt()) {
            case 3:
                discount = off.multiply(amount.divideToIntegralValue(condition));
                break;
            case 4:
                discount = amount.multiply(off).divide(new BigDecimal(100), 2, java.math.RoundingMode.HALF_UP);
                break;
            default:
                discount = off;
        }
        return discount.min(amount);
    }

    /** Per_calc_price_request {id: the member's coupon, amount}: what is left to pay. */
    private JsonElement perCalcPrice(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        BigDecimal amount = amountOf(ApiRequest.text(biz, "amount"));
        BigDecimal discount = BigDecimal.ZERO;
        if (biz.has("id") && !biz.get("id").isJsonNull()) {
            discount = discount(usableCoupon(member, intOf(biz, "id", -1)), amount);
        }
        JsonObject result = new JsonObject();
        result.addProperty("finalPayAmount", amount.subtract(discount));
        result.addProperty("discountAmount", discount);
        return result;
    }

    /**
     * User_buy_goods_request: goodsType D pays the store originalPrice, G buys the set meal
     * goodsId at its price; a coupon in useCouponList comes off (the server's own reckoning). The
     * money order is paid through the cashier to the store's merchant; with nothing left to pay
     * the order is done at once.
     */
    private JsonElement userBuyGoods(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String goodsType = ApiRequest.text(biz, "goodsType");
        JsonObject store = store(intOf(biz, "storeId", -1));
        GoodsOrder order = new GoodsOrder();
        order.memberId = member.memberId;
        order.storeId = store.get("storeId").getAsInt();
        order.goodsType = goodsType;
        order.memo = ApiRequest.text(biz, "memo");
        order.createTime = System.currentTimeMillis();
        if ("G".equals(goodsType)) {
            JsonObject meal = find(store.getAsJsonArray("setMeals"), intOf(biz, "goodsId", -1));
            if (meal == null) {
                throw new ApiException(ORDER_NOT_EXIST, "The set meal does not exist");
            }
            if (meal.get("stock").getAsInt() - sold(order.storeId, meal.get("id").getAsInt()) <= 0) {
                throw new ApiException(COUPON_REFUSED, "The set meal is sold out");
            }
            order.goodsId = meal.get("id").getAsInt();
            order.goodsName = meal.get("goodsName").getAsString();
            order.originalPrice = meal.get("currentPrice").getAsBigDecimal();
            order.endTime = validUntil(meal);
        } else if ("D".equals(goodsType)) {
            order.goodsName = store.get("name").getAsString();
            order.originalPrice = amountOf(ApiRequest.text(biz, "originalPrice"));
        } else {
            throw new ApiException(ApiException.BAD_REQUEST, "Unknown goods type");
        }
        synchronized (this) {
            if (biz.has("useCouponList") && biz.getAsJsonArray("useCouponList").size() > 0) {
                JsonObject use = biz.getAsJsonArray("useCouponList").get(0).getAsJsonObject();
                UserCoupon coupon = usableCoupon(member, intOf(use, "userCouponId", -1));
                if (coupon.storeId != order.storeId) {
                    throw new ApiException(COUPON_REFUSED, "This coupon is not for this store");
                }
                order.couponAmount = discount(coupon, order.originalPrice);
                order.userCouponId = coupon.id;
            }
            order.payAmount = order.originalPrice.subtract(order.couponAmount);
            order.goodsOrderNo = state.money.nextNo("G");
            if (order.payAmount.signum() > 0) {
                Money.Order money = state.money.newOrder("G".equals(goodsType) ? SET_MEAL_ORDER : STORE_PAY_ORDER,
                        member.memberId, storePayee(store), order.payAmount, order.goodsName);
                money.extra.put("payerName", member.account);
                money.extra.put("payeeName", store.get("name").getAsString());
                money.extra.put("memo", order.memo);
                money.extra.put("goodsOrderNo", order.goodsOrderNo);
                if (order.couponAmount.signum() > 0) {
                    money.extra.put("discountAmount", order.couponAmount.toPlainString());
                }
                order.orderNo = money.orderNo;
            }
            if (order.userCouponId != null) {
                for (UserCoupon coupon : userCoupons) {
                    if (coupon.id == order.userCouponId) {
                        coupon.goodsOrderNo = order.goodsOrderNo;
                    }
                }
            }
            goodsOrders.put(order.goodsOrderNo, order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("goodsOrderNo", order.goodsOrderNo);
        result.addProperty("payAmount", order.payAmount);
        if (order.orderNo != null) {
            Money.Order money = state.money.orderByNo(order.orderNo);
            result.addProperty("tradeVoucherNo", money.orderNo);
            result.addProperty("tradeToken", money.tradeToken);
        }
        return result;
    }

    /** Merchant_goods_fetch_request {id}: a set meal (SetMealDetail). */
    private JsonElement merchantGoodsFetch(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        int id = intOf(request.biz(), "id", -1);
        for (JsonElement goods : data.read("shop_goods.json").getAsJsonArray()) {
            JsonObject meal = find(goods.getAsJsonObject().getAsJsonArray("setMeals"), id);
            if (meal != null) {
                int storeId = goods.getAsJsonObject().get("storeId").getAsInt();
                JsonObject detail = setMealBean(meal);
                detail.addProperty("storeId", String.valueOf(storeId));
                detail.addProperty("startTime", format(startOfToday()));
                detail.addProperty("stock", meal.get("stock").getAsInt() - sold(storeId, id));
                return detail;
            }
        }
        throw new ApiException(ORDER_NOT_EXIST, "The set meal does not exist");
    }

    private static JsonObject setMealBean(JsonObject meal) {
        JsonObject detail = new JsonObject();
        detail.addProperty("id", meal.get("id").getAsInt());
        detail.addProperty("goodsName", meal.get("goodsName").getAsString());
        detail.add("currentPrice", meal.get("currentPrice"));
        detail.add("originalPrice", meal.get("originalPrice"));
        detail.add("workDay", meal.get("workDay"));
        detail.addProperty("endTime", format(validUntil(meal)));
        detail.add("refundType", meal.get("refundType"));
        detail.addProperty("canRefund", "available".equals(meal.get("refundType").getAsString()));
        detail.add("goodsDescription", meal.get("goodsDescription"));
        detail.add("goodsContent", meal.get("goodsContent"));
        return detail;
    }

    /**
     * "Pending" until paid, "Canceled" when its payment was closed or failed; then a store payment
     * is "Finished", a set meal "Unused" until the merchant verifies it ("Finished"), refunded
     * ("Refund") or past its last day ("Expired").
     */
    private String status(GoodsOrder order) {
        Money.Order money = order.orderNo != null ? state.money.orderByNo(order.orderNo) : null;
        if (money != null && ("F".equals(money.status) || "C".equals(money.status))) {
            return "Canceled";
        }
        if (!paid(order)) {
            return "Pending";
        }
        if (order.refundTime != 0) {
            return "Refund";
        }
        if ("D".equals(order.goodsType) || order.verifiedTime != 0) {
            return "Finished";
        }
        return System.currentTimeMillis() > order.endTime ? "Expired" : "Unused";
    }

    /** Merchant_goods_order_list_request {status, goodsType, currentPage, pageSize}: the member's goods orders, newest first. */
    private JsonElement merchantGoodsOrderList(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String status = ApiRequest.text(biz, "status");
        String goodsType = ApiRequest.text(biz, "goodsType");
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            List<GoodsOrder> all = new ArrayList<>(goodsOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                GoodsOrder order = all.get(i);
                String orderStatus = status(order);
                if (order.memberId.equals(member.memberId)
                        && (goodsType == null || goodsType.isEmpty() || goodsType.equals(order.goodsType))
                        && (status == null || status.isEmpty() || "All".equals(status) || status.equals(orderStatus))) {
                    JsonObject store = store(order.storeId);
                    JsonObject row = new JsonObject();
                    row.addProperty("goodsOrderNo", order.goodsOrderNo);
                    row.addProperty("goodsId", order.goodsId);
                    row.addProperty("goodsType", order.goodsType);
                    row.addProperty("goodsName", order.goodsName);
                    row.addProperty("storeId", order.storeId);
                    row.addProperty("storeName", store.get("name").getAsString());
                    row.addProperty("status", orderStatus);
                    row.addProperty("gmtCreate", format(order.createTime));
                    row.addProperty("payAmount", order.payAmount);
                    if (order.endTime != 0) {
                        row.addProperty("endTime", format(order.endTime));
                    }
                    list.add(row);
                }
            }
        }
        int pageSize = intOf(biz, "pageSize", 15);
        int page = Math.max(1, intOf(biz, "currentPage", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * pageSize; i < list.size() && i < page * pageSize; i++) {
            rows.add(list.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", rows);
        result.addProperty("totalCount", list.size());
        result.addProperty("pageCount", (list.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** The goods order, for its buyer or the store's merchant. */
    private synchronized GoodsOrder goodsOrder(State.Member member, String goodsOrderNo) throws ApiException {
        GoodsOrder order = goodsOrderNo != null ? goodsOrders.get(goodsOrderNo) : null;
        if (order == null || !(order.memberId.equals(member.memberId) || member.memberId.equals(storeOwner(store(order.storeId))))) {
            throw new ApiException(ORDER_NOT_EXIST, "The order does not exist");
        }
        return order;
    }

    /** Merchant_goods_order_detail_request {goodsOrderNo}: BusinessOrderDetail. */
    private JsonElement merchantGoodsOrderDetail(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        GoodsOrder order = goodsOrder(member, ApiRequest.text(request.biz(), "goodsOrderNo"));
        JsonObject store = store(order.storeId);
        JsonObject detail = new JsonObject();
        if (order.goodsId != null) {
            detail = setMealBean(find(store.getAsJsonArray("setMeals"), order.goodsId));
            detail.remove("id");
            detail.addProperty("goodsId", order.goodsId);
            detail.addProperty("endTime", format(order.endTime));
        }
        String status = status(order);
        detail.addProperty("goodsOrderNo", order.goodsOrderNo);
        detail.addProperty("goodsType", order.goodsType);
        detail.addProperty("goodsName", order.goodsName);
        detail.addProperty("storeId", order.storeId);
        detail.addProperty("storeName", store.get("name").getAsString());
        detail.addProperty("memberId", storePayee(store));
        detail.addProperty("userMemberId", order.memberId);
        detail.addProperty("originalPrice", order.originalPrice);
        detail.addProperty("currentPrice", order.originalPrice);
        detail.addProperty("couponAmount", order.couponAmount);
        detail.addProperty("payAmount", order.payAmount);
        detail.addProperty("status", status);
        detail.addProperty("tradeVoucherNo", order.orderNo);
        detail.addProperty("gmtCreate", format(order.createTime));
        detail.add("workDay", store.get("workDay"));
        detail.add("workTimeStart", store.get("workTimeStart"));
        detail.add("workTimeEnd", store.get("workTimeEnd"));
        detail.addProperty("canRefund", "Unused".equals(status) && detail.has("refundType")
                && "available".equals(detail.get("refundType").getAsString()));
        if (order.verifiedTime != 0) {
            detail.addProperty("gmtVerifiedConsume", format(order.verifiedTime));
        }
        if (order.refundTime != 0) {
            detail.addProperty("gmtRefund", format(order.refundTime));
        }
        return detail;
    }

    /**
     * User_apply_refund_request {goodsOrderNo}: an unused set meal whose refund rule allows it; the
     * merchant pays the amount back in a refund order.
     */
    private JsonElement userApplyRefund(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        GoodsOrder order = goodsOrder(member, ApiRequest.text(request.biz(), "goodsOrderNo"));
        JsonObject store = store(order.storeId);
        synchronized (this) {
            JsonObject meal = order.goodsId != null ? find(store.getAsJsonArray("setMeals"), order.goodsId) : null;
            if (!order.memberId.equals(member.memberId) || !"Unused".equals(status(order)) || meal == null
                    || !"available".equals(meal.get("refundType").getAsString())) {
                throw new ApiException(COUPON_REFUSED, "This order cannot be refunded");
            }
            if (order.payAmount.signum() > 0) {
                Money.Order refund = state.money.newOrder(REFUND_ORDER, storePayee(store), member.memberId, order.payAmount,
                        "Refund: " + order.goodsName);
                refund.extra.put("origTradeVoucherNo", order.orderNo);
                refund.extra.put("goodsOrderNo", order.goodsOrderNo);
                state.money.settle(refund, false, store.get("name").getAsString(), member.account);
                order.refundOrderNo = refund.orderNo;
            }
            order.refundTime = System.currentTimeMillis();
        }
        JsonObject result = new JsonObject();
        result.addProperty("goodsOrderNo", order.goodsOrderNo);
        result.addProperty("status", "S");
        result.addProperty("refundVoucherNo", order.refundOrderNo);
        return result;
    }

    /** The unused set meal order the member may verify as the merchant of its store. */
    private GoodsOrder verifiable(State.Member member, String goodsOrderNo) throws ApiException {
        GoodsOrder order;
        synchronized (this) {
            order = goodsOrderNo != null ? goodsOrders.get(goodsOrderNo) : null;
        }
        if (order == null || !member.memberId.equals(storeOwner(store(order.storeId)))) {
            throw new ApiException(COUPON_REFUSED, "You cannot verify this order");
        }
        if (!"Unused".equals(status(order))) {
            throw new ApiException(COUPON_REFUSED, "This order cannot be verified");
        }
        return order;
    }

    /** Verified_consume_permission_request {goodsOrderNo, id}: the scanning merchant may verify it. */
    private JsonElement verifiedConsumePermission(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        verifiable(member, ApiRequest.text(request.biz(), "goodsOrderNo"));
        return JsonNull.INSTANCE;
    }

    /** Verified_consume_request {goodsOrderNo}: the merchant marks the set meal used. */
    private JsonElement verifiedConsume(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        GoodsOrder order = verifiable(member, ApiRequest.text(request.biz(), "goodsOrderNo"));
        synchronized (this) {
            order.verifiedTime = System.currentTimeMillis();
        }
        JsonObject result = new JsonObject();
        result.addProperty("goodsOrderNo", order.goodsOrderNo);
        result.addProperty("status", "S");
        result.addProperty("verifiedConsumeVoucherNo", state.money.nextNo("V"));
        return result;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    static long time(String text, long whenMissing) throws ApiException {
        if (text == null || text.isEmpty()) {
            return whenMissing;
        }
        try {
            return new SimpleDateFormat(TIME, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "Bad time: " + text);
        }
    }

    /** A list's end time, which names a whole second: its last millisecond (none given: no end). */
    static long endTime(String text) throws ApiException {
        return time(text, Long.MAX_VALUE - 999) + 999;
    }

    static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    static int intOf(JsonObject biz, String name, int whenMissing) {
        String text = ApiRequest.text(biz, name);
        try {
            return text != null ? (int) Double.parseDouble(text) : whenMissing;
        } catch (NumberFormatException e) {
            return whenMissing;
        }
    }

    static BigDecimal amountOf(String text) throws ApiException {
        try {
            BigDecimal amount = new BigDecimal(text);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new ApiException(ApiException.BAD_REQUEST, "Please enter a valid amount");
    }
}
