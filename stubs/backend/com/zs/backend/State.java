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
        // agent (service provider) status; null until the member applies
        public String agentStatus;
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

    private final Map<String, Member> members = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();

    public synchronized void addMember(Member member) {
        members.put(member.memberId, member);
    }

    /** Logs the member in under this token. */
    public synchronized void startSession(String loginToken, String memberId) {
        sessions.put(loginToken, memberId);
    }

    /** The member logged in with this token, or null. */
    public synchronized Member memberByToken(String loginToken) {
        String memberId = loginToken != null ? sessions.get(loginToken) : null;
        return memberId != null ? members.get(memberId) : null;
    }

    public synchronized void putFile(String name, StoredFile file) {
        files.put(name, file);
    }

    public synchronized StoredFile getFile(String name) {
        return files.get(name);
    }
}
