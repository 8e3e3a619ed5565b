// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The money model that cashier, order, product and home read and write (../shared/GUIDE.md):
 * each member's wallet account, pay password and keyboard sequences, the orders the create-order
 * services make, and the records a settled order writes for each side (bills, fund lists).
 */
public class Money {

    public static final String CURRENCY = "KZ";

    public static class Account {
        public final String memberId;
        public final String accountNo;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;

        Account(String memberId, String accountNo) {
            this.memberId = memberId;
            this.accountNo = accountNo;
        }

        public BigDecimal available() {
            return balance.subtract(frozen);
        }
    }

    /** One side of a settled order: a bill row, a fund-list row. */
    public static class Record {
        public String recordNo;
        public String memberId;
        public String orderNo;
        // the order's type ("recharge", "transfer", "withdraw", ...)
        public String orderType;
        // "IN" money came in, "OUT" it went out
        public String direction;
        public BigDecimal amount;
        public BigDecimal fee = BigDecimal.ZERO;
        public BigDecimal balanceAfter;
        // the other side's member id (null for a bank) and a name to show for it
        public String otherMemberId;
        public String otherName;
        public String subject;
        public long time;
    }

    public static class Order {
        public String orderNo;
        public String tradeToken;
        public String orderType;
        public String payerId;
        // null when the money leaves the system (a withdrawal) or comes from a bank (a deposit)
        public String payeeId;
        public BigDecimal amount;
        public BigDecimal fee = BigDecimal.ZERO;
        // "W" waiting for payment, "P" pending, "M" waiting for the bank's SMS code, "S" paid, "F" failed, "C" closed
        public String status = "W";
        public String subject;
        public String payWay;
        public long createTime;
        public long finishTime;
        // what the create-order service was given, for the order-info services
        public final Map<String, String> extra = new HashMap<>();
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> settlementAccounts = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    // memberId -> salted hash of the six-digit pay password
    private final Map<String, String> payPasswords = new HashMap<>();
    // serialNumber -> keyboard sequence handed out
    private final Map<String, List<String>> keyboards = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastNo = 100000;

    public synchronized Account account(String memberId) {
        return accounts.computeIfAbsent(memberId, id -> new Account(id, "8800" + id));
    }

    /**
     * A merchant's settlement account (its receipts waiting to be settled). The merchant's receipts
     * credit its wallet account at once, so no record is written to this one.
     */
    public synchronized Account settlementAccount(String memberId) {
        return settlementAccounts.computeIfAbsent(memberId, id -> new Account(id, "8801" + id));
    }

    /** A random order of the ten digits, kept under a new serial number. */
    public synchronized Map.Entry<String, List<String>> newKeyboard() {
        List<String> digits = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            digits.add(String.valueOf(i));
        }
        Collections.shuffle(digits, random);
        String serialNumber = UUID.randomUUID().toString().replace("-", "");
        keyboards.put(serialNumber, digits);
        return Map.entry(serialNumber, digits);
    }

    /**
     * The digits the member typed, from what SafeHelper made of them: digit d went out as the
     * keyboard's entry at d's position in the app's securityKeyboardIndex. Null when the serial
     * number is unknown or a character isn't on that keyboard.
     */
    public synchronized String decodePassword(String serialNumber, String encoded, String[] securityKeyboardIndex) {
        List<String> keyboard = serialNumber != null ? keyboards.get(serialNumber) : null;
        if (keyboard == null || encoded == null) {
            return null;
        }
        StringBuilder plain = new StringBuilder();
        for (char c : encoded.toCharArray()) {
            int i = keyboard.indexOf(String.valueOf(c));
            if (i < 0 || i >= securityKeyboardIndex.length) {
                return null;
            }
            plain.append(securityKeyboardIndex[i]);
        }
        return plain.toString();
    }

    public synchronized boolean hasPayPassword(String memberId) {
        return payPasswords.containsKey(memberId);
    }

    public synchronized void setPayPassword(String memberId, String password) {
        payPasswords.put(memberId, hash(memberId, password));
        // a new pay password ends a lock of the old one
        wrongPayPasswords.remove(memberId);
    }

    public synchronized boolean checkPayPassword(String memberId, String password) {
        return password != null && hash(memberId, password).equals(payPasswords.get(memberId));
    }

    public synchronized String nextNo(String prefix) {
        return prefix + System.currentTimeMillis() + (++lastNo);
    }

    public synchronized Order newOrder(String orderType, String payerId, String payeeId, BigDecimal amount, String subject) {
        Order order = new Order();
        order.orderNo = nextNo("O");
        order.tradeToken = UUID.randomUUID().toString().replace("-", "");
        order.orderType = orderType;
        order.payerId = payerId;
        order.payeeId = payeeId;
        order.amount = amount;
        order.subject = subject;
        order.createTime = System.currentTimeMillis();
        orders.put(order.orderNo, order);
        return order;
    }

    public synchronized Order orderByNo(String orderNo) {
        return orderNo != null ? orders.get(orderNo) : null;
    }

