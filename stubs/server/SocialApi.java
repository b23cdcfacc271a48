// Backend stand-in (a small working replacement of the app's server, for tests and the start command):
// the social routes: users, profile and relations, posts (dynamics) and notifications. Every answer is computed
// from the Store and the state kept here; field names follow app/model (UserInfo2, DynamicPost, CommunityAnswer,
// ImageRecord, GuardInfo, GiftInfo, IntimacyInfo, InformMessage, Notice, DynamicComment, NotifyResult).
package server;

import static server.Api.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.Api.Fail;
import server.Api.Msg;
import server.Api.Raw;

final class SocialApi {

    /** Profile fields a user may not set through the update calls. */
    private static final Set<String> LOCKED = Set.of("id", "userId", "userPhone", "imSign", "goldCoin", "isVip",
            "userVipOverDate", "auth", "isNew", "isOnline", "isFriend", "isConcern", "isBeConcern", "concernNum",
            "fansNum", "footprintNum", "visitNum", "status", "userRole", "isCustomer", "fromGuardFace",
            "fromGuardUid", "consuLevelName");

    private final Store s;
    private final Set<String> friends = new HashSet<>();            // "a|b", a < b
    private final Map<String, String> remarks = new HashMap<>();    // "me>friend" -> remark
    private final Set<String> likes = new HashSet<>();              // "user>post"
    private final List<JsonObject> comments = new ArrayList<>();    // CommunityAnswer fields
    private final Map<String, JsonObject> photos = new HashMap<>(); // user id -> ImageRecord
    private final List<JsonObject> guards = new ArrayList<>();      // {from, to, coinNums, showTime, status}
    private final List<JsonObject> gifts = new ArrayList<>();       // the catalogue (GiftInfo fields)
    private final List<JsonObject> given = new ArrayList<>();       // {from, to, giftId, type, value, time}
    final List<JsonObject> contacts = new ArrayList<>();            // CoupleAuditInfo fields, audited in the contact audit list
    private final List<JsonObject> informs = new ArrayList<>();     // system messages {informId, userId ("" all), …}
    private final List<JsonObject> notices = new ArrayList<>();     // announcements (Notice fields)
    private final Map<String, Set<String>> read = new HashMap<>();  // user id -> informIds / notice ids seen
    private final Map<String, String> dynamicSeen = new HashMap<>(); // user id -> time the post news was cleared
    private int nextPost, nextComment = 1, nextPhoto = 1;

