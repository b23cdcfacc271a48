// Backend stand-in (a small working replacement of the app's server, for tests and the start command):
// an HTTP server on a loopback port that answers the app's endpoints in the {code, msg, data} envelope,
// from an in-memory store seeded from stubs/server/seed.json (or the file named by -Dstub.seed).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Clock;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;
    private final String baseUrl;

    private StubServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        baseUrl = "http://" + host + ":" + http.getAddress().getPort() + "/";
        store = new Store(baseUrl, Path.of(System.getProperty("stub.seed", "stubs/server/seed.json")));
        api = new Api(store);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 = a free loopback port), seeded afresh. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the phone and not yet used, or null (the SMS gateway is this server). */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The clock that decides "today" for sign-in and free draws (the system clock by default). */
    public void setClock(Clock clock) {
        synchronized (store) {
            store.clock = clock;
        }
    }

    /**
     * Releases a new app version, as the operator does: /app/version/get announces it from now on and
     * its APK is served at its download address, for download in the app.
     */
    public void publish(int appVersion, String appVersionStr, String msg, boolean force, byte[] apk) {
        synchronized (store) {
            String path = "/download/app-" + appVersionStr + ".apk";
            store.files.put(path, new Req.Upload("app-" + appVersionStr + ".apk", "application/vnd.android.package-archive", apk));
            JsonObject v = store.version.deepCopy();
            v.addProperty("appVersion", appVersion);
            v.addProperty("appVersionStr", appVersionStr);
            v.addProperty("msg", msg);
            v.addProperty("isForce", force);
            v.addProperty("isInUpdate", true);
            v.addProperty("downloadAddress", baseUrl + path.substring(1));
            store.version = v;
        }
    }

    /** Reviews the user's real-name submission, as the operator does: verified, or rejected with [reason]; a system notice tells the user. */
    public void review(String userId, boolean passed, String reason) {
        synchronized (store) {
            JsonObject o = store.realNames.get(userId);
            if (o == null) throw new IllegalStateException("no real-name submission of " + userId);
            o.addProperty("userRealNameStatus", passed ? 2 : 3);
            o.addProperty("nameAuthenticationError", passed ? "" : reason);
            store.users.get(userId).profile.addProperty("auth", passed ? 2 : 3);
            store.social.inform(userId, passed ? "实名认证通过" : "实名认证未通过",
                    passed ? "你的实名认证已通过审核。" : "你的实名认证未通过审核：" + reason);
        }
    }

    /** Publishes an announcement, as the operator does: each user's announcements list it, and the users online see it at once. */
    public void announce(String title, String content) {
        synchronized (store) {
            store.social.announce(title, content);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = Req.read(ex);
            Req.Upload file;
            synchronized (store) {
                file = store.files.get(r.path);
            }
            if (file != null) {
                send(ex, 200, file.contentType(), file.bytes());
                return;
            }
            Api.Route route = api.find(r.path);
            if (route == null) {
                send(ex, 404, envelope(404, "接口不存在: " + r.path, null));
                return;
            }
            Object out;
            synchronized (store) {
                r.user = store.byToken(r.token);
                if (route.login() && r.user == null) {
                    send(ex, 200, envelope(401, r.token.isEmpty() ? "请先登录" : "登录已失效，请重新登录", null));
                    return;
                }
                out = route.handler().on(r);
            }
            if (out instanceof Api.Raw raw) send(ex, 200, raw.body());
            else if (out instanceof Api.Msg msg) send(ex, 200, envelope(200, msg.text(), null));
            else send(ex, 200, envelope(200, "操作成功", gson.toJsonTree(out)));
        } catch (Api.Fail f) {
            send(ex, 200, envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
