// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The cashier's services (modulecashier's CashierApi) on the money model (State.money): the
 * keyboard sequence and pay password check, the cashier page of an order and the payer's fee
 * (data/payer_fees.json), pay_apply / pay_confirm / get_pay_result, payment vouchers, online
 * banking, Multicaixa Express and reference payments (data/online_banks.json) and Multicaixa
 * Express orders for a payer's phone, and the member's bank cards: card BINs
 * (data/card_bins.json), quick-pay cards bound with the bank's SMS code, withdraw cards checked by
 * a small transfer. The bank's part is played here: its SMS codes go to the card's phone (server
 * log, State.lastCodeSent), its small transfer is made at once and written to the log, and it pays
 * a pending online order when the order's result is next asked for.
 */
public class CashierServices {

    public static final String ORDER_NOT_EXIST = "F41104";
    public static final String ORDER_CLOSED = "F41105";
    public static final String NO_PAY_PASSWORD = "F41103";
    public static final String PAY_PASSWORD_LOCKED = "F41106";
    public static final String CARD_NOT_EXIST = "F41201";
    public static final String CARD_BOUND = "F41202";
    public static final String BANK_NOT_SUPPORTED = "F41203";
    public static final String WRONG_CHECK_AMOUNT = "F41225";
    /** The withdraw card failed its check (the app's PaymentVerificationBankCardActivity). */
    public static final String CARD_CHECK_FAILED = "F41226";

    private static final String BANK_SMS = "bank_sms";
    private static final int CHECK_AMOUNT_TRIES = 3;

    private final DataFiles data;
    private final State state;
    private final Money money;
    private final SecureRandom random = new SecureRandom();
    // bind_card_apply's token -> the card waiting for its SMS code
    private final Map<String, Money.Card> pendingCards = new HashMap<>();
    // pay_apply's payToken -> the order and card waiting for the bank's SMS code
    private final Map<String, String[]> pendingPayments = new HashMap<>();

    public CashierServices(DataFiles data, State state) {
        this.data = data;
        this.state = state;
        this.money = state.money;
    }

    public void register(Map<String, Service> services) {
        services.put("generate_keyboard_sequence", this::generateKeyboardSequence);
        services.put("update_pay_pwd_check", this::updatePayPwdCheck);
        services.put("get_cashier_page", this::getCashierPage);
        services.put("get_payer_fee", this::getPayerFee);
        services.put("pay_apply", this::payApply);
        services.put("pay_confirm", this::payConfirm);
        services.put("get_pay_result", this::getPayResult);
        services.put("get_payment_voucher", this::getPaymentVoucher);
        services.put("create_mul_pay_order", this::createMulPayOrder);
        services.put("query_card_bin_Info", this::queryCardBinInfo);
        services.put("bind_card_apply", this::bindCardApply);
        services.put("bind_card_confirm", this::bindCardConfirm);
        services.put("un_bind_card", this::unBindCard);
        services.put("query_member_card_tokens", this::queryMemberCardTokens);
        services.put("query_withdraw_card", this::queryWithdrawCard);
        services.put("add_withdraw_card_apply", this::addWithdrawCardApply);
        services.put("add_withdraw_card_confirm", this::addWithdrawCardConfirm);
        services.put("finish_add_withdraw_card", this::finishAddWithdrawCard);
    }

    /** -> NumberKeyboardResult {serialNumber, keyboardSequenceList} */
    private JsonElement generateKeyboardSequence(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        Map.Entry<String, List<String>> keyboard = money.newKeyboard();
        JsonObject result = new JsonObject();
        result.addProperty("serialNumber", keyboard.getKey());
        JsonArray sequence = new JsonArray();
        keyboard.getValue().forEach(sequence::add);
        result.add("keyboardSequenceList", sequence);
        return result;
    }

