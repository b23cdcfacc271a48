// Backend stand-in (a small working replacement of the app's server, for tests and the start command):
// the in-memory store. It is loaded from seed.json, holds what is posted, and builds the user views
// (UserInfo2, UserInfo) from it with the field names the app's models read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Store {

    static final class User {
        final String id;
        String phone;
        String password;      // null for a user made by SMS login who never set one
        boolean isNew;
        boolean cancelled;    // the account was cancelled: no login, and its phone is free again
        int gold;
        String token;
        String imSign = "";
        final JsonObject profile; // UserInfo2 field names
        LocalDate lastSign;
        int signStreak;
        LocalDate drawDay;
        int drawsUsed;

        User(String id, JsonObject profile) {
            this.id = id;
            this.profile = profile;
        }

        String s(String key) {
            JsonElement e = profile.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int i(String key) {
            JsonElement e = profile.get(key);
            try {
                return e == null || e.isJsonNull() ? 0 : e.getAsInt();
            } catch (RuntimeException ex) {
                return 0;
            }
        }
    }

    /** Every field of the app's UserInfo2 (app/model/UserInfo2.kt), so no non-null Kotlin field is left null. */
    private static final String[] STRING_FIELDS = {"id", "userId", "consuLevelName", "cardFrontUrl", "cardId",
            "cardName", "cardOppositeUrl", "coverUrl", "graduationSchool", "homeArea", "homeAreaName", "homeCity",
            "homeCityName", "homeProvince", "homeProvinceName", "userBirthday", "userCallImage",
            "userCallSpeechSounds", "userHobby", "userPhotoUrl", "userDescribe", "userStaLength", "userVideoUrl",
            "userWeight", "imSign", "userProfile", "userNickname", "userPhone", "updateTime", "userVipOverDate",
            "fromGuardFace", "fromGuardUid"};
    private static final String[] INT_FIELDS = {"auth", "uAge", "isOnline", "uPhotoStatus", "bloodGroup", "carType",
            "homeType", "isFriend", "isConcern", "isBeConcern", "userCallSoundsLong", "userConstellation",
            "userDiploma", "userMarriage", "userOccupation", "userSex", "yearIncome", "status", "concernNum",
            "fansNum", "footprintNum", "visitNum", "goldCoin", "isRingtones", "isShowCity", "isShowGift", "isVip",
            "isNoDisturb", "isCustomer", "teenMode", "userRole"};

    final String baseUrl;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();        // token -> user id
    final Map<String, String> codes = new HashMap<>();         // phone -> last SMS code sent
    final Set<String> accosts = new HashSet<>();               // "from>to", one greeting each
    final Map<String, JsonObject> drafts = new HashMap<>();    // user -> the accost greeting (MessageDraft)
    final Map<String, JsonObject> imStatus = new HashMap<>();  // user -> IM custom status last seen (UserCustomStatus)
    final Map<String, JsonObject> realNames = new HashMap<>(); // user -> real-name submission (IdentityCardInfo)
    final List<String[]> follows = new ArrayList<>();          // {from, to}
    final List<String[]> visits = new ArrayList<>();           // {visitor, visited}
    final Map<String, Integer> matching = new HashMap<>();     // user id -> match type started
    final Map<String, Req.Upload> files = new HashMap<>();     // "/files/..." -> bytes
    WalletApi wallet;                                          // its points ledger, which gifts in points move
    SocialApi social;                                          // its system notices and announcements, which the operator writes
    final List<JsonObject> bans = new ArrayList<>();
    final List<JsonObject> posts = new ArrayList<>();
    final List<JsonObject> areas = new ArrayList<>();
    final List<JsonObject> awards = new ArrayList<>();
    final List<Integer> signRewards = new ArrayList<>();
    final JsonObject tripartiteConfig;
    final JsonObject projectConfig;
    final JsonObject drawConfig;
    JsonObject version;       // the latest release; the seed's is the one the app runs
    final JsonObject seed;  // the whole seed, for route groups (SocialApi, …) that read their own keys
    // the coin ledger, one row a user and movement: {userId, otherId, coinNums, status, isIncome, giftName, showTime}
    final List<JsonObject> coins = new ArrayList<>();
    final Random random = new Random();
    Clock clock = Clock.systemDefaultZone();
    private int nextUserId;
    private int nextFile = 1;

    Store(String baseUrl, Path seedFile) throws IOException {
        this.baseUrl = baseUrl;
        JsonObject seed = resolve(JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)))
                .getAsJsonObject();
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            User user = new User(u.get("id").getAsString(), defaults());
            user.password = u.has("password") ? u.remove("password").getAsString() : null;
            for (Map.Entry<String, JsonElement> m : u.entrySet()) user.profile.add(m.getKey(), m.getValue());
            user.phone = user.s("userPhone");
            user.gold = user.i("goldCoin");
            user.isNew = u.has("isNew") && u.get("isNew").getAsBoolean();
            users.put(user.id, user);
            nextUserId = Math.max(nextUserId, Integer.parseInt(user.id) + 1);
            imProfile(user);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) follows.add(pair(e));
        for (JsonElement e : seed.getAsJsonArray("visits")) visits.add(pair(e));
        for (JsonElement e : seed.getAsJsonArray("bans")) bans.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("posts")) posts.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("areas")) areas.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("awards")) awards.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("signRewards")) signRewards.add(e.getAsInt());
        tripartiteConfig = seed.getAsJsonObject("tripartiteConfig");
        projectConfig = seed.getAsJsonObject("projectConfig");
        drawConfig = seed.getAsJsonObject("drawConfig");
        version = seed.getAsJsonObject("version");
        // the agreement pages the app opens in its web view
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            files.put(page.getKey(), new Req.Upload(page.getKey(), "text/html; charset=utf-8",
                    page.getValue().getAsString().getBytes(StandardCharsets.UTF_8)));
        }
        if (nextUserId == 0) nextUserId = 100001;
    }

    private static String[] pair(JsonElement e) {
        JsonArray a = e.getAsJsonArray();
        return new String[]{a.get(0).getAsString(), a.get(1).getAsString()};
    }

    private static JsonObject defaults() {
        JsonObject o = new JsonObject();
        for (String f : STRING_FIELDS) o.addProperty(f, "");
        for (String f : INT_FIELDS) o.addProperty(f, 0);
        o.addProperty("isNew", false);
        return o;
    }

    // Seed strings that start with "/files/" (alone or in a ";" list) become URLs on this server,
    // each served as a small generated picture.
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            List<String> urls = new ArrayList<>();
            for (String p : e.getAsString().split(";")) {
                files.put(p, new Req.Upload(p.substring(p.lastIndexOf('/') + 1), "image/png", png(p.hashCode())));
                urls.add(baseUrl + p.substring(1));
            }
            return new JsonPrimitive(String.join(";", urls));
        }
        return e;
    }

    // ---- users and sessions ----

    User byToken(String token) {
        String id = token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone) && !u.cancelled) return u;
        return null;
    }

    User newUser(String phone, String password) {
        User u = new User(String.valueOf(nextUserId++), defaults());
        u.phone = phone;
        u.password = password;
        u.isNew = true;
        u.profile.addProperty("userPhone", phone);
        users.put(u.id, u);
        return u;
    }

    /** A new token (the old one ends) and IM signature; the user is online from now on. */
    void openSession(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.imSign = imcloud.ImCloud.genUserSig(u.id);
        tokens.put(u.token, u.id);
        u.profile.addProperty("isOnline", 1);
    }

    /** Registers the user's nickname and avatar with the IM cloud, as the backend does on each change. */
    void imProfile(User u) {
        imcloud.ImCloud.get().setProfile(u.id, u.s("userNickname"), u.s("userProfile"));
    }

    /**
     * Pushes a custom_sys message from the system account to the user's app, as ChatEventHelper reads it (type 2 system
     * notice, 3 post news, 4 announcement, 5 greeting with data); live only: the notice lists keep what it says.
     */
    void sys(String to, int type, String title, String content, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("businessID", "custom_sys");
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("data", data);
        imcloud.ImCloud.get().pushFromBackend("admin", to, imcloud.ImCloud.Msg.custom(o.toString().getBytes(StandardCharsets.UTF_8)));
    }

    void closeSession(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = null;
    }

    /**
     * The user's IM custom status {isStealth, stealthList}: as the IM service holds it (the backend
     * reads it there), else as last seen, at first the seed's "stealth" list. The app restores it after login.
     */
    JsonObject imStatus(String userId) {
        String custom = imcloud.ImCloud.get().customStatusOf(userId);
        if (custom != null && !custom.isEmpty()) imStatus.put(userId, JsonParser.parseString(custom).getAsJsonObject());
        return imStatus.computeIfAbsent(userId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("isStealth", false);
            JsonArray list = new JsonArray();
            JsonElement seeded = seed.getAsJsonObject("stealth").get(k);
            if (seeded != null) for (JsonElement id : seeded.getAsJsonArray()) list.add(id.getAsInt());
            o.add("stealthList", list);
            return o;
        });
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    /** A ledger row; status as AccountRecord reads it: 4 gift, 5 guard, 8 lucky draw (WalletApi lists the rest). */
    void ledger(String userId, String otherId, int coinNums, int status, boolean income, String giftName) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("otherId", otherId);
        c.addProperty("coinNums", coinNums);
        c.addProperty("status", status);
        c.addProperty("isIncome", income ? 1 : 0);
        c.addProperty("giftName", giftName);
        c.addProperty("showTime", java.time.LocalDateTime.now(clock).withNano(0).toString().replace('T', ' '));
        coins.add(c);
    }

    // ---- relations ----

    boolean follows(String from, String to) {
        for (String[] f : follows) if (f[0].equals(from) && f[1].equals(to)) return true;
        return false;
    }

    private int count(List<String[]> pairs, int side, String id) {
        Set<String> others = new HashSet<>();
        for (String[] p : pairs) if (p[side].equals(id)) others.add(p[1 - side]);
        return others.size();
    }

    // ---- views ----

    /** UserInfo2 of the user for the user (phone, IM signature and gold included). */
    JsonObject mine(User u) {
        JsonObject o = base(u);
        o.addProperty("userPhone", u.phone == null ? "" : u.phone);
        o.addProperty("imSign", u.imSign);
        o.addProperty("goldCoin", u.gold);
        return o;
    }

    /** UserInfo2 of the user as another user sees it. */
    JsonObject other(User u, User viewer) {
        JsonObject o = base(u);
        o.addProperty("userPhone", "");
        o.addProperty("imSign", "");
        o.addProperty("goldCoin", 0);
        o.addProperty("isConcern", follows(viewer.id, u.id) ? 1 : 0);
        o.addProperty("isBeConcern", follows(u.id, viewer.id) ? 1 : 0);
        return o;
    }

    private JsonObject base(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("id", u.id);
        o.addProperty("userId", u.id);
        o.addProperty("isNew", u.isNew);
        o.addProperty("concernNum", count(follows, 0, u.id));
        o.addProperty("fansNum", count(follows, 1, u.id));
        o.addProperty("footprintNum", count(visits, 0, u.id));
        o.addProperty("visitNum", count(visits, 1, u.id));
        return o;
    }

    /** The list card (app/model/UserInfo.kt) of the user as the viewer sees it. */
    JsonObject card(User u, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("userAge", String.valueOf(u.i("uAge")));
        o.addProperty("userConstellation", u.i("userConstellation"));
        o.addProperty("userDescribe", u.s("userDescribe"));
        o.addProperty("userMarriage", u.i("userMarriage"));
        o.addProperty("userNickname", u.s("userNickname"));
        o.addProperty("userNo", u.id);
        o.addProperty("userOnline", u.i("isOnline"));
        o.addProperty("userProfile", u.s("userProfile"));
        o.addProperty("userSex", u.i("userSex"));
        o.addProperty("userDiploma", u.i("userDiploma"));
        o.addProperty("userStaLength", u.s("userStaLength"));
        o.addProperty("hasAccosted", accosts.contains(viewer.id + ">" + u.id));
        o.addProperty("userOccupation", u.i("userOccupation"));
        o.addProperty("isNoDisturb", u.i("isNoDisturb"));
        o.addProperty("isVip", u.i("isVip"));
        o.addProperty("isShowCity", u.i("isShowCity"));
        o.addProperty("homeProvinceName", u.s("homeProvinceName"));
        o.addProperty("userCallSpeechSounds", u.s("userCallSpeechSounds"));
        o.addProperty("userCallSoundsLong", u.i("userCallSoundsLong"));
        return o;
    }

    /** A post (app/model/DynamicPost.kt) with its author, as the viewer sees it; no likes or comments are kept. */
    JsonObject post(JsonObject p, User viewer) {
        User u = users.get(p.get("userId").getAsString());
        JsonObject o = p.deepCopy();
        o.addProperty("uFaceUrl", u.s("userProfile"));
        o.addProperty("uNikeName", u.s("userNickname"));
        o.addProperty("uSex", u.i("userSex"));
        o.addProperty("uAge", u.i("uAge"));
        o.addProperty("likeNum", 0);
        o.addProperty("commentsNum", 0);
        o.addProperty("isLike", false);
        o.addProperty("isConcern", follows(viewer.id, u.id) ? 1 : 0);
        return o;
    }

    // ---- files ----

    String putFile(Req.Upload up) {
        String name = up.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty()) name = "file";
        String path = "/files/" + (nextFile++) + "/" + name;
        files.put(path, up);
        return baseUrl + path.substring(1);
    }

    /** A 16x16 PNG of one colour, so seed pictures load as real images. */
    static byte[] png(int seed) {
        int w = 16, h = 16;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = (byte) (seed >> 16);
                raw[row + 2 + x * 3] = (byte) (seed >> 8);
                raw[row + 3 + x * 3] = (byte) seed;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        int n = d.deflate(buf);
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
