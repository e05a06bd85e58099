/*
 * Api: the route table and handlers of the in-memory stand-in for the app's HTTP backend
 * (package backend). One handler per ApiService call under /v1.3 (plus POST /v1.3/report, which
 * ApiService lacks); each returns the envelope's `data` or throws Store.ApiError(code, msg).
 * Handlers run while BackendServer holds the Store lock.
 */
package backend;

import backend.Store.*;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    static final int EXPIRED = 2000, WRONG_SMS = 2107, NO_SMS = 2108, PHONE_TAKEN = 2116, BAD_LOGIN = 2103, NO_USER = 2104,
            LIMIT = 2305, MATCH_FAIL = 2522, CP_STATE = 2601;
    static final int[][] MATCH_COSTS = {{1, 10}, {4, 20}};

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, token, host;
        Map<String, String> q = new HashMap<>(), p = new HashMap<>();
        JsonObject body = new JsonObject();
        User me;
        String q(String k) { return q.get(k); }
        String qs(String k) { String v = q.get(k); if (v == null) throw new ApiError(400, "缺少参数 " + k); return v; }
        int qi(String k, int def) { try { return Integer.parseInt(q.get(k).trim()); } catch (RuntimeException e) { return def; } }
        long pl(String k) { try { return Long.parseLong(p.get(k)); } catch (RuntimeException e) { throw new ApiError(400, "参数错误 " + k); } }
    }

    interface H { Object h(Req r); }
    record Route(String method, String[] segs, boolean auth, H h) {}

    final Store st;
    final List<Route> routes = new ArrayList<>();

    Api(Store st) { this.st = st; register(); }

    void add(String m, String path, boolean auth, H h) { routes.add(new Route(m, path.substring(1).split("/"), auth, h)); }
    void get(String path, H h) { add("GET", path, true, h); }
    void post(String path, H h) { add("POST", path, true, h); }
    void put(String path, H h) { add("PUT", path, true, h); }
    void del(String path, H h) { add("DELETE", path, true, h); }

    /** Picks the route whose literal segments match best; returns null when none does. */
    Route match(Req r) {
        String[] segs = r.path.substring(1).split("/");
        Route best = null;
        int bestScore = -1;
        Map<String, String> bestP = null;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.segs.length != segs.length) continue;
            int score = 0;
            Map<String, String> p = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String s = rt.segs[i];
                if (s.startsWith("{")) p.put(s.substring(1, s.length() - 1), segs[i]);
                else if (s.equals(segs[i])) score++;
                else ok = false;
            }
            if (ok && score > bestScore) { best = rt; bestScore = score; bestP = p; }
        }
        if (best != null) r.p = bestP;
        return best;
    }

    /** Runs a request; returns the envelope data or throws ApiError. */
    Object dispatch(Req r) {
        Route rt = match(r);
        if (rt == null) throw new ApiError(404, "not found: " + r.method + " " + r.path);
        r.me = st.byToken(r.token);
        if (rt.auth && r.me == null) throw new ApiError(EXPIRED, "登录已过期，请重新登录");
        return rt.h.h(r);
    }

    // ---- paging helpers ----
    static <T> List<T> page(List<T> l, int num, int size) {
        num = Math.max(1, num);
        size = size <= 0 ? 20 : size;
        int from = (int) Math.min((long) (num - 1) * size, l.size());
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static int offset(String cursor) { try { return Math.max(0, Integer.parseInt(cursor.trim())); } catch (RuntimeException e) { return 0; } }

    /** Cursor paging: the cursor is the offset as a string; returns {list, next_cursor, nextCursor}. */
    static JsonObject cursorPage(List<?> l, String cursor, int size) {
        size = size <= 0 ? 20 : size;
        int from = Math.min(offset(cursor), l.size()), to = Math.min(l.size(), from + size);
        String next = String.valueOf(to);
        return Json.o("list", l.subList(from, to), "next_cursor", next, "nextCursor", next);
    }

    static int pageNo(JsonObject b) { return (int) Json.l(b, 1, "pageNo", "pageNum", "page_num", "page"); }
    static int pageSize(JsonObject b) { return (int) Json.l(b, 20, "pageSize", "page_size", "size"); }

    List<JsonObject> cards(List<User> l, User viewer) { return l.stream().map(u -> st.card(u, viewer)).collect(Collectors.toList()); }
    List<User> others(User me) { return st.users.values().stream().filter(u -> u.sid != me.sid && !u.nickname.isEmpty()).collect(Collectors.toList()); }
    List<JsonObject> postsJson(List<Post> l, User viewer) { return l.stream().map(p -> st.post(p, viewer)).collect(Collectors.toList()); }

    List<Post> feed(Predicate<Post> f, Comparator<Post> order) {
        return st.posts.values().stream().filter(p -> p.cpId == 0 && st.users.containsKey(p.sid)).filter(f).sorted(order).collect(Collectors.toList());
    }

    static final Comparator<Post> NEWEST = Comparator.comparingLong((Post p) -> p.created).thenComparingLong(p -> p.id).reversed();
    Comparator<Post> hottest() { return Comparator.comparingInt((Post p) -> p.likes.size() * 2 + st.commentCount(p)).reversed().thenComparing(NEWEST); }

    // ---- SMS / auth helpers ----
    static long phone(JsonObject b) {
        long p = Json.l(b, 0, "phone", "mobile", "phoneNumber");
        if (p <= 0) throw new ApiError(400, "手机号格式错误");
        return p;
    }

    void checkSms(long phone, String code, boolean consume) {
        Sms s = st.sms.get(String.valueOf(phone));
        if (s == null || Store.now() - s.time > 10 * 60_000L) throw new ApiError(NO_SMS, "请先获取验证码");
        if (code == null || !s.code.equals(code.trim())) throw new ApiError(WRONG_SMS, "验证码错误");
        if (consume) st.sms.remove(String.valueOf(phone));
    }

    JsonObject login(User u) {
        JsonObject e = st.entity(u, st.issueToken(u));
        u.newRegister = false;
        return e;
    }

    static int tagId(Req r, String[] names) {
        int id = r.qi("tagId", 0);
        if (id < 1 || id > names.length) throw new ApiError(400, "标签不存在");
        return id;
    }

    static List<JsonObject> tags(String[] names) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < names.length; i++) l.add(Json.o("id", i + 1, "name", names[i]));
        return l;
    }

    static int indexOf(String[] a, String v) { for (int i = 0; i < a.length; i++) if (a[i].equals(v)) return i + 1; return 0; }

    int matchRemaining(User u, int type) { return Math.max(0, Store.FREE_MATCHES + (u.isVip() ? Store.VIP_EXTRA_MATCHES : 0) - st.usedDaily(u, "match" + type)); }
    int friendLimit(User u) { return u.isVip() ? Store.VIP_FRIEND_REQUESTS : Store.FREE_FRIEND_REQUESTS; }

    static double dist(double la1, double lo1, double la2, double lo2) {
        double r = Math.PI / 180, a = Math.sin((la2 - la1) * r / 2), b = Math.sin((lo2 - lo1) * r / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a * a + Math.cos(la1 * r) * Math.cos(la2 * r) * b * b));
    }

    Cp needCp(User me) { Cp c = st.cpOf(me); if (c == null) throw new ApiError(CP_STATE, "还没有CP"); return c; }

    Post newPost(User me, JsonObject b, long cpId) {
        String content = Json.s(b, "content");
        List<String> images = new ArrayList<>();
        var imgs = Json.get(b, "images", "imgs", "pics");
        if (imgs != null && imgs.isJsonArray()) imgs.getAsJsonArray().forEach(e -> { if (e.isJsonPrimitive()) images.add(e.getAsString()); });
        if ((content == null || content.isBlank()) && images.isEmpty()) throw new ApiError(400, "内容不能为空");
        Post p = new Post();
        p.id = st.next(); p.sid = me.sid; p.cpId = cpId; p.created = Store.now();
        p.content = content == null ? "" : content; p.images = images;
        p.topicId = (int) Json.l(b, 0, "topicId", "topic_id", "topic");
        p.location = Objects.requireNonNullElse(Json.s(b, "location", "address"), "");
        p.lat = Json.d(b, 0, "latitude", "lat"); p.lng = Json.d(b, 0, "longitude", "lng");
        st.posts.put(p.id, p);
        return p;
    }

    Post needPost(long id) { Post p = st.posts.get(id); if (p == null) throw new ApiError(404, "动态不存在"); return p; }
    Comment needComment(long id) { Comment c = st.comments.get(id); if (c == null) throw new ApiError(404, "评论不存在"); return c; }

    /** Gift records of a user aggregated per gift: [{gift, num, user, time}]. */
    List<JsonObject> giftWall(long sid, boolean received, User viewer) {
        Map<Integer, long[]> agg = new LinkedHashMap<>(); // giftId -> {num, lastOther, lastTime}
        for (GiftRecord g : st.giftRecords) {
            if ((received ? g.to : g.from) != sid) continue;
            long[] a = agg.computeIfAbsent(g.giftId, k -> new long[3]);
            a[0] += g.num; a[1] = received ? g.from : g.to; a[2] = g.time;
        }
        List<JsonObject> out = new ArrayList<>();
        agg.entrySet().stream().sorted((x, y) -> (int) Store.gift(y.getKey())[2] - (int) Store.gift(x.getKey())[2]).forEach(en ->
                out.add(Json.o("gift", st.giftJson(Store.gift(en.getKey())), "num", en.getValue()[0], "user", st.card(st.user(en.getValue()[1]), viewer),
                        "time", Store.fmt(en.getValue()[2]))));
        return out;
    }

    static long cycleStart(String cycle) {
        LocalDate d = LocalDate.now(Store.CN);
        String c = cycle == null ? "" : cycle.toLowerCase();
        LocalDate s = c.startsWith("d") ? d : c.startsWith("w") ? d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                : c.startsWith("m") ? d.withDayOfMonth(1) : LocalDate.of(2000, 1, 1);
        return s.atStartOfDay(Store.CN).toInstant().toEpochMilli();
    }

    JsonObject ranking(String type, String cycle, User me) {
        long since = cycleStart(cycle);
        String t = type.toLowerCase();
        List<GiftRecord> recs = st.giftRecords.stream().filter(g -> g.time >= since).collect(Collectors.toList());
        Map<String, long[]> sums = new LinkedHashMap<>(); // key -> {user1, user2, amount}
        if (t.contains("cp") || t.contains("intim")) {
            for (Cp c : st.cps.values()) {
                if (c.ended != 0) continue;
                long amount = recs.stream().filter(g -> g.time >= c.created && ((g.from == c.inviter && g.to == c.invitee) || (g.from == c.invitee && g.to == c.inviter))).mapToLong(g -> g.value).sum();
                sums.put(c.inviter + "-" + c.invitee, new long[]{c.inviter, c.invitee, amount});
            }
        } else {
            boolean sent = t.startsWith("s") || t.contains("wealth") || t.contains("send");
            for (GiftRecord g : recs) {
                long sid = sent ? g.from : g.to;
                sums.computeIfAbsent(String.valueOf(sid), k -> new long[]{sid, 0, 0})[2] += g.value;
            }
        }
        List<long[]> sorted = sums.values().stream().filter(a -> a[2] > 0 && st.user(a[0]) != null)
                .sorted((a, b) -> Long.compare(b[2], a[2])).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        JsonObject my = null;
        for (int i = 0; i < sorted.size(); i++) {
            long[] a = sorted.get(i);
            JsonObject o = Json.o("rank", i + 1, "user1", st.card(st.user(a[0]), me), "user2", a[1] == 0 ? null : st.card(st.user(a[1]), me), "amount", a[2]);
            if (i < 50) list.add(o);
            if (a[0] == me.sid || a[1] == me.sid) my = o;
        }
        if (my == null) {
            Cp c = st.cpOf(me);
            boolean cp = t.contains("cp") || t.contains("intim");
            User partner = cp && c != null ? st.user(c.inviter == me.sid ? c.invitee : c.inviter) : null;
            my = Json.o("rank", -1, "user1", st.card(me, me), "user2", partner == null ? null : st.card(partner, me), "amount", 0);
        }
        return Json.o("rankings", list, "my", my, "list", list);
    }

    // ---- routes ----
    void register() {
        // auth (no token)
        add("POST", "/v1.3/auth/login", false, r -> {
            long phone = phone(r.body);
            String pwd = Json.s(r.body, "password", "pwd");
            User u = st.userByPhone(phone);
            if (u == null || u.password == null || !u.password.equals(pwd)) throw new ApiError(BAD_LOGIN, "手机号或密码错误");
            return login(u);
        });
        add("POST", "/v1.3/auth/thirdLogin", false, r -> {
            String code = Json.s(r.body, "code", "authCode");
            if (code == null || code.isBlank()) throw new ApiError(400, "授权失败");
            User u = st.users.values().stream().filter(x -> ("wx_" + code).equals(x.wechat)).findFirst().orElse(null);
            if (u == null) { u = st.newUser(0); u.wechat = "wx_" + code; }
            return login(u);
        });
        add("POST", "/v1.3/auth/sendSms", false, r -> {
            long phone = phone(r.body);
            String kind = Objects.requireNonNullElse(Json.s(r.body, "toKenNo", "tokenNo", "type", "kind"), "login");
            if (kind.startsWith("reset") && st.userByPhone(phone) == null) throw new ApiError(NO_USER, "该手机号未注册");
            Sms s = new Sms();
            s.code = Store.randomDigits(4); s.time = Store.now(); s.kind = kind;
            st.sms.put(String.valueOf(phone), s);
            // Unlike a real SMS service, nothing is sent to the phone: the code only goes to
            // standard output and the sms map.
            System.out.println("backend: SMS code for " + phone + " (" + kind + "): " + s.code);
            return null;
        });
        add("POST", "/v1.3/auth/verifySms", false, r -> { checkSms(phone(r.body), Json.s(r.body, "code"), false); return null; });
        add("POST", "/v1.3/auth/pwd/reset", false, r -> {
            long phone = phone(r.body);
            String pwd = Json.s(r.body, "password", "pwd", "newPassword");
            if (pwd == null || pwd.length() < 6) throw new ApiError(400, "密码至少6位");
            User u = st.userByPhone(phone);
            if (u == null) throw new ApiError(NO_USER, "该手机号未注册");
            checkSms(phone, Json.s(r.body, "code"), true);
            u.password = pwd;
            return null;
        });
        add("POST", "/v1.3/auth/loginOrRegisterBySms", false, r -> {
            long phone = phone(r.body);
            checkSms(phone, Json.s(r.body, "code"), true);
            User u = st.userByPhone(phone);
            return login(u != null ? u : st.newUser(phone));
        });
        post("/v1.3/auth/bindPhone", r -> {
            long phone = phone(r.body);
            User other = st.userByPhone(phone);
            if (other != null && other.sid != r.me.sid) throw new ApiError(PHONE_TAKEN, "该手机号已被注册");
            checkSms(phone, Json.s(r.body, "code"), true);
            r.me.phone = phone;
            return null;
        });

        // user profile fields
        put("/v1.3/user/pwd/new", r -> {
            String pwd = Json.s(r.body, "password", "pwd", "newPassword");
            if (pwd == null || pwd.length() < 6) throw new ApiError(400, "密码至少6位");
            r.me.password = pwd;
            return null;
        });
        put("/v1.3/user/avatar", r -> { r.me.avatar = r.qs("img"); return null; });
        del("/v1.3/user/account", r -> {
            long sid = r.me.sid;
            st.users.remove(sid);
            st.tokens.values().removeIf(v -> v == sid);
            st.users.values().forEach(u -> u.follows.remove(sid));
            st.posts.values().removeIf(p -> p.sid == sid);
            return null;
        });
        put("/v1.3/account/firstSetProfile", r -> {
            User u = r.me;
            JsonObject b = r.body;
            String nick = Json.s(b, "nickname", "nickName", "name");
            if (nick == null || nick.isBlank()) throw new ApiError(400, "请填写昵称");
            u.nickname = nick.trim();
            u.birthday = Objects.requireNonNullElse(Json.s(b, "birthday"), u.birthday);
            u.gender = (int) Json.l(b, u.gender, "gender", "sex");
            u.profile = Objects.requireNonNullElse(Json.s(b, "profile", "signature"), u.profile);
            u.device = Objects.requireNonNullElse(Json.s(b, "device"), u.device);
            String avatar = Json.s(b, "avatar", "img");
            if (avatar != null && !avatar.isBlank()) u.avatar = avatar;
            String code = Json.s(b, "invitationCode", "inviteCode", "invitation_code");
            if (code != null && !code.isBlank() && u.invitedBy == 0)
                st.users.values().stream().filter(x -> x.sid != u.sid && code.trim().equalsIgnoreCase(x.inviteCode)).findFirst().ifPresent(x -> u.invitedBy = x.sid);
            String t = r.token.regionMatches(true, 0, "Bearer ", 0, 7) ? r.token.substring(7).trim() : r.token.trim();
            return st.entity(u, t);
        });
        put("/v1.3/user/signature", r -> { r.me.profile = r.qs("signature"); return null; });
        put("/v1.3/user/attrTag", r -> { r.me.attrTag = Store.TAGS[tagId(r, Store.TAGS) - 1]; return null; });
        put("/v1.3/user/mbti", r -> { r.me.mbti = r.qs("mbti"); return null; });
        get("/v1.3/user/orientations", r -> tags(Store.ORIENTATIONS));
        get("/v1.3/user/loveStates", r -> tags(Store.LOVE_STATES));
        get("/v1.3/user/tags", r -> tags(Store.TAGS));
        put("/v1.3/user/orientation", r -> { r.me.orientation = Store.ORIENTATIONS[tagId(r, Store.ORIENTATIONS) - 1]; return null; });
        put("/v1.3/user/loveState", r -> { r.me.loveState = Store.LOVE_STATES[tagId(r, Store.LOVE_STATES) - 1]; return null; });
        put("/v1.3/user/purpose", r -> { r.me.purpose = r.qs("purpose"); return null; });
        put("/v1.3/user/location", r -> { r.me.province = r.qs("province"); r.me.city = r.qs("city"); return null; });
        put("/v1.3/user/height", r -> { r.me.height = r.qi("height", r.me.height); return null; });
        put("/v1.3/user/weight", r -> { r.me.weight = r.qi("weight", r.me.weight); return null; });
        put("/v1.3/user/birthday", r -> { r.me.birthday = r.qs("birthday"); return null; });
        put("/v1.3/user/device", r -> { r.me.device = r.qs("device"); r.me.deviceShow = !"false".equalsIgnoreCase(r.q("show")); return null; });
        put("/v1.3/user/nickname", r -> {
            String n = r.qs("nickname").trim();
            if (n.isEmpty()) throw new ApiError(400, "昵称不能为空");
            r.me.nickname = n;
            return null;
        });
        put("/v1.3/user/position", r -> { r.me.lat = Json.d(r.body, 0, "latitude", "lat"); r.me.lng = Json.d(r.body, 0, "longitude", "lng"); return null; });
        post("/v1.3/user/realNameVerification", r -> {
            String url = Json.s(r.body, "url", "img");
            if (url == null || url.isBlank()) throw new ApiError(400, "请上传照片");
            r.me.realNameUrl = url; r.me.realName = true;
            st.sysMsg(r.me.sid, "实名认证", "实名认证已通过", "", "realName");
            return null;
        });
        put("/v1.3/user/sound", r -> { r.me.sound = r.qs("path"); return null; });
        get("/v1.3/user/sound", r -> r.me.sound == null ? null : st.url(r.me.sound));
        del("/v1.3/user/sound", r -> { r.me.sound = null; return null; });
        get("/v1.3/user/profile", r -> st.userInfo(r.me, r.me));
        get("/v1.3/user/profile/{sid}", r -> {
            User u = st.users.get(r.pl("sid"));
            if (u == null) throw new ApiError(2102, "用户不存在");
            if (u.sid != r.me.sid && !(r.me.isVip() && r.me.privileges[1])) {
                Visit v = new Visit();
                v.visitor = r.me.sid; v.target = u.sid; v.time = Store.now();
                st.visits.add(v);
            }
            return st.userInfo(u, r.me);
        });

        // albums
        get("/v1.3/user/album", r -> st.albums(r.me));
        get("/v1.3/user/album/{sid}", r -> st.albums(st.need(r.pl("sid"))));
        post("/v1.3/user/album", r -> {
            Album a = new Album();
            a.id = (int) st.next(); a.img = r.qs("img"); a.created = Store.now();
            r.me.albums.add(a);
            return Json.o("id", a.id, "img", st.url(a.img), "created_time", Store.fmt(a.created));
        });
        del("/v1.3/user/album/{id}", r -> {
            long id = r.pl("id");
            if (!r.me.albums.removeIf(a -> a.id == id)) throw new ApiError(404, "相册不存在");
            return null;
        });

        // recommend / match
        get("/v1.3/user/recommend", r -> cards(page(others(r.me), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        post("/v1.3/user/recommend/withConditions", r -> {
            JsonObject b = r.body;
            int gender = (int) Json.l(b, 0, "gender"), love = (int) Json.l(b, 0, "loveState"), ori = (int) Json.l(b, 0, "orientation"), tag = (int) Json.l(b, 0, "targetTag");
            String mbti = Json.s(b, "mbti");
            List<User> l = others(r.me).stream().filter(u -> (gender == 0 || u.gender == gender)
                    && (love == 0 || indexOf(Store.LOVE_STATES, u.loveState) == love) && (ori == 0 || indexOf(Store.ORIENTATIONS, u.orientation) == ori)
                    && (tag == 0 || indexOf(Store.TAGS, u.attrTag) == tag) && (mbti == null || mbti.isBlank() || mbti.equalsIgnoreCase(u.mbti)))
                    .sorted(Comparator.comparing((User u) -> !st.online(u)).thenComparing(u -> -u.lastActive)).collect(Collectors.toList());
            return cursorPage(cards(l, r.me), Json.s(b, "cursor"), (int) Json.l(b, 20, "pageSize", "page_size"));
        });
        post("/v1.3/recommend/user/active/vip", r -> {
            int gender = r.qi("gender", 0);
            List<User> l = others(r.me).stream().filter(u -> u.isVip() && (gender == 0 || u.gender == gender)).collect(Collectors.toList());
            return cards(page(l, pageNo(r.body), pageSize(r.body)), r.me);
        });
        post("/v1.3/user/recommendOfLocation", r -> {
            JsonObject b = r.body;
            int gender = (int) Json.l(b, 0, "targetGender", "gender");
            double la = Json.d(b, r.me.lat, "latitude", "lat"), lo = Json.d(b, r.me.lng, "longitude", "lng");
            List<User> l = others(r.me).stream().filter(u -> gender == 0 || u.gender == gender)
                    .sorted(Comparator.comparingDouble(u -> dist(la, lo, u.lat, u.lng))).collect(Collectors.toList());
            return page(l, pageNo(b), pageSize(b)).stream().map(u -> {
                JsonObject c = st.card(u, r.me);
                c.addProperty("dist", String.format("%.1fkm", dist(la, lo, u.lat, u.lng)));
                return c;
            }).collect(Collectors.toList());
        });
        post("/v1.3/match/user", r -> {
            User me = r.me;
            int type = (int) Json.l(r.body, 1, "type", "matchType");
            List<User> pool = others(me);
            if (pool.isEmpty()) throw new ApiError(MATCH_FAIL, "暂时没有可匹配的用户，请稍后再试");
            List<User> pref = pool.stream().filter(u -> me.gender == 0 || u.gender != me.gender)
                    .filter(u -> type != 3 || me.city.isEmpty() || me.city.equals(u.city)).collect(Collectors.toList());
            if (!pref.isEmpty()) pool = pref;
            boolean limited = type == 1 || type == 2 || type == 4;
            if (limited && matchRemaining(me, type) <= 0) {
                int cost = 0;
                for (int[] c : MATCH_COSTS) if (c[0] == type) cost = c[1];
                if (cost == 0) throw new ApiError(LIMIT, "今日匹配次数已用完");
                if (me.balance < cost) throw new ApiError(LIMIT, "余额不足");
                me.balance -= cost;
                st.addTrade(me, "匹配消耗", -cost);
            } else if (limited) st.useDaily(me, "match" + type, 1);
            return st.card(pool.get(Store.RND.nextInt(pool.size())), me);
        });
        get("/v1.3/match/onlineNum", r -> (int) st.users.values().stream().filter(st::online).count());
        get("/v1.3/match/remainingNum", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int t : Store.MATCH_TYPES) l.add(Json.o("type", t, "num", matchRemaining(r.me, t), "cost", 0));
            return l;
        });
        get("/v1.3/match/cost", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int[] c : MATCH_COSTS) l.add(Json.o("type", c[0], "num", 0, "cost", c[1]));
            return l;
        });
        get("/v1.3/match/fast-chat/user", r -> others(r.me).stream().sorted(Comparator.comparing((User u) -> !st.online(u)))
                .limit(20).map(u -> Json.o("sid", u.sid, "nickname", u.nickname, "avatar", st.url(u.avatar), "online", st.online(u))).collect(Collectors.toList()));
        get("/v1.3/app/user/count", r -> String.valueOf(st.users.size()));

        // IM
        post("/v1.3/im/account", r -> Json.o("id", r.me.imId, "token", r.me.imToken));
        get("/v1.3/im/friend/sendRequest/remainNum", r -> Math.max(0, friendLimit(r.me) - st.usedDaily(r.me, "friend")));
        post("/v1.3/im/friend/sendRequest", r -> {
            String imid = Json.s(r.body, "imid", "imId", "targetId");
            User target = st.users.values().stream().filter(u -> u.imId.equals(imid)).findFirst().orElse(null);
            if (target == null || target.sid == r.me.sid) throw new ApiError(404, "用户不存在");
            boolean recent = st.friendRequests.stream().anyMatch(f -> f.from == r.me.sid && f.imid.equals(imid) && Store.now() - f.time < 7 * Store.DAY);
            if (recent) return Json.o("code", 16, "msg", "7天内已发送过申请", "result", "");
            if (st.usedDaily(r.me, "friend") >= friendLimit(r.me)) throw new ApiError(LIMIT, "今日好友申请次数已用完");
            st.useDaily(r.me, "friend", 1);
            FriendRequest f = new FriendRequest();
            f.from = r.me.sid; f.imid = imid; f.desc = Objects.requireNonNullElse(Json.s(r.body, "desc", "reason"), ""); f.time = Store.now();
            st.friendRequests.add(f);
            imFriendRequest(r.me, imid, f.desc);
            return Json.o("code", 0, "msg", "ok", "result", "sent");
        });

        // parties
        get("/v1.3/party/hot", r -> page(st.parties.values().stream().filter(p -> p.start > Store.now()).sorted(Comparator.comparingLong(p -> p.start))
                .collect(Collectors.toList()), r.qi("page_num", 1), r.qi("page_size", 20)).stream().map(p -> st.party(p, r.me)).collect(Collectors.toList()));
        get("/v1.3/party/history", r -> page(st.parties.values().stream().filter(p -> p.start <= Store.now()).sorted(Comparator.comparingLong(p -> -p.start))
                .collect(Collectors.toList()), r.qi("page_num", 1), r.qi("page_size", 20)).stream().map(p -> st.party(p, r.me)).collect(Collectors.toList()));
        get("/v1.3/party/detail/{id}", r -> st.party(party(r), r.me));
        get("/v1.3/party/members/{id}", r -> {
            String name = Objects.requireNonNullElse(r.q("name"), "");
            List<User> l = party(r).members.stream().map(st::user).filter(u -> u != null && u.nickname.contains(name)).collect(Collectors.toList());
            return cards(page(l, r.qi("page_num", 1), r.qi("page_size", 20)), r.me);
        });
        post("/v1.3/party/join/{id}", r -> {
            Party p = party(r);
            if (p.start <= Store.now()) throw new ApiError(400, "活动已结束");
            if (!p.members.contains(r.me.sid)) p.members.add(r.me.sid);
            return null;
        });

        // activities
        get("/v1.3/activity", r -> postsJson(page(feed(p -> p.sid == r.me.sid, NEWEST), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/activity/hottest", r -> postsJson(page(feed(p -> true, hottest()), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/activity/newest", r -> postsJson(page(feed(p -> true, NEWEST), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/activity/follow", r -> postsJson(page(feed(p -> r.me.follows.contains(p.sid), NEWEST), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/activity/newest/topic/{topicId}", r -> {
            long t = r.pl("topicId");
            return postsJson(page(feed(p -> p.topicId == t, NEWEST), r.qi("page_num", 1), r.qi("page_size", 20)), r.me);
        });
        get("/v1.3/activity/hottest/topic/{topicId}", r -> {
            long t = r.pl("topicId");
            return postsJson(page(feed(p -> p.topicId == t, hottest()), r.qi("page_num", 1), r.qi("page_size", 20)), r.me);
        });
        get("/v1.3/activity/{sid}", r -> {
            long sid = r.pl("sid");
            st.need(sid);
            return postsJson(page(feed(p -> p.sid == sid, NEWEST), r.qi("page_num", 1), r.qi("page_size", 20)), r.me);
        });
        get("/v1.3/activity/topic", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < Store.TOPICS.length; i++) {
                int id = i + 1;
                l.add(Json.o("id", id, "name", Store.TOPICS[i], "num", feed(p -> p.topicId == id, NEWEST).size()));
            }
            return l;
        });
        get("/v1.3/activity/detail/{id}", r -> st.post(needPost(r.pl("id")), r.me));
        post("/v1.3/activity/recommend/integrated", r -> {
            List<Post> all = feed(p -> true, NEWEST);
            int from = Math.min(offset(Json.s(r.body, "cursor_1", "cursor1")), all.size()), to = Math.min(all.size(), from + 10);
            return Json.o("activities", postsJson(all.subList(from, to), r.me), "cursor_1", String.valueOf(to), "cursor_2", "", "cursor_3", "");
        });
        post("/v1.3/activity", r -> st.post(newPost(r.me, r.body, 0), r.me));
        post("/v1.3/activity/like/{id}", r -> {
            Post p = needPost(r.pl("id"));
            if (p.likes.add(r.me.sid)) st.interaction("like", r.me.sid, p.sid, p.id, 0);
            return null;
        });
        del("/v1.3/activity/like/{id}", r -> { needPost(r.pl("id")).likes.remove(r.me.sid); return null; });
        del("/v1.3/activity/{id}", r -> {
            Post p = needPost(r.pl("id"));
            if (p.sid != r.me.sid) throw new ApiError(403, "只能删除自己的动态");
            st.posts.remove(p.id);
            st.comments.values().removeIf(c -> c.postId == p.id);
            return null;
        });

        // comments
        post("/v1.3/comment/flatten/top/{activityId}", r -> {
            Post p = needPost(r.pl("activityId"));
            List<Comment> tops = st.comments.values().stream().filter(c -> c.postId == p.id && c.topId == 0)
                    .sorted(Comparator.comparingLong((Comment c) -> c.created).thenComparingLong(c -> c.id).reversed()).collect(Collectors.toList());
            return Json.o("list", page(tops, pageNo(r.body), pageSize(r.body)).stream().map(c -> st.comment(c, r.me, true)).collect(Collectors.toList()),
                    "total", tops.size());
        });
        post("/v1.3/comment/flatten/sub/{activityId}/{topCmtId}", r -> {
            needPost(r.pl("activityId"));
            List<Comment> subs = st.subs(needComment(r.pl("topCmtId")));
            return Json.o("list", page(subs, pageNo(r.body), pageSize(r.body)).stream().map(c -> st.comment(c, r.me, false)).collect(Collectors.toList()),
                    "total", subs.size());
        });
        post("/v1.3/comment", r -> {
            Post p = needPost(Json.l(r.body, 0, "activityId", "postId", "activity_id"));
            String content = Json.s(r.body, "content");
            if (content == null || content.isBlank()) throw new ApiError(400, "评论内容不能为空");
            long replyTo = Json.l(r.body, 0, "replyCmtNo", "parentId", "replyId");
            Comment c = new Comment();
            c.id = st.next(); c.postId = p.id; c.sid = r.me.sid; c.content = content; c.created = Store.now();
            if (replyTo != 0) {
                Comment parent = needComment(replyTo);
                if (parent.postId != p.id) throw new ApiError(400, "评论不属于该动态");
                c.topId = parent.topId == 0 ? parent.id : parent.topId;
                c.replyToId = parent.id;
            }
            st.comments.put(c.id, c);
            if (replyTo != 0) st.interaction("reply", r.me.sid, st.comments.get(replyTo).sid, p.id, c.id);
            else st.interaction("comment", r.me.sid, p.sid, p.id, c.id);
            return st.comment(c, r.me, true);
        });
        post("/v1.3/comment/like/{id}", r -> { needComment(r.pl("id")).likes.add(r.me.sid); return null; });
        del("/v1.3/comment/like/{id}", r -> { needComment(r.pl("id")).likes.remove(r.me.sid); return null; });

        // CP
        get("/v1.3/cp", r -> st.cpInfo(st.cpOf(r.me), r.me));
        get("/v1.3/cp/{sid}", r -> st.cpInfo(st.cpOf(st.need(r.pl("sid"))), r.me));
        del("/v1.3/cp", r -> {
            Cp c = needCp(r.me);
            c.ended = Store.now();
            User a = st.user(c.inviter), b = st.user(c.invitee);
            if (a != null) a.cpId = 0;
            if (b != null) b.cpId = 0;
            long other = c.inviter == r.me.sid ? c.invitee : c.inviter;
            st.sysMsg(other, "CP解除", r.me.nickname + " 解除了CP关系", String.valueOf(c.id), "cp");
            return null;
        });
        get("/v1.3/cp/invitation", r -> {
            int type = r.qi("type", 0);
            List<Invitation> l = st.invitations.values().stream().filter(i -> type == 0 ? i.to == r.me.sid && i.status == 0
                    : type == 1 ? i.from == r.me.sid : i.to == r.me.sid || i.from == r.me.sid)
                    .sorted(Comparator.comparingLong((Invitation i) -> i.time).reversed()).collect(Collectors.toList());
            return page(l, r.qi("page_num", 1), r.qi("page_size", 20)).stream().map(i -> st.invitation(i, r.me)).collect(Collectors.toList());
        });
        post("/v1.3/cp/invitation/{sid}", r -> {
            User to = st.need(r.pl("sid"));
            if (to.sid == r.me.sid) throw new ApiError(400, "不能邀请自己");
            if (st.cpOf(r.me) != null || st.cpOf(to) != null) throw new ApiError(CP_STATE, "已有CP，无法邀请");
            if (st.invitations.values().stream().anyMatch(i -> i.from == r.me.sid && i.to == to.sid && i.status == 0)) throw new ApiError(CP_STATE, "已发送过邀请");
            Invitation i = new Invitation();
            i.id = st.next(); i.from = r.me.sid; i.to = to.sid; i.time = Store.now();
            st.invitations.put(i.id, i);
            st.sysMsg(to.sid, "CP邀请", r.me.nickname + " 邀请你成为CP", String.valueOf(i.id), "cpInvitation");
            return null;
        });
        put("/v1.3/cp/invitation/handler/{invitationId}/{status}", r -> {
            Invitation i = st.invitations.get(r.pl("invitationId"));
            int status = (int) r.pl("status");
            if (i == null || i.to != r.me.sid) throw new ApiError(404, "邀请不存在");
            if (i.status != 0) throw new ApiError(CP_STATE, "邀请已处理");
            if (status != 1 && status != 2) throw new ApiError(400, "状态错误");
            User from = st.need(i.from);
            if (status == 1) {
                if (st.cpOf(r.me) != null || st.cpOf(from) != null) throw new ApiError(CP_STATE, "对方或你已有CP");
                Cp c = new Cp();
                c.id = st.next(); c.inviter = from.sid; c.invitee = r.me.sid; c.created = Store.now();
                st.cps.put(c.id, c);
                from.cpId = c.id; r.me.cpId = c.id;
            }
            i.status = status;
            st.sysMsg(from.sid, "CP邀请", r.me.nickname + (status == 1 ? " 接受了你的CP邀请" : " 拒绝了你的CP邀请"), String.valueOf(i.id), "cpInvitation");
            return null;
        });
        get("/v1.3/cp/diary", r -> {
            Cp c = st.cpOf(r.me);
            if (c == null) return List.of();
            return postsJson(page(st.posts.values().stream().filter(p -> p.cpId == c.id).sorted(NEWEST).collect(Collectors.toList()),
                    r.qi("page_num", 1), r.qi("page_size", 20)), r.me);
        });
        put("/v1.3/cp/diary", r -> st.post(newPost(r.me, r.body, needCp(r.me).id), r.me));
        get("/v1.3/cp/goal", r -> {
            Cp c = st.cpOf(r.me);
            if (c == null) return List.of();
            return page(st.goals.stream().filter(g -> g.cpId == c.id).sorted(Comparator.comparingLong((Goal g) -> g.created).reversed()).collect(Collectors.toList()),
                    r.qi("page_num", 1), r.qi("page_size", 20)).stream().map(g -> st.goal(g, r.me)).collect(Collectors.toList());
        });
        post("/v1.3/cp/goal", r -> {
            Cp c = needCp(r.me);
            String content = Json.s(r.body, "cpGoal", "goal", "content");
            if (content == null || content.isBlank()) throw new ApiError(400, "目标不能为空");
            Goal g = new Goal();
            g.id = st.next(); g.cpId = c.id; g.sid = r.me.sid; g.content = content; g.created = Store.now();
            st.goals.add(g);
            return st.goal(g, r.me);
        });

        // gifts and wallet
        get("/v1.3/gift/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Object[] g : Store.GIFTS) l.add(st.giftJson(g));
            return l;
        });
        post("/v1.3/gift/send", r -> {
            Object[] g = Store.gift((int) Json.l(r.body, 0, "giftId", "gift_id", "id"));
            if (g == null) throw new ApiError(404, "礼物不存在");
            int num = (int) Math.max(1, Json.l(r.body, 1, "num", "count"));
            User to = st.need(Json.l(r.body, 0, "receiver", "receiverSid", "toSid", "sid", "receiverId"));
            if (to.sid == r.me.sid) throw new ApiError(400, "不能给自己送礼物");
            long cost = (long) (int) g[2] * num;
            if (r.me.balance < cost) throw new ApiError(LIMIT, "余额不足，请先充值");
            r.me.balance -= cost;
            to.revenue += cost;
            GiftRecord rec = new GiftRecord();
            rec.id = st.next(); rec.from = r.me.sid; rec.to = to.sid; rec.giftId = (int) g[0]; rec.num = num; rec.value = cost;
            rec.source = (int) Json.l(r.body, 0, "source"); rec.time = Store.now();
            st.giftRecords.add(rec);
            st.addTrade(r.me, "赠送" + g[1] + " x" + num, -cost);
            st.sysMsg(to.sid, "收到礼物", r.me.nickname + " 送给你 " + g[1] + " x" + num, String.valueOf(rec.id), "gift");
            return null;
        });
        get("/v1.3/account/wallet", r -> Json.o("balance", r.me.balance, "revenue", r.me.revenue));
        get("/v1.3/gift/record/received", r -> giftWall(r.me.sid, true, r.me));
        get("/v1.3/gift/record/received/{sid}", r -> giftWall(st.need(r.pl("sid")).sid, true, r.me));
        get("/v1.3/gift/record/sent", r -> giftWall(r.me.sid, false, r.me));
        get("/v1.3/gift/record/sent/{sid}", r -> giftWall(st.need(r.pl("sid")).sid, false, r.me));
        get("/v1.3/ranking/gift/{type}/{cycle}", r -> ranking(r.p.get("type"), r.p.get("cycle"), r.me));

        // payment and VIP
        get("/v1.3/payment/skus", r -> {
            int type = r.qi("type", 1);
            List<JsonObject> l = new ArrayList<>();
            for (Object[] s : Store.SKUS) if ((int) s[1] == type) l.add(st.skuJson(s));
            return l;
        });
        post("/v1.3/payment", r -> {
            int skuId = (int) Json.l(r.body, 0, "skuId", "sku_id", "sku");
            Object[] s = skuId > 0 ? Store.sku(skuId) : null;
            if (skuId > 0 && s == null) throw new ApiError(404, "商品不存在");
            long amount = s != null ? Math.round((double) s[3] * 100) : Json.l(r.body, 0, "amount", "price");
            if (amount <= 0) throw new ApiError(400, "金额错误");
            PayOrder o = new PayOrder();
            o.orderNo = "FO" + System.currentTimeMillis() + Store.randomDigits(4);
            o.sid = r.me.sid; o.skuId = skuId; o.amount = amount; o.channel = (int) Json.l(r.body, 0, "payChannel", "channel", "payType");
            o.created = Store.now(); o.status = 0;
            st.orders.put(o.orderNo, o);
            // appid, partnerid and sign are the fixed text "stub", so this string only has the
            // shape of WeChat Pay's app parameters, which the WeChat Pay SDK would not accept as a
            // real payment.
            String orderStr = Json.o("appid", "stub", "partnerid", "stub", "prepayid", "prepay_" + o.orderNo, "package", "Sign=WXPay",
                    "noncestr", Store.randomToken(), "timestamp", String.valueOf(o.created / 1000), "sign", "stub", "orderNo", o.orderNo,
                    "prepayId", "prepay_" + o.orderNo, "partnerId", "stub", "timeStamp", String.valueOf(o.created / 1000), "nonceStr", Store.randomToken()).toString();
            return Json.o("orderNo", o.orderNo, "orderStr", orderStr);
        });
        post("/v1.3/payment/verify", r -> {
            PayOrder o = st.orders.get(Json.s(r.body, "orderNo", "order_no"));
            if (o == null || o.sid != r.me.sid) throw new ApiError(404, "订单不存在");
            return Json.o("orderNo", o.orderNo, "status", o.status);
        });
        get("/v1.3/payment/order/{orderNo}", r -> {
            PayOrder o = st.orders.get(r.p.get("orderNo"));
            if (o == null || o.sid != r.me.sid) throw new ApiError(404, "订单不存在");
            return Json.o("orderNo", o.orderNo, "status", o.status, "amount", o.amount, "skuId", o.skuId);
        });
        get("/v1.3/payment/tradeRecords", r -> {
            String month = Objects.requireNonNullElse(r.q("month"), "");
            Predicate<Trade> inMonth = t -> {
                if (month.isBlank()) return true;
                try {
                    String[] ym = month.split("-");
                    return YearMonth.from(Instant.ofEpochMilli(t.time).atZone(Store.CN)).equals(YearMonth.of(Integer.parseInt(ym[0].trim()), Integer.parseInt(ym[1].trim())));
                } catch (RuntimeException e) { return false; }
            };
            List<Trade> l = st.trades.stream().filter(t -> t.sid == r.me.sid && inMonth.test(t)).sorted(Comparator.comparingLong((Trade t) -> t.id).reversed()).collect(Collectors.toList());
            return page(l, r.qi("page_num", 1), r.qi("page_size", 20)).stream().map(t -> Json.o("id", t.id, "name", t.name, "coin", t.coin,
                    "balance", t.balance, "time", Store.fmt(t.time), "timestamp", t.time)).collect(Collectors.toList());
        });
        get("/v1.3/vip", r -> st.vipInfo(r.me));
        get("/v1.3/vip/fancyNum", r -> {
            String d = Store.randomDigits(2);
            r.me.fancyCandidate = Long.parseLong((Store.RND.nextInt(9) + 1) + d + d + d + Store.randomDigits(1));
            return r.me.fancyCandidate;
        });
        put("/v1.3/vip/fancyNum", r -> {
            if (Json.get(r.body, "type") != null || Json.get(r.body, "flag") != null) {
                int type = (int) Json.l(r.body, -1, "type");
                if (type < 0 || type >= r.me.privileges.length) throw new ApiError(400, "类型错误");
                r.me.privileges[type] = Json.bool(r.body, false, "flag");
                return null;
            }
            if (!r.me.isVip()) throw new ApiError(403, "开通会员后可使用靓号");
            if (r.me.fancyCandidate == 0) throw new ApiError(400, "请先随机靓号");
            r.me.fancyNum = r.me.fancyCandidate;
            r.me.fancyCandidate = 0;
            return r.me.fancyNum;
        });

        // media
        get("/v1.3/media/persign", r -> {
            String ext = Objects.requireNonNullElse(r.q("ext"), "jpg").replaceAll("[^A-Za-z0-9]", "");
            String type = Objects.requireNonNullElse(r.q("type"), "file").replaceAll("[^A-Za-z0-9]", "");
            String host = r.host == null || r.host.isBlank() ? st.baseUrl : "http://" + r.host + "/";
            // audio carries its length in seconds at the end ("...mp3-15"), which the app reads back from the URL
            String dur = r.q("duration") == null ? "" : "-" + r.q("duration").replaceAll("[^0-9]", "");
            return host + "media/" + type + "_" + r.me.sid + "_" + Store.randomToken().substring(0, 12) + "." + (ext.isEmpty() ? "bin" : ext) + dur;
        });
        post("/v1.3/media/image/auditing", r -> {
            if (Json.s(r.body, "url") == null) throw new ApiError(400, "缺少url");
            return null;
        });

        // notifications and interactions
        post("/v1.3/notify/sysMsg/page", r -> {
            List<JsonObject> l = st.sysMsgs.stream().filter(m -> m.sid == r.me.sid).sorted(Comparator.comparingLong((SysMsg m) -> m.id).reversed())
                    .map(m -> st.sysMsgJson(m, r.me)).collect(Collectors.toList());
            JsonObject pg = cursorPage(l, Json.s(r.body, "cursor"), (int) Json.l(r.body, 20, "pageSize", "page_size"));
            r.me.seenSysMsgs = Store.now();
            // An empty page has no next cursor ("" ends the app's paging; a page with items keeps one).
            return Json.o("msg_list", pg.get("list"), "next_cur", pg.getAsJsonArray("list").isEmpty() ? "" : pg.get("next_cursor"));
        });
        get("/v1.3/notify/sysMsg/unreadCount/withTime", r -> {
            List<SysMsg> l = st.sysMsgs.stream().filter(m -> m.sid == r.me.sid).collect(Collectors.toList());
            long unread = l.stream().filter(m -> m.time > r.me.seenSysMsgs).count();
            long last = l.stream().mapToLong(m -> m.time).max().orElse(0);
            return Json.o("count", unread, "total", unread, "unreadCount", unread, "time", Store.fmt(last), "lastTime", Store.fmt(last));
        });
        get("/v1.3/interaction/unread/count/total/withTime", r -> {
            List<Interaction> l = st.interactions.stream().filter(i -> i.to == r.me.sid && i.time > r.me.seenInteractions).collect(Collectors.toList());
            long last = st.interactions.stream().filter(i -> i.to == r.me.sid).mapToLong(i -> i.time).max().orElse(0);
            return Json.o("count", l.size(), "total", l.size(), "unreadCount", l.size(), "likeCount", l.stream().filter(i -> i.kind.equals("like")).count(),
                    "commentCount", l.stream().filter(i -> !i.kind.equals("like") && !i.kind.equals("follow")).count(),
                    "followCount", l.stream().filter(i -> i.kind.equals("follow")).count(), "time", Store.fmt(last), "lastTime", Store.fmt(last));
        });
        H comments = r -> {
            List<JsonObject> l = interactions(r.me, "comment", "reply").stream().map(i -> st.commentInteraction(i, r.me)).collect(Collectors.toList());
            return cursorPage(l, Json.s(r.body, "cursor"), (int) Json.l(r.body, 20, "pageSize", "page_size"));
        };
        post("/v1.3/interaction/integrated/by-cursor", comments);
        post("/v1.3/interaction/post/comment/by-cursor", comments);
        post("/v1.3/interaction/post/like/by-cursor", r -> cursorPage(interactions(r.me, "like").stream().map(i -> st.likeInteraction(i, r.me)).collect(Collectors.toList()),
                Json.s(r.body, "cursor"), (int) Json.l(r.body, 20, "pageSize", "page_size")));
        post("/v1.3/interaction/user/follow-me/by-cursor", r -> cursorPage(interactions(r.me, "follow").stream()
                        .filter(i -> st.user(i.from) != null && st.user(i.from).follows.contains(r.me.sid))
                        .map(i -> Json.o("interaction_time", Store.fmt(i.time), "followed", r.me.follows.contains(i.from), "user_info", st.card(st.user(i.from), r.me)))
                        .collect(Collectors.toList()), Json.s(r.body, "cursor"), (int) Json.l(r.body, 20, "pageSize", "page_size")));

        // invitations, visitors, follows
        get("/v1.3/invitation/record", r -> Json.o("code", r.me.inviteCode, "invitations",
                page(st.users.values().stream().filter(u -> u.invitedBy == r.me.sid).collect(Collectors.toList()), r.qi("page_num", 1), r.qi("page_size", 20))
                        .stream().map(u -> Json.o("sid", u.sid, "nickname", u.nickname, "avatar", st.url(u.avatar), "time", Store.fmt(u.createdAt))).collect(Collectors.toList())));
        get("/v1.3/user/visitor", r -> visits(r, true));
        get("/v1.3/user/trace", r -> visits(r, false));
        get("/v1.3/follow/follower", r -> cards(page(fans(r.me.sid), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/follow/following", r -> cards(page(following(r.me), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/follow/follower/{sid}", r -> cards(page(fans(st.need(r.pl("sid")).sid), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        get("/v1.3/follow/following/{sid}", r -> cards(page(following(st.need(r.pl("sid"))), r.qi("page_num", 1), r.qi("page_size", 20)), r.me));
        post("/v1.3/follow/{sid}", r -> {
            User u = st.need(r.pl("sid"));
            if (u.sid == r.me.sid) throw new ApiError(400, "不能关注自己");
            if (r.me.follows.add(u.sid)) st.interaction("follow", r.me.sid, u.sid, 0, 0);
            return null;
        });
        del("/v1.3/follow/{sid}", r -> { r.me.follows.remove(r.pl("sid")); return null; });

        // report (not in ApiService; ApiRepository.reportResource calls a missing submitReport)
        post("/v1.3/report", r -> {
            Report rep = new Report();
            rep.sid = r.me.sid; rep.reason = Objects.requireNonNullElse(Json.s(r.body, "reason", "content"), "");
            rep.resourceId = Json.l(r.body, 0, "resourceId", "resource_id", "id"); rep.type = (int) Json.l(r.body, 0, "type"); rep.time = Store.now();
            if (rep.resourceId == 0) throw new ApiError(400, "缺少举报对象");
            st.reports.add(rep);
            return null;
        });
    }

    /**
     * Hands a friend request on to the IM service, as the app server does: the IM stand-in
     * (cn.wildfirechat.remote.ChatManager) when it runs in this process, with the sender's name,
     * avatar and app data (UserInfo.extra); nothing otherwise.
     */
    void imFriendRequest(User from, String toImId, String reason) {
        try {
            Class<?> cm = Class.forName("cn.wildfirechat.remote.ChatManager");
            Class<?> ui = Class.forName("cn.wildfirechat.model.UserInfo");
            Object im = cm.getMethod("Instance").invoke(null);
            if (cm.getMethod("getUserInfo", String.class, boolean.class).invoke(im, from.imId, false) == null) {
                Object info = ui.getConstructor(String.class).newInstance(from.imId);
                ui.getField("name").set(info, from.imId);
                ui.getField("displayName").set(info, from.nickname);
                ui.getField("portrait").set(info, st.url(from.avatar));
                ui.getField("gender").setInt(info, from.gender);
                ui.getField("extra").set(info, Json.o("sid", from.sid, "fancyNum", from.fancyNum != 0, "isVip", from.isVip() && from.vipRank == 1,
                        "isSVip", from.isVip() && from.vipRank == 2, "cp", st.cpOf(from) != null, "realName", from.realName).toString());
                cm.getMethod("putUserInfo", ui).invoke(im, info);
            }
            cm.getMethod("putFriendRequest", String.class, String.class, String.class, String.class, long.class)
                    .invoke(im, from.imId, toImId, reason, "", System.currentTimeMillis());
        } catch (ReflectiveOperationException | LinkageError noImService) {
            // no IM service in this process
        }
    }

    Party party(Req r) { Party p = st.parties.get((int) r.pl("id")); if (p == null) throw new ApiError(404, "活动不存在"); return p; }

    List<Interaction> interactions(User me, String... kinds) {
        List<String> k = List.of(kinds);
        List<Interaction> l = st.interactions.stream().filter(i -> i.to == me.sid && k.contains(i.kind) && st.user(i.from) != null)
                .sorted(Comparator.comparingLong((Interaction i) -> i.id).reversed()).collect(Collectors.toList());
        me.seenInteractions = Store.now();
        return l;
    }

    List<User> fans(long sid) { return st.users.values().stream().filter(u -> u.follows.contains(sid)).collect(Collectors.toList()); }
    List<User> following(User u) { return u.follows.stream().map(st::user).filter(Objects::nonNull).collect(Collectors.toList()); }

    /** Visitors of me (incoming) or my traces (outgoing): latest visit per user, newest first, card.time = visit time. */
    List<JsonObject> visits(Req r, boolean incoming) {
        Map<Long, Long> last = new LinkedHashMap<>();
        for (Visit v : st.visits) {
            if ((incoming ? v.target : v.visitor) != r.me.sid) continue;
            last.merge(incoming ? v.visitor : v.target, v.time, Math::max);
        }
        List<Map.Entry<Long, Long>> l = last.entrySet().stream().filter(e -> st.user(e.getKey()) != null)
                .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).collect(Collectors.toList());
        return page(l, r.qi("page_num", 1), r.qi("page_size", 20)).stream().map(e -> {
            JsonObject c = st.card(st.user(e.getKey()), r.me);
            c.addProperty("time", Store.fmt(e.getValue()));
            return c;
        }).collect(Collectors.toList());
    }
}