    SocialApi(Store store) {
        s = store;
        s.social = this;
        JsonObject seed = s.seed;
        for (JsonElement e : arr(seed, "friends")) friends.add(pairKey(e.getAsJsonArray().get(0).getAsString(),
                e.getAsJsonArray().get(1).getAsString()));
        for (JsonElement e : arr(seed, "photos")) {
            JsonObject p = e.getAsJsonObject();
            photos.put(p.get("userId").getAsString(), album(p.get("userId").getAsString(),
                    p.get("picUrl").getAsString(), p.get("picType").getAsString(), p.get("createDate").getAsString()));
        }
        for (JsonElement e : arr(seed, "comments")) comments.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "gifts")) gifts.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "informs")) informs.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "notices")) notices.add(e.getAsJsonObject());
        for (JsonObject p : s.posts) nextPost = Math.max(nextPost, Integer.parseInt(p.get("id").getAsString()));
        nextPost++;
        for (JsonObject c : comments) nextComment = Math.max(nextComment, Integer.parseInt(c.get("id").getAsString()) + 1);
    }

    private static JsonArray arr(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    void register(Api.Routes r) {
        // users, profile, relations
        r.add("/app/userInfo/get/other/datum", true, this::otherInfo);
        r.add("/app/userInfo/update/info", true, this::updateInfo);
        r.add("/app/userInfo/update/singe/info", true, this::updateInfo);
        r.add("/app/userInfo/update/singe/info2", true, this::updateInfo);
        r.add("/app/userInfo/do/concert", true, this::follow);
        r.add("/app/userInfo/do/friend", true, this::addFriend);
        r.add("/app/userInfo/friend/page", true, this::friendPage);
        r.add("/app/userInfo/friend/remark", true, this::remark);
        r.add("/app/userInfo/contact", true, this::sendContact);
        r.add("/app/userInfo/intimacy", true, this::intimacy);
        r.add("/app/userInfo/find/consume", true, this::service);
        r.add("/app/userInfo/clear/equipmentInfo", true, req -> {
            imcloud.ImCloud.get().clearConversations(req.user.id);
            return new Msg("聊天记录已清空");
        });
        r.add("/app/userInfo/IM/hide", true, this::imHide);
        r.add("/app/user/footprint/concern/page", true, req -> relationPage(req, s.follows, 0));
        r.add("/app/user/footprint/beConcern/page", true, req -> relationPage(req, s.follows, 1));
        r.add("/app/user/footprint/visit/page", true, req -> relationPage(req, s.visits, 1));
        r.add("/app/user/footprint/footprint/page", true, req -> relationPage(req, s.visits, 0));
        r.add("/app/user/photo", true, this::photos);
        r.add("/app/user/photo/issue", true, this::issuePhoto);
        r.add("/app/user/ig/guard", true, this::guard);
        r.add("/app/user/ig/guard/page", true, this::guardPage);
        r.add("/app/user/gift/record", true, req -> gifts);
        r.add("/app/user/gift/give", true, this::giveGift);
        r.add("/app/user/gift/list", true, this::giftWall);
        // posts (replaces Api's own-posts-only /app/dynamic/mine)
        r.add("/app/dynamic/circle/page", true, this::circle);
        r.add("/app/dynamic/my/follows", true, req -> posts(req, p -> s.follows(req.user.id, author(p)) && !s.wallet.isBlocked(req.user.id, author(p))));
        r.add("/app/dynamic/mine", true, this::userPosts);
        r.add("/app/dynamic/detail", true, req -> view(post(req.str("dynamicId")), req.user));
        r.add("/app/dynamic/do/like", true, this::like);
        r.add("/app/dynamic/comment/page", true, this::commentPage);
        r.add("/app/dynamic/do/comment", true, this::comment);
        r.add("/app/dynamic/delete", true, this::deletePost);
        r.add("/app/dynamic/release", true, this::release);
        // notifications
        r.add("/app/user/inform/pageInfo", true, this::informCounts);
        r.add("/app/user/inform/system/page", true, this::systemPage);
        r.add("/app/user/inform/notice/page", true, this::noticePage);
        r.add("/app/user/inform/dynamic/page", true, req -> page(postNews(req.user), req));
        r.add("/app/user/inform/clear/dynamic/page", true, this::clearPostNews);
    }

    // ---- helpers ----

    private String now() {
        return java.time.LocalDateTime.now(s.clock).withNano(0).toString().replace('T', ' ');
    }

    private Store.User user(String id) {
        Store.User u = s.users.get(id);
        if (u == null) throw new Fail(500, "用户不存在");
        return u;
    }

    /** The other user named by the param; not oneself. */
    private Store.User target(Req r, String... names) {
        Store.User u = user(r.str(names));
        if (u == r.user) throw new Fail(500, "不能对自己操作");
        return u;
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Comparator<JsonObject> newest(String key) {
        return Comparator.comparing((JsonObject o) -> str(o, key)).reversed();
    }

    // ---- users, profile, relations ----

    /** UserInfo2 of another user, with friendship and guard; viewing it leaves a footprint. */
    private JsonObject otherView(Store.User u, Store.User viewer) {
        JsonObject o = u == viewer ? s.mine(u) : s.other(u, viewer);
        o.addProperty("isFriend", friends.contains(pairKey(u.id, viewer.id)) ? 1 : 0);
        JsonObject g = currentGuard(u.id);
        Store.User guard = g == null ? null : s.users.get(str(g, "from"));
        o.addProperty("fromGuardUid", guard == null ? "" : guard.id);
        o.addProperty("fromGuardFace", guard == null ? "" : guard.s("userProfile"));
        return o;
    }

    private Object otherInfo(Req r) {
        Store.User u = user(r.str("userId"));
        if (u != r.user) {
            s.visits.removeIf(v -> v[0].equals(r.user.id) && v[1].equals(u.id));
            s.visits.add(new String[]{r.user.id, u.id});
        }
        return otherView(u, r.user);
    }

    // Any UserInfo2 field sent is kept (both field sets of the profile edit, the cover, the voice signature), except the locked.
    private Object updateInfo(Req r) {
        int changed = 0;
        for (Map.Entry<String, JsonElement> f : s.mine(r.user).entrySet()) {
            String key = f.getKey();
            if (LOCKED.contains(key) || !r.params.containsKey(key)) continue;
            String v = r.params.get(key).trim();
            if (key.equals("userNickname") && (v.isEmpty() || v.length() > 10)) throw new Fail(500, "昵称需为1到10个字");
            if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isNumber()) {
                try {
                    r.user.profile.addProperty(key, Integer.parseInt(v));
                } catch (NumberFormatException e) {
                    throw new Fail(500, "参数格式错误：" + key);
                }
            } else {
                r.user.profile.addProperty(key, v);
            }
            changed++;
        }
        if (changed == 0) throw new Fail(500, "没有要修改的资料");
        r.user.profile.addProperty("updateTime", now());
        s.imProfile(r.user);
        return new Msg("修改成功");
    }

    private Object follow(Req r) {
        Store.User u = target(r, "userId");
        if (s.follows(r.user.id, u.id)) {
            s.follows.removeIf(f -> f[0].equals(r.user.id) && f[1].equals(u.id));
            return new Msg("已取消关注");
        }
        s.follows.add(new String[]{r.user.id, u.id});
        return new Msg("关注成功");
    }

    private Object addFriend(Req r) {
        Store.User u = target(r, "userId");
        if (!friends.add(pairKey(r.user.id, u.id))) return new Msg("你们已经是好友了");
        return new Msg("添加好友成功");
    }

    // The remark, when set, is shown in place of the nickname (FriendListActivity shows userNickname).
    private Object friendPage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u == r.user || !friends.contains(pairKey(r.user.id, u.id))) continue;
            JsonObject o = otherView(u, r.user);
            String remark = remarks.get(r.user.id + ">" + u.id);
            if (remark != null) o.addProperty("userNickname", remark);
            rows.add(o);
        }
        return page(rows, r);
    }

    private Object remark(Req r) {
        Store.User u = user(r.str("friendsUserId", "userId"));
        if (!friends.contains(pairKey(r.user.id, u.id))) throw new Fail(500, "对方还不是你的好友");
        String text = r.str("friendsRemark", "remark");
        if (text.length() > 10) throw new Fail(500, "备注不能超过10个字");
        if (text.isEmpty()) remarks.remove(r.user.id + ">" + u.id);
        else remarks.put(r.user.id + ">" + u.id, text);
        return new Msg("备注已修改");
    }

    // A contact exchange waits for the contact audit (CoupleAuditInfo fields; m = sender, w = receiver).
    private Object sendContact(Req r) {
        Store.User to = target(r, "receiveUserId", "userId");
        String contact = r.str("contact");
        if (contact.isEmpty() || contact.length() > 30) throw new Fail(500, "请输入30字以内的联系方式");
        if (intimacyLevel(r.user.id, to.id) < 1) throw new Fail(500, "亲密度不足，暂不能发送联系方式");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(contacts.size() + 1));
        c.addProperty("auditMsg", "");
        c.addProperty("auditStatus", 0);
        c.addProperty("contact", contact);
        c.addProperty("mId", r.user.id);
        c.addProperty("mName", r.user.s("userNickname"));
        c.addProperty("mFace", r.user.s("userProfile"));
        c.addProperty("wId", to.id);
        c.addProperty("wName", to.s("userNickname"));
        c.addProperty("wFace", to.s("userProfile"));
        c.addProperty("updateDate", now());
        contacts.add(c);
        return new Msg("已发送，等待对方确认");
    }

    /** One level per 100 gold of gifts between the pair, either way, at most 10. */
    private int intimacyLevel(String a, String b) {
        int value = 0;
        for (JsonObject g : given) {
            String from = str(g, "from"), to = str(g, "to");
            if ((from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a))) value += g.get("value").getAsInt();
        }
        return Math.min(10, value / 100);
    }

    // Not enveloped (IntimacyPoller reads the body); the contact may be sent from level 1.
    private Object intimacy(Req r) {
        int level = intimacyLevel(r.user.id, user(r.str("userId")).id);
        JsonObject o = new JsonObject();
        o.addProperty("intimacyLevel", level);
        o.addProperty("contact", level >= 1 ? 1 : 0);
        return new Raw(o);
    }

    // The customer service account: the seed's serviceUserId.
    private Object service(Req r) {
        return otherView(user(str(s.seed, "serviceUserId")), r.user);
    }

    // The stealth state the app restores into its IM status after login.
    private Object imHide(Req r) {
        return s.imStatus(r.user.id);
    }

    // side 0: the users I point at (followed / visited); side 1: the users pointing at me (fans / visitors).
    private Object relationPage(Req r, List<String[]> pairs, int side) {
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = pairs.size() - 1; i >= 0; i--) {   // newest first
            String[] p = pairs.get(i);
            if (!p[side].equals(r.user.id) || !seen.add(p[1 - side])) continue;
            Store.User u = s.users.get(p[1 - side]);
            if (u != null) rows.add(otherView(u, r.user));
        }
        return page(rows, r);
    }

    private JsonObject album(String userId, String picUrl, String picType, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextPhoto++));
        o.addProperty("userId", userId);
        o.addProperty("picUrl", picUrl);
        o.addProperty("picType", picType);
        o.addProperty("coverPic", picUrl.isEmpty() ? "" : picUrl.split(";")[0]);
        o.addProperty("auditStatus", 1);
        o.addProperty("auditCause", "");
        o.addProperty("createDate", date);
        o.addProperty("updateDate", date);
        return o;
    }

    private Object photos(Req r) {
        String id = r.str("userId");
        Store.User u = id.isEmpty() ? r.user : user(id);
        JsonObject a = photos.get(u.id);
        return a != null ? a : album(u.id, "", "", now());
    }

    // The whole album is replaced by the list sent.
    private Object issuePhoto(Req r) {
        String urls = r.str("picUrl");
        String types = r.str("picType");
        int n = urls.isEmpty() ? 0 : urls.split(";").length;
        if (n > 9) throw new Fail(500, "相册最多9张");
        if (types.isEmpty() && n > 0) types = String.join(";", java.util.Collections.nCopies(n, "1"));
        JsonObject old = photos.get(r.user.id);
        JsonObject a = album(r.user.id, urls, types, now());
        if (old != null) a.add("createDate", old.get("createDate"));
        photos.put(r.user.id, a);
        return a;
    }

    // ---- guards and gifts ----

    private JsonObject currentGuard(String userId) {
        JsonObject best = null;
        for (JsonObject g : guards) if (str(g, "to").equals(userId) && g.get("status").getAsInt() == 1) best = g;
        return best;
    }

    private int guardPrice() {
        JsonElement e = s.projectConfig.get("guard_coin_nums");
        return e == null ? 0 : e.getAsInt();
    }

    // Only female users are guarded, by male users; the guard costs guard_coin_nums gold and
    // takes the slot from the one before (whose record turns status 0). It goes over IM as custom_guard.
    private Object guard(Req r) {
        Store.User u = target(r, "userId");
        if (u.i("userSex") != 0 || r.user.i("userSex") != 1) throw new Fail(500, "只有男生可以守护女生");
        JsonObject cur = currentGuard(u.id);
        if (cur != null && str(cur, "from").equals(r.user.id)) throw new Fail(500, "你已经在守护她了");
        int price = guardPrice();
        if (r.user.gold < price) throw new Fail(500, "金币不足，请先充值");
        r.user.gold -= price;
        s.ledger(r.user.id, u.id, price, 5, false, "");
        s.ledger(u.id, r.user.id, price, 5, true, "");
        if (cur != null) cur.addProperty("status", 0);
        JsonObject g = new JsonObject();
        g.addProperty("from", r.user.id);
        g.addProperty("to", u.id);
        g.addProperty("coinNums", price);
        g.addProperty("showTime", now());
        g.addProperty("status", 1);
        guards.add(g);
        JsonObject push = new JsonObject();
        push.addProperty("businessID", "custom_guard");
        push.addProperty("version", 1);
        push.addProperty("sendName", r.user.s("userNickname"));
        push.addProperty("receName", u.s("userNickname"));
        imcloud.ImCloud.get().sendFromBackend(r.user.id, u.id, imcloud.ImCloud.Msg.custom(push.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return new Msg("守护成功");
    }

    // The guards of a female user (who guard her), or the guards a male user made; newest first.
    private Object guardPage(Req r) {
        boolean female = r.user.i("userSex") == 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : guards) {
            if (!str(g, female ? "to" : "from").equals(r.user.id)) continue;
            Store.User o = s.users.get(str(g, female ? "from" : "to"));
            JsonObject row = new JsonObject();
            row.addProperty("status", g.get("status").getAsInt());
            row.addProperty("userId", o.id);
            row.addProperty("userNickname", o.s("userNickname"));
            row.addProperty("userProfile", o.s("userProfile"));
            row.addProperty("userSex", o.i("userSex"));
            row.addProperty("coinNums", g.get("coinNums").getAsInt());
            row.addProperty("showTime", str(g, "showTime"));
            rows.add(row);
        }
        rows.sort(newest("showTime"));
        return page(rows, r);
    }

    private JsonObject gift(String id) {
        for (JsonObject g : gifts) if (str(g, "id").equals(id)) return g;
        throw new Fail(500, "礼物不存在");
    }

    // type 1 pays in gold. Points (type 2) are the points section's ledger: they move from the giver to the
    // receiver. The gift then goes over IM (custom_gift) in the giver's name.
    private Object giveGift(Req r) {
        Store.User to = target(r, "userId");
        JsonObject g = gift(r.str("giftId"));
        int price = g.get("speciesValue").getAsInt();
        int type = r.num("type", 1);
        if (type == 2) {
            if (s.wallet.pointsOf(r.user.id, false) < price) throw new Fail(500, "积分不足");
            s.wallet.addPoints(r.user.id, to.id, price, false, 4);
            s.wallet.addPoints(to.id, r.user.id, price, true, 4);
        } else {
            if (r.user.gold < price) throw new Fail(500, "金币不足，请先充值");
            r.user.gold -= price;
            s.ledger(r.user.id, to.id, price, 4, false, str(g, "giftName"));
            s.ledger(to.id, r.user.id, price, 4, true, str(g, "giftName"));
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("from", r.user.id);
        rec.addProperty("to", to.id);
        rec.addProperty("giftId", str(g, "id"));
        rec.addProperty("type", type);
        rec.addProperty("value", price);
        rec.addProperty("time", now());
        given.add(rec);
        JsonObject push = new JsonObject();
        push.addProperty("businessID", "custom_gift");
        push.addProperty("trendsUrl", str(g, "trendsUrl"));
        push.addProperty("giftUrl", str(g, "giftUrl"));
        push.addProperty("giftName", str(g, "giftName"));
        push.addProperty("sendName", r.user.s("userNickname"));
        push.addProperty("sendAvatar", r.user.s("userProfile"));
        imcloud.ImCloud.get().sendFromBackend(r.user.id, to.id, imcloud.ImCloud.Msg.custom(push.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return new Msg("赠送成功");
    }

    // The gifts a user received, one row per gift with its count and last time; empty when the user hides them.
    private Object giftWall(Req r) {
        Store.User u = user(r.str("userId"));
        Map<String, JsonObject> rows = new HashMap<>();
        if (u == r.user || u.i("isShowGift") == 1) {
            for (JsonObject rec : given) {
                if (!str(rec, "to").equals(u.id)) continue;
                JsonObject row = rows.computeIfAbsent(str(rec, "giftId"), id -> {
                    JsonObject o = gift(id).deepCopy();
                    o.addProperty("nums", 0);
                    return o;
                });
                row.addProperty("nums", row.get("nums").getAsInt() + 1);
                row.addProperty("updateDate", str(rec, "time"));
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort(newest("updateDate"));
        return page(list, r);
    }

    // ---- posts ----

    private static String author(JsonObject p) {
        return p.get("userId").getAsString();
    }

    private JsonObject post(String id) {
        for (JsonObject p : s.posts) if (str(p, "id").equals(id)) return p;
        throw new Fail(500, "动态不存在或已删除");
    }

    private JsonObject view(JsonObject p, Store.User viewer) {
        JsonObject o = s.post(p, viewer);
        String id = str(p, "id");
        int n = 0;
        for (String k : likes) if (k.endsWith(">" + id)) n++;
        o.addProperty("likeNum", n);
        o.addProperty("isLike", likes.contains(viewer.id + ">" + id));
        int c = 0;
        for (JsonObject cm : comments) if (str(cm, "userDynamicId").equals(id)) c++;
        o.addProperty("commentsNum", c);
        return o;
    }

    private JsonObject posts(Req r, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.posts) if (s.users.containsKey(author(p)) && keep.test(p)) rows.add(view(p, r.user));
        rows.sort(newest("createDate"));
        return page(rows, r);
    }

    // Everyone's posts but those of authors one blocked; with a location, those of authors from that city (or province).
    private Object circle(Req r) {
        String city = r.str("city").replaceAll("市$", ""), province = r.str("province").replaceAll("[省市]$", "");
        return posts(r, p -> {
            Store.User u = s.users.get(author(p));
            if (s.wallet.isBlocked(r.user.id, u.id)) return false;
            if (!city.isEmpty()) return u.s("homeCityName").replaceAll("市$", "").equals(city);
            if (!province.isEmpty()) return u.s("homeProvinceName").replaceAll("[省市]$", "").equals(province);
            return true;
        });
    }

    // The posts of userId, or one's own when it is not sent.
    private Object userPosts(Req r) {
        String id = r.str("userId");
        String who = id.isEmpty() ? r.user.id : user(id).id;
        return posts(r, p -> author(p).equals(who));
    }

    private Object like(Req r) {
        JsonObject p = post(r.str("dynamicId"));
        if (author(p).equals(r.user.id)) throw new Fail(500, "不能给自己的动态点赞");
        String key = r.user.id + ">" + str(p, "id");
        if (likes.remove(key)) return new Msg("已取消点赞");
        likes.add(key);
        s.sys(author(p), 3, "动态消息", r.user.s("userNickname") + "赞了你的动态", "");
        return new Msg("点赞成功");
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject o = c.deepCopy();
        Store.User u = s.users.get(str(c, "userId"));
        Store.User to = s.users.get(str(c, "answerId"));
        o.addProperty("userIcon", u == null ? "" : u.s("userProfile"));
        o.addProperty("nikeName", u == null ? "" : u.s("userNickname"));
        o.addProperty("uSex", u == null ? 0 : u.i("userSex"));
        o.addProperty("uAge", u == null ? 0 : u.i("uAge"));
        o.addProperty("answerName", to == null ? "" : to.s("userNickname"));
        o.addProperty("liked", 0);
        o.addProperty("status", 1);
        o.addProperty("updateTime", str(c, "createTime"));
        return o;
    }

    // Oldest first, as a thread reads.
    private Object commentPage(Req r) {
        String id = str(post(r.str("dynamicId", "userDynamicId")), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comments) if (str(c, "userDynamicId").equals(id)) rows.add(commentView(c));
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")));
        return page(rows, r);
    }

    // parentId "0" (or none) is a comment on the post; otherwise a reply to that comment, to the user answerId.
    private Object comment(Req r) {
        JsonObject p = post(r.str("userDynamicId", "dynamicId"));
        String content = r.str("content");
        if (content.isEmpty()) throw new Fail(500, "请输入评论内容");
        if (content.length() > 200) throw new Fail(500, "评论不能超过200个字");
        String parent = r.str("parentId");
        if (parent.isEmpty()) parent = "0";
        String answer = r.str("answerId");
        if (!parent.equals("0")) {
            JsonObject target = null;
            for (JsonObject c : comments) if (str(c, "id").equals(parent)) target = c;
            if (target == null) throw new Fail(500, "评论不存在");
            if (answer.isEmpty()) answer = str(target, "userId");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextComment++));
        c.addProperty("userDynamicId", str(p, "id"));
        c.addProperty("userId", r.user.id);
        c.addProperty("parentId", parent);
        c.addProperty("answerId", parent.equals("0") ? "" : answer);
        c.addProperty("content", content);
        c.addProperty("createTime", now());
        comments.add(c);
        if (!author(p).equals(r.user.id)) s.sys(author(p), 3, "动态消息", r.user.s("userNickname") + "评论了你的动态", "");
        return new Msg("评论成功");
    }

    private Object deletePost(Req r) {
        JsonObject p = post(r.str("dynamicId"));
        if (!author(p).equals(r.user.id)) throw new Fail(500, "只能删除自己的动态");
        String id = str(p, "id");
        s.posts.remove(p);
        comments.removeIf(c -> str(c, "userDynamicId").equals(id));
        likes.removeIf(k -> k.endsWith(">" + id));
        return new Msg("删除成功");
    }

    private Object release(Req r) {
        String content = r.str("content");
        if (content.isEmpty()) throw new Fail(500, "请输入动态内容");
        String urls = r.str("picUrl");
        int n = urls.isEmpty() ? 0 : urls.split(";").length;
        if (n > 9) throw new Fail(500, "最多上传9个图片或视频");
        String types = r.str("picType");
        if (types.isEmpty() && n > 0) types = String.join(";", java.util.Collections.nCopies(n, "1"));
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextPost++));
        p.addProperty("userId", r.user.id);
        p.addProperty("content", content);
        p.addProperty("picUrl", urls);
        p.addProperty("picType", types);
        p.addProperty("createDate", now());
        s.posts.add(p);
        return new Msg("发布成功");
    }

    // ---- notifications ----

    /** A system notice to the user (the operator's review writes one): in the user's system messages, and over IM (type 2). */
    void inform(String userId, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("informId", String.valueOf(informs.size() + 1));
        m.addProperty("userId", userId);
        m.addProperty("informType", 2);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("createTime", now());
        informs.add(m);
        s.sys(userId, 2, title, content, "");
    }

    /** An announcement the operator publishes: in everyone's announcements, and over IM to each user (type 4). */
    void announce(String title, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(notices.size() + 1));
        n.addProperty("title", title);
        n.addProperty("content", content);
        for (String k : new String[]{"picUrl", "jumpUrl", "visibleUserId"}) n.addProperty(k, "");
        for (String k : new String[]{"publishTime", "createDate", "updateDate"}) n.addProperty(k, now());
        n.addProperty("type", 1);
        n.addProperty("status", 1);
        n.addProperty("isDelete", false);
        n.addProperty("visibleUser", 0);
        notices.add(n);
        for (String id : s.users.keySet()) s.sys(id, 4, title, content, "");
    }

    private Set<String> seen(Store.User u) {
        return read.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    private List<JsonObject> systemFor(Store.User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : informs) {
            String to = str(m, "userId");
            if (!to.isEmpty() && !to.equals(u.id)) continue;
            JsonObject o = m.deepCopy();
            boolean isRead = seen(u).contains("inform:" + str(m, "informId"));
            o.addProperty("userId", u.id);
            o.addProperty("informStatus", isRead);
            o.addProperty("unreadNum", isRead ? 0 : 1);
            if (!o.has("updateTime")) o.addProperty("updateTime", str(m, "createTime"));
            rows.add(o);
        }
        rows.sort(newest("createTime"));
        return rows;
    }

    private List<JsonObject> noticesFor(Store.User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices) {
            String to = str(n, "visibleUserId");
            if (!to.isEmpty() && !to.equals(u.id)) continue;
            rows.add(n);
        }
        rows.sort(newest("publishTime"));
        return rows;
    }

    /** Comments by others on the user's posts, and replies to the user, since the user last cleared them. */
    private List<JsonObject> postNews(Store.User u) {
        String since = dynamicSeen.getOrDefault(u.id, "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : comments) {
            if (str(c, "userId").equals(u.id) || str(c, "createTime").compareTo(since) <= 0) continue;
            JsonObject p = null;
            for (JsonObject q : s.posts) if (str(q, "id").equals(str(c, "userDynamicId"))) p = q;
            if (p == null || !(author(p).equals(u.id) || str(c, "answerId").equals(u.id))) continue;
            Store.User from = s.users.get(str(c, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("content", str(c, "content"));
            o.addProperty("dynamicId", str(p, "id"));
            o.addProperty("faceUrl", from == null ? "" : from.s("userProfile"));
            o.addProperty("nikeName", from == null ? "" : from.s("userNickname"));
            o.addProperty("updateTime", str(c, "createTime"));
            o.addProperty("userId", str(c, "userId"));
            rows.add(o);
        }
        rows.sort(newest("updateTime"));
        return rows;
    }

    private static JsonObject nums(long n) {
        JsonObject o = new JsonObject();
        o.addProperty("nums", n);
        return o;
    }

    private Object informCounts(Req r) {
        Set<String> seen = seen(r.user);
        long system = systemFor(r.user).stream().filter(m -> !m.get("informStatus").getAsBoolean()).count();
        long notice = noticesFor(r.user).stream().filter(n -> !seen.contains("notice:" + str(n, "id"))).count();
        JsonObject o = new JsonObject();
        o.add("notice", nums(notice));
        o.add("system", nums(system));
        o.add("dynamic", nums(postNews(r.user).size()));
        return o;
    }

    // Reading a page marks its rows read (they come back read the next time).
    private Object systemPage(Req r) {
        JsonObject out = page(systemFor(r.user), r);
        for (JsonElement e : out.getAsJsonArray("rows")) seen(r.user).add("inform:" + str(e.getAsJsonObject(), "informId"));
        return out;
    }

    private Object noticePage(Req r) {
        JsonObject out = page(noticesFor(r.user), r);
        for (JsonElement e : out.getAsJsonArray("rows")) seen(r.user).add("notice:" + str(e.getAsJsonObject(), "id"));
        return out;
    }

    private Object clearPostNews(Req r) {
        dynamicSeen.put(r.user.id, now());
        return new Msg("已清空");
    }
}
