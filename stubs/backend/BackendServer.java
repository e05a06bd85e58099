/*
 * BackendServer: a stand-in for the app's HTTP backend (package backend), in-memory, one program.
 * Serves every ApiService endpoint under /v1.3 with the envelope {code, data, msg} (code 0 =
 * success, 2000 = login expired), POST /v1.3/report, the SSE stream GET /v1.3/sse, the upload URLs
 * handed out by /v1.3/media/persign (PUT stores raw bytes, GET returns them, under /media/), and small
 * HTML pages /agreement/user, /agreement/privacy, /agreement/recharge and /help. Binds 127.0.0.1 only.
 * Started in-process by the Robolectric tests (start(0)) and by the README's run command (main).
 * The public methods below the HTTP part are the Java test API (seed users, read SMS codes, mark
 * orders paid, push SSE events, inspect state).
 */
package backend;

import backend.Store.ApiError;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    public static final String SSE_PATH = "/v1.3/sse";
    private static final String STOP = "\u0000stop";
    private static final Map<String, String[]> PAGES = Map.of(
            "/agreement/user", new String[]{"用户协议", "欢迎使用本应用。使用本服务即表示你同意遵守社区规范，文明交友，不发布违法违规内容。"},
            "/agreement/privacy", new String[]{"隐私政策", "我们仅收集提供服务所必需的信息，例如手机号、资料与位置，并妥善保管，不会出售给第三方。"},
            "/agreement/recharge", new String[]{"充值服务协议", "金币用于赠送礼物与匹配等服务，充值后不可退还，请理性消费。"},
            "/help", new String[]{"帮助与反馈", "常见问题：如何修改资料？在“我的”页面点击编辑资料。遇到问题可在设置中反馈。"});

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Api api = new Api(store);
    private final List<Sse> streams = new CopyOnWriteArrayList<>();
    private volatile long heartbeatMillis = 20_000;

    private static final class Sse {
        final long sid;
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        Sse(long sid) { this.sid = sid; }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            s.store.baseUrl = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static BackendServer shared;

    /**
     * One server for the whole process, started on first use: the app keeps the base URL it read first, so tests in
     * one JVM share this one (with distinct phones) instead of starting their own.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) shared = start(0);
        return shared;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public String sseUrl() { return baseUrl() + SSE_PATH.substring(1); }

    public void stop() {
        for (Sse s : streams) s.queue.offer(STOP);
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) throws InterruptedException {
        BackendServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        s.seedDemo();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("backend stand-in listening on " + s.baseUrl() + " (SSE " + s.sseUrl() + "; demo users 13800000001..6, password 123456)");
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----
    private void handle(HttpExchange ex) {
        boolean keepOpen = false;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals(SSE_PATH)) { keepOpen = true; sse(ex); }
            else if (path.startsWith("/media/")) media(ex, path.substring(7));
            else if (PAGES.containsKey(path)) page(ex, PAGES.get(path));
            else if (path.startsWith("/v1.3/")) api(ex, path);
            else send(ex, 404, "application/json; charset=utf-8", envelope(404, null, "not found").getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            try { send(ex, 500, "application/json; charset=utf-8", envelope(500, null, String.valueOf(t)).getBytes(StandardCharsets.UTF_8)); }
            catch (Throwable ignored) { }
        } finally {
            if (!keepOpen) ex.close();
        }
    }

    private static String envelope(int code, Object data, String msg) {
        return Json.GSON.toJson(Json.o("code", code, "data", data, "msg", msg));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new java.util.HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Api.Req r = new Api.Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        r.q = query(ex.getRequestURI().getRawQuery());
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        r.host = ex.getRequestHeaders().getFirst("Host");
        r.body = Json.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String out;
        try {
            Object data;
            synchronized (store) { data = api.dispatch(r); }
            out = envelope(0, data, "success");
        } catch (ApiError e) {
            out = envelope(e.code, null, e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange ex, String name) throws IOException {
        String m = ex.getRequestMethod().toUpperCase();
        if (name.isEmpty() || name.contains("/") || name.contains("..")) { send(ex, 400, "text/plain", "bad name".getBytes()); return; }
        if (m.equals("PUT") || m.equals("POST")) {
            store.media.put(name, ex.getRequestBody().readAllBytes());
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] b = store.media.get(name);
        if (b == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
        String base = name.replaceAll("-\\d+$", ""); // audio names end with their length, "x.mp3-15"
        String ext = base.substring(base.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp3" -> b.length > 4 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' ? "audio/wav" : "audio/mpeg";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
        if (m.equals("HEAD")) { ex.getResponseHeaders().set("Content-Type", type); ex.sendResponseHeaders(200, -1); return; }
        send(ex, 200, type, b);
    }

    private static void page(HttpExchange ex, String[] p) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + p[0]
                + "</title></head><body><h1>" + p[0] + "</h1><p>" + p[1] + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void sse(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = query(ex.getRequestURI().getRawQuery()).get("token");
        Store.User u;
        synchronized (store) { u = store.byToken(auth); }
        if (u == null) {
            send(ex, 401, "application/json; charset=utf-8", envelope(Api.EXPIRED, null, "登录已过期，请重新登录").getBytes(StandardCharsets.UTF_8));
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        Sse s = new Sse(u.sid);
        streams.add(s);
        String heartbeat = Json.o("content", "", "type", "").toString();
        try (OutputStream os = ex.getResponseBody()) {
            String ev = heartbeat;
            while (!STOP.equals(ev)) {
                os.write(("data: " + (ev == null ? heartbeat : ev) + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
                ev = s.queue.poll(heartbeatMillis, TimeUnit.MILLISECONDS);
            }
        } catch (IOException | InterruptedException ignored) {
            // client went away or the server stops
        } finally {
            streams.remove(s);
            ex.close();
        }
    }

    // ---- Java test API ----
    /** The last SMS code sent by auth/sendSms to this phone (null if none is pending). */
    public String lastSmsCode(String phone) {
        synchronized (store) { Store.Sms s = store.sms.get(String.valueOf(Long.parseLong(phone.trim()))); return s == null ? null : s.code; }
    }

    /** Creates a user with a finished profile (as after firstSetProfile) and returns a valid token for it. */
    public String createUser(String phone, String password, String nickname, int gender, boolean formal) {
        synchronized (store) {
            long p = Long.parseLong(phone.trim());
            if (store.userByPhone(p) != null) throw new IllegalStateException("phone already registered: " + phone);
            Store.User u = store.newUser(p);
            u.password = password; u.nickname = nickname == null ? "" : nickname; u.gender = gender; u.formal = formal; u.newRegister = false;
            u.birthday = "2000-01-01";
            return store.issueToken(u);
        }
    }

    /** Issues a fresh token for an existing user (as a login would). */
    public String tokenFor(String phone) {
        synchronized (store) {
            Store.User u = user(phone);
            if (u == null) throw new IllegalStateException("no user " + phone);
            return store.issueToken(u);
        }
    }

    /** The live user record for a phone (fields are public), or null. */
    public Store.User user(String phone) { synchronized (store) { return store.userByPhone(Long.parseLong(phone.trim())); } }

    public Store.User userBySid(long sid) { synchronized (store) { return store.user(sid); } }

    /** All posts (activities and CP diaries) in creation order. */
    public List<Store.Post> posts() { synchronized (store) { return new ArrayList<>(store.posts.values()); } }

    public List<Store.Comment> comments() { synchronized (store) { return new ArrayList<>(store.comments.values()); } }

    /** Sids the user with this phone follows. */
    public List<Long> follows(String phone) { synchronized (store) { Store.User u = user(phone); return u == null ? List.of() : new ArrayList<>(u.follows); } }

    public Store.PayOrder order(String orderNo) { synchronized (store) { return store.orders.get(orderNo); } }

    /** Marks an unpaid order paid (status 2) and applies its effect (coins, VIP/SVIP, formal). Returns false if unknown or already paid. */
    public boolean markOrderPaid(String orderNo) {
        synchronized (store) {
            Store.PayOrder o = store.orders.get(orderNo);
            if (o == null || o.status == 2) return false;
            o.status = 2;
            o.paidAt = Store.now();
            store.applyPaid(o);
            return true;
        }
    }

    public List<Store.Report> reports() { synchronized (store) { return new ArrayList<>(store.reports); } }

    /** Direct access to the whole state; lock on it when touching it while requests may run. */
    public Store store() { return store; }

    /** Adds the demo users, posts and tokens that main() starts with (tests start without them). */
    public void seedDemo() { store.seedDemo(); }

    /** Sends {content, type} to the open SSE streams of user sid ("*" or null = all). Returns how many streams got it. */
    public int pushEvent(String sid, String type, String content) {
        String ev = Json.o("content", content, "type", type).toString();
        int n = 0;
        for (Sse s : streams) {
            if (sid == null || sid.equals("*") || String.valueOf(s.sid).equals(sid.trim())) { s.queue.offer(ev); n++; }
        }
        return n;
    }

    /** Number of open SSE streams of user sid ("*" or null = all). */
    public int sseConnections(String sid) {
        return (int) streams.stream().filter(s -> sid == null || sid.equals("*") || String.valueOf(s.sid).equals(sid.trim())).count();
    }

    /** Heartbeat interval of the SSE stream (default 20 s). */
    public void setHeartbeatMillis(long ms) { heartbeatMillis = Math.max(10, ms); }
}
