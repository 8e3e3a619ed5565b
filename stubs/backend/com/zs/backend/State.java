// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * What the app's calls have built up on the server. Members come in with the account services
 * (registration and login add them and their login tokens); uploaded files are kept by the name
 * /uploadFile gave them.
 */
public class State {

    public static class Member {
        public String memberId;
        public String account;
        // "1" personal, "2" company (the app's Constant.UserType)
        public String memberType;
        // the phone's calling code ("244"); null for e-mail accounts
        public String areaCode;
        // salted SHA-256 of the login password
        public byte[] passwordSalt;
        public byte[] passwordHash;
        // certification level "LV1".."LV4"; null until the member is certified
        public String level;
        // IBAN (KWiK) account: -1 to be activated, 0 usable; null while the member has none
        public Integer ibanStatus;
        // agent (service provider) status; null until the member applies
        public String agentStatus;
        // certification (RegistrationServices, LevelServices): the certified name and NIF
        public String certName;
        public String certNo;
        // the last application's refusal: the level refused and why (null when none was refused)
        public String rejectCertLevel;
        public String failReason;
        // GeneralInfo fields (birthDay, gender, province, ...) as the member's calls set them
        public com.google.gson.JsonObject baseInfo = new com.google.gson.JsonObject();
        // the files and fields of the application that gave the current level
        public com.google.gson.JsonObject certApplication;
        // an LV2 application waiting for the member it names to vouch (cert_prove)
        public com.google.gson.JsonObject pendingApplication;
        // the phone's push token (save_notify_device_token)
        public String notifyDeviceToken;
        // the member opened the merchant service (open_merchant_service)
        public boolean openMerchantService;
    }

    /** A registration whose code was checked, waiting for its password (register_advance). */
    public static class PendingRegistration {
        public final String account;
        public final String memberType;
        public final String areaCode;

        public PendingRegistration(String account, String memberType, String areaCode) {
            this.account = account;
            this.memberType = memberType;
            this.areaCode = areaCode;
        }
    }

    public static class StoredFile {
        public final String originalName;
        public final String contentType;
        public final byte[] bytes;

        public StoredFile(String originalName, String contentType, byte[] bytes) {
            this.originalName = originalName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Accounts, pay passwords, orders and records (the money model). */
    public final Money money = new Money();

    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    // tokens ended by a later login of the same member
    private final Map<String, String> replacedSessions = new HashMap<>();
    // one-time codes by purpose + account
    private final Map<String, String> codes = new HashMap<>();
    // the last code sent to each account (what its owner's phone or mailbox shows)
    private final Map<String, String> lastCodeSent = new HashMap<>();
    private final Map<String, PendingRegistration> pendingRegistrations = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private long lastMemberNo = 200000;

    public synchronized void addMember(Member member) {
        members.put(member.memberId, member);
    }

    public synchronized String newMemberId() {
        return String.valueOf(++lastMemberNo);
    }

    public synchronized java.util.List<Member> members() {
        return new java.util.ArrayList<>(members.values());
    }

    public synchronized Member memberByAccount(String account) {
        for (Member member : members.values()) {
            if (member.account.equalsIgnoreCase(account)) {
                return member;
            }
        }
        return null;
    }

    /** Logs the member in under this token; the member's earlier logins end. */
    public synchronized void startSession(String loginToken, String memberId) {
        sessions.entrySet().removeIf(session -> {
            if (session.getValue().equals(memberId)) {
                replacedSessions.put(session.getKey(), memberId);
                return true;
            }
            return false;
        });
        sessions.put(loginToken, memberId);
    }

    /** Logs out: the token is no longer valid. */
    public synchronized void endSession(String loginToken) {
        sessions.remove(loginToken);
    }

    /** The member logged in with this token, or null. */
    public synchronized Member memberByToken(String loginToken) {
        String memberId = loginToken != null ? sessions.get(loginToken) : null;
        return memberId != null ? members.get(memberId) : null;
    }

    /**
     * The member logged in with this token, for a service that needs a login: a token that a later
     * login replaced gets LANDING_ELSEWHERE, any other unknown token TOKEN_FAILURE.
     */
    public synchronized Member requireMember(String loginToken) throws ApiException {
        Member member = memberByToken(loginToken);
        if (member != null) {
            return member;
        }
        if (loginToken != null && replacedSessions.containsKey(loginToken)) {
            throw new ApiException(ApiException.LANDING_ELSEWHERE, "Your account has logged in on another device");
        }
        throw new ApiException(ApiException.TOKEN_FAILURE, "Please log in again");
    }

    public synchronized void putCode(String purpose, String account, String code) {
        codes.put(purpose + ":" + account.toLowerCase(), code);
        lastCodeSent.put(account.toLowerCase(), code);
    }

    /** True (and the code is used up) when it is the one sent for this purpose. */
    public synchronized boolean takeCode(String purpose, String account, String code) {
        String key = purpose + ":" + account.toLowerCase();
        if (code != null && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    public synchronized String lastCodeSent(String account) {
        return lastCodeSent.get(account.toLowerCase());
    }

    public synchronized void putPendingRegistration(String serialNo, PendingRegistration registration) {
        pendingRegistrations.put(serialNo, registration);
    }

    public synchronized PendingRegistration takePendingRegistration(String serialNo) {
        return serialNo != null ? pendingRegistrations.remove(serialNo) : null;
    }

    public synchronized void putFile(String name, StoredFile file) {
        files.put(name, file);
    }

    public synchronized StoredFile getFile(String name) {
        return files.get(name);
    }

    /** A cancelled account: the member and its logins are gone, its account can register anew. */
    public synchronized void removeMember(String memberId) {
        members.remove(memberId);
        sessions.values().removeIf(memberId::equals);
    }

    /**
     * A QR code the server issued (apply_qrcode: a member's receive code, a merchant's code) or a
     * sticker a merchant bound (bind_qrcode). Whoever scans tokenId pays memberId; an order that
     * pays a code keeps its token in Money.Order.extra under "qrCodeToken", so the owner's bills
     * and the code's receipts find it.
     */
    public static class QrCode {
        public String tokenId;
        public String memberId;
        // "10" merchant code, "20" member code, "21" member code with an amount, "sticker" a bound sticker
        public String qrCodeType;
        // the id a merchant sees (sticker number) and the bills' terminalNo; the token for member codes
        public String qrCodeId;
        // fixed amount of a "21" code, else null
        public java.math.BigDecimal amount;
        public Integer storeId;
        public long bindTime;
    }

    /** The issued and bound QR codes by token. */
    public final Map<String, QrCode> qrCodes = new java.util.concurrent.ConcurrentHashMap<>();

    public synchronized Member memberById(String memberId) {
        return memberId != null ? members.get(memberId) : null;
    }

    /** The member certified with this NIF, or null. */
    public synchronized Member memberByCertNo(String certNo) {
        for (Member member : members.values()) {
            if (member.certNo != null && member.certNo.equalsIgnoreCase(certNo)) {
                return member;
            }
        }
        return null;
    }
}
