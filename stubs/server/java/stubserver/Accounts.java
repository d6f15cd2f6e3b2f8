// Part of the backend stand-in (see ApiServer): stands in for the app's server at https://api.example/appservice.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubserver.ApiServer.Call;
import stubserver.ApiServer.Handler;

import static stubserver.ApiServer.bad;

/** Accounts: SMS codes, login and register, WeChat, tokens, profile, devices, messages, IM. */
final class Accounts {
    private static final long CODE_TTL = 5 * 60_000L, RESEND_AFTER = 60_000L, TOKEN_TTL = 7 * 24 * 3600_000L;

    private record Sms(String code, long sentAt) {}

    private record Token(User user, long expires) {}

    private final ApiServer s;
    private final SecureRandom random = new SecureRandom();
    private final byte[] imKey = new byte[32];
    final Map<String, User> byPhone = new LinkedHashMap<>();
    private final Map<String, Sms> codes = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private int lastUserId = 100000;

    Accounts(ApiServer s) {
        this.s = s;
        random.nextBytes(imKey);
        // accounts the backend already holds, with their goals and the profile items its staff set,
        // such as a dated diet plan (extendData "1010")
        for (JsonElement e : s.seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = userFor(a.get("telephone").getAsString());
            u.extendData = a.getAsJsonObject("extendData").deepCopy();
            u.healthGoalId = u.extendData.getAsJsonArray("102").get(0).getAsInt();
            u.status = 0;
        }
    }

