// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in's state, in memory: users, tokens, the SMS codes sent to each phone (a test reads
 * them with smsCode(phone), as a person reads their phone), uploaded files, blacklists, and named
 * lists of JSON records for the areas (list("feedback"), ...). Tests may read and change it.
 */
public class Store {

    /** A stored upload, served back at files/NAME. */
    public static class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Backend backend;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Set<Integer>> blacklists = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();

    Store(Backend backend) {
        this.backend = backend;
    }

    // ---- SMS codes

    /** Makes a new random 6-digit code for the phone; it replaces the phone's earlier code. */
    public synchronized String newSmsCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to the phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean isSmsCode(String phone, String code) {
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    // ---- users and tokens

    public synchronized int nextId(String kind) {
        Integer last = ids.get(kind);
        int next = last == null ? 1 : last + 1;
        ids.put(kind, next);
        return next;
    }

    public synchronized User newUser(String phone) {
        String invitation;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            invitation = sb.toString();
        } while (userByInvitationCode(invitation) != null);
        User user = new User(nextId("user"), phone, invitation);
        user.info.addProperty("avatar", backend.baseUrl() + "files/avatar.png");
        users.put(user.id, user);
        return user;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    public synchronized Collection<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByInvitationCode(String code) {
        for (User u : users.values()) {
            if (code != null && code.equalsIgnoreCase(u.info.get("invitationCode").getAsString())) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByWechatOpenId(String openId) {
        for (User u : users.values()) {
            if (openId != null && openId.equals(u.wechatOpenId)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByQqOpenId(String openId) {
        for (User u : users.values()) {
            if (openId != null && openId.equals(u.qqOpenId)) {
                return u;
            }
        }
        return null;
    }

    /**
     * Says which WeChat open id an authorization code stands for, as WeChat's server would (a
     * test plays the WeChat app by delivering that code). A code not set here gets a new open id
     * (digits) the first time it is seen, and keeps it.
     */
    public synchronized void wechatAuth(String code, String openId) {
        wechatCodes.put(code, openId);
    }

    public synchronized String wechatOpenId(String code) {
        String openId = wechatCodes.get(code);
        if (openId == null) {
            openId = String.valueOf(800000 + nextId("wechatOpenId"));
            wechatCodes.put(code, openId);
        }
        return openId;
    }

    /** Gives the user a new token (earlier ones stay valid until dropTokens). */
    public synchronized String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public synchronized User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Ends every session of the user: their tokens then answer 201. */
    public synchronized void dropTokens(User user) {
        Iterator<Map.Entry<String, Integer>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == user.id) {
                it.remove();
            }
        }
    }

    /** Ends one session, as a server-side time-out does. */
    public synchronized void dropToken(String token) {
        tokens.remove(token);
    }

    // ---- blacklists

    /** The ids the user has blacklisted (a live set: areas add to it, deleteUserBlack removes). */
    public synchronized Set<Integer> blacklist(int userId) {
        Set<Integer> set = blacklists.get(userId);
        if (set == null) {
            set = new LinkedHashSet<>();
            blacklists.put(userId, set);
        }
        return set;
    }

    // ---- files

    /** Keeps the bytes and answers the URL the stand-in serves them at. */
    public synchronized String saveFile(String fileName, String contentType, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0) {
            ext = fileName.substring(dot);
        }
        String name = "u" + nextId("file") + ext;
        files.put(name, new StoredFile(contentType == null ? "application/octet-stream" : contentType, bytes));
        return backend.baseUrl() + "files/" + name;
    }

    synchronized void putFile(String name, String contentType, byte[] bytes) {
        files.put(name, new StoredFile(contentType, bytes));
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---- named lists of records for the areas

    /** A live list of records kept under the name; made empty on first use. */
    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> list = lists.get(name);
        if (list == null) {
            list = new ArrayList<>();
            lists.put(name, list);
        }
        return list;
    }
}
