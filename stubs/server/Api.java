// Backend stand-in (a small working replacement of the app's server, for tests and the start command):
// the router. One handler per endpoint, grouped as the app's jobs use them; every answer is computed
// from the Store. Paths, params and response fields follow the app's API classes and models.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Api {

    interface Handler {
        Object on(Req r);
    }

    record Route(boolean login, Handler handler) {}

    /** An action's answer: code 200, data null, this msg. */
    record Msg(String text) {}

    /** A body sent as it is, without the envelope. */
    record Raw(JsonElement body) {}

    /** A refusal: the envelope carries this code and msg. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String ROOT_AREA = "100000";

    private final Store s;
    private final Map<String, Route> routes = new HashMap<>();
    private WalletApi wallet;   // its block records hide the users one blocked from one's lists

    Api(Store store) {
        s = store;
        // start
        route("/app/common/project/tripartite/config", false, r -> s.tripartiteConfig);
        route("/app/common/project/config", false, this::projectConfig);
        route("/app/version/get", false, this::version);
        // account
        route("/app/msg/send/msg", false, this::sendCode);
        route("/app/user/auth/login", false, this::codeLogin);
        route("/app/user/auth/pw", false, this::passwordLogin);
        route("/app/user/auth/register", false, this::register);
        route("/app/user/auth/find/pw", false, this::findPassword);
        route("/app/user/auth/wx/login", false, r -> { throw new Fail(500, "暂不支持微信登录"); });
        route("/app/user/auth/get/mobile", false, r -> { throw new Fail(500, "本机号码一键登录不可用"); });
        route("/app/user/auth/rest/pw", true, this::resetPassword);
        route("/app/userInfo/account/cancel", true, this::cancelAccount);
        route("/app/area/list", false, this::areaList);
        route("/app/userInfo/base/info", true, this::createUserInfo);
        route("/app/file/upload", true, this::upload);
        // discover and mine
        route("/app/index/user/list", true, this::homeList);
        route("/app/index/user/list/search", true, this::search);
        route("/app/user/accost", true, this::accost);
        route("/app/index/user/sign/get", true, this::signInfo);
        route("/app/index/user/sign", true, this::sign);
        route("/app/index/forbidden/list", true, this::forbiddenList);
        route("/app/user/match/start", true, this::startMatch);
        route("/app/user/match", true, this::match);
        route("/app/award/list", true, this::awardList);
        route("/app/award/user/nums", true, r -> surplus(r.user));
        route("/app/award/user/lottery", true, this::draw);
        route("/app/userInfo/get/mine", true, r -> s.mine(r.user));
        route("/app/dynamic/mine", true, this::myPosts);
        // route groups kept in their own files add theirs to the same table (a later path replaces an earlier one)
        SocialApi social = new SocialApi(s);
        social.register(this::route);
        wallet = new WalletApi(s, social.contacts);
        wallet.register(this::route);
        imcloud.ImCloud.get().setBlocks(wallet::isBlocked);
    }

    /** How a route group adds its routes. */
    interface Routes {
        void add(String path, boolean login, Handler h);
    }

    private void route(String path, boolean login, Handler h) {
        routes.put(path, new Route(login, h));
    }

    Route find(String path) {
        return routes.get(path);
    }

    // ---- start ----

    // Only the keys asked for in "configs" (a JSON array, or a comma list from a form); all when none are named.
    private Object projectConfig(Req r) {
        String raw = r.str("configs");
        List<String> keys = new ArrayList<>();
        if (raw.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) keys.add(e.getAsString());
        } else if (!raw.isEmpty()) {
            for (String k : raw.split(",")) keys.add(k.trim());
        }
        if (keys.isEmpty()) return s.projectConfig;
        JsonObject out = new JsonObject();
        for (String k : keys) if (s.projectConfig.has(k)) out.add(k, s.projectConfig.get(k));
        return out;
    }

    // Not enveloped (IUpdateUtils reads the body as UpdateEntity). An update is due when the latest release
    // is newer than the version the caller says it runs, else than the seed's (the one the app is built as).
    private Object version(Req r) {
        JsonObject v = s.version.deepCopy();
        int current = r.num("versionCode", r.num("appVersion", s.seed.getAsJsonObject("version").get("appVersion").getAsInt()));
        v.addProperty("isUpdate", current < v.get("appVersion").getAsInt());
        v.addProperty("isIgnore", false);
        return new Raw(v);
    }

    // ---- account ----

    private static String phoneOf(Req r, String... names) {
        String phone = r.str(names);
        if (!phone.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号");
        return phone;
    }

    // type "1" register, "2" login, "5" reset password; the code is 4 digits, as the screens check.
    private Object sendCode(Req r) {
        String phone = phoneOf(r, "mobile", "userPhone", "phone");
        String type = r.str("type");
        if (type.equals("1") && s.byPhone(phone) != null) throw new Fail(500, "该手机号已注册");
        if (type.equals("5") && s.byPhone(phone) == null) throw new Fail(500, "该手机号未注册");
        String code = String.format("%04d", s.random.nextInt(10000));
        s.codes.put(phone, code);
        return new Msg("验证码已发送");
    }

    private void checkCode(String phone, String code) {
        String sent = s.codes.get(phone);
        if (sent == null || !sent.equals(code)) throw new Fail(500, "验证码错误");
        s.codes.remove(phone);
    }

    private JsonObject session(Store.User u) {
        s.openSession(u);
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        o.addProperty("wx_faceurl", "");
        o.addProperty("wx_nikename", "");
        o.add("user_info", s.mine(u));
        return o;
    }

    // An unknown phone gets a new account, which the app then sends to profile completion (isNew).
    private Object codeLogin(Req r) {
        String phone = phoneOf(r, "userPhone", "mobile");
        checkCode(phone, r.str("authCode", "code"));
        Store.User u = s.byPhone(phone);
        return session(u != null ? u : s.newUser(phone, null));
    }

    private Object passwordLogin(Req r) {
        String phone = phoneOf(r, "userPhone", "mobile");
        Store.User u = s.byPhone(phone);
        if (u == null) throw new Fail(500, "该账号不存在，请先注册");
        if (u.password == null || !u.password.equals(r.str("passWord", "password"))) {
            throw new Fail(500, "账号或密码错误");
        }
        return session(u);
    }

    private static String newPassword(Req r) {
        String pwd = r.str("passWord", "password");
        if (pwd.length() < 6) throw new Fail(500, "密码不能少于6位");
        return pwd;
    }

    private Object register(Req r) {
        String phone = phoneOf(r, "userPhone", "mobile");
        String pwd = newPassword(r);
        if (s.byPhone(phone) != null) throw new Fail(500, "该手机号已注册");
        checkCode(phone, r.str("authCode", "code"));
        return session(s.newUser(phone, pwd));
    }

    // Logged in: the code went to the session's phone. The session ends; the app logs out after it.
    private Object resetPassword(Req r) {
        String pwd = newPassword(r);
        checkCode(r.user.phone, r.str("authCode", "code"));
        r.user.password = pwd;
        s.closeSession(r.user);
        return new Msg("密码修改成功，请重新登录");
    }

    // Cancelling the account: the session ends and the account can no longer log in; its phone may register anew.
    private Object cancelAccount(Req r) {
        s.closeSession(r.user);
        r.user.cancelled = true;
        return new Msg("账号已注销");
    }

    // Logged out (the screen is missing, so its params are guessed; aliases accepted).
    private Object findPassword(Req r) {
        String phone = phoneOf(r, "userPhone", "mobile", "phone");
        Store.User u = s.byPhone(phone);
        if (u == null) throw new Fail(500, "该手机号未注册");
        String pwd = newPassword(r);
        checkCode(phone, r.str("authCode", "code"));
        u.password = pwd;
        return new Msg("密码已重置，请登录");
    }

    private Object areaList(Req r) {
        String parent = r.str("parentId");
        if (parent.isEmpty()) parent = ROOT_AREA;
        JsonArray out = new JsonArray();
        for (JsonObject a : s.areas) {
            if (!a.get("parentId").getAsString().equals(parent)) continue;
            JsonObject f = new JsonObject();
            f.addProperty("fieldCode", a.get("code").getAsString());
            f.addProperty("fieldName", a.get("name").getAsString());
            out.add(f);
        }
        return out;
    }

    private String areaName(String code) {
        for (JsonObject a : s.areas) if (a.get("code").getAsString().equals(code)) return a.get("name").getAsString();
        return "";
    }

    private Object createUserInfo(Req r) {
        Store.User u = r.user;
        String name = r.str("userNickname");
        if (name.isEmpty() || name.length() > 10) throw new Fail(500, "昵称需为1到10个字");
        String sex = r.str("userSex");
        if (!sex.equals("0") && !sex.equals("1")) throw new Fail(500, "请选择性别");
        u.profile.addProperty("userNickname", name);
        u.profile.addProperty("userSex", Integer.parseInt(sex));
        u.profile.addProperty("userProfile", r.str("userProfile"));
        for (String level : new String[]{"homeProvince", "homeCity", "homeArea"}) {
            String code = r.str(level);
            String given = r.str(level + "Name");
            u.profile.addProperty(level, code);
            u.profile.addProperty(level + "Name", given.isEmpty() ? areaName(code) : given);
        }
        u.profile.addProperty("updateTime", now());
        u.isNew = false;
        s.imProfile(u);
        return s.mine(u);
    }

    private Object upload(Req r) {
        Req.Upload file = r.files.get("file");
        if (file == null) throw new Fail(500, "请选择要上传的文件");
        return s.putFile(file);
    }

    // ---- discover ----

    /** One page of [all] as the app reads it: pageNum and pageSize, total, and the rows under both names. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int num = Math.max(1, r.num("pageNum", 1));
        int size = Math.max(1, r.num("pageSize", 10));
        JsonArray rows = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        o.add("list", rows);
        return o;
    }

    /** Other users with a finished profile and not blocked by me, online first, then VIP, then by id. */
    private List<Store.User> others(Store.User me, Predicate<Store.User> keep) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : s.users.values()) if (u != me && !u.isNew && !wallet.isBlocked(me.id, u.id) && keep.test(u)) out.add(u);
        out.sort(Comparator.<Store.User>comparingInt(u -> -u.i("isOnline"))
                .thenComparingInt(u -> -u.i("isVip"))
                .thenComparingLong(u -> Long.parseLong(u.id)));
        return out;
    }

    private JsonObject cards(List<Store.User> list, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.User u : list) rows.add(s.card(u, r.user));
        return page(rows, r);
    }

    // type "0" recommended: everyone; "1" nearby: the same city (or province) as the location sent,
    // or as the user's home region when no location is sent.
    private Object homeList(Req r) {
        if (!r.str("type").equals("1")) return cards(others(r.user, u -> true), r);
        String city = r.str("city"), province = r.str("province");
        Predicate<Store.User> near;
        if (!city.isEmpty()) near = u -> samePlace(u.s("homeCityName"), city);
        else if (!province.isEmpty()) near = u -> samePlace(u.s("homeProvinceName"), province);
        else if (!r.user.s("homeCity").isEmpty()) near = u -> u.s("homeCity").equals(r.user.s("homeCity"));
        else if (!r.user.s("homeProvince").isEmpty()) near = u -> u.s("homeProvince").equals(r.user.s("homeProvince"));
        else near = u -> false;
        return cards(others(r.user, near), r);
    }

    // "广州市" and "广州" name the same place.
    private static boolean samePlace(String a, String b) {
        a = a.replaceAll("[省市]$", "");
        b = b.replaceAll("[省市]$", "");
        return !a.isEmpty() && a.equals(b);
    }

    // By nickname (contains) or by user id / number (exact).
    private Object search(Req r) {
        String key = r.str("param", "keyword");
        if (key.isEmpty()) throw new Fail(500, "请输入搜索内容");
        return cards(others(r.user, u -> u.s("userNickname").contains(key) || u.id.equals(key)), r);
    }

    // One greeting per pair. A repeat is answered 200 (the app then shows the chat button), with no new greeting.
    private Object accost(Req r) {
        String to = r.str("accostedUserId", "userId");
        Store.User target = s.users.get(to);
        if (target == null) throw new Fail(500, "用户不存在");
        if (target == r.user) throw new Fail(500, "不能和自己搭讪");
        if (!s.accosts.add(r.user.id + ">" + to)) return new Msg("已经搭讪过了");
        // the greeting the user set reaches the other over IM, in the user's name
        JsonObject greeting = s.drafts.get(r.user.id);
        if (greeting != null && !greeting.get("content").getAsString().isEmpty()) {
            imcloud.ImCloud.get().sendFromBackend(r.user.id, to, imcloud.ImCloud.Msg.text(greeting.get("content").getAsString()));
        }
        if (greeting != null && !greeting.get("photo").getAsString().isEmpty()) {
            imcloud.ImCloud.get().sendFromBackend(r.user.id, to, imcloud.ImCloud.Msg.image(greeting.get("photo").getAsString()));
        }
        if (greeting != null && !greeting.get("voice").getAsString().isEmpty()) {
            imcloud.ImCloud.get().sendFromBackend(r.user.id, to, imcloud.ImCloud.Msg.sound(greeting.get("voice").getAsString(), greeting.get("voiceLength").getAsInt()));
        }
        // and the accosted user's app shows who greeted (UserProfile)
        JsonObject who = new JsonObject();
        who.addProperty("userId", r.user.id);
        who.addProperty("userName", r.user.s("userNickname"));
        who.addProperty("userAvatar", r.user.s("userProfile"));
        who.addProperty("userAge", r.user.i("uAge"));
        who.addProperty("sign", r.user.s("userDescribe"));
        s.sys(to, 5, "打招呼", r.user.s("userNickname") + "向你打了个招呼", who.toString());
        return new Msg("搭讪成功");
    }

    // The streak runs in a 7-day cycle: it goes on from yesterday's, restarts after day 7 or a missed day.
    private int streak(Store.User u, LocalDate today) {
        if (u.lastSign == null) return 0;
        if (u.lastSign.equals(today)) return u.signStreak;
        if (u.lastSign.equals(today.minusDays(1))) return u.signStreak % s.signRewards.size();
        return 0;
    }

    private Object signInfo(Req r) {
        LocalDate today = s.today();
        JsonObject o = new JsonObject();
        o.addProperty("isSign", today.equals(r.user.lastSign) ? 1 : 0);
        o.addProperty("signDays", streak(r.user, today));
        JsonArray list = new JsonArray();
        for (int v : s.signRewards) list.add(v);
        o.add("userSignTempVoList", list);
        return o;
    }

    private Object sign(Req r) {
        LocalDate today = s.today();
        Store.User u = r.user;
        if (today.equals(u.lastSign)) throw new Fail(500, "今天已经签到过了");
        int day = streak(u, today);
        int reward = s.signRewards.get(day);
        u.gold += reward;
        u.signStreak = day + 1;
        u.lastSign = today;
        return new Msg("签到成功，获得" + reward + "金币");
    }

    // A bare list (IndexApi reads List<BanRecord>), newest first, paged.
    private Object forbiddenList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : s.bans) {
            Store.User u = s.users.get(b.has("userId") ? b.get("userId").getAsString() : "");
            JsonObject o = new JsonObject();
            o.addProperty("userNickname", u != null ? u.s("userNickname") : b.get("userNickname").getAsString());
            o.addProperty("forbiddenType", b.get("forbiddenType").getAsInt());
            o.addProperty("reason", b.get("reason").getAsString());
            o.addProperty("createDate", b.get("createDate").getAsString());
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("createDate").getAsString()).reversed());
        return page(rows, r).get("rows");
    }

    // type 1 chat, 2 voice, 3 video
    private Object startMatch(Req r) {
        int type = r.num("type", 0);
        if (type < 1 || type > 3) throw new Fail(500, "匹配类型错误");
        s.matching.put(r.user.id, type);
        return new Msg("开始匹配");
    }

    // An online user of the other sex, once a match was started; refused while there is none.
    private Object match(Req r) {
        Store.User me = r.user;
        if (!s.matching.containsKey(me.id)) throw new Fail(500, "请先开始匹配");
        int sex = me.i("userSex");
        List<Store.User> found = others(me, u -> u.i("isOnline") == 1 && (me.isNew || u.i("userSex") == 1 - sex));
        if (found.isEmpty()) throw new Fail(500, "暂时没有匹配到合适的人，请稍后再试");
        s.matching.remove(me.id);
        return s.other(found.get(s.random.nextInt(found.size())), me);
    }

    // My posts (listed on the Mine page): the user's own, newest first, paged.
    private Object myPosts(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.posts) if (p.get("userId").getAsString().equals(r.user.id)) rows.add(s.post(p, r.user));
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("createDate").getAsString()).reversed());
        return page(rows, r);
    }

    // ---- lucky wheel: drawLotteryNumber free draws a day, then consumeMoney gold a draw; prizes are gold ----

    private Object awardList(Req r) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject a : s.awards) list.add(a);
        o.add("list", list);
        o.add("drawConfig", s.drawConfig);
        return o;
    }

    private int freeDrawsLeft(Store.User u) {
        int used = s.today().equals(u.drawDay) ? u.drawsUsed : 0;
        return Math.max(0, s.drawConfig.get("drawLotteryNumber").getAsInt() - used);
    }

    private Object surplus(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("surplusGoldNum", u.gold);
        o.addProperty("surplusNum", freeDrawsLeft(u));
        return o;
    }

    private Object draw(Req r) {
        Store.User u = r.user;
        int cost = s.drawConfig.get("consumeMoney").getAsInt();
        if (freeDrawsLeft(u) > 0) {
            if (!s.today().equals(u.drawDay)) {
                u.drawDay = s.today();
                u.drawsUsed = 0;
            }
            u.drawsUsed++;
        } else if (u.gold >= cost) {
            u.gold -= cost;
            s.ledger(u.id, "", cost, 8, false, "");
        } else {
            throw new Fail(500, "抽奖次数已用完，金币不足");
        }
        int total = 0;
        for (JsonObject a : s.awards) total += a.get("useProbability").getAsInt();
        int pick = s.random.nextInt(Math.max(total, 1));
        JsonObject won = s.awards.get(s.awards.size() - 1);
        for (JsonObject a : s.awards) {
            pick -= a.get("useProbability").getAsInt();
            if (pick < 0) {
                won = a;
                break;
            }
        }
        u.gold += won.get("lotteryRewardNumber").getAsInt();
        s.ledger(u.id, "", won.get("lotteryRewardNumber").getAsInt(), 8, true, "");
        return won;
    }

    private String now() {
        return java.time.LocalDateTime.now(s.clock).withNano(0).toString().replace('T', ' ');
    }
}