    void register(Map<String, Handler> h) {
        h.put("101", c -> sendCode(phone(c)));
        h.put("102", this::loginOrRegister);
        h.put("103", c -> {
            c.user();
            tokens.remove(c.token);
            return null;
        });
        h.put("104", Call::user);
        h.put("106", this::healthGoals);
        h.put("118", c -> ApiServer.GSON.toJsonTree(Map.of("deviceList", c.user().devices)));
        h.put("119", this::bindDevice);
        h.put("123", c -> {
            JsonArray unread = new JsonArray();
            for (JsonObject m : c.user().messages) {
                if (!m.get("readFlag").getAsBoolean()) {
                    unread.add(m.deepCopy());
                    m.addProperty("readFlag", true);
                }
            }
            return Map.of("msgList", unread);
        });
        h.put("135", c -> Map.of("msgList", c.user().messages));
        h.put("126", c -> {
            User u = c.user();
            if (u.pregnancyExtend == null) u.pregnancyExtend = new JsonObject();
            u.pregnancyExtend.addProperty("childBirthTypeId", c.need("bellyline"));
            u.pregnancyExtend.addProperty("childBirthDate", c.date("femur"));
            u.pregnancyExtend.addProperty("pregnancyPeriod", c.opt("bpd"));
            return null;
        });
        h.put("128", c -> {
            User u = c.user();
            if (u.devices.isEmpty()) throw bad("no device is bound to this account");
            u.deviceGroups.add(c.need("deviceGroupId"));
            return null;
        });
        h.put("132", c -> {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"bellyline", "femur", "bpd"}) {
                try {
                    row.addProperty(k, Double.parseDouble(c.need(k)));
                } catch (NumberFormatException e) {
                    throw bad(k + " must be a number");
                }
            }
            row.addProperty("inspectionDate", c.need("inspectionDate"));
            c.user().babyData.add(row);
            return null;
        });
        h.put("142", this::wxLogin);
        h.put("143", this::wxBind);
        h.put("145", c -> {
            String label = c.need("rectusAbdominisLabel");
            if (!label.matches("[A-D]")) throw bad("rectusAbdominisLabel must be A, B, C or D");
            c.user().rectusAbdominisLabel = label;
            // the sport page reads the test's date and label as extendData.code, yyyyMMdd + label
            c.user().extendData.addProperty("code", User.today() + label);
            return null;
        });
        h.put("149", c -> Map.of("userSig", userSig(c.user().userId)));
        h.put("150", c -> {
            User u = c.user();
            byPhone.remove(u.telephone);
            tokens.values().removeIf(t -> t.user == u);
            return null;
        });
        h.put("154", c -> {
            c.user();
            return s.seed.get("servicers");
        });
        h.put("155", c -> {
            c.user();
            String text = c.need("telephone").trim();
            if (!text.matches("\\d{3,11}")) throw bad("give at least 3 digits of the phone number");
            JsonArray list = new JsonArray();
            for (User u : byPhone.values()) {
                if (!u.telephone.contains(text)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("userId", u.userId);
                row.addProperty("fullName", u.fullName != null ? u.fullName : u.telephone);
                row.addProperty("healthGoalId", String.valueOf(u.healthGoalId));
                row.addProperty("sportManualScheme", false);
                row.addProperty("dietManualScheme", false);
                list.add(row);
            }
            return Map.of("list", list);
        });
    }

    /** The user a token belongs to, or null when it is unknown or expired. */
    User byToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (t.expires < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return t.user;
    }

    private static String phone(Call c) {
        String phone = c.need("telephone").trim();
        if (!phone.matches("1\\d{10}")) throw bad("telephone must be an 11-digit mobile number");
        return phone;
    }

    private Object sendCode(String phone) {
        Sms last = codes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < RESEND_AFTER) throw bad("a code was sent less than a minute ago");
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(phone, new Sms(code, now));
        ApiServer.log("SMS code for " + phone + ": " + code);
        return null;
    }

    /** Checks and uses up the code sent to the phone. */
    private void checkCode(String phone, String code) {
        Sms sms = codes.get(phone);
        if (sms == null || System.currentTimeMillis() - sms.sentAt > CODE_TTL) {
            throw bad("no valid verification code, request a new one");
        }
        if (!sms.code.equals(code.trim())) throw bad("wrong verification code");
        codes.remove(phone);
    }

    private User userFor(String phone) {
        return byPhone.computeIfAbsent(phone, p -> {
            User u = new User();
            u.userId = String.valueOf(++lastUserId);
            u.telephone = p;
            u.dataDate = User.today();
            u.message(1, "Welcome! Set your health goals to get your sport and diet plans.");
            return u;
        });
    }

    /** LoginInfoBean: a new token for the user. */
    private JsonObject login(User u) {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        String token = hex(raw);
        tokens.put(token, new Token(u, System.currentTimeMillis() + TOKEN_TTL));
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("token", token);
        o.addProperty("status", u.status);
        o.addProperty("bindFlag", 1);
        o.addProperty("openId", u.openId);
        return o;
    }

    /** 102: code login/register (telephone, verifyCode), password login (telephone, password),
     *  or register with a password (telephone, password, verifyCode). */
    private Object loginOrRegister(Call c) {
        String phone = phone(c);
        String password = c.opt("password");
        if (password != null && c.opt("verifyCode") == null) {
            User u = byPhone.get(phone);
            if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(phone + ":" + password))) {
                throw bad("wrong phone number or password");
            }
            return login(u);
        }
        if (password != null && password.length() < 6) throw bad("password must have at least 6 characters");
        checkCode(phone, c.need("verifyCode"));
        User u = userFor(phone);
        if (password != null) u.passwordHash = hash(phone + ":" + password);
        return login(u);
    }

    /** 142: WeChat's server can't be reached, so the auth code itself stands for the WeChat account. */
    private Object wxLogin(Call c) {
        String openId = "wx" + hash(c.need("code")).substring(0, 26);
        for (User u : byPhone.values()) {
            if (openId.equals(u.openId)) return login(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("bindFlag", 0);
        o.addProperty("openId", openId);
        return o;
    }

    /** 143: binds the WeChat account to a phone (checked by SMS code) and logs in. */
    private Object wxBind(Call c) {
        String phone = phone(c);
        String openId = c.need("openId");
        for (User u : byPhone.values()) {
            if (openId.equals(u.openId) && !u.telephone.equals(phone)) throw bad("this WeChat account is bound to another phone");
        }
        User old = byPhone.get(phone);
        if (old != null && old.openId != null && !old.openId.equals(openId)) throw bad("this phone is bound to another WeChat account");
        checkCode(phone, c.need("verifyCode"));
        User u = userFor(phone);
        u.openId = openId;
        return login(u);
    }

    /** 106: "id,id,..."; the first is the main goal; the profile is then complete. */
    private Object healthGoals(Call c) {
        JsonArray ids = new JsonArray();
        for (String id : c.need("healthGoalIds").split("[,;\\s]+")) {
            if (!id.matches("\\d{5}")) throw bad("healthGoalIds must be 5-digit ids separated by commas");
            ids.add(Integer.parseInt(id));
        }
        User u = c.user();
        u.healthGoalId = ids.get(0).getAsInt();
        u.extendData.add("102", ids);
        u.extendData.addProperty("flag", "1");
        u.status = 0;
        return null;
    }

    /** 119: action "1" binds, "0" unbinds; a band belongs to one account at a time. */
    private Object bindDevice(Call c) {
        User u = c.user();
        String code = c.need("deviceCode").trim().toUpperCase();
        String action = c.need("action");
        JsonObject mine = null;
        for (JsonObject d : u.devices) if (d.get("deviceCode").getAsString().equals(code)) mine = d;
        if ("1".equals(action)) {
            for (User other : byPhone.values()) {
                if (other != u && other.devices.stream().anyMatch(d -> d.get("deviceCode").getAsString().equals(code))) {
                    throw bad("this device is bound to another account");
                }
            }
            if (mine != null) u.devices.remove(mine);
            mine = new JsonObject();
            mine.addProperty("deviceCode", code);
            mine.addProperty("deviceName", c.need("deviceName"));
            u.devices.add(0, mine);
            u.message(2, "Device " + mine.get("deviceName").getAsString() + " bound.");
        } else if ("0".equals(action)) {
            if (mine == null) throw bad("this device is not bound to this account");
            u.devices.remove(mine);
            u.message(2, "Device " + mine.get("deviceName").getAsString() + " unbound.");
        } else {
            throw bad("action must be 1 (bind) or 0 (unbind)");
        }
        return null;
    }

    /** 149: an IM signature for the user: identifier, time, expiry and an HMAC-SHA256 over them. */
    private String userSig(String identifier) {
        long time = System.currentTimeMillis() / 1000, expire = 180L * 24 * 3600;
        String content = identifier + ":" + time + ":" + expire;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(imKey, "HmacSHA256"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            return Base64.getUrlEncoder().withoutPadding().encodeToString((content + ":" + sig).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hash(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