    public synchronized Order orderByToken(String tradeToken) {
        for (Order order : orders.values()) {
            if (order.tradeToken.equals(tradeToken)) {
                return order;
            }
        }
        return null;
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /**
     * Settles the order: the payer's balance pays amount + fee unless fromBank (a card or bank
     * paid it), the payee gets the amount, and each side gets its record.
     */
    public synchronized void settle(Order order, boolean fromBank, String payerName, String payeeName) throws ApiException {
        BigDecimal total = order.amount.add(order.fee);
        if (!fromBank && order.payerId != null) {
            Account payer = account(order.payerId);
            if (payer.available().compareTo(total) < 0) {
                throw new ApiException(ApiException.BALANCE_NOT_ENOUGH, "Insufficient balance");
            }
            payer.balance = payer.balance.subtract(total);
        }
        long now = System.currentTimeMillis();
        // a deposit (the payer pays itself from a bank) has one side: the money coming in
        if (order.payerId != null && (!fromBank || (order.payeeId != null && !order.payeeId.equals(order.payerId)))) {
            addRecord(order, order.payerId, "OUT", order.amount, order.fee, order.payeeId, payeeName, now);
        }
        if (order.payeeId != null) {
            Account payee = account(order.payeeId);
            payee.balance = payee.balance.add(order.amount);
            addRecord(order, order.payeeId, "IN", order.amount, BigDecimal.ZERO,
                    order.payeeId.equals(order.payerId) ? null : order.payerId, payerName, now);
        }
        order.status = "S";
        order.finishTime = now;
    }

    private void addRecord(Order order, String memberId, String direction, BigDecimal amount, BigDecimal fee,
                           String otherMemberId, String otherName, long time) {
        Record record = new Record();
        record.recordNo = nextNo("R");
        record.memberId = memberId;
        record.orderNo = order.orderNo;
        record.orderType = order.orderType;
        record.direction = direction;
        record.amount = amount;
        record.fee = fee;
        record.balanceAfter = account(memberId).balance;
        record.otherMemberId = otherMemberId;
        record.otherName = otherName;
        record.subject = order.subject;
        record.time = time;
        records.add(record);
    }

    /** The member's records, newest first. */
    public synchronized List<Record> records(String memberId) {
        List<Record> mine = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).memberId.equals(memberId)) {
                mine.add(records.get(i));
            }
        }
        return mine;
    }

    private static String hash(String memberId, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((memberId + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
    // ---- bank cards and pay password tries (cashier) ----

    /** A member's bank card: a quick-pay card (payMode QPAY) or a withdraw card (WITHDRAW). */
    public static class Card {
        public String tokenId;
        public String memberId;
        public String bankCode;
        public String cardNo;
        // "DC" debit, "CC" credit
        public String cardType;
        public String mobileNo;
        public String payMode;
        // "0" bound; withdraw cards on their check: "-1" wait for the transfer, "4" transferred, "1" failed
        public String status = "0";
        // the small amount the bank transferred to a withdraw card for its check
        public BigDecimal checkAmount;
        public int wrongAmounts;
    }

    /** Wrong pay passwords in a row before the pay password is locked. */
    public static final int PAY_PASSWORD_TRIES = 5;

    private final List<Card> cards = new ArrayList<>();
    private final Map<String, Integer> wrongPayPasswords = new HashMap<>();

    public synchronized Card addCard(Card card) {
        card.tokenId = UUID.randomUUID().toString().replace("-", "");
        cards.add(card);
        return card;
    }

    /** The member's cards in the order they were bound. */
    public synchronized List<Card> cards(String memberId) {
        List<Card> mine = new ArrayList<>();
        for (Card card : cards) {
            if (card.memberId.equals(memberId)) {
                mine.add(card);
            }
        }
        return mine;
    }

    /** The member's card with this token, or null. */
    public synchronized Card card(String memberId, String tokenId) {
        for (Card card : cards) {
            if (card.memberId.equals(memberId) && card.tokenId.equals(tokenId)) {
                return card;
            }
        }
        return null;
    }

    public synchronized void removeCard(Card card) {
        cards.remove(card);
    }

    /**
     * Checks the pay password and counts the wrong ones: the tries left after this one, or -1 when
     * it was right (the count starts again). 0 means the pay password is locked until it is set
     * anew.
     */
    public synchronized int payPasswordTriesLeft(String memberId, String password) {
        // counted per pay password: a new one (reset or changed) starts with all its tries
        String key = memberId + ":" + payPasswords.get(memberId);
        int wrong = wrongPayPasswords.getOrDefault(key, 0);
        if (wrong < PAY_PASSWORD_TRIES && checkPayPassword(memberId, password)) {
            wrongPayPasswords.remove(key);
            return -1;
        }
        wrong = Math.min(PAY_PASSWORD_TRIES, wrong + 1);
        wrongPayPasswords.put(key, wrong);
        return PAY_PASSWORD_TRIES - wrong;
    }

    // ---- pay password tokens (settings) ----

    // token update_pay_pwd_check gave for a right pay password -> memberId; update_pay_pwd takes it once
    private final Map<String, String> payPasswordTokens = new HashMap<>();

    /** A token that vouches for the member's pay password, just checked. */
    public synchronized String issuePayPasswordToken(String memberId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        payPasswordTokens.put(token, memberId);
        return token;
    }

    /** True (and the token is used up) when it was issued for this member. */
    public synchronized boolean takePayPasswordToken(String token, String memberId) {
        return token != null && memberId.equals(payPasswordTokens.get(token)) && payPasswordTokens.remove(token) != null;
    }
}