    /** ResetPayPasswordReq {paypwd (SafeHelper's), serialNumber} -> a token (String). */
    private JsonElement updatePayPwdCheck(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        checkPayPassword(member, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "paypwd"));
        return new JsonPrimitive(money.issuePayPasswordToken(member.memberId));
    }

    /** CashierReq {tradeToken} -> Cashier: the order and the ways the member can pay it. */
    private JsonElement getCashierPage(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Money.Order order = openOrder(member, ApiRequest.text(request.biz(), "tradeToken"));
        JsonObject cashier = new JsonObject();
        JsonObject tradeInfo = new JsonObject();
        tradeInfo.add("totalAmount", amount(order.amount));
        tradeInfo.addProperty("tradeVoucherNo", order.orderNo);
        tradeInfo.addProperty("productName", order.subject);
        State.Member payee = state.memberById(order.payeeId);
        if (payee != null && !payee.memberId.equals(member.memberId)) {
            tradeInfo.addProperty("sellerMemberId", payee.memberId);
            tradeInfo.addProperty("sellerLoginName", payee.account);
            tradeInfo.addProperty("sellerMemberName", payee.account);
        }
        cashier.add("tradeInfo", tradeInfo);
        cashier.addProperty("memberId", member.memberId);
        cashier.addProperty("memberIdentity", member.account);
        cashier.addProperty("memberType", member.memberType);
        cashier.addProperty("showRealNameTip", "N");
        JsonArray ways = new JsonArray();
        boolean recharge = "recharge".equals(order.orderType);
        if (!recharge) {
            ways.add(balanceWay(member, order));
        }
        if (!"withdraw".equals(order.orderType)) {
            ways.add(quickPayWay(member, request.language()));
            ways.add(onlineBankWay(request.language()));
        }
        cashier.add("supportPayModeList", ways);
        return cashier;
    }

    private JsonObject balanceWay(State.Member member, Money.Order order) {
        Money.Account account = money.account(member.memberId);
        boolean enough = account.available().compareTo(order.amount.add(fee(order, "BALANCE"))) >= 0;
        JsonObject balanceInfo = new JsonObject();
        balanceInfo.addProperty("balanceUsable", enough);
        if (!enough) {
            balanceInfo.addProperty("balanceUnusableReason", "Insufficient balance");
        }
        balanceInfo.add("balanceAmount", amount(account.available()));
        balanceInfo.add("frozenBalance", amount(account.frozen));
        JsonObject channel = new JsonObject();
        channel.addProperty("payChannel", "BALANCE");
        channel.addProperty("payMode", "BALANCE");
        channel.addProperty("payChannelName", "Balance");
        channel.addProperty("status", enough ? "Y" : "N");
        channel.add("balanceInfo", balanceInfo);
        JsonArray channels = new JsonArray();
        channels.add(channel);
        JsonObject way = new JsonObject();
        way.addProperty("payMode", "BALANCE");
        way.addProperty("payModeName", "Balance");
        way.addProperty("status", enough ? "Y" : "N");
        way.add("payChannelList", channels);
        return way;
    }

    /** The member's quick-pay cards, and the quick-pay banks it can still bind a card of. */
    private JsonObject quickPayWay(State.Member member, String language) {
        JsonArray signed = new JsonArray();
        for (Money.Card card : money.cards(member.memberId)) {
            if ("QPAY".equals(card.payMode) && "0".equals(card.status)) {
                JsonObject row = new JsonObject();
                row.addProperty("bankCode", card.bankCode);
                row.addProperty("usable", true);
                row.addProperty("tokenId", card.tokenId);
                row.addProperty("payMode", "QPAY");
                row.addProperty("cardType", card.cardType);
                row.addProperty("cardNoMask", mask(card.cardNo));
                row.addProperty("payChannel", "QPAY");
                signed.add(row);
            }
        }
        JsonArray institutions = new JsonArray();
        for (JsonElement element : data.read("banks.json").getAsJsonArray()) {
            JsonObject bank = AppServices.localized(element.getAsJsonObject(), language);
            if (quickPay(bank)) {
                JsonObject institution = new JsonObject();
                institution.addProperty("instCode", bank.get("instCode").getAsString());
                institution.addProperty("instName", bank.get("shortName").getAsString());
                institution.addProperty("payChannel", "QPAY");
                institution.addProperty("status", "Y");
                institutions.add(institution);
            }
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("payChannel", "QPAY");
        channel.addProperty("payMode", "QPAY");
        channel.addProperty("payChannelName", "Quick pay");
        channel.addProperty("dbcr", "DC");
        channel.addProperty("status", "Y");
        channel.add("payInstitutionList", institutions);
        channel.add("signedBankList", signed.deepCopy());
        JsonArray channels = new JsonArray();
        channels.add(channel);
        JsonObject way = new JsonObject();
        way.addProperty("payMode", "QPAY");
        way.addProperty("payModeName", "Quick pay");
        way.addProperty("status", "Y");
        way.add("payChannelList", channels);
        way.add("signedBankList", signed);
        return way;
    }

    /** The banks whose own page or app takes the payment (data/online_banks.json). */
    private JsonObject onlineBankWay(String language) {
        JsonArray institutions = new JsonArray();
        for (JsonElement element : data.read("online_banks.json").getAsJsonArray()) {
            JsonObject institution = AppServices.localized(element.getAsJsonObject(), language);
            institution.addProperty("payChannel", "ONLINE_BANK");
            institution.addProperty("status", "Y");
            institutions.add(institution);
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("payChannel", "ONLINE_BANK");
        channel.addProperty("payMode", "ONLINE_BANK");
        channel.addProperty("status", "Y");
        channel.add("payInstitutionList", institutions);
        JsonArray channels = new JsonArray();
        channels.add(channel);
        JsonObject way = new JsonObject();
        way.addProperty("payMode", "ONLINE_BANK");
        way.addProperty("payModeName", "Online banking");
        way.addProperty("status", "Y");
        way.add("payChannelList", channels);
        return way;
    }

    /** GetPayerFeeReq {tradeToken, payChannel, bankCode} -> GetPayerFeeResult {amount, cent} */
    private JsonElement getPayerFee(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = openOrder(member, ApiRequest.text(biz, "tradeToken"));
        return amount(fee(order, ApiRequest.text(biz, "payChannel")));
    }

    /**
     * CashierPayApplyReq -> PayApplyResult. Balance pays at once (S); a quick-pay card sends the
     * bank's SMS code to the card's phone and waits for pay_confirm (M). Both need the pay
     * password (SafeHelper's, with the keyboard's serial number).
     */
    private JsonElement payApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = openOrder(member, ApiRequest.text(biz, "tradeToken"));
        String payMode = ApiRequest.text(biz, "payMode");
        String payChannel = ApiRequest.text(biz, "payChannel");
        if ("ONLINE_BANK".equalsIgnoreCase(payMode)) {
            return onlineBankApply(request, member, order, payChannel, ApiRequest.text(biz, "bankCode"));
        }
        checkPayPassword(member, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "payPassword"));
        synchronized (money) {
            order.payerId = member.memberId;
            order.fee = fee(order, payChannel);
            order.payWay = payMode;
            if ("QPAY".equalsIgnoreCase(payMode)) {
                Money.Card card = money.card(member.memberId, ApiRequest.text(biz, "tokenId"));
                if (card == null || !"QPAY".equals(card.payMode)) {
                    throw new ApiException(CARD_NOT_EXIST, "The bank card does not exist");
                }
                String payToken = UUID.randomUUID().toString().replace("-", "");
                pendingPayments.put(payToken, new String[]{order.orderNo, card.tokenId});
                sendBankCode(card.mobileNo, card.bankCode);
                order.status = "M";
                JsonObject result = payResult(order);
                result.addProperty("payToken", payToken);
                JsonObject extension = new JsonObject();
                extension.addProperty("mobileNo", card.mobileNo);
                result.add("extension", extension);
                return result;
            }
            if (!"BALANCE".equalsIgnoreCase(payMode)) {
                throw new ApiException(ApiException.BAD_REQUEST, "This pay way is not supported: " + payMode);
            }
            money.settle(order, false, member.account, payeeName(order));
            return payResult(order);
        }
    }

    /**
     * Online banking, Multicaixa Express (MUL) and payment by reference (REF): the order waits (P)
     * for the bank, which this stand-in lets pay when the order's result is next asked for
     * (get_pay_result, the wait and result pages' query). Other banks answer with their payment
     * form (bankFormUrl, an H5 page of this server).
     */
    private JsonElement onlineBankApply(ApiRequest request, State.Member member, Money.Order order,
                                        String payChannel, String bankCode) throws ApiException {
        synchronized (money) {
            order.payerId = member.memberId;
            order.fee = fee(order, payChannel);
            order.payWay = "ONLINE_BANK";
            order.status = "P";
            order.extra.put("bankCode", bankCode);
            JsonObject result = payResult(order);
            JsonObject extension = new JsonObject();
            if ("REF".equalsIgnoreCase(bankCode)) {
                String reference = String.format("%09d", random.nextInt(1000000000));
                order.extra.put("reference", reference);
                extension.addProperty("reference_id", reference);
                extension.addProperty("entity_id", "10116");
                extension.addProperty("expired_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new java.util.Date(System.currentTimeMillis() + 48L * 3600 * 1000)));
            } else if (!"MUL".equalsIgnoreCase(bankCode) && !"TESTBANK".equalsIgnoreCase(bankCode)) {
                result.addProperty("bankFormUrl", request.h5Root() + "bank/form?tradeToken=" + order.tradeToken);
            }
            extension.addProperty("channel", bankCode);
            result.add("extension", extension);
            BackendServer.log("order " + order.orderNo + " waits for bank " + bankCode);
            return result;
        }
    }

    /** -> Get_payment_voucher_result {paymentVoucherNo} */
    private JsonElement getPaymentVoucher(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        JsonObject result = new JsonObject();
        result.addProperty("paymentVoucherNo", money.nextNo("V"));
        return result;
    }

    /**
     * CreateMulPayOrderReq {mobileNo, amount, srcTradeVoucherNo, bankCode MUL} -> OrderResult: an
     * order the payer with that phone pays to this member through Multicaixa Express (P, the bank's
     * part as in onlineBankApply).
     */
    private JsonElement createMulPayOrder(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        BigDecimal amount;
        try {
            amount = new BigDecimal(ApiRequest.text(biz, "amount").trim());
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.BAD_REQUEST, "The amount is not valid");
        }
        Money.Order order = money.newOrder("create_mul_pay", null, member.memberId, amount, "Multicaixa Express");
        synchronized (money) {
            order.payWay = "ONLINE_BANK";
            order.status = "P";
            order.extra.put("bankCode", "MUL");
            order.extra.put("mobileNo", ApiRequest.text(biz, "mobileNo"));
            order.extra.put("srcTradeVoucherNo", ApiRequest.text(biz, "srcTradeVoucherNo"));
        }
        BackendServer.log("to " + ApiRequest.text(biz, "mobileNo") + ": Multicaixa Express asks you to authorise " + amount + " " + Money.CURRENCY);
        return payResult(order);
    }

    /** PayConfirmReq {payToken, authCode, tradeToken}: the bank's SMS code settles the order from the card. */
    private JsonElement payConfirm(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        synchronized (money) {
            String[] pending = pendingPayments.get(ApiRequest.text(biz, "payToken"));
            Money.Order order = pending != null ? money.orderByNo(pending[0]) : null;
            Money.Card card = pending != null ? money.card(member.memberId, pending[1]) : null;
            if (order == null || card == null || !member.memberId.equals(order.payerId)) {
                throw new ApiException(ORDER_NOT_EXIST, "The payment does not exist");
            }
            if (!state.takeCode(BANK_SMS, card.mobileNo, ApiRequest.text(biz, "authCode"))) {
                throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
            }
            pendingPayments.remove(ApiRequest.text(biz, "payToken"));
            money.settle(order, true, member.account, payeeName(order));
            return payResult(order);
        }
    }

    /** QueryOrderResultReq {tradeToken | paymentVoucherNo} -> OrderResult of the member's order. */
    private JsonElement getPayResult(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Order order = money.orderByToken(ApiRequest.text(biz, "tradeToken"));
        if (order == null) {
            order = money.orderByNo(ApiRequest.text(biz, "paymentVoucherNo"));
        }
        if (order == null || !(member.memberId.equals(order.payerId) || member.memberId.equals(order.payeeId))) {
            throw new ApiException(ORDER_NOT_EXIST, "The order does not exist");
        }
        synchronized (money) {
            if ("P".equals(order.status) && "ONLINE_BANK".equals(order.payWay)) {
                State.Member payer = state.memberById(order.payerId);
                money.settle(order, true, payer != null ? payer.account : order.extra.get("mobileNo"), payeeName(order));
                BackendServer.log("bank " + order.extra.get("bankCode") + " paid order " + order.orderNo);
            }
        }
        return payResult(order);
    }

    /** QueryBankCardReq {cardNo} -> BankCard: the bank that issued the card, by its BIN. */
    private JsonElement queryCardBinInfo(ApiRequest request) throws ApiException {
        state.requireMember(request.loginToken());
        String cardNo = digits(ApiRequest.text(request.biz(), "cardNo"));
        for (JsonElement element : data.read("card_bins.json").getAsJsonArray()) {
            JsonObject bin = element.getAsJsonObject();
            if (cardNo.startsWith(bin.get("bin").getAsString())) {
                JsonObject bank = bank(bin.get("bankCode").getAsString(), request.language());
                JsonObject card = new JsonObject();
                card.addProperty("bankCode", bin.get("bankCode").getAsString());
                card.addProperty("bankName", bank != null ? bank.get("shortName").getAsString() : bin.get("bankCode").getAsString());
                card.addProperty("binNo", bin.get("bin").getAsString());
                card.addProperty("cardLength", bin.get("cardLength").getAsString());
                card.addProperty("cardName", bin.get("cardName").getAsString());
                card.addProperty("cardType", bin.get("cardType").getAsString());
                card.addProperty("bankCardNum", cardNo);
                return card;
            }
        }
        throw new ApiException(CARD_NOT_EXIST, "The card number is not recognised");
    }

    /**
     * CheckBankInfoCodeReq {bankAcctNum, cardType, bankCode, mobileNo, areaCode, ...} -> the tokenId
     * (String) that bind_card_confirm takes; the bank sends its SMS code to mobileNo.
     */
    private JsonElement bindCardApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String bankCode = ApiRequest.text(biz, "bankCode");
        JsonObject bank = bankCode != null ? bank(bankCode, request.language()) : null;
        if (bank == null || !quickPay(bank)) {
            throw new ApiException(BANK_NOT_SUPPORTED, "This bank does not support quick pay");
        }
        String cardNo = digits(ApiRequest.text(biz, "bankAcctNum"));
        String mobileNo = ApiRequest.text(biz, "mobileNo");
        if (cardNo.isEmpty() || mobileNo == null || mobileNo.trim().isEmpty()) {
            throw new ApiException(ApiException.BAD_REQUEST, "Missing card number or phone");
        }
        for (Money.Card card : money.cards(member.memberId)) {
            if (card.cardNo.equals(cardNo) && "QPAY".equals(card.payMode)) {
                throw new ApiException(CARD_BOUND, "This card is bound already");
            }
        }
        Money.Card card = new Money.Card();
        card.memberId = member.memberId;
        card.bankCode = bankCode;
        card.cardNo = cardNo;
        card.cardType = ApiRequest.text(biz, "cardType") != null ? ApiRequest.text(biz, "cardType") : "DC";
        card.mobileNo = mobileNo.trim();
        card.payMode = "QPAY";
        String tokenId = UUID.randomUUID().toString().replace("-", "");
        synchronized (pendingCards) {
            pendingCards.put(tokenId, card);
        }
        sendBankCode(card.mobileNo, bankCode);
        return new JsonPrimitive(tokenId);
    }

    /** BindBankCardReq {tokenId, verificationCode}: the card is bound. */
    private JsonElement bindCardConfirm(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Card card;
        synchronized (pendingCards) {
            card = pendingCards.get(ApiRequest.text(biz, "tokenId"));
        }
        if (card == null || !card.memberId.equals(member.memberId)) {
            throw new ApiException(CARD_NOT_EXIST, "Please get a verification code first");
        }
        if (!state.takeCode(BANK_SMS, card.mobileNo, ApiRequest.text(biz, "verificationCode"))) {
            throw new ApiException(ApiException.WRONG_AUTH_CODE, "The verification code is wrong");
        }
        synchronized (pendingCards) {
            pendingCards.remove(ApiRequest.text(biz, "tokenId"));
        }
        money.addCard(card);
        BackendServer.log("member " + member.memberId + " bound card " + mask(card.cardNo) + " of " + card.bankCode);
        return JsonNull.INSTANCE;
    }

    /** UnBindBankCardReq {tokenId, payPassword, serialNumber} */
    private JsonElement unBindCard(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Card card = money.card(member.memberId, ApiRequest.text(biz, "tokenId"));
        if (card == null) {
            throw new ApiException(CARD_NOT_EXIST, "The bank card does not exist");
        }
        checkPayPassword(member, ApiRequest.text(biz, "serialNumber"), ApiRequest.text(biz, "payPassword"));
        money.removeCard(card);
        return JsonNull.INSTANCE;
    }

    /** QueryUserBindBankCardReq {cardType, payMode} -> [BindBankCard] of the member. */
    private JsonElement queryMemberCardTokens(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String cardType = ApiRequest.text(request.biz(), "cardType");
        JsonArray list = new JsonArray();
        for (Money.Card card : money.cards(member.memberId)) {
            if (cardType == null || cardType.isEmpty() || cardType.equalsIgnoreCase(card.cardType)) {
                list.add(bindBankCard(card, request.language()));
            }
        }
        return list;
    }

    /**
     * QueryWithdrawBankCardReq {cardType, payMode, bizType, companyOrPersonal} -> [BindBankCard]:
     * the member's bound cards of banks that take withdrawals.
     */
    private JsonElement queryWithdrawCard(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        String cardType = ApiRequest.text(request.biz(), "cardType");
        JsonArray list = new JsonArray();
        for (Money.Card card : money.cards(member.memberId)) {
            JsonObject bank = bank(card.bankCode, request.language());
            if ("0".equals(card.status) && bank != null && withdraw(bank)
                    && (cardType == null || cardType.equalsIgnoreCase(card.cardType))) {
                list.add(bindBankCard(card, request.language()));
            }
        }
        return list;
    }

    /**
     * Add_withdraw_card_apply_request {bankCode, bankAcctNum} -> {status "-1"}: the card waits for
     * the bank's small transfer, which this stand-in makes at once (the card is then "4").
     */
    private JsonElement addWithdrawCardApply(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        String bankCode = ApiRequest.text(biz, "bankCode");
        JsonObject bank = bankCode != null ? bank(bankCode, request.language()) : null;
        if (bank == null || !withdraw(bank)) {
            throw new ApiException(BANK_NOT_SUPPORTED, "This bank does not take withdrawals");
        }
        Money.Card card = new Money.Card();
        card.memberId = member.memberId;
        card.bankCode = bankCode;
        card.cardNo = digits(ApiRequest.text(biz, "bankAcctNum"));
        card.cardType = "DC";
        card.payMode = "WITHDRAW";
        card.status = "4";
        card.checkAmount = BigDecimal.valueOf(1 + random.nextInt(99), 2);
        money.addCard(card);
        BackendServer.log("bank " + bankCode + " to card " + mask(card.cardNo) + ": received " + card.checkAmount + " " + Money.CURRENCY);
        JsonObject result = new JsonObject();
        result.addProperty("status", "-1");
        result.addProperty("tokenId", card.tokenId);
        return result;
    }

    /** Add_withdraw_card_comfirm_request {tokenId, amount}: the amount the card received. */
    private JsonElement addWithdrawCardConfirm(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        JsonObject biz = request.biz();
        Money.Card card = money.card(member.memberId, ApiRequest.text(biz, "tokenId"));
        if (card == null || !"4".equals(card.status)) {
            throw new ApiException(CARD_NOT_EXIST, "The bank card does not exist");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(ApiRequest.text(biz, "amount").trim());
        } catch (RuntimeException e) {
            amount = null;
        }
        synchronized (money) {
            if (amount != null && amount.compareTo(card.checkAmount) == 0) {
                card.status = "0";
                return JsonNull.INSTANCE;
            }
            if (++card.wrongAmounts >= CHECK_AMOUNT_TRIES) {
                card.status = "1";
                throw new ApiException(CARD_CHECK_FAILED, "The amount was wrong too often, please bind the card again");
            }
        }
        throw new ApiException(WRONG_CHECK_AMOUNT, "The amount is wrong, "
                + (CHECK_AMOUNT_TRIES - card.wrongAmounts) + " tries left");
    }

    /** Finish_add_withdraw_card_request {tokenId}: a card that failed its check is dropped. */
    private JsonElement finishAddWithdrawCard(ApiRequest request) throws ApiException {
        State.Member member = state.requireMember(request.loginToken());
        Money.Card card = money.card(member.memberId, ApiRequest.text(request.biz(), "tokenId"));
        if (card != null && "1".equals(card.status)) {
            money.removeCard(card);
        }
        return JsonNull.INSTANCE;
    }

    // ---- helpers ----

    /**
     * The typed pay password, decoded with the keyboard the serial number names and the app's
     * securityKeyboardIndex (data/app_properties.json), against the member's; a wrong one is
     * refused with the tries left.
     */
    private void checkPayPassword(State.Member member, String serialNumber, String encoded) throws ApiException {
        if (!money.hasPayPassword(member.memberId)) {
            throw new ApiException(NO_PAY_PASSWORD, "Please set your pay password first");
        }
        String password = money.decodePassword(serialNumber, encoded, securityKeyboardIndex());
        int triesLeft = money.payPasswordTriesLeft(member.memberId, password);
        if (triesLeft == 0) {
            throw new ApiException(PAY_PASSWORD_LOCKED, "The pay password is locked, please reset it");
        }
        if (triesLeft > 0) {
            throw new ApiException(ApiException.WRONG_PAY_PASSWORD, "The pay password is wrong, " + triesLeft + " tries left");
        }
    }

    private String[] securityKeyboardIndex() {
        for (JsonElement element : data.read("app_properties.json").getAsJsonArray()) {
            JsonObject property = element.getAsJsonObject();
            if ("securityKeyboardIndex".equals(property.get("key").getAsString())) {
                return property.get("value").getAsString().split("\\|");
            }
        }
        throw new IllegalStateException("no securityKeyboardIndex in app_properties.json");
    }

    /** The member's order that waits for payment (a payer not yet named is this member). */
    private Money.Order openOrder(State.Member member, String tradeToken) throws ApiException {
        Money.Order order = tradeToken != null ? money.orderByToken(tradeToken) : null;
        if (order == null || (order.payerId != null && !order.payerId.equals(member.memberId))) {
            throw new ApiException(ORDER_NOT_EXIST, "The order does not exist");
        }
        if (!"W".equals(order.status) && !"M".equals(order.status)) {
            throw new ApiException(ORDER_CLOSED, "The order is paid or closed");
        }
        return order;
    }

    /** The first fee rule for the order's type and the pay channel (data/payer_fees.json). */
    BigDecimal fee(Money.Order order, String payChannel) {
        for (JsonElement element : data.read("payer_fees.json").getAsJsonObject().getAsJsonArray("rules")) {
            JsonObject rule = element.getAsJsonObject();
            String orderType = ApiRequest.text(rule, "orderType");
            String channel = ApiRequest.text(rule, "payChannel");
            if ((orderType == null || orderType.equals(order.orderType))
                    && (channel == null || channel.equalsIgnoreCase(payChannel))) {
                BigDecimal fee = order.amount.multiply(new BigDecimal(rule.get("rate").getAsString()));
                if (rule.has("min")) {
                    fee = fee.max(new BigDecimal(rule.get("min").getAsString()));
                }
                if (rule.has("max")) {
                    fee = fee.min(new BigDecimal(rule.get("max").getAsString()));
                }
                return fee.setScale(2, RoundingMode.HALF_UP);
            }
        }
        return BigDecimal.ZERO.setScale(2);
    }

    private JsonObject payResult(Money.Order order) {
        JsonObject result = new JsonObject();
        result.addProperty("status", order.status);
        result.addProperty("tradeToken", order.tradeToken);
        result.addProperty("paymentVoucherNo", order.orderNo);
        result.addProperty("outTradeNo", order.orderNo);
        result.addProperty("orderType", order.orderType);
        result.addProperty("payMode", order.payWay);
        result.addProperty("amount", order.amount.toPlainString());
        result.addProperty("tradeAmount", order.amount);
        result.addProperty("payAmount", order.amount.add(order.fee));
        result.addProperty("fee", order.fee);
        result.addProperty("orderName", order.subject);
        return result;
    }

    private String payeeName(Money.Order order) {
        State.Member payee = state.memberById(order.payeeId);
        return payee != null ? payee.account : null;
    }

    private JsonObject bindBankCard(Money.Card card, String language) {
        JsonObject bank = bank(card.bankCode, language);
        JsonObject row = new JsonObject();
        row.addProperty("tokenId", card.tokenId);
        row.addProperty("bankCardNo", mask(card.cardNo));
        row.addProperty("bankCode", card.bankCode);
        row.addProperty("cardType", card.cardType);
        row.addProperty("payMode", card.payMode);
        row.addProperty("status", card.status);
        if (bank != null) {
            row.addProperty("bankSupportCardType", bank.get("bankSupportCardType").getAsString());
            row.addProperty("iconUrl", bank.get("iconUrl").getAsString());
            row.addProperty("shortName", bank.get("shortName").getAsString());
            row.addProperty("fullName", bank.get("fullName").getAsString());
            row.addProperty("bgColorValue", bank.get("bgColorValue").getAsString());
        }
        return row;
    }

    private JsonObject bank(String instCode, String language) {
        for (JsonElement element : data.read("banks.json").getAsJsonArray()) {
            JsonObject bank = element.getAsJsonObject();
            if (bank.get("instCode").getAsString().equalsIgnoreCase(instCode)) {
                return AppServices.localized(bank, language);
            }
        }
        return null;
    }

    /** bankSupportCardType: "1" quick pay, "2" withdrawals, "3" both. */
    private static boolean quickPay(JsonObject bank) {
        String type = bank.get("bankSupportCardType").getAsString();
        return "1".equals(type) || "3".equals(type);
    }

    private static boolean withdraw(JsonObject bank) {
        String type = bank.get("bankSupportCardType").getAsString();
        return "2".equals(type) || "3".equals(type);
    }

    private void sendBankCode(String mobileNo, String bankCode) {
        String code = String.format("%06d", random.nextInt(1000000));
        state.putCode(BANK_SMS, mobileNo, code);
        BackendServer.log("to " + mobileNo + ": your " + bankCode + " bank code is " + code);
    }

    static JsonObject amount(BigDecimal value) {
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP);
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", scaled);
        amount.addProperty("cent", scaled.movePointRight(2).longValue());
        amount.addProperty("centFactor", 100);
        amount.addProperty("currency", Money.CURRENCY);
        return amount;
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    private static String mask(String cardNo) {
        return "****" + cardNo.substring(Math.max(0, cardNo.length() - 4));
    }
}
