// Backend stand-in (a small working replacement of the app's server, for tests and the start command):
// the Mine-tab routes — management (block, report, phrases, accost, stealth, audits, real name, settings),
// calls and truth-or-dare, wallet (gold, VIP, payouts, coin details, invite), points and team.
// Everything is computed from what is posted and from the seed's keys read here. Billing is a plain
// stand-in: a recharge or VIP order is created unpaid; only the pay stand-in, when a test has set it to
// pay, reports the order paid to /pay/notify/alipay as a payment gateway would, signed with the gateway's key
// (NOTIFY_KEY, the same as stubs/com/alipay's; the app never receives it), and that credits it.
package server;

import static server.Api.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class WalletApi {

    private final Store s;
    private final JsonObject seed;
    private final List<String[]> blocks = new ArrayList<>();            // {from, to}
    private final List<JsonObject> reports = new ArrayList<>();         // MessageInfo
    private final List<JsonObject> phrases = new ArrayList<>();         // AuditNote + userId
    private final List<JsonObject> contactAudits;                       // CoupleAuditInfo: the seed's and those sent in chat
    private final List<JsonObject> childAudits = new ArrayList<>();     // ChildAuditInfo
    private final Map<String, String> teenKeys = new HashMap<>();
    private final Map<String, JsonObject> prices = new HashMap<>();     // user -> {messagePrice, voicePrice, videoPrice}
    private final Map<String, JsonObject> games = new HashMap<>();      // id -> {id, from, to, status, punishmentId}
    private final List<JsonObject> rechargeOrders = new ArrayList<>();  // {id, userId, price, goldNums, giveGoldNums, payType, paid, createDate}
    private final List<JsonObject> vipOrders = new ArrayList<>();       // VipOrder
    private final List<JsonObject> accounts = new ArrayList<>();        // BankAccount + userId
    private final List<JsonObject> withdrawals = new ArrayList<>();     // WithdrawRecord (+ hidden)
    private final List<JsonObject> coins;                               // the store's ledger
    private final List<JsonObject> points = new ArrayList<>();          // {userId, otherId, integralNums, isAdd, type, tab, time}
    private final Map<String, String[]> team = new HashMap<>();         // member -> {parentId, bindTime}
    private int nextId = 1;
    private int nextChannel = 1;
    private final java.util.Random dice = new java.util.Random(1);  // seeded: a run of the stand-in repeats
    private static final String NOTIFY_KEY = "alipay-stand-in-notify-key";  // the gateway's, which signs its notices

    WalletApi(Store store, List<JsonObject> contacts) {
        s = store;
        contactAudits = contacts;
        seed = store.seed;
        coins = store.coins;
        for (JsonElement e : arr("blocks")) blocks.add(new String[]{e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString()});
        for (JsonElement e : arr("phrases")) phrases.add(withId(e.getAsJsonObject()));
        for (JsonElement e : arr("contactAudits")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("id", String.valueOf(contactAudits.size() + 1));  // numbered as SocialApi numbers the sent ones
            contactAudits.add(a);
        }
        for (JsonElement e : arr("rechargeHistory")) rechargeOrders.add(withId(e.getAsJsonObject()));
        for (JsonElement e : arr("payoutAccounts")) accounts.add(withId(e.getAsJsonObject()));
        for (JsonElement e : arr("coinRecords")) coins.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr("pointRecords")) points.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr("team")) {
            JsonArray a = e.getAsJsonArray();
            team.put(a.get(0).getAsString(), new String[]{a.get(1).getAsString(), a.get(2).getAsString()});
        }
        s.wallet = this;
    }

    void register(Api.Routes r) {
        // management
        r.add("/app/user/manager/do/block", true, this::block);
        r.add("/app/user/manager/remove/block", true, this::unblock);
        r.add("/app/user/manager/block/page", true, q -> users(q, u -> isBlocked(q.user.id, u.id)));
        r.add("/app/user/manager/do/report", true, this::report);
        r.add("/app/user/manager/report/page", true, q -> page(reportsOf(q), q));
        r.add("/app/user/manager/fastmsg/page", true, this::phrasePage);
        r.add("/app/user/manager/set/fastMsg", true, this::setPhrase);
        r.add("/app/user/manager/delete/fastMsg", true, this::deletePhrase);
        r.add("/app/user/manager/get/accost", true, q -> draft(q.user.id));
        r.add("/app/user/manager/set/accost", true, this::setDraft);
        r.add("/app/user/manager/hide/page", true,
                q -> users(q, u -> s.imStatus(q.user.id).getAsJsonArray("stealthList").contains(new JsonPrimitive(Integer.parseInt(u.id)))));
        r.add("/app/user/manager/contact/auth/page", true, this::contactAuditPage);
        r.add("/app/user/manager/contact/auth", true, this::contactAudit);
        r.add("/app/user/manager/bind/child", true, this::bindChild);
        r.add("/app/user/manager/bind/child/record", true, q -> page(mine(childAudits, q, "userId"), q));
        r.add("/app/user/manager/real/name/status", true, q -> realName(q.user.id));
        r.add("/app/user/manager/real/name", true, this::submitRealName);
        r.add("/app/user/manager/update/teenModel", true, this::teenMode);
        r.add("/app/user/common/get", true, q -> settings(q.user));
        r.add("/app/user/common/set", true, this::setSetting);
        r.add("/app/user/common/set/price", true, this::setPrice);
        r.add("/app/common/user/charge/list", true, this::chargeList);
        // calls and truth-or-dare
        r.add("/app/user/agora/getPrice", true, this::callPrice);
        r.add("/app/user/agora/create", true, this::createChannel);
        r.add("/app/user/game/begin", true, this::beginGame);
        r.add("/app/user/game/dangle", true, this::acceptGame);
        r.add("/app/user/game/punishment/option", true, q -> arr("punishments"));
        r.add("/app/user/game/update/record", true, this::punish);
        // wallet
        r.add("/app/user/gold/nums", true, this::goldNums);
        r.add("/app/user/gold/package/list", true, q -> arr("goldPackages"));
        r.add("/app/user/gold/package/config", true, q -> obj("rechargeRule"));
        r.add("/app/user/gold/recharge", true, this::recharge);
        r.add("/app/user/gold/recharge/page", true, this::rechargePage);
        r.add("/app/user/vip/list", true, q -> arr("vipList"));
        r.add("/app/user/vip/opening/vip", true, this::openVip);
        r.add("/app/user/vip/open/record", true, q -> page(mine(vipOrders, q, "userId"), q));
        r.add("/pay/notify/alipay", false, this::payNotify);
        r.add("/app/user/account/pageInfo", true, this::withdrawSummary);
        r.add("/app/user/account/withdraw/apply", true, this::withdraw);
        r.add("/app/user/account/addOrUp", true, this::saveAccount);
        r.add("/app/user/account/apply/page", true, this::withdrawPage);
        r.add("/app/user/account/apply/clear", true, this::clearWithdrawals);
        r.add("/app/user/account/detail/info", true, this::coinStatistics);
        r.add("/app/user/account/detail/info/page", true, this::coinPage);
        r.add("/app/user/ig/invite/info", true, this::inviteInfo);
        r.add("/app/user/ig/invite/user/page", true, q -> page(entries(children(q.user.id), q.user.id), q));
        r.add("/app/user/ig/indirect/user/page", true, q -> page(entries(grandchildren(q.user.id), q.user.id), q));
        r.add("/app/user/ig/invite/rebate/page", true, this::rebatePage);
        // points and team
        r.add("/app/integral/my/integral", true, this::myPoints);
        r.add("/app/integral/detail/page", true, this::pointPage);
        r.add("/app/integral/rule", true, q -> obj("integralRules"));
        r.add("/app/integral/package", true, q -> arr("integralPackages"));
        r.add("/app/integral/gave/integral", true, this::givePoints);
        r.add("/app/team/my/award", true, this::teamAward);
        r.add("/app/team/my/member", true, this::teamMembers);
        r.add("/app/team/my/coins", true, this::teamCoins);
        r.add("/app/team/my/member/child/page", true, this::childMembers);
    }

    // ---- helpers ----

    private JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private JsonObject obj(String key) {
        return seed.has(key) ? seed.getAsJsonObject(key).deepCopy() : new JsonObject();
    }

    private JsonObject withId(JsonObject o) {
        JsonObject c = o.deepCopy();
        if (!c.has("id")) c.addProperty("id", String.valueOf(nextId++));
        return c;
    }

    private String now() {
        return LocalDateTime.now(s.clock).withNano(0).toString().replace('T', ' ');
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private Store.User user(String id) {
        Store.User u = s.users.get(id);
        if (u == null) throw new Api.Fail(500, "用户不存在");
        return u;
    }

    private Store.User other(Req r, String... names) {
        Store.User u = user(r.str(names));
        if (u == r.user) throw new Api.Fail(500, "不能对自己操作");
        return u;
    }

    /** The user's own rows, newest first. */
    private static List<JsonObject> mine(List<JsonObject> rows, Req r, String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) if (str(rows.get(i), owner).equals(r.user.id)) out.add(rows.get(i));
        return out;
    }

    private JsonObject users(Req r, Predicate<Store.User> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.User u : s.users.values()) if (u != r.user && keep.test(u)) rows.add(s.other(u, r.user));
        return page(rows, r);
    }

    // ---- block and report ----

    boolean isBlocked(String from, String to) {
        for (String[] b : blocks) if (b[0].equals(from) && b[1].equals(to)) return true;
        return false;
    }

    private Object block(Req r) {
        Store.User u = other(r, "userId");
        if (isBlocked(r.user.id, u.id)) return new Api.Msg("已拉黑");
        blocks.add(new String[]{r.user.id, u.id});
        return new Api.Msg("拉黑成功");
    }

    private Object unblock(Req r) {
        String to = r.str("userId");
        if (!blocks.removeIf(b -> b[0].equals(r.user.id) && b[1].equals(to))) throw new Api.Fail(500, "该用户不在黑名单中");
        return new Api.Msg("已移出黑名单");
    }

    // Pictures come as a JSON array (album) or a ';' list (picUrl); both are kept as a ';' list.
    private Object report(Req r) {
        Store.User u = other(r, "toUserId", "userId");
        int type = r.num("type", 0);
        if (type < 1 || type > 5) throw new Api.Fail(500, "请选择举报类型");
        String content = r.str("content");
        if (content.isEmpty()) throw new Api.Fail(500, "请填写举报内容");
        List<String> pics = new ArrayList<>();
        String album = r.str("album");
        if (album.startsWith("[")) for (JsonElement e : JsonParser.parseString(album).getAsJsonArray()) pics.add(e.getAsString());
        else if (!album.isEmpty()) pics.add(album);
        for (String p : r.str("picUrl").split(";")) if (!p.isEmpty()) pics.add(p);
        JsonObject m = withId(new JsonObject());
        m.addProperty("content", content);
        m.addProperty("createDate", now());
        m.addProperty("updateDate", now());
        m.addProperty("fromUserId", r.user.id);
        m.addProperty("toUserId", u.id);
        m.addProperty("nikeName", u.s("userNickname"));
        m.addProperty("picUrl", String.join(";", pics));
        m.addProperty("result", "");
        m.addProperty("sourceId", u.id);
        m.addProperty("status", 0);
        m.addProperty("type", type);
        m.addProperty("isDelete", false);
        m.addProperty("isRead", false);
        reports.add(m);
        return new Api.Msg("举报成功，我们会尽快处理");
    }

    // A type narrows the list to that kind of report.
    private List<JsonObject> reportsOf(Req r) {
        List<JsonObject> out = mine(reports, r, "fromUserId");
        String type = r.str("type");
        if (!type.isEmpty()) out.removeIf(m -> !str(m, "type").equals(type));
        return out;
    }

    // ---- phrases and accost greeting ----

    // type "1" (the phrases screen): all of them; without it (the chat's list): the approved ones (auditCode 1).
    private Object phrasePage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : phrases) {
            if (!str(p, "userId").equals(r.user.id) || (!r.str("type").equals("1") && num(p, "auditCode") != 1)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("content", str(p, "content"));
            o.addProperty("auditCode", num(p, "auditCode"));
            rows.add(o);
        }
        return page(rows, r);
    }

    private JsonObject phrase(Req r) {
        for (JsonObject p : phrases) if (str(p, "id").equals(r.str("id")) && str(p, "userId").equals(r.user.id)) return p;
        throw new Api.Fail(500, "常用语不存在");
    }

    // New and edited phrases wait for review (auditCode 0).
    private Object setPhrase(Req r) {
        String content = r.str("content");
        if (content.isEmpty() || content.length() > 30) throw new Api.Fail(500, "常用语需为1到30个字");
        JsonObject p;
        if (r.str("id").isEmpty()) {
            p = withId(new JsonObject());
            p.addProperty("userId", r.user.id);
            phrases.add(p);
        } else {
            p = phrase(r);
            if (str(p, "content").equals(content)) throw new Api.Fail(500, "内容没有变化");
        }
        p.addProperty("content", content);
        p.addProperty("auditCode", 0);
        return new Api.Msg("已提交审核");
    }

    private Object deletePhrase(Req r) {
        phrases.remove(phrase(r));
        return new Api.Msg("删除成功");
    }

    private JsonObject draft(String userId) {
        return s.drafts.computeIfAbsent(userId, k -> {
            JsonObject d = new JsonObject();
            d.addProperty("content", "");
            d.addProperty("voice", "");
            d.addProperty("voiceLength", 0);
            d.addProperty("photo", "");
            return d;
        });
    }

    private Object setDraft(Req r) {
        if (r.str("content", "voice", "photo").isEmpty()) throw new Api.Fail(500, "请至少设置一项搭讪内容");
        JsonObject d = draft(r.user.id);
        d.addProperty("content", r.str("content"));
        d.addProperty("voice", r.str("voice"));
        d.addProperty("voiceLength", r.str("voice").isEmpty() ? 0 : r.num("voiceLength", 0));
        d.addProperty("photo", r.str("photo"));
        return new Api.Msg("保存成功");
    }

    // ---- audits ----

    /** A contact request is decided by the team leader of the one it is sent to. */
    private boolean audits(JsonObject a, String userId) {
        String[] p = team.get(str(a, "wId"));
        return p != null && p[0].equals(userId);
    }

    // type "0": waiting for my decision; any other type: the ones I decided.
    private Object contactAuditPage(Req r) {
        boolean pending = r.str("type").equals("0") || r.str("type").isEmpty();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : contactAudits) {
            if (!audits(a, r.user.id) || (num(a, "auditStatus") == 0) != pending) continue;
            JsonObject o = a.deepCopy();
            for (String side : new String[]{"m", "w"}) {
                Store.User u = s.users.get(str(a, side + "Id"));
                o.addProperty(side + "Name", u == null ? "" : u.s("userNickname"));
                o.addProperty(side + "Face", u == null ? "" : u.s("userProfile"));
            }
            rows.add(o);
        }
        return page(rows, r);
    }

    private Object contactAudit(Req r) {
        JsonObject a = null;
        for (JsonObject c : contactAudits) if (str(c, "id").equals(r.str("id")) && audits(c, r.user.id)) a = c;
        if (a == null) throw new Api.Fail(500, "审核记录不存在");
        if (num(a, "auditStatus") != 0) throw new Api.Fail(500, "该记录已审核");
        int status = r.num("auditStatus", 0);
        if (status != 1 && status != 2) throw new Api.Fail(500, "审核状态错误");
        if (status == 2 && r.str("auditMsg").isEmpty()) throw new Api.Fail(500, "请填写拒绝原因");
        a.addProperty("auditStatus", status);
        a.addProperty("auditMsg", status == 2 ? r.str("auditMsg") : "");
        a.addProperty("updateDate", now());
        return new Api.Msg(status == 1 ? "已通过" : "已拒绝");
    }

    // The self-bind screen names the child by childId (userId also taken), the proof by provePic.
    private Object bindChild(Req r) {
        Store.User child = other(r, "childId", "childUserId", "userId");
        String prove = r.str("provePic");
        if (prove.isEmpty()) throw new Api.Fail(500, "请上传证明图片");
        JsonObject a = withId(new JsonObject());
        a.addProperty("userId", r.user.id);
        a.addProperty("childId", child.id);
        a.addProperty("childParentId", r.user.id);
        a.addProperty("auditAccount", "");
        a.addProperty("auditMsg", "");
        a.addProperty("auditStatus", 0);
        a.addProperty("reason", r.str("reason", "content"));
        a.addProperty("provePic", prove);
        a.addProperty("isDelete", false);
        a.addProperty("createDate", now());
        a.addProperty("updateDate", now());
        childAudits.add(a);
        return new Api.Msg("已提交，请等待审核");
    }

    // ---- real name and teen mode ----

    private JsonObject realName(String userId) {
        return s.realNames.computeIfAbsent(userId, k -> {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"cardFrontUrl", "cardOppositeUrl", "userPhotoUrl", "userVideoUrl", "cardId",
                    "cardName", "nameAuthenticationError"}) o.addProperty(f, "");
            o.addProperty("userRealNameStatus", s.users.get(userId).i("auth") == 2 ? 2 : 0);
            return o;
        });
    }

    // Either variant: card*/userPhoto*/userVideo* or id_*; the submission waits for review (status 1).
    private Object submitRealName(Req r) {
        JsonObject o = realName(r.user.id);
        if (num(o, "userRealNameStatus") == 1 || num(o, "userRealNameStatus") == 2) throw new Api.Fail(500, "已提交过实名认证");
        String name = r.str("cardName", "id_name"), id = r.str("cardId", "id_no");
        if (name.length() < 2) throw new Api.Fail(500, "请填写真实姓名");
        if (!id.matches("\\d{17}[\\dXx]")) throw new Api.Fail(500, "身份证号格式不正确");
        String photo = r.str("userPhotoUrl", "id_pic_face"), video = r.str("userVideoUrl");
        String front = r.str("cardFrontUrl", "id_pic"), back = r.str("cardOppositeUrl");
        if (photo.isEmpty() && front.isEmpty()) throw new Api.Fail(500, "请上传认证照片");
        o.addProperty("cardName", name);
        o.addProperty("cardId", id);
        o.addProperty("userPhotoUrl", photo);
        o.addProperty("userVideoUrl", video);
        o.addProperty("cardFrontUrl", front);
        o.addProperty("cardOppositeUrl", back);
        o.addProperty("userRealNameStatus", 1);
        o.addProperty("nameAuthenticationError", "");
        r.user.profile.addProperty("auth", 1);
        return new Api.Msg("提交成功，请等待审核");
    }

    // On: any 4-character key, kept. Off: the same key again.
    private Object teenMode(Req r) {
        String key = r.str("teedKey", "teenKey");
        if (key.length() != 4) throw new Api.Fail(500, "请输入4位密码");
        if (r.user.i("teenMode") == 0) {
            teenKeys.put(r.user.id, key);
            r.user.profile.addProperty("teenMode", 1);
            return new Api.Msg("青少年模式已开启");
        }
        if (!key.equals(teenKeys.get(r.user.id))) throw new Api.Fail(500, "密码错误");
        r.user.profile.addProperty("teenMode", 0);
        return new Api.Msg("青少年模式已关闭");
    }

    // ---- settings and prices ----

    private JsonObject price(String userId) {
        return prices.computeIfAbsent(userId, k -> obj("priceDefaults"));
    }

    private JsonObject settings(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        for (String f : new String[]{"isRingtones", "isShowCity", "isShowGift"}) o.addProperty(f, u.i(f));
        for (Map.Entry<String, JsonElement> p : price(u.id).entrySet()) o.addProperty(p.getKey(), p.getValue().getAsString());
        return o;
    }

    private Object setSetting(Req r) {
        int set = 0;
        for (String f : new String[]{"isRingtones", "isShowCity", "isShowGift"}) {
            String v = r.str(f);
            if (v.isEmpty()) continue;
            if (!v.equals("0") && !v.equals("1")) throw new Api.Fail(500, "设置值错误");
            r.user.profile.addProperty(f, Integer.parseInt(v));
            set++;
        }
        if (set == 0) throw new Api.Fail(500, "没有要修改的设置");
        return new Api.Msg("设置成功");
    }

    private static final String[] PRICE_KEYS = {"messagePrice", "voicePrice", "videoPrice"}; // charge list types 1, 2, 3

    // Only a price from the charge list of its type.
    private Object setPrice(Req r) {
        for (int t = 0; t < PRICE_KEYS.length; t++) {
            String v = r.str(PRICE_KEYS[t]);
            if (v.isEmpty()) continue;
            boolean listed = false;
            for (JsonElement g : charges(t + 1)) listed |= String.valueOf(num(g.getAsJsonObject(), "goldNum")).equals(v);
            if (!listed) throw new Api.Fail(500, "价格不在可选范围内");
            price(r.user.id).addProperty(PRICE_KEYS[t], v);
            return new Api.Msg("设置成功");
        }
        throw new Api.Fail(500, "请选择价格");
    }

    private JsonArray charges(int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("chargeList")) if (num(e.getAsJsonObject(), "type") == type) out.add(e);
        return out;
    }

    private Object chargeList(Req r) {
        int type = r.num("type", 0);
        if (type < 1 || type > 3) throw new Api.Fail(500, "类型错误");
        return charges(type);
    }

    // ---- calls and truth-or-dare ----

    private Object callPrice(Req r) {
        Store.User u = other(r, "accpUserId", "userId");
        JsonObject p = price(u.id);
        JsonObject o = new JsonObject();
        o.addProperty("otherName", u.s("userNickname"));
        o.addProperty("otherAvatar", u.s("userProfile"));
        o.addProperty("videoPrice", num(p, "videoPrice"));
        o.addProperty("audioPrice", num(p, "voicePrice"));
        return o;
    }

    /**
     * The token is "stub" followed by the first 16 bytes of a SHA-256 of channel and user id, in
     * hex. A real Agora RTC token is built by Agora's token builder from the project's app ID and
     * app certificate, so Agora's service would not accept this one.
     */
    private static String token(String channel, String uid) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((channel + ":" + uid).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder("stub");
            for (int i = 0; i < 16; i++) b.append(String.format("%02x", h[i]));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String content) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(NOTIFY_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // A fresh channel per call, with a token for each side. A caller who is not VIP (type 2) needs at
    // least the callee's voice price in gold; blocked pairs cannot call.
    private Object createChannel(Req r) {
        Store.User callee = other(r, "accpUserId");
        if (isBlocked(callee.id, r.user.id)) throw new Api.Fail(500, "对方已将你拉黑");
        if (isBlocked(r.user.id, callee.id)) throw new Api.Fail(500, "你已将对方拉黑");
        if (r.num("type", 2) != 1 && r.user.gold < num(price(callee.id), "voicePrice")) throw new Api.Fail(500, "金币不足，请先充值");
        String channel = "call_" + r.user.id + "_" + callee.id + "_" + (nextChannel++);
        JsonObject o = new JsonObject();
        o.addProperty("channelName", channel);
        o.addProperty("token", token(channel, r.user.id));
        o.addProperty("oppositeToken", token(channel, callee.id));
        return o;
    }

    // The invite goes over IM in the inviter's name, so both chats show it.
    private Object beginGame(Req r) {
        Store.User to = other(r, "toUserId");
        if (isBlocked(to.id, r.user.id)) throw new Api.Fail(500, "对方已将你拉黑");
        JsonObject g = withId(new JsonObject());
        g.addProperty("from", r.user.id);
        g.addProperty("to", to.id);
        g.addProperty("status", 0);
        games.put(str(g, "id"), g);
        JsonObject invite = new JsonObject();
        invite.addProperty("businessID", "custom_truth_dare_invite");
        invite.addProperty("gameId", str(g, "id"));
        invite.addProperty("status", 0);
        invite.addProperty("title", "真心话大冒险");
        invite.addProperty("content", r.user.s("userNickname") + "邀请你玩真心话大冒险");
        im(r.user.id, to.id, invite);
        return new Api.Msg("游戏邀请已发送");
    }

    private static void im(String from, String to, JsonObject custom) {
        imcloud.ImCloud.get().sendFromBackend(from, to, imcloud.ImCloud.Msg.custom(custom.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject game(Req r) {
        JsonObject g = games.get(r.str("gameRecordId"));
        if (g == null || (!str(g, "from").equals(r.user.id) && !str(g, "to").equals(r.user.id))) throw new Api.Fail(500, "游戏记录不存在");
        return g;
    }

    // The invitee accepts (status 1): each side throws the die (again on a tie) and the result goes over IM
    // in the winner's name; then the winner chooses the punishment (status 2).
    private Object acceptGame(Req r) {
        JsonObject g = game(r);
        if (!str(g, "to").equals(r.user.id)) throw new Api.Fail(500, "只有被邀请者可以接受");
        if (num(g, "status") != 0) throw new Api.Fail(500, "游戏已开始");
        g.addProperty("status", 1);
        int a, b;
        do {
            a = dice.nextInt(6) + 1;
            b = dice.nextInt(6) + 1;
        } while (a == b);
        String winner = str(g, a > b ? "from" : "to"), loser = str(g, a > b ? "to" : "from");
        g.addProperty("winner", winner);
        JsonObject result = new JsonObject();
        result.addProperty("businessID", "custom_truth_dare_result");
        result.addProperty("gameId", str(g, "id"));
        result.addProperty("status", 0);
        result.addProperty("punishContent", "");
        result.addProperty("isGift", false);
        result.addProperty("content", Math.max(a, b) + "点胜" + Math.min(a, b) + "点");
        im(winner, loser, result);
        return new Api.Msg("已接受");
    }

    private Object punish(Req r) {
        JsonObject g = game(r);
        if (num(g, "status") != 1) throw new Api.Fail(500, "游戏尚未开始或已结束");
        if (!str(g, "winner").equals(r.user.id)) throw new Api.Fail(500, "只有赢家可以选择惩罚");
        boolean known = false;
        for (JsonElement p : arr("punishments")) known |= str(p.getAsJsonObject(), "punishmentId").equals(r.str("punishmentId"));
        if (!known) throw new Api.Fail(500, "惩罚选项不存在");
        g.addProperty("punishmentId", r.str("punishmentId"));
        g.addProperty("status", 2);
        return new Api.Msg("已选择惩罚");
    }

    // ---- gold and VIP (orders are made unpaid; the gateway's notify credits them) ----

    private Object goldNums(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("goldNum", r.user.gold);
        o.addProperty("integralNum", pointsOf(r.user.id, false));
        o.addProperty("token", "");
        o.addProperty("url", "");
        o.addProperty("serverId", "");
        return o;
    }

    private JsonObject payout(String payType, String orderId, String amount) {
        JsonObject o = new JsonObject();
        if (payType.equals("1")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", str(obj("tripartiteConfig"), "wxpay_APPID"));
            // The merchant number is a fixed text here. WeChat Pay gives each merchant its own
            // partner id.
            wx.addProperty("partnerId", "stub-partner");
            // The prepay id is made from the order id. WeChat Pay issues a prepay id from its
            // unified-order call and would not know this one.
            wx.addProperty("prepayId", "prepay_" + orderId);
            wx.addProperty("packageVal", "Sign=WXPay");
            wx.addProperty("nonceStr", token(orderId, "nonce").substring(4, 20));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is a hash of the order id and amount. WeChat Pay expects a signature
            // over appid, partnerid, prepayid, package, noncestr and timestamp, made with the
            // merchant's key.
            wx.addProperty("sign", token(orderId, amount));
            wx.addProperty("payOrderId", orderId);
            o.add("wxPayOut", wx);
            o.add("aliPayOut", null);
        } else if (payType.equals("2")) {
            JsonObject ali = new JsonObject();
            ali.addProperty("code", "0");
            // The order string holds only the trade number, amount and notify URL, with no app_id,
            // biz_content or sign. Alipay's SDK needs an order string signed with the merchant's
            // private key.
            ali.addProperty("orderStr", "out_trade_no=" + orderId + "&total_amount=" + amount + "&notify_url="
                    + java.net.URLEncoder.encode(s.baseUrl + "pay/notify/alipay", StandardCharsets.UTF_8));
            ali.addProperty("payMethod", 2);
            ali.addProperty("payOrderId", orderId);
            o.add("aliPayOut", ali);
            o.add("wxPayOut", null);
        } else {
            throw new Api.Fail(500, "请选择支付方式");
        }
        return o;
    }

    // A package by id, or a custom price (>= rechargeMinPrice, rechargeRatio gold a yuan).
    private Object recharge(Req r) {
        JsonObject order = withId(new JsonObject());
        String pkg = r.str("goldPackageId");
        int price, gold, give = 0;
        if (!pkg.isEmpty()) {
            JsonObject found = null;
            for (JsonElement e : arr("goldPackages")) if (str(e.getAsJsonObject(), "id").equals(pkg)) found = e.getAsJsonObject();
            if (found == null) throw new Api.Fail(500, "套餐不存在");
            price = num(found, "packagePrice");
            gold = num(found, "coinNums");
            give = num(found, "giveCoinNums");
        } else {
            JsonObject rule = obj("rechargeRule");
            price = r.num("rechargePrice", 0);
            if (price < num(rule, "rechargeMinPrice")) throw new Api.Fail(500, "充值金额不能低于" + num(rule, "rechargeMinPrice") + "元");
            gold = price * num(rule, "rechargeRatio");
        }
        String payType = r.str("payType", "payChannel");
        JsonObject out = payout(payType, "G" + str(order, "id"), String.valueOf(price));
        order.addProperty("userId", r.user.id);
        order.addProperty("price", price);
        order.addProperty("goldNums", gold);
        order.addProperty("giveGoldNums", give);
        order.addProperty("payType", payType);
        order.addProperty("paid", false);
        order.addProperty("createDate", now());
        rechargeOrders.add(order);
        return out;
    }

    // Paid recharges only; goldNums is all the gold the recharge brought, the bonus included.
    private Object rechargePage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(rechargeOrders, r, "userId")) {
            if (!o.has("paid") || !o.get("paid").getAsBoolean()) continue;
            JsonObject h = new JsonObject();
            h.addProperty("createDate", str(o, "createDate"));
            h.addProperty("goldNums", num(o, "goldNums") + num(o, "giveGoldNums"));
            h.addProperty("giveGoldNums", num(o, "giveGoldNums"));
            rows.add(h);
        }
        return page(rows, r);
    }

    // The order is recorded unpaid (orderStatus 0) and shows in the VIP records until it is paid.
    private Object openVip(Req r) {
        JsonObject vip = null;
        for (JsonElement e : arr("vipList")) if (str(e.getAsJsonObject(), "id").equals(r.str("vipTabulationId"))) vip = e.getAsJsonObject();
        if (vip == null) throw new Api.Fail(500, "会员套餐不存在");
        String channel = r.str("payChannel", "payType");
        JsonObject o = withId(new JsonObject());
        JsonObject out = payout(channel, "V" + str(o, "id"), String.valueOf(num(vip, "currentMoney")));
        o.addProperty("userId", r.user.id);
        o.addProperty("vipTabulationId", str(vip, "id"));
        o.addProperty("vipContext", str(vip, "vipContext"));
        o.addProperty("vipLevel", num(vip, "vipLevel"));
        o.addProperty("shouldPayMoney", String.valueOf(num(vip, "currentMoney")));
        o.addProperty("realityMoney", "0");
        o.addProperty("receiveGold", num(vip, "giveCoins"));
        o.addProperty("payChannel", channel);
        o.addProperty("payDate", "");
        o.addProperty("expirationDate", "");
        o.addProperty("externalSerialNumber", "");
        o.addProperty("orderStatus", 0);
        o.addProperty("orderStatusErrorMes", "未支付");
        o.addProperty("createDate", now());
        o.addProperty("updateDate", now());
        vipOrders.add(o);
        return out;
    }

    // The gateway reports a paid order (out_trade_no G<id> gold, V<id> VIP): the package's gold and bonus,
    // or the VIP for vipMonths from today or from the running VIP's end, and the plan's gold. Once only,
    // and only when the gateway signed it.
    private Object payNotify(Req r) {
        // Only out_trade_no and trade_status are signed, with HMAC-SHA256 under NOTIFY_KEY. Alipay
        // signs its asynchronous notices over all their parameters with RSA2, checked with
        // Alipay's public key.
        String signed = "out_trade_no=" + r.str("out_trade_no") + "&trade_status=" + r.str("trade_status");
        if (!MessageDigest.isEqual(sign(signed).getBytes(StandardCharsets.UTF_8), r.str("sign").getBytes(StandardCharsets.UTF_8))) {
            throw new Api.Fail(500, "签名错误");
        }
        if (!r.str("trade_status").equals("TRADE_SUCCESS")) throw new Api.Fail(500, "未支付");
        String no = r.str("out_trade_no");
        List<JsonObject> orders = no.startsWith("G") ? rechargeOrders : no.startsWith("V") ? vipOrders : List.of();
        JsonObject order = null;
        for (JsonObject o : orders) if (("" + no.charAt(0) + str(o, "id")).equals(no)) order = o;
        if (order == null) throw new Api.Fail(500, "订单不存在");
        Store.User u = user(str(order, "userId"));
        if (no.startsWith("G")) {
            // An Api.Msg reply leaves StubServer inside the {code, msg, data} JSON envelope.
            // Alipay counts a notice as received only when the reply body is the plain text
            // "success", and sends the notice again otherwise.
            if (order.get("paid").getAsBoolean()) return new Api.Msg("success");
            order.addProperty("paid", true);
            u.gold += num(order, "goldNums") + num(order, "giveGoldNums");
            s.ledger(u.id, "", num(order, "goldNums") + num(order, "giveGoldNums"), 7, true, "");
            return new Api.Msg("success");
        }
        if (num(order, "orderStatus") == 1) return new Api.Msg("success");
        int months = 0;
        for (JsonElement e : arr("vipList")) if (str(e.getAsJsonObject(), "id").equals(str(order, "vipTabulationId"))) months = num(e.getAsJsonObject(), "vipMonths");
        java.time.LocalDate from = s.today();
        if (u.i("isVip") == 1 && !u.s("userVipOverDate").isEmpty() && java.time.LocalDate.parse(u.s("userVipOverDate")).isAfter(from)) {
            from = java.time.LocalDate.parse(u.s("userVipOverDate"));
        }
        String end = from.plusMonths(months).toString();
        u.profile.addProperty("isVip", 1);
        u.profile.addProperty("userVipOverDate", end);
        u.gold += num(order, "receiveGold");
        s.ledger(u.id, "", num(order, "receiveGold"), 7, true, "");
        order.addProperty("orderStatus", 1);
        order.addProperty("orderStatusErrorMes", "");
        order.addProperty("realityMoney", str(order, "shouldPayMoney"));
        order.addProperty("payDate", now());
        order.addProperty("expirationDate", end);
        order.addProperty("updateDate", now());
        return new Api.Msg("success");
    }

    // ---- coin ledger: details, earnings, payouts ----

    /** Gold earned (isIncome 1) in the ledger; recharged gold is not earned. */
    private int earned(String userId) {
        int sum = 0;
        for (JsonObject c : coins) if (str(c, "userId").equals(userId) && num(c, "isIncome") == 1 && num(c, "status") != 7) sum += num(c, "coinNums");
        return sum;
    }

    private int withdrawnGold(String userId, boolean pendingOnly) {
        int sum = 0;
        for (JsonObject w : withdrawals) {
            if (!str(w, "userId").equals(userId) || num(w, "status") == 2) continue; // refused ones come back
            if (!pendingOnly || num(w, "status") == 0) sum += num(w, "goldNum");
        }
        return sum;
    }

    // Money in yuan: earned gold / ratio. withdrawMoney = what may still be applied for;
    // noWithdrawMoney = applied for and not yet paid out.
    private Object withdrawSummary(Req r) {
        JsonObject rule = obj("withdrawRule");
        int ratio = Math.max(1, num(rule, "account_withdraw_ratio"));
        JsonObject o = rule.deepCopy();
        o.addProperty("totalMoney", earned(r.user.id) / ratio);
        o.addProperty("withdrawMoney", (earned(r.user.id) - withdrawnGold(r.user.id, false)) / ratio);
        o.addProperty("noWithdrawMoney", withdrawnGold(r.user.id, true) / ratio);
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts) {
            if (!str(a, "userId").equals(r.user.id)) continue;
            JsonObject b = a.deepCopy();
            b.remove("userId");
            list.add(b);
        }
        o.add("userAccountList", list);
        return o;
    }

    private Object withdraw(Req r) {
        JsonObject rule = obj("withdrawRule");
        int ratio = Math.max(1, num(rule, "account_withdraw_ratio"));
        int money = r.num("money", 0);
        int available = (earned(r.user.id) - withdrawnGold(r.user.id, false)) / ratio;
        if (money < Math.max(1, num(rule, "account_withdraw_min_money"))) throw new Api.Fail(500, "提现金额不能低于" + num(rule, "account_withdraw_min_money") + "元");
        if (money > available) throw new Api.Fail(500, "可提现金额不足");
        JsonObject account = null;
        for (JsonObject a : accounts) if (str(a, "id").equals(r.str("accountId", "id")) && str(a, "userId").equals(r.user.id)) account = a;
        if (account == null) throw new Api.Fail(500, "请选择提现账户");
        int fee = money * num(rule, "account_withdraw_cost") / 100;
        JsonObject w = withId(new JsonObject());
        w.addProperty("userId", r.user.id);
        w.addProperty("userPhone", r.user.phone);
        w.addProperty("accountName", str(account, "accountName"));
        w.addProperty("accountNumber", str(account, "accountNumber"));
        w.addProperty("goldNum", money * ratio);
        w.addProperty("totalAmount", money);
        w.addProperty("serviceAmount", fee);
        w.addProperty("receiveAmount", money - fee);
        w.addProperty("status", 0);
        w.addProperty("type", 1);
        w.addProperty("refuseReason", "");
        w.addProperty("arrivedDate", "");
        w.addProperty("createDate", now());
        w.addProperty("updateDate", now());
        w.addProperty("hidden", false);
        withdrawals.add(w);
        s.ledger(r.user.id, "", money * ratio, 11, false, "");
        return new Api.Msg("提现申请已提交");
    }

    // The first account is the default one; others need the ID number and both ID pictures.
    private Object saveAccount(Req r) {
        String name = r.str("accountName"), number = r.str("accountNumber");
        if (name.length() < 2) throw new Api.Fail(500, "请填写户名");
        if (number.length() < 4) throw new Api.Fail(500, "请填写账号");
        JsonObject a = null;
        if (!r.str("id").isEmpty()) {
            for (JsonObject c : accounts) if (str(c, "id").equals(r.str("id")) && str(c, "userId").equals(r.user.id)) a = c;
            if (a == null) throw new Api.Fail(500, "账户不存在");
        }
        boolean first = a == null ? mine(accounts, r, "userId").isEmpty() : num(a, "isDefault") == 1;
        if (!first && (r.str("accountIdCard").isEmpty() || r.str("idCardFront").isEmpty() || r.str("idCardReverse").isEmpty())) {
            throw new Api.Fail(500, "请填写身份证号并上传身份证正反面");
        }
        if (a == null) {
            a = withId(new JsonObject());
            a.addProperty("userId", r.user.id);
            a.addProperty("isDefault", first ? 1 : 0);
            accounts.add(a);
        }
        a.addProperty("accountName", name);
        a.addProperty("accountNumber", number);
        for (String f : new String[]{"accountIdCard", "idCardFront", "idCardReverse"}) a.addProperty(f, r.str(f));
        return new Api.Msg("保存成功");
    }

    private Object withdrawPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : mine(withdrawals, r, "userId")) {
            if (w.get("hidden").getAsBoolean()) continue;
            JsonObject o = w.deepCopy();
            o.remove("hidden");
            rows.add(o);
        }
        return page(rows, r);
    }

    // Clears the list only; pending applications still count.
    private Object clearWithdrawals(Req r) {
        for (JsonObject w : withdrawals) if (str(w, "userId").equals(r.user.id)) w.addProperty("hidden", true);
        return new Api.Msg("已清空");
    }

    // status: 1-3, 10 chat; 4 gift; 5 guard; 6 invite; 7 recharge (and VIP gold); 8 lucky draw;
    // 71-76 system gifts; 11 withdrawal.
    private Object coinStatistics(Req r) {
        String[][] keys = {{"chat", "1", "2", "3", "10"}, {"gift", "4"}, {"guard", "5"}, {"draw", "8"}};
        JsonObject o = new JsonObject();
        int in = 0, out = 0, system = 0, invite = 0;
        Map<String, int[]> sums = new HashMap<>();
        for (JsonObject c : coins) {
            if (!str(c, "userId").equals(r.user.id)) continue;
            String st = String.valueOf(num(c, "status"));
            boolean income = num(c, "isIncome") == 1;
            int n = num(c, "coinNums");
            if (income) in += n;
            else out += n;
            if (num(c, "status") >= 71 && num(c, "status") <= 76 && income) system += n;
            if (st.equals("6")) invite += n;
            for (String[] k : keys) for (int i = 1; i < k.length; i++) if (k[i].equals(st)) sums.computeIfAbsent(k[0], x -> new int[2])[income ? 1 : 0] += n;
        }
        for (String[] k : keys) {
            int[] v = sums.getOrDefault(k[0], new int[2]);
            o.addProperty(k[0] + "ConsumeNums", v[0]);
            o.addProperty(k[0] + "IncomeNums", v[1]);
        }
        o.addProperty("systemIncomeNums", system);
        o.addProperty("inviteIncomeNums", invite);
        o.addProperty("totalConsumeNums", out);
        o.addProperty("totalIncomeNums", in);
        return o;
    }

    // Optional filter: type, the app's AccountDetailsType name (as AccountRecord.type_2 derives it), or
    // status and/or isIncome (the filter's keys are not known; these are the model's).
    private Object coinPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(coins, r, "userId")) {
            if (!r.str("type").isEmpty() && !r.str("type").equals(detailsType(num(c, "status"), num(c, "isIncome") == 1))) continue;
            if (!r.str("status").isEmpty() && !r.str("status").equals(String.valueOf(num(c, "status")))) continue;
            if (!r.str("isIncome").isEmpty() && !r.str("isIncome").equals(String.valueOf(num(c, "isIncome")))) continue;
            rows.add(record(c));
        }
        return page(rows, r);
    }

    private static String detailsType(int status, boolean income) {
        return switch (status) {
            case 1, 2, 3, 10 -> income ? "CHAT_EARNINGS" : "CHAT_CONSUME";
            case 4 -> income ? "GIFT_EARNINGS" : "GIFT_CONSUME";
            case 5 -> income ? "GUARD_EARNINGS" : "GUARD_CONSUME";
            case 6 -> income ? "INVITE_EARNINGS" : "INVITE_LOWER_EARNINGS";
            case 8 -> income ? "LOTTERY_EARNINGS" : "LOTTERY_CONSUME";
            case 71, 72, 73, 75, 76 -> "SYSTEM_GIFTED";
            default -> "ALL";
        };
    }

    private JsonObject record(JsonObject c) {
        Store.User u = s.users.get(str(c, "otherId"));
        JsonObject o = new JsonObject();
        o.addProperty("coinNums", num(c, "coinNums"));
        o.addProperty("showTime", str(c, "showTime"));
        o.addProperty("status", num(c, "status"));
        o.addProperty("type", num(c, "status"));
        o.addProperty("isIncome", num(c, "isIncome"));
        o.addProperty("giftName", str(c, "giftName"));
        o.addProperty("userId", u == null ? "" : u.id);
        o.addProperty("userNo", u == null ? "" : u.id);
        o.addProperty("userNickname", u == null ? "" : u.s("userNickname"));
        o.addProperty("userPhone", "");
        o.addProperty("userProfile", u == null ? "" : u.s("userProfile"));
        o.addProperty("userSex", u == null ? "" : String.valueOf(u.i("userSex")));
        return o;
    }

    // ---- invite (the team tree: a member's parent invited them) ----

    private List<String> children(String parent) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String[]> e : team.entrySet()) if (e.getValue()[0].equals(parent) && s.users.containsKey(e.getKey())) out.add(e.getKey());
        out.sort(Comparator.comparing((String id) -> team.get(id)[1]).reversed());
        return out;
    }

    private List<String> grandchildren(String parent) {
        List<String> out = new ArrayList<>();
        for (String c : children(parent)) out.addAll(children(c));
        return out;
    }

    /** Rebate gold (status 6, income) the user got from the member. */
    private int rebateFrom(String userId, String member) {
        int sum = 0;
        for (JsonObject c : coins) {
            if (str(c, "userId").equals(userId) && str(c, "otherId").equals(member) && num(c, "status") == 6 && num(c, "isIncome") == 1) sum += num(c, "coinNums");
        }
        return sum;
    }

    private List<JsonObject> entries(List<String> ids, String me) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            Store.User u = s.users.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("userId", id);
            o.addProperty("userNickname", u.s("userNickname"));
            o.addProperty("userProfile", u.s("userProfile"));
            o.addProperty("coinNums", rebateFrom(me, id));
            o.addProperty("showTime", team.get(id)[1]);
            o.addProperty("status", u.isNew ? 0 : 1);
            rows.add(o);
        }
        return rows;
    }

    /** Today, this week (from Monday), this month and in all, counted on the dates. */
    private JsonObject human(List<String> dates, List<Integer> amounts) {
        java.time.LocalDate today = s.today();
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        int[] n = new int[4];
        for (int i = 0; i < dates.size(); i++) {
            java.time.LocalDate d = java.time.LocalDate.parse(dates.get(i).substring(0, 10));
            int a = amounts.get(i);
            if (d.equals(today)) n[0] += a;
            if (!d.isBefore(monday)) n[1] += a;
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) n[2] += a;
            n[3] += a;
        }
        JsonObject o = new JsonObject();
        o.addProperty("todayNum", n[0]);
        o.addProperty("weekdayNum", n[1]);
        o.addProperty("monthNum", n[2]);
        o.addProperty("totalNum", n[3]);
        return o;
    }

    private Object inviteInfo(Req r) {
        List<String> d = new ArrayList<>(), i = new ArrayList<>(), rd = new ArrayList<>();
        List<Integer> d1 = new ArrayList<>(), i1 = new ArrayList<>(), ra = new ArrayList<>();
        for (String c : children(r.user.id)) { d.add(team.get(c)[1]); d1.add(1); }
        for (String c : grandchildren(r.user.id)) { i.add(team.get(c)[1]); i1.add(1); }
        for (JsonObject c : coins) {
            if (str(c, "userId").equals(r.user.id) && num(c, "status") == 6 && num(c, "isIncome") == 1) { rd.add(str(c, "showTime")); ra.add(num(c, "coinNums")); }
        }
        JsonObject o = new JsonObject();
        o.add("human", human(d, d1));
        o.add("indirectHuman", human(i, i1));
        o.add("rebate", human(rd, ra));
        o.addProperty("inviteUrl", s.baseUrl + "invite?code=" + r.user.id);
        return o;
    }

    private Object rebatePage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(coins, r, "userId")) {
            if (num(c, "status") != 6 || num(c, "isIncome") != 1) continue;
            Store.User u = s.users.get(str(c, "otherId"));
            JsonObject o = new JsonObject();
            o.addProperty("userId", str(c, "otherId"));
            o.addProperty("userNickname", u == null ? "" : u.s("userNickname"));
            o.addProperty("userProfile", u == null ? "" : u.s("userProfile"));
            o.addProperty("coinNums", num(c, "coinNums"));
            o.addProperty("showTime", str(c, "showTime"));
            o.addProperty("status", 1);
            rows.add(o);
        }
        return page(rows, r);
    }

    // ---- points ----

    int pointsOf(String userId, boolean todayOnly) {
        int sum = 0;
        String today = s.today().toString();
        for (JsonObject p : points) {
            if (!str(p, "userId").equals(userId)) continue;
            if (todayOnly && !(num(p, "isAdd") == 1 && str(p, "time").startsWith(today))) continue;
            sum += num(p, "isAdd") == 1 ? num(p, "integralNums") : -num(p, "integralNums");
        }
        return sum;
    }

    private Object myPoints(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", pointsOf(r.user.id, false));
        o.addProperty("todayCount", pointsOf(r.user.id, true));
        return o;
    }

    // tab: "0" statement (all), "1" task score, "2" competition score.
    private Object pointPage(Req r) {
        String tab = r.str("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : mine(points, r, "userId")) {
            if (!tab.isEmpty() && !tab.equals("0") && !tab.equals(str(p, "tab"))) continue;
            Store.User u = s.users.get(str(p, "otherId"));
            JsonObject o = new JsonObject();
            o.addProperty("integralNums", num(p, "integralNums"));
            o.addProperty("isAdd", num(p, "isAdd"));
            o.addProperty("time", str(p, "time"));
            o.addProperty("type", num(p, "type"));
            o.addProperty("userNickname", u == null ? "" : u.s("userNickname"));
            o.addProperty("title", "");
            rows.add(o);
        }
        return page(rows, r);
    }

    void addPoints(String userId, String otherId, int n, boolean add, int type) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("otherId", otherId);
        p.addProperty("integralNums", n);
        p.addProperty("isAdd", add ? 1 : 0);
        p.addProperty("type", type);
        p.addProperty("tab", "0");
        p.addProperty("time", now());
        points.add(p);
    }

    // Only to a member of the giver's own team (direct or below), out of the giver's points.
    private Object givePoints(Req r) {
        Store.User to = other(r, "userId");
        int n = r.num("integral", 0);
        if (n <= 0) throw new Api.Fail(500, "请输入赠送积分");
        if (!below(to.id, r.user.id)) throw new Api.Fail(500, "只能赠送给自己团队的成员");
        if (pointsOf(r.user.id, false) < n) throw new Api.Fail(500, "积分不足");
        addPoints(r.user.id, to.id, n, false, 31);
        addPoints(to.id, r.user.id, n, true, 3);
        return new Api.Msg("赠送成功");
    }

    private boolean below(String member, String boss) {
        Set<String> seen = new HashSet<>();
        for (String[] p = team.get(member); p != null && seen.add(p[0]); p = team.get(p[0])) if (p[0].equals(boss)) return true;
        return false;
    }

    // ---- team ----

    private int rechargeOf(String userId) {
        int sum = 0;
        for (JsonObject o : rechargeOrders) if (str(o, "userId").equals(userId) && o.has("paid") && o.get("paid").getAsBoolean()) sum += num(o, "price");
        return sum;
    }

    /** Chat gold the member earned (statuses 1-3, 10). */
    private int chatOf(String userId) {
        int sum = 0;
        for (JsonObject c : coins) {
            int st = num(c, "status");
            if (str(c, "userId").equals(userId) && num(c, "isIncome") == 1 && (st <= 3 || st == 10) && st >= 1) sum += num(c, "coinNums");
        }
        return sum;
    }

    private JsonObject summary(String id) {
        Store.User u = s.users.get(id);
        int childCoins = 0;
        for (String c : children(id)) childCoins += chatOf(c);
        JsonObject o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("userNickname", u.s("userNickname"));
        o.addProperty("userProfile", u.s("userProfile"));
        o.addProperty("userSex", u.i("userSex"));
        o.addProperty("createTime", team.get(id)[1]);
        o.addProperty("chart", chatOf(id));
        o.addProperty("recharge", rechargeOf(id));
        o.addProperty("members", children(id).size());
        o.addProperty("childCoins", childCoins);
        return o;
    }

    // group "0" women, "1" men (direct members), "2" members who lead a team; search by name or id;
    // time (yyyy-MM-dd) keeps members bound on or before that day.
    private List<String> group(Req r) {
        String g = r.str("group"), key = r.str("search"), time = r.str("time");
        List<String> out = new ArrayList<>();
        for (String id : children(r.user.id)) {
            Store.User u = s.users.get(id);
            boolean in = switch (g) {
                case "0" -> u.i("userSex") == 0;
                case "1" -> u.i("userSex") == 1;
                case "2" -> !children(id).isEmpty();
                default -> true;
            };
            if (!in) continue;
            if (!key.isEmpty() && !u.s("userNickname").contains(key) && !id.equals(key)) continue;
            if (!time.isEmpty() && team.get(id)[1].substring(0, 10).compareTo(time) > 0) continue;
            out.add(id);
        }
        return out;
    }

    private Object teamAward(Req r) {
        int recharge = 0, chat = 0, woman = 0, man = 0, leaders = 0;
        for (String id : children(r.user.id)) {
            Store.User u = s.users.get(id);
            recharge += rechargeOf(id);
            chat += chatOf(id);
            if (u.i("userSex") == 0) woman++;
            else man++;
            if (!children(id).isEmpty()) leaders++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("recharge", String.valueOf(recharge));
        o.addProperty("chat", String.valueOf(chat));
        o.addProperty("woman", woman);
        o.addProperty("man", man);
        o.addProperty("team", leaders);
        return o;
    }

    private Object teamMembers(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : group(r)) rows.add(summary(id));
        return page(rows, r);
    }

    private Object teamCoins(Req r) {
        int chat = 0, childCoins = 0;
        for (String id : group(r)) {
            JsonObject m = summary(id);
            chat += num(m, "chart");
            childCoins += num(m, "childCoins");
        }
        JsonArray out = new JsonArray();
        for (Object[] c : new Object[][]{{chat, "chat"}, {childCoins, "exchange"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("coinNums", (Integer) c[0]);
            o.addProperty("type", (String) c[1]);
            out.add(o);
        }
        return out;
    }

    // The member's direct recruits; the member must be the caller or below the caller.
    private Object childMembers(Req r) {
        String id = r.str("userId");
        if (id.isEmpty()) id = r.user.id;
        if (!id.equals(r.user.id) && !below(id, r.user.id)) throw new Api.Fail(500, "不是你的团队成员");
        String key = r.str("search");
        List<JsonObject> rows = new ArrayList<>();
        for (String c : children(id)) {
            Store.User u = s.users.get(c);
            if (!key.isEmpty() && !u.s("userNickname").contains(key) && !c.equals(key)) continue;
            rows.add(summary(c));
        }
        return page(rows, r);
    }
}
