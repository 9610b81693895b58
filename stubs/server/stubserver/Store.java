// Stand-in for the data behind the app's servers: an in-memory store (maps and lists) that starts
// from the seed file beside this package (stubs/server/seed.json) and changes as requests come in.
// Handlers run one at a time while holding this object's lock; tests may read or change the
// public fields the same way (synchronized (server.store) { ... }).
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** Admin (organisation) records by the key the request names: a device id or cmid; "*" serves any request. */
    public final Map<String, Map<String, Object>> admins = new LinkedHashMap<>();
    /** The current version record by appType; "*" serves any app type. */
    public final Map<String, Map<String, Object>> versions = new LinkedHashMap<>();
    /** Registered users by mobile number; psd is kept as the app sends it (MD5 hex). */
    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** Every SMS code issued: mo, purpose (register or reset), code, time (ms), used. */
    public final List<Map<String, String>> codes = new ArrayList<>();
    /** Installs reported through /mobileapi/client, by imei. */
    public final Map<String, Map<String, String>> clients = new LinkedHashMap<>();
    /** Feedback from /mobileapi/uploadfeedback: the fields sent plus time. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** SMS messages the organisation may still send (getManagerMsgCount's count). */
    public int smsBalance;
    /** Salt the app appends in CommonUtils.buildSignature. */
    public String signSalt = "";
    /** The password /mobileapi/resetPass sets (the app tells the user it is 123456). */
    public String resetPassword = "123456";
    public long codeTtlSeconds = 300;
    public long codeIntervalSeconds = 60;
    public int codesPerDay = 3;
    public long timeWindowSeconds = 300;
    public long nextUserId = 1;

    /** The seed file: -Dstubserver.seed=..., else stubs/server/seed.json under the working directory. */
    public static Path seedPath() {
        String p = System.getProperty("stubserver.seed");
        return Paths.get(p != null ? p : "stubs/server/seed.json");
    }

    public static Store fromSeed() {
        Store store = new Store();
        Path seed = seedPath();
        if (Files.isRegularFile(seed)) {
            try {
                store.load(Json.parseObject(Files.readString(seed, StandardCharsets.UTF_8)));
                System.out.println("[stub] seed " + seed.toAbsolutePath());
            } catch (IOException | IllegalArgumentException e) {
                System.out.println("[stub] seed " + seed + " unreadable: " + e.getMessage());
            }
        } else {
            System.out.println("[stub] no seed at " + seed.toAbsolutePath() + ", starting empty");
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    public void load(Map<String, Object> seed) {
        Object a = seed.get("admins");
        if (a instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) a).entrySet()) {
                admins.put(e.getKey(), new LinkedHashMap<>((Map<String, Object>) e.getValue()));
            }
        }
        Object v = seed.get("versions");
        if (v instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                versions.put(e.getKey(), new LinkedHashMap<>((Map<String, Object>) e.getValue()));
            }
        }
        Object u = seed.get("users");
        if (u instanceof List) {
            for (Object o : (List<Object>) u) {
                Map<String, String> user = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                    user.put(e.getKey(), e.getValue() == null ? "" : text(e.getValue()));
                }
                if (!user.containsKey("psd") && user.containsKey("password")) {
                    user.put("psd", md5(user.remove("password")));
                }
                addUser(user);
            }
        }
        smsBalance = (int) number(seed.get("smsBalance"), smsBalance);
        if (seed.get("signSalt") != null) signSalt = text(seed.get("signSalt"));
        if (seed.get("resetPassword") != null) resetPassword = text(seed.get("resetPassword"));
        codeTtlSeconds = number(seed.get("codeTtlSeconds"), codeTtlSeconds);
        codeIntervalSeconds = number(seed.get("codeIntervalSeconds"), codeIntervalSeconds);
        codesPerDay = (int) number(seed.get("codesPerDay"), codesPerDay);
        timeWindowSeconds = number(seed.get("timeWindowSeconds"), timeWindowSeconds);
    }

    /** Adds a user under its mo; an id is assigned when it has none. */
    public Map<String, String> addUser(Map<String, String> user) {
        String id = user.get("id");
        if (id == null || id.isEmpty()) {
            user.put("id", String.valueOf(nextUserId));
        }
        try {
            nextUserId = Math.max(nextUserId, Long.parseLong(user.get("id")) + 1);
        } catch (NumberFormatException ignored) {
            // a textual id leaves the counter as it is
        }
        users.put(user.get("mo"), user);
        return user;
    }

    public Map<String, String> userById(String id) {
        for (Map<String, String> user : users.values()) {
            if (user.get("id").equals(id)) return user;
        }
        return null;
    }

    /** The admin record for the first key that has one, else the "*" record, else null. */
    public Map<String, Object> adminFor(String... keys) {
        for (String k : keys) {
            if (k != null && !k.isEmpty() && admins.containsKey(k)) return admins.get(k);
        }
        return admins.get("*");
    }

    public Map<String, Object> versionFor(String appType) {
        Map<String, Object> v = versions.get(appType);
        return v != null ? v : versions.get("*");
    }

    /** The newest code issued to mo for purpose, or null. */
    public Map<String, String> lastCode(String mo, String purpose) {
        for (int i = codes.size() - 1; i >= 0; i--) {
            Map<String, String> c = codes.get(i);
            if (c.get("mo").equals(mo) && c.get("purpose").equals(purpose)) return c;
        }
        return null;
    }

    /** MD5 hex in upper case, as the app's CommonUtils.md5Hex and buildSignature give it. */
    public static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02X", x & 0xff));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(Object v) {
        if (v instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    private static long number(Object v, long fallback) {
        return v instanceof Number n ? n.longValue() : fallback;
    }
}
