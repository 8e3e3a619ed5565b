// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The order services (the app's OrderApi): the create-order services on the money model
 * (deposit, transfer, withdraw) whose tradeToken the cashier pays, the order-info services the
 * result page reads, the transfer payee lookups (members, KWIK accounts, invitations), the
 * member's transfer contacts, withdraw limits (data/withdraw_rules.json) and fees, the
 * recharge reference, agent orders between a user and an agent member, and the activation of a
 * member's IBAN (KWIK) account.
 */
public class OrderServices {

    // the app's default securityKeyboardIndex (AppPropertiesPacking.DEFAULT_RULE)
    private static final String DEFAULT_KEYBOARD_INDEX = "8|9|7|5|4|6|2|1|3|0";

    private final DataFiles data;
    private final State state;
    // the cashier's fee rules
    private final CashierServices cashier;
    private final AtomicLong lastId = new AtomicLong(700000);
    // memberId -> contacts (TransferFriend)
    private final Map<String, List<JsonObject>> contacts = new HashMap<>();
    // memberId -> fixed recharge reference
    private final Map<String, String> references = new HashMap<>();

    public OrderServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
        this.cashier = new CashierServices(data, state);
    }

    public void register(Map<String, Service> services) {
        services.put("get_ids_for_generic", this::getIdsForGeneric);
        services.put("create_deposit_order", this::createDepositOrder);
        services.put("create_transfer_order", this::createTransferOrder);
        services.put("scan_qrcode", this::scanQrcode);
        services.put("create_order_by_code", this::createOrderByCode);
        services.put("query_member_info", this::queryMemberInfo);
        services.put("iban_get_transfer_info", this::ibanGetTransferInfo);
        services.put("send_invite_register_sms", this::sendInviteRegisterSms);
        services.put("query_contacts", this::queryContacts);
        services.put("add_contact", this::addContact);
        services.put("delete_contact", this::deleteContact);
        services.put("query_withdraw_limit", this::queryWithdrawLimit);
        services.put("query_withdraw_fee", this::queryWithdrawFee);
        services.put("withdraw_apply", this::withdrawApply);
        services.put("query_withdraw_info", this::queryWithdrawInfo);
        services.put("query_trade_info", this::queryTradeInfo);
        services.put("query_voucher_info", this::queryVoucherInfo);
        services.put("query_cashback_order_detail", this::queryCashbackOrderDetail);
        services.put("query_reference_info", this::queryReferenceInfo);
        services.put("apply_deposit_agent", this::applyDepositAgent);
        services.put("apply_withdrawal_agent", this::applyWithdrawalAgent);
        services.put("query_pay_order_detail_agent", this::queryPayOrderDetailAgent);
        services.put("deposit_for_user_agent", this::depositForUserAgent);
        services.put("withdrawal_for_user_agent", this::withdrawalForUserAgent);
        services.put("create_deposit_order_for_agent", this::createDepositOrderForAgent);
        services.put("query_paypay_bank_support_bank_list", this::querySupportBankList);
    }

    /** UUIdReq {bizTag, num} -> UUIDRes {bizTag, uids}: new ids, never handed out twice. */
    private JsonElement getIdsForGeneric(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        int num = Math.max(1, biz.has("num") ? biz.get("num").getAsInt() : 1);
        JsonArray uids = new JsonArray();
        for (int i = 0; i < num; i++) {
            uids.add(String.valueOf(lastId.incrementAndGet()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("bizTag", ApiRequest.text(biz, "bizTag"));
        result.add("uids", uids);
        return result;
    }

    /**
     * CreateOrderReq {amount, srcTradeVoucherNo} -> CreateOrderRes {tradeToken, tradeVoucherNo}:
     * a deposit into the member's own account, which a card or bank pays (the member is payer and
     * payee).
     */
    private JsonElement createDepositOrder(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = state.money.newOrder("recharge", member.memberId, member.memberId, amount(biz), "Recharge");
        order.extra.put("srcTradeVoucherNo", ApiRequest.text(biz, "srcTradeVoucherNo"));
        order.extra.put("payerName", member.account);
        order.extra.put("payeeName", member.account);
        return created(order);
    }

    /**
     * CreateTransferOrderReq {payeeIdentity, amount, memo, srcTradeVoucherNo} -> CreateOrderRes:
     * a transfer from the member to another registered member.
     */
    private JsonElement createTransferOrder(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        State.Member payee = existingMember(ApiRequest.text(biz, "payeeIdentity"));
        if (payee.memberId.equals(member.memberId)) {
            throw new ApiException(ApiException.BAD_REQUEST, "You cannot transfer to yourself");
        }
        Money.Order order = state.money.newOrder("transfer", member.memberId, payee.memberId, amount(biz), "Transfer");
        order.extra.put("memo", ApiRequest.text(biz, "memo"));
        order.extra.put("srcTradeVoucherNo", ApiRequest.text(biz, "srcTradeVoucherNo"));
        order.extra.put("payerName", member.account);
        order.extra.put("payeeName", payee.account);
        return created(order);
    }

    /**
     * ScanQRCodeReq {qrCodeId}: a QR code the server issued (State.qrCodes: a member's receive code,
     * a merchant's code or sticker) -> ConfirmQRCodeResult: whom it pays, its fixed amount, and
     * the store behind a merchant's code (category "23").
     */
    private JsonElement scanQrcode(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        State.QrCode code = issuedCode(ApiRequest.text(request.biz(), "qrCodeId"));
        State.Member owner = state.memberById(code.memberId);
        if (owner == null) {
            throw new ApiException(INVALID_QR_CODE, "This QR code is not valid");
        }
        JsonObject result = transferAccount(owner);
        result.addProperty("tokenId", code.tokenId);
        result.addProperty("qrCodeId", code.qrCodeId);
        if (code.amount != null) {
            result.addProperty("amount", code.amount.toPlainString());
        }
        boolean merchant = "10".equals(code.qrCodeType) || "sticker".equals(code.qrCodeType);
        result.addProperty("categoryCode", merchant && code.storeId != null ? "23" : code.qrCodeType);
        if (code.storeId != null) {
            result.addProperty("storeId", code.storeId);
        }
        result.addProperty("interfaceName", merchant ? "pay" : "transfer");
        return result;
    }

    /**
     * CreateTransferByQRCodeOrderReq {qrCodeId (the code's token), amount, memo,
     * srcTradeVoucherNo} -> CreateOrderRes: a payment to the code's owner (a code with an amount
     * takes only that amount); the order keeps the code's token for the owner's bills.
     */
    private JsonElement createOrderByCode(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        State.QrCode code = issuedCode(ApiRequest.text(biz, "qrCodeId"));
        if (code.memberId.equals(member.memberId)) {
            throw new ApiException(ApiException.BAD_REQUEST, "You cannot transfer to yourself");
        }
        BigDecimal amount = amount(biz);
        if (code.amount != null && code.amount.compareTo(amount) != 0) {
            throw new ApiException(ApiException.BAD_REQUEST, "This QR code takes " + code.amount.toPlainString());
        }
        State.Member payee = state.memberById(code.memberId);
        Money.Order order = state.money.newOrder("transfer_by_qrcode", member.memberId, code.memberId, amount, "Transfer");
        order.extra.put("qrCodeToken", code.tokenId);
        order.extra.put("memo", ApiRequest.text(biz, "memo"));
        order.extra.put("srcTradeVoucherNo", ApiRequest.text(biz, "srcTradeVoucherNo"));
        order.extra.put("payerName", member.account);
        order.extra.put("payeeName", payee != null ? payee.account : null);
        return created(order);
    }

    /** The code by its token, or a bound sticker by the id MerchantPaymentCodeActivity draws. */
    private State.QrCode issuedCode(String token) throws ApiException {
        State.QrCode code = token != null ? state.qrCodes.get(token.trim()) : null;
        if (code == null && token != null) {
            for (State.QrCode sticker : state.qrCodes.values()) {
                if ("sticker".equals(sticker.qrCodeType) && sticker.qrCodeId.equals(token.trim())) {
                    code = sticker;
                }
            }
        }
        if (code == null) {
            throw new ApiException(INVALID_QR_CODE, "This QR code is not valid");
        }
        return code;
    }

    /**
     * A third-party merchant's order (data/merchants.json names the partners and the member account
     * each is paid into), as the merchant's own server creates it: the returned order's tradeToken
     * is what the merchant's page hands the app (PayForThirdActivity's deep link), and whoever pays
     * it in the cashier is its payer.
     */
    public Money.Order createMerchantTrade(String partnerId, BigDecimal amount, String productName) throws ApiException {
        for (JsonElement element : data.read("merchants.json").getAsJsonArray()) {
            JsonObject merchant = element.getAsJsonObject();
            if (merchant.get("partnerId").getAsString().equals(partnerId)) {
                State.Member payee = existingMember(merchant.get("memberAccount").getAsString());
                Money.Order order = state.money.newOrder("pay_for_third", null, payee.memberId, amount, productName);
                order.extra.put("partnerId", partnerId);
                order.extra.put("payeeName", merchant.get("name").getAsString());
                order.extra.put("returnUrl", ApiRequest.text(merchant, "returnUrl"));
                BackendServer.log("merchant " + partnerId + " order " + order.orderNo + ": " + amount);
                return order;
            }
        }
        throw new ApiException(ApiException.BAD_REQUEST, "Unknown partner " + partnerId);
    }

    /**
     * QueryTransferAccountInfoReq {memberIdentity} -> QueryTransferAccountResult: who a transfer
     * would go to; an unknown account is refused (the screen then looks for a KWIK account).
     */
    private JsonElement queryMemberInfo(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        return transferAccount(existingMember(ApiRequest.text(request.biz(), "memberIdentity")));
    }

    /**
     * QueryIbanInfoByPhoneOrEmailReq {value, type: 1 phone, 2 e-mail} -> the KWIK account that
     * phone number or address names (data/kwik_accounts.json); refused when there is none.
     */
    private JsonElement ibanGetTransferInfo(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String value = ApiRequest.text(biz, "value");
        String field = "2".equals(ApiRequest.text(biz, "type")) ? "email" : "phone";
        for (JsonElement element : data.read("kwik_accounts.json").getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            if (value != null && value.trim().equalsIgnoreCase(ApiRequest.text(account, field))) {
                JsonObject result = new JsonObject();
                result.addProperty("bankCardName", ApiRequest.text(account, "name"));
                result.addProperty("bankCardNo", ApiRequest.text(account, "iban"));
                result.addProperty("bankCode", ApiRequest.text(account, "bankCode"));
                return result;
            }
        }
        throw new ApiException(ApiException.ACCOUNT_NOT_EXIST, "No KWIK account for " + value);
    }

    /** Send_invite_register_sms_req {account}: an invitation goes to an account not registered yet. */
    private JsonElement sendInviteRegisterSms(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String account = required(request.biz(), "account");
        if (state.memberByAccount(account) != null) {
            throw new ApiException(ApiException.ACCOUNT_EXISTS, "This account is registered already");
        }
        BackendServer.log("to " + account + ": " + member.account + " invites you to register");
        return JsonNull.INSTANCE;
    }

    /** QueryTransferReq {currentPage, pageSize} -> BaseListBean {data: [TransferFriend], ...}. */
    private JsonElement queryContacts(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        int page = Math.max(1, biz.has("currentPage") ? biz.get("currentPage").getAsInt() : 1);
        int pageSize = Math.max(1, biz.has("pageSize") ? biz.get("pageSize").getAsInt() : 100);
        List<JsonObject> mine;
        synchronized (contacts) {
            mine = new ArrayList<>(contacts.getOrDefault(member.memberId, new ArrayList<>()));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(mine.size(), page * pageSize); i++) {
            list.add(mine.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("data", list);
        result.addProperty("pageId", page);
        result.addProperty("pageSize", pageSize);
        result.addProperty("totalCount", mine.size());
        result.addProperty("pageCount", (mine.size() + pageSize - 1) / pageSize);
        return result;
    }

    /** AddTransferReq {contactMemberIdentity, contactMemberId, nickname}: a registered member only, once. */
    private JsonElement addContact(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        State.Member contact = existingMember(ApiRequest.text(biz, "contactMemberIdentity"));
        synchronized (contacts) {
            List<JsonObject> mine = contacts.computeIfAbsent(member.memberId, id -> new ArrayList<>());
            for (JsonObject friend : mine) {
                if (contact.memberId.equals(ApiRequest.text(friend, "contactMemberId"))) {
                    throw new ApiException(ApiException.ACCOUNT_EXISTS, "This contact is added already");
                }
            }
            JsonObject friend = new JsonObject();
            friend.addProperty("id", String.valueOf(lastId.incrementAndGet()));
            friend.addProperty("memberId", member.memberId);
            friend.addProperty("contactMemberIdentity", contact.account);
            friend.addProperty("contactMemberName", mask(contact.account));
            friend.addProperty("contactMemberId", contact.memberId);
            friend.addProperty("nickname", ApiRequest.text(biz, "nickname"));
            mine.add(friend);
        }
        return JsonNull.INSTANCE;
    }

    /** DeleteTransferReq {id}: one of the member's own contacts. */
    private JsonElement deleteContact(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String id = ApiRequest.text(request.biz(), "id");
        synchronized (contacts) {
            List<JsonObject> mine = contacts.getOrDefault(member.memberId, new ArrayList<>());
            if (!mine.removeIf(friend -> id != null && id.equals(ApiRequest.text(friend, "id")))) {
                throw new ApiException(ApiException.BAD_REQUEST, "No such contact");
            }
        }
        return JsonNull.INSTANCE;
    }

    /** -> {aging: WithdrawLimit {limitAmount, totalAmount, limitTimes, totalTimes}}. */
    private JsonElement queryWithdrawLimit(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        return data.read("withdraw_rules.json").getAsJsonObject().get("limits");
    }

    /** QueryWithdrawFeeReq {amount, aging, cardType, bankCode} -> WithdrawFee (the payer pays it). */
    private JsonElement queryWithdrawFee(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        BigDecimal amount = amount(request.biz());
        BigDecimal fee = withdrawFee(amount);
        JsonObject result = new JsonObject();
        result.addProperty("payerFeeAmount", fee);
        result.addProperty("payeeFeeAmount", 0);
        result.addProperty("totalFeeAmount", fee);
        result.addProperty("deductAmount", amount.add(fee));
        result.addProperty("receiveAmount", amount);
        return result;
    }

    /**
     * WithdrawApplyReq {tokenId, aging, payPassword, serialNumber, amount, srcTradeVoucherNo} ->
     * OrderResult: the pay password (encoded against the keyboard the serial number names) is
     * checked, the amount kept within the aging's single limit, and amount plus fee leaves the
     * balance for the member's bound card the token names.
     */
    private JsonElement withdrawApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Card card = state.money.card(member.memberId, required(biz, "tokenId"));
        if (card == null || !"0".equals(card.status)) {
            throw new ApiException(CashierServices.CARD_NOT_EXIST, "The bank card does not exist");
        }
        checkPayPassword(member, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "payPassword"));
        BigDecimal amount = amount(biz);
        String aging = ApiRequest.text(biz, "aging") != null ? ApiRequest.text(biz, "aging") : "R";
        JsonElement limit = data.read("withdraw_rules.json").getAsJsonObject().getAsJsonObject("limits").get(aging);
        if (limit != null && amount.compareTo(limit.getAsJsonObject().get("limitAmount").getAsBigDecimal()) > 0) {
            throw new ApiException(WITHDRAW_LIMIT, "The amount is above the single withdrawal limit");
        }
        Money.Order order = state.money.newOrder("withdraw", member.memberId, null, amount, "Withdraw");
        order.fee = withdrawFee(amount);
        order.payWay = "WITHDRAW_CARD";
        order.extra.put("tokenId", card.tokenId);
        order.extra.put("bankCode", card.bankCode);
        order.extra.put("srcTradeVoucherNo", ApiRequest.text(biz, "srcTradeVoucherNo"));
        order.extra.put("payerName", member.account);
        state.money.settle(order, false, member.account, null);
        BackendServer.log("withdraw " + order.orderNo + ": " + amount + " + fee " + order.fee + " from " + member.account);
        return orderResult(order);
    }

    /** WithdrawResultReq {srcTradeVoucherNo} -> OrderResult of the member's withdrawal. */
    private JsonElement queryWithdrawInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String src = ApiRequest.text(request.biz(), "srcTradeVoucherNo");
        for (Money.Order order : state.money.orders()) {
            if ("withdraw".equals(order.orderType) && member.memberId.equals(order.payerId)
                    && src != null && src.equals(order.extra.get("srcTradeVoucherNo"))) {
                return orderResult(order);
            }
        }
        throw new ApiException(ORDER_NOT_EXIST, "No such withdrawal");
    }

    /** QueryTradeInfoReq {tradeToken} -> TradeResult (payStatus 02 paid, 23 paying, 10 failed). */
    private JsonElement queryTradeInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Money.Order order = ownOrder(member, ApiRequest.text(request.biz(), "tradeToken"));
        JsonObject result = new JsonObject();
        result.addProperty("tradeVoucherNo", order.orderNo);
        result.addProperty("srcTradeVoucherNo", order.extra.get("srcTradeVoucherNo"));
        result.addProperty("sellerMemberId", order.payeeId);
        result.addProperty("payerMemberId", order.payerId);
        result.addProperty("tradeStatus", order.status);
        result.addProperty("amount", order.amount.toPlainString());
        result.addProperty("payStatus", "S".equals(order.status) ? "02" : "F".equals(order.status) || "C".equals(order.status) ? "10" : "23");
        result.addProperty("returnUrl", order.extra.get("returnUrl"));
        result.addProperty("orderType", order.orderType);
        return result;
    }

    /** Query_voucher_info_request {tradeToken, tradeVoucherNo} -> {returnUrl} of the order. */
    private JsonElement queryVoucherInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = state.money.orderByNo(ApiRequest.text(biz, "tradeVoucherNo"));
        if (order == null) {
            order = ownOrder(member, ApiRequest.text(biz, "tradeToken"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("returnUrl", order.extra.get("returnUrl"));
        return result;
    }

    /**
     * Query_cashback_order_detail_req {tradeVoucherNo} -> CashBackDetail {cashbackAmount}: the
     * cash back a paid order earned; nothing when it earned none.
     */
    private JsonElement queryCashbackOrderDetail(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        Money.Order order = state.money.orderByNo(ApiRequest.text(request.biz(), "tradeVoucherNo"));
        if (order == null) {
            throw new ApiException(ORDER_NOT_EXIST, "No such order");
        }
        String cashback = order.extra.get("cashbackAmount");
        if (cashback == null || !"S".equals(order.status)) {
            return JsonNull.INSTANCE;
        }
        JsonObject result = new JsonObject();
        result.addProperty("cashbackAmount", new BigDecimal(cashback));
        return result;
    }

    /**
     * Query_reference_info_request {create} -> ReferenceInfo {created, referenceId, entityId}: the
     * member's fixed reference for top-ups at the bank entity ENTITY_ID, made by the first call
     * with create.
     */
    private JsonElement queryReferenceInfo(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        boolean create = "true".equals(ApiRequest.text(request.biz(), "create"));
        String reference;
        synchronized (references) {
            reference = references.get(member.memberId);
            if (reference == null && create) {
                reference = String.format("%09d", lastId.incrementAndGet());
                references.put(member.memberId, reference);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("created", reference != null);
        result.addProperty("referenceId", reference);
        result.addProperty("entityId", ENTITY_ID);
        return result;
    }

    /**
     * Apply_deposit_agent_request {amount, serialNumber, payPassword} -> AgentOrderData: a user's
     * top-up waiting for an agent, who scans its number (the QR) and pays it from its balance.
     */
    private JsonElement applyDepositAgent(ApiRequest request) throws ApiException {
        State.Member user = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        checkPayPassword(user, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "payPassword"));
        Money.Order order = state.money.newOrder(AGENT_TOP_UP, null, user.memberId, amount(biz), "Agent top-up");
        return agentOrder(order, user);
    }

    /**
     * Apply_withdrawal_agent_request {amount, serialNumber, payPassword} -> AgentOrderData: a
     * user's cash withdrawal waiting for an agent; the balance must cover it.
     */
    private JsonElement applyWithdrawalAgent(ApiRequest request) throws ApiException {
        State.Member user = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        checkPayPassword(user, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "payPassword"));
        BigDecimal amount = amount(biz);
        if (state.money.account(user.memberId).available().compareTo(amount) < 0) {
            throw new ApiException(ApiException.BALANCE_NOT_ENOUGH, "Insufficient balance");
        }
        Money.Order order = state.money.newOrder(AGENT_WITHDRAW, user.memberId, null, amount, "Agent withdrawal");
        return agentOrder(order, user);
    }

    /** Query_pay_order_detail_agent_request {agentOrderNo} -> AgentTradeData for the agent. */
    private JsonElement queryPayOrderDetailAgent(ApiRequest request) throws ApiException {
        State.Member agent = state.requireMember(request.loginToken());
        Money.Order order = openAgentOrder(agent, ApiRequest.text(request.biz(), "agentOrderNo"));
        JsonObject result = new JsonObject();
        result.addProperty("tradeMemberIdentity", order.extra.get("userAccount"));
        result.addProperty("tradeMemberName", mask(order.extra.get("userAccount")));
        result.addProperty("tradeAmount", order.amount);
        result.addProperty("agentCommissionAmount", 0);
        result.addProperty("feeAmount", order.fee);
        result.addProperty("totalUserAmount", order.amount.add(order.fee));
        result.addProperty("bizType", AGENT_TOP_UP.equals(order.orderType) ? "usertopup" : "userwithdrawal");
        result.addProperty("agentOrderNo", order.orderNo);
        return result;
    }

    /**
     * Deposit_for_user_agent_request {agentOrderNo, serialNumber, payPassword}: the agent pays the
     * user's top-up from its balance -> ResultForUserByAgent.
     */
    private JsonElement depositForUserAgent(ApiRequest request) throws ApiException {
        return settleAgentOrder(request, AGENT_TOP_UP);
    }

    /**
     * Withdraw_for_user_agent_request {agentOrderNo, serialNumber, payPassword}: the agent hands
     * out the cash and takes the amount from the user's balance -> ResultForUserByAgent.
     */
    private JsonElement withdrawalForUserAgent(ApiRequest request) throws ApiException {
        return settleAgentOrder(request, AGENT_WITHDRAW);
    }

    private JsonElement settleAgentOrder(ApiRequest request, String orderType) throws ApiException {
        State.Member agent = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = openAgentOrder(agent, ApiRequest.text(biz, "agentOrderNo"));
        if (!orderType.equals(order.orderType)) {
            throw new ApiException(ORDER_NOT_EXIST, "No such agent order");
        }
        checkPayPassword(agent, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "payPassword"));
        String userAccount = order.extra.get("userAccount");
        if (AGENT_TOP_UP.equals(orderType)) {
            order.payerId = agent.memberId;
            state.money.settle(order, false, agent.account, userAccount);
        } else {
            order.payeeId = agent.memberId;
            state.money.settle(order, false, userAccount, agent.account);
        }
        order.extra.put("agentAccount", agent.account);
        BackendServer.log("agent order " + order.orderNo + " (" + orderType + ") settled by " + agent.account);
        JsonObject result = new JsonObject();
        result.addProperty("agentOrderNo", order.orderNo);
        return result;
    }

    /**
     * Create_deposit_order_for_agent_req {amount, srcTradeVoucherNo} -> CreateOrderRes: an agent
     * tops up its own balance through the cashier.
     */
    private JsonElement createDepositOrderForAgent(ApiRequest request) throws ApiException {
        State.Member agent = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = state.money.newOrder("create_deposit_order_for_agent", agent.memberId, agent.memberId, amount(biz), "Agent balance recharge");
        order.extra.put("srcTradeVoucherNo", ApiRequest.text(biz, "srcTradeVoucherNo"));
        return created(order);
    }

    /** An agent order still waiting (and not expired), and not the agent's own. */
    private Money.Order openAgentOrder(State.Member agent, String agentOrderNo) throws ApiException {
        Money.Order order = state.money.orderByNo(agentOrderNo != null ? agentOrderNo.trim() : null);
        if (order == null || !(AGENT_TOP_UP.equals(order.orderType) || AGENT_WITHDRAW.equals(order.orderType))) {
            throw new ApiException(ORDER_NOT_EXIST, "No such agent order");
        }
        if (!"W".equals(order.status) || System.currentTimeMillis() > Long.parseLong(order.extra.get("effectiveDate"))) {
            throw new ApiException(ORDER_CLOSED, "This agent order is closed");
        }
        if (agent.account.equals(order.extra.get("userAccount"))) {
            throw new ApiException(ApiException.BAD_REQUEST, "You cannot serve your own order");
        }
        return order;
    }

    private JsonElement agentOrder(Money.Order order, State.Member user) {
        long effectiveDate = order.createTime + AGENT_ORDER_VALID_MILLIS;
        order.extra.put("userAccount", user.account);
        order.extra.put("effectiveDate", String.valueOf(effectiveDate));
        JsonObject result = new JsonObject();
        result.addProperty("agentOrderNo", order.orderNo);
        result.addProperty("tradeAmount", order.amount.toPlainString());
        result.addProperty("effectiveDate", String.valueOf(effectiveDate));
        return result;
    }

    /** -> [SupportBank]: the banks members top up their IBAN from (data/banks.json). */
    private JsonElement querySupportBankList(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonArray result = new JsonArray();
        for (JsonElement element : data.read("banks.json").getAsJsonArray()) {
            JsonObject bank = element.getAsJsonObject().deepCopy();
            JsonElement desc = bank.get("desc");
            if (desc != null && desc.isJsonObject()) {
                JsonElement text = desc.getAsJsonObject().get(request.language());
                bank.add("desc", text != null ? text : desc.getAsJsonObject().get("en"));
            }
            result.add(bank);
        }
        return result;
    }

    static final String WITHDRAW_LIMIT = "F41120";
    static final String INVALID_QR_CODE = "F41123";
    static final String ORDER_NOT_EXIST = CashierServices.ORDER_NOT_EXIST;
    static final String ORDER_CLOSED = CashierServices.ORDER_CLOSED;
    static final String AGENT_TOP_UP = "deposit_for_user_agent";
    static final String AGENT_WITHDRAW = "withdrawal_for_user_agent";
    static final long AGENT_ORDER_VALID_MILLIS = 30 * 60 * 1000L;
    // the entity members top up at by reference (ATM / home banking)
    static final String ENTITY_ID = "11223";

    /** The payer's fee for a withdrawal of this amount, by the cashier's fee rules (data/payer_fees.json). */
    private BigDecimal withdrawFee(BigDecimal amount) {
        Money.Order order = new Money.Order();
        order.orderType = "withdraw";
        order.amount = amount;
        return cashier.fee(order, null).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Checks a pay password SafeHelper encoded against the keyboard handed out under serialNumber,
     * counting the wrong ones as the cashier does (CashierServices).
     */
    void checkPayPassword(State.Member member, String serialNumber, String encoded) throws ApiException {
        if (!state.money.hasPayPassword(member.memberId)) {
            throw new ApiException(CashierServices.NO_PAY_PASSWORD, "Please set your pay password first");
        }
        String plain = state.money.decodePassword(serialNumber, encoded, keyboardIndex());
        int triesLeft = state.money.payPasswordTriesLeft(member.memberId, plain);
        if (triesLeft == 0) {
            throw new ApiException(CashierServices.PAY_PASSWORD_LOCKED, "The pay password is locked, please reset it");
        }
        if (triesLeft > 0) {
            throw new ApiException(ApiException.WRONG_PAY_PASSWORD, "The pay password is wrong, " + triesLeft + " tries left");
        }
    }

    private String[] keyboardIndex() {
        for (JsonElement element : data.read("app_properties.json").getAsJsonArray()) {
            JsonObject property = element.getAsJsonObject();
            if ("securityKeyboardIndex".equals(ApiRequest.text(property, "key"))) {
                return ApiRequest.text(property, "value").split("\\|");
            }
        }
        return DEFAULT_KEYBOARD_INDEX.split("\\|");
    }

    private Money.Order ownOrder(State.Member member, String tradeToken) throws ApiException {
        Money.Order order = tradeToken != null ? state.money.orderByToken(tradeToken) : null;
        if (order == null || !(member.memberId.equals(order.payerId) || member.memberId.equals(order.payeeId))) {
            throw new ApiException(ORDER_NOT_EXIST, "No such order");
        }
        return order;
    }

    static JsonObject created(Money.Order order) {
        JsonObject result = new JsonObject();
        result.addProperty("tradeToken", order.tradeToken);
        result.addProperty("tradeVoucherNo", order.orderNo);
        return result;
    }

    /** The order as the app's OrderResult reads it. */
    static JsonObject orderResult(Money.Order order) {
        JsonObject result = new JsonObject();
        result.addProperty("status", order.status);
        result.addProperty("tradeToken", order.tradeToken);
        result.addProperty("amount", order.amount.toPlainString());
        result.addProperty("tradeAmount", order.amount);
        result.addProperty("payAmount", order.amount.add(order.fee));
        result.addProperty("fee", order.fee);
        result.addProperty("orderType", order.orderType);
        result.addProperty("orderName", order.subject);
        result.addProperty("voucherNo", order.orderNo);
        result.addProperty("paymentVoucherNo", order.orderNo);
        result.addProperty("srcTradeVoucherNo", order.extra.get("srcTradeVoucherNo"));
        result.addProperty("payMode", order.payWay);
        result.addProperty("returnUrl", order.extra.get("returnUrl"));
        return result;
    }

    /** A member as a transfer payee: real name once certified, name and account masked. */
    static JsonObject transferAccount(State.Member payee) {
        JsonObject memberInfo = new JsonObject();
        memberInfo.addProperty("memberName", payee.account);
        memberInfo.addProperty("memberType", payee.memberType);
        memberInfo.addProperty("memberIdentity", payee.account);
        memberInfo.addProperty("memberId", payee.memberId);
        memberInfo.addProperty("memberNameMask", mask(payee.account));
        memberInfo.addProperty("memberIdentityMask", mask(payee.account));
        JsonObject result = new JsonObject();
        result.addProperty("realName", payee.level != null);
        result.add("memberInfo", memberInfo);
        result.addProperty("nameMask", mask(payee.account));
        result.addProperty("identityMask", mask(payee.account));
        return result;
    }

    /** "923456789" -> "923***789": the first and last three characters. */
    static String mask(String text) {
        if (text == null || text.length() <= 6) {
            return text;
        }
        return text.substring(0, 3) + "***" + text.substring(text.length() - 3);
    }

    private State.Member existingMember(String account) throws ApiException {
        State.Member member = account != null ? state.memberByAccount(account.trim()) : null;
        if (member == null) {
            throw new ApiException(ApiException.ACCOUNT_NOT_EXIST, "The account does not exist");
        }
        return member;
    }

    /** The request's "amount", positive, two decimals. */
    static BigDecimal amount(JsonObject biz) throws ApiException {
        try {
            BigDecimal amount = new BigDecimal(ApiRequest.text(biz, "amount").trim()).setScale(2, RoundingMode.HALF_UP);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new ApiException(ApiException.BAD_REQUEST, "The amount is not valid");
    }

    private static String required(JsonObject biz, String field) throws ApiException {
        String value = ApiRequest.text(biz, field);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "Missing " + field);
        }
        return value.trim();
    }
}
