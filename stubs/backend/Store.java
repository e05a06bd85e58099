/*
 * Store: the in-memory state of the stand-in for the app's HTTP backend (package backend).
 * Holds users, tokens, SMS codes, follows, visits, posts, comments, likes, interactions, system
 * messages, gifts, wallets, orders, CP pairs, parties, uploaded media and reports, plus the JSON
 * views the app reads (field names follow core/model and notes/backend.md). Nothing is persisted.
 */
package backend;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Store {
    static final ZoneId CN = ZoneId.of("GMT+08:00");
    static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(CN);
    static final SecureRandom RND = new SecureRandom();
    static final long DAY = 86_400_000L;

    /** Error with an envelope code; the server answers {code, data:null, msg}. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    public static final class User {
        public long sid, phone, balance, revenue, fancyNum, fancyCandidate, createdAt, lastActive, invitedBy;
        public String password, nickname = "", avatar = "", birthday = "", profile = "", purpose = "", province = "", city = "";
        public String device = "", mbti = "", attrTag = "", orientation = "", loveState = "", targetTag = "", sound, wechat;
        public String imId, imToken, inviteCode, realNameUrl;
        public int gender, height, weight, vipRank, vipType;
        public long vipStart, vipExpires, cpId;
        public boolean formal, realName, deviceShow = true, newRegister;
        public double lat, lng;
        public final boolean[] privileges = new boolean[8]; // 0 recommend,1 invisible,2 guest,3 nickname,4 match,5 ads,6 blacklist,7 pinActivity
        public final List<Album> albums = new ArrayList<>();
        public final Set<Long> follows = new LinkedHashSet<>();
        public final Map<String, Integer> dailyUse = new HashMap<>(); // "<day>/<what>" -> count
        public long seenInteractions, seenSysMsgs;
        public boolean isVip() { return vipRank > 0 && vipExpires > System.currentTimeMillis(); }
    }

    public static final class Album { public int id; public String img; public long created; }

    public static final class Post {
        public long id, sid, created, cpId;
        public String content = "", location = "";
        public int topicId;
        public double lat, lng;
        public List<String> images = new ArrayList<>();
        public final Set<Long> likes = new LinkedHashSet<>();
    }

    public static final class Comment {
        public long id, postId, sid, topId, replyToId, created;
        public String content = "";
        public final Set<Long> likes = new LinkedHashSet<>();
    }

    public static final class Interaction { public long id, to, from, postId, commentId, time; public String kind; }
    public static final class SysMsg { public long id, sid, time; public String title, content, ref = "", refType = ""; }
    public static final class GiftRecord { public long id, from, to, time; public int giftId, num, source; public long value; }
    public static final class Trade { public long id, sid, coin, balance, time; public String name; }
    public static final class PayOrder { public String orderNo; public long sid, amount, created, paidAt; public int skuId, channel, status; }
    public static final class Cp { public long id, inviter, invitee, created, ended; }
    public static final class Invitation { public long id, from, to, time; public int status; }
    public static final class Goal { public long id, cpId, sid, created; public String content; }
    public static final class Party { public int id; public String title, cover, desc, context, location, video; public long start; public final List<Long> members = new ArrayList<>(); }
    public static final class Visit { public long visitor, target, time; }
    public static final class Report { public long sid, resourceId, time; public int type; public String reason; }
    public static final class FriendRequest { public long from, time; public String imid, desc; }
    public static final class Sms { public String code; public long time; public String kind; }

    // ---- state ----
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, Sms> sms = new HashMap<>();
    public final Map<Long, Post> posts = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<Interaction> interactions = new ArrayList<>();
    public final List<SysMsg> sysMsgs = new ArrayList<>();
    public final List<GiftRecord> giftRecords = new ArrayList<>();
    public final List<Trade> trades = new ArrayList<>();
    public final Map<String, PayOrder> orders = new LinkedHashMap<>();
    public final Map<Long, Cp> cps = new LinkedHashMap<>();
    public final Map<Long, Invitation> invitations = new LinkedHashMap<>();
    public final List<Goal> goals = new ArrayList<>();
    public final Map<Integer, Party> parties = new LinkedHashMap<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<FriendRequest> friendRequests = new ArrayList<>();
    public final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private long seq = 1000, sidSeq = 100000;
    volatile String baseUrl = "http://127.0.0.1/";

    // ---- catalogs ----
    static final String[] TAGS = {"阳光", "文艺", "运动", "宅", "吃货", "旅行", "音乐", "电影"};
    static final String[] ORIENTATIONS = {"异性恋", "同性恋", "双性恋", "其他"};
    static final String[] LOVE_STATES = {"单身", "恋爱中", "已婚", "保密"};
    static final String[] TOPICS = {"恋爱", "日常", "旅行", "美食", "音乐", "运动"};
    static final Object[][] GIFTS = {{1, "玫瑰", 1}, {2, "棒棒糖", 5}, {3, "爱心", 10}, {4, "咖啡", 20}, {5, "蛋糕", 52}, {6, "钻戒", 520}, {7, "跑车", 1314}, {8, "城堡", 5200}};
    /** id, type (1 coins, 2 VIP, 3 SVIP, 4 formal membership), title, price yuan, original price, coins, vip type (1 month, 2 year), days */
    static final Object[][] SKUS = {
            {101, 1, "60金币", 6.0, 6.0, 60, 0, 0}, {102, 1, "300金币", 30.0, 30.0, 300, 0, 0}, {103, 1, "980金币", 98.0, 98.0, 980, 0, 0}, {104, 1, "1980金币", 198.0, 198.0, 1980, 0, 0},
            {201, 2, "VIP 1个月", 30.0, 45.0, 0, 1, 30}, {202, 2, "VIP 3个月", 78.0, 135.0, 0, 1, 90}, {203, 2, "VIP 12个月", 238.0, 540.0, 0, 2, 365},
            {301, 3, "SVIP 1个月", 68.0, 98.0, 0, 1, 30}, {302, 3, "SVIP 3个月", 168.0, 294.0, 0, 1, 90}, {303, 3, "SVIP 12个月", 588.0, 1176.0, 0, 2, 365},
            {401, 4, "正式会员 1个月", 18.0, 30.0, 0, 1, 30}, {402, 4, "正式会员 12个月", 128.0, 360.0, 0, 2, 365}};
    static final int[] MATCH_TYPES = {1, 2, 4};
    static final int FREE_MATCHES = 3, VIP_EXTRA_MATCHES = 30, FREE_FRIEND_REQUESTS = 3, VIP_FRIEND_REQUESTS = 20;

    Store() {
        long now = System.currentTimeMillis();
        String[][] ps = {{"周末桌游夜", "上海 · 静安"}, {"城市夜跑派对", "上海 · 徐汇"}, {"春日野餐会", "杭州 · 西湖"}, {"读书分享会", "北京 · 朝阳"}};
        for (int i = 0; i < ps.length; i++) {
            Party p = new Party();
            p.id = i + 1; p.title = ps[i][0]; p.location = ps[i][1];
            p.desc = "一起来玩：" + p.title; p.context = "<p>" + p.title + " 活动流程：签到、破冰、自由交流。</p>";
            p.start = i < 2 ? now + (i + 2) * DAY : now - (i + 5) * DAY;
            p.cover = image("party_" + p.id + ".png", (90 + 40 * i) << 16 | 120 << 8 | (200 - 30 * i));
            p.video = i < 2 ? "" : "media/party_" + p.id + ".mp4";
            parties.put(p.id, p);
        }
        for (Object[] g : GIFTS) image("gift_" + g[0] + ".png", 230 << 16 | (80 + 20 * (int) g[0]) << 8 | 120);
    }

    // ---- helpers ----
    static long now() { return System.currentTimeMillis(); }
    static String fmt(long ms) { return ms <= 0 ? "" : TF.format(Instant.ofEpochMilli(ms)); }
    static String today() { return LocalDate.now(CN).toString(); }
    long next() { return ++seq; }
    static String randomDigits(int n) { StringBuilder b = new StringBuilder(); for (int i = 0; i < n; i++) b.append(RND.nextInt(10)); return b.toString(); }
    static String randomToken() { StringBuilder b = new StringBuilder(); for (int i = 0; i < 32; i++) b.append("0123456789abcdef".charAt(RND.nextInt(16))); return b.toString(); }

    /** Makes a small solid-colour PNG under /media/ (gift icons, party covers, demo avatars); returns its path. */
    String image(String name, int rgb) {
        try {
            int w = 64;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < w; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < w; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8); raw.write(rgb); }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            media.put(name, png.toByteArray());
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return "media/" + name; // made absolute by url()
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    String url(String s) { return s == null || s.isEmpty() || s.startsWith("http") ? (s == null ? "" : s) : baseUrl + s; }

    public User user(long sid) { return users.get(sid); }
    public User userByPhone(long phone) { for (User u : users.values()) if (u.phone == phone && phone != 0) return u; return null; }
    User need(long sid) { User u = users.get(sid); if (u == null) throw new ApiError(404, "用户不存在"); return u; }

    User newUser(long phone) {
        User u = new User();
        u.sid = ++sidSeq; u.phone = phone; u.createdAt = now(); u.lastActive = now();
        u.imId = "im" + u.sid; u.imToken = randomToken();
        u.inviteCode = Long.toString(u.sid, 36).toUpperCase();
        u.newRegister = true;
        users.put(u.sid, u);
        sysMsg(u.sid, "欢迎加入", "欢迎来到这里，完善资料可以让更多人认识你。", "", "welcome");
        return u;
    }

    String issueToken(User u) { String t = randomToken(); tokens.put(t, u.sid); u.lastActive = now(); return t; }

    User byToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        Long sid = tokens.get(t);
        User u = sid == null ? null : users.get(sid);
        if (u != null) u.lastActive = now();
        return u;
    }

    void sysMsg(long sid, String title, String content, String ref, String refType) {
        SysMsg m = new SysMsg();
        m.id = next(); m.sid = sid; m.title = title; m.content = content; m.ref = ref; m.refType = refType; m.time = now();
        sysMsgs.add(m);
    }

    void interaction(String kind, long from, long to, long postId, long commentId) {
        if (from == to) return;
        Interaction i = new Interaction();
        i.id = next(); i.kind = kind; i.from = from; i.to = to; i.postId = postId; i.commentId = commentId; i.time = now();
        interactions.add(i);
    }

    int useDaily(User u, String what, int delta) { return u.dailyUse.merge(today() + "/" + what, delta, Integer::sum); }
    int usedDaily(User u, String what) { return u.dailyUse.getOrDefault(today() + "/" + what, 0); }

    void addTrade(User u, String name, long coin) {
        Trade t = new Trade();
        t.id = next(); t.sid = u.sid; t.name = name; t.coin = coin; t.balance = u.balance; t.time = now();
        trades.add(t);
    }

    static int age(String birthday) {
        try { return Period.between(LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday), LocalDate.now(CN)).getYears(); }
        catch (RuntimeException e) { return 0; }
    }

    static Object[] sku(int id) { for (Object[] s : SKUS) if ((int) s[0] == id) return s; return null; }
    static Object[] gift(int id) { for (Object[] g : GIFTS) if ((int) g[0] == id) return g; return null; }

    Cp cpOf(User u) { Cp c = u == null ? null : cps.get(u.cpId); return c != null && c.ended == 0 ? c : null; }
    boolean online(User u) { return !u.privileges[1] && now() - u.lastActive < 10 * 60_000L && tokens.containsValue(u.sid); }
    int fans(long sid) { int n = 0; for (User x : users.values()) if (x.follows.contains(sid)) n++; return n; }
    long visitorsOf(long sid) { return visits.stream().filter(v -> v.target == sid).map(v -> v.visitor).distinct().count(); }

    /** Applies a paid order's effect (coins, VIP/SVIP, formal membership). */
    void applyPaid(PayOrder o) {
        User u = users.get(o.sid);
        if (u == null) return;
        Object[] s = sku(o.skuId);
        int type = s == null ? 1 : (int) s[1];
        if (type == 1) {
            long coins = s == null ? o.amount / 10 : (int) s[5];
            u.balance += coins;
            addTrade(u, "充值", coins);
            sysMsg(u.sid, "充值成功", "已到账 " + coins + " 金币", o.orderNo, "order");
        } else {
            long days = (int) s[7];
            if (type == 4) { u.formal = true; }
            else {
                long base = u.isVip() && u.vipRank == type - 1 ? u.vipExpires : now();
                if (!u.isVip() || u.vipRank != type - 1) u.vipStart = now();
                u.vipRank = type - 1; u.vipType = (int) s[6]; u.vipExpires = base + days * DAY;
                u.formal = true;
            }
            sysMsg(u.sid, "开通成功", s[2] + " 已开通", o.orderNo, "order");
        }
    }

    // ---- JSON views ----
    JsonObject vip(User u) {
        if (u.vipRank == 0) return null;
        return Json.o("exp", (now() - u.vipStart) / DAY * 10, "expires", fmt(u.vipExpires), "level", u.vipRank, "start", fmt(u.vipStart),
                "type", u.vipType, "status", u.isVip() ? 0 : 1, "rank", u.vipRank);
    }

    JsonObject vipInfo(User u) {
        boolean v = u.isVip();
        return Json.o("ads", v, "blacklist", v, "guest", v, "invisible", v && u.privileges[1], "match", v, "pinActivity", v && u.privileges[7],
                "recommend", v && u.privileges[0], "rank", v ? u.vipRank : 0, "status", v ? 0 : 1, "exp", v ? (now() - u.vipStart) / DAY * 10 : 0,
                "expires", fmt(u.vipExpires), "fancyNum", u.fancyNum, "level", v ? u.vipRank : 0, "start", fmt(u.vipStart), "type", v ? u.vipType : 0);
    }

    List<JsonObject> albums(User u) {
        return u.albums.stream().map(a -> Json.o("id", a.id, "img", url(a.img), "created_time", fmt(a.created))).collect(Collectors.toList());
    }

    /** Public card of a user: superset of ActivityUserInfo, RecommendUser, RelationUser, JoinPeople, FastChatInfo. */
    JsonObject card(User u, User viewer) {
        if (u == null) return null;
        boolean on = online(u);
        return Json.o("sid", u.sid, "nickname", u.nickname, "avatar", url(u.avatar), "gender", u.gender, "age", age(u.birthday),
                "province", u.province, "city", u.city, "realName", u.realName, "fancyNum", u.fancyNum != 0, "cp", cpOf(u) != null,
                "vip", vip(u), "mbti", u.mbti, "targetTag", u.targetTag, "attrTag", u.attrTag, "orientation", u.orientation, "loveState", u.loveState,
                "profile", u.profile, "online", on, "albums", albums(u), "height", u.height, "dist", "", "sound", u.sound == null ? "" : url(u.sound),
                "lastActive", fmt(u.lastActive), "lastActiveTime", u.lastActive / 1000, "imId", u.imId, "time", fmt(u.createdAt),
                "followed", viewer != null && viewer.follows.contains(u.sid));
    }

    int completion(User u) {
        Object[] f = {u.nickname, u.avatar, u.birthday, u.profile, u.purpose, u.province, u.mbti, u.attrTag, u.orientation, u.loveState, u.sound, u.height == 0 ? "" : "h", u.weight == 0 ? "" : "w", u.albums.isEmpty() ? "" : "a"};
        int n = 0;
        for (Object o : f) if (o != null && !o.toString().isEmpty()) n++;
        return n * 100 / f.length;
    }

    JsonObject userInfo(User u, User viewer) {
        boolean self = viewer != null && viewer.sid == u.sid;
        return Json.o("sid", u.sid, "gender", u.gender, "age", age(u.birthday), "nickname", u.nickname, "avatar", url(u.avatar),
                "realName", u.realName, "province", u.province, "phone", self ? u.phone : 0, "setPwd", u.password != null, "birthday", u.birthday != null && u.birthday.length() == 10 ? u.birthday + "T00:00:00" : u.birthday,
                "profile", u.profile, "purpose", u.purpose, "height", u.height, "weight", u.weight, "city", u.city,
                "createdTime", fmt(u.createdAt), "entryTime", fmt(u.createdAt), "device", self || u.deviceShow ? u.device : "",
                "mbti", u.mbti, "attrTag", u.attrTag, "targetTag", u.targetTag, "orientation", u.orientation, "loveState", u.loveState,
                "completion_ratio", completion(u), "vip", vip(u), "cp", cpOf(u) != null, "fancyNum", u.fancyNum != 0, "fancyNumber", u.fancyNum,
                "imId", u.imId, "im", self ? Json.o("id", u.imId, "token", u.imToken) : null,
                "link", Json.o("follows", u.follows.size(), "fans", fans(u.sid), "visitor", visitorsOf(u.sid)),
                "followed", viewer != null && !self && viewer.follows.contains(u.sid), "formal", u.formal,
                "sound", u.sound == null ? null : url(u.sound), "inviteCode", u.inviteCode, "online", online(u), "albums", albums(u));
    }

    JsonObject entity(User u, String token) {
        return Json.o("token", token, "user", userInfo(u, u), "new_register", u.newRegister, "phone_unbind", u.phone == 0,
                "pwd_configured", u.password != null, "formal", u.formal, "loggedOut", false);
    }

    int commentCount(Post p) { int n = 0; for (Comment c : comments.values()) if (c.postId == p.id) n++; return n; }

    JsonObject post(Post p, User viewer) {
        User a = users.get(p.sid);
        return Json.o("id", p.id, "user", card(a, viewer), "sid", p.sid, "content", p.content, "images", p.images.stream().map(this::url).collect(Collectors.toList()),
                "topic", p.topicId > 0 && p.topicId <= TOPICS.length ? TOPICS[p.topicId - 1] : "", "topicId", p.topicId, "location", p.location,
                "latitude", p.lat, "longitude", p.lng, "createdTime", fmt(p.created), "startTimestamp", p.created, "timestamp", p.created,
                "likes", p.likes.size(), "comments", commentCount(p), "liked", viewer != null && p.likes.contains(viewer.sid),
                "followed", viewer != null && a != null && viewer.follows.contains(a.sid));
    }

    List<Comment> subs(Comment top) {
        return comments.values().stream().filter(c -> c.topId == top.id).collect(Collectors.toList());
    }

    JsonObject comment(Comment c, User viewer, boolean withSubs) {
        Comment replyTo = comments.get(c.replyToId);
        List<Comment> subs = c.topId == 0 ? subs(c) : List.of();
        return Json.o("id", c.id, "activityId", c.postId, "user", card(users.get(c.sid), viewer), "content", c.content,
                "likes", c.likes.size(), "liked", viewer != null && c.likes.contains(viewer.sid), "createdTime", fmt(c.created),
                "timestamp", c.created, "location", "", "commentNum", subs.size(), "total", subs.size(),
                "comments", withSubs ? subs.stream().limit(3).map(s -> comment(s, viewer, false)).collect(Collectors.toList()) : null,
                "parentId", c.topId, "replyCmtNo", c.replyToId, "replyUser", replyTo == null || c.topId == 0 ? null : card(users.get(replyTo.sid), viewer));
    }

    JsonObject party(Party p, User viewer) {
        List<Object> avatars = p.members.stream().map(users::get).filter(x -> x != null).limit(5).map(x -> (Object) url(x.avatar)).collect(Collectors.toList());
        return Json.o("id", p.id, "title", p.title, "cover", url(p.cover), "desc", p.desc, "context", p.context, "location", p.location,
                "startTime", fmt(p.start), "startTimestamp", p.start, "peoples", p.members.size(), "avatars", avatars,
                "memorize", p.start < now() ? url(p.video) : "", "joined", viewer != null && p.members.contains(viewer.sid));
    }

    JsonObject giftJson(Object[] g) {
        return Json.o("id", g[0], "name", g[1], "price", g[2], "icon", url("media/gift_" + g[0] + ".png"), "effect", "");
    }

    JsonObject skuJson(Object[] s) {
        return Json.o("id", s[0], "type", s[1], "title", s[2], "name", s[2], "price", s[3], "originalPrice", s[4], "coins", s[5],
                "value", (int) s[1] == 1 ? s[5] : s[7], "days", s[7], "vipType", s[6], "desc", s[2], "select", false);
    }

    JsonObject cpInfo(Cp c, User viewer) {
        if (c == null) return null;
        Post diary = posts.values().stream().filter(p -> p.cpId == c.id).max(Comparator.comparingLong(p -> p.created)).orElse(null);
        Goal goal = goals.stream().filter(g -> g.cpId == c.id).max(Comparator.comparingLong(g -> g.created)).orElse(null);
        long intimacy = giftRecords.stream().filter(r -> r.time >= c.created && ((r.from == c.inviter && r.to == c.invitee) || (r.from == c.invitee && r.to == c.inviter))).mapToLong(r -> r.value).sum();
        return Json.o("id", c.id, "inviter", card(users.get(c.inviter), viewer), "invitee", card(users.get(c.invitee), viewer), "intimacy", intimacy,
                "createTime", fmt(c.created), "createdTime", fmt(c.created), "activity", diary == null ? null : post(diary, viewer),
                "goal", goal == null ? null : goal(goal, viewer));
    }

    JsonObject goal(Goal g, User viewer) {
        return Json.o("id", g.id, "content", g.content, "cpGoal", g.content, "createdTime", fmt(g.created), "startTimestamp", g.created,
                "user", card(users.get(g.sid), viewer), "location", "", "images", List.of(), "likes", 0, "comments", 0, "liked", false, "topic", "");
    }

    JsonObject invitation(Invitation i, User viewer) {
        return Json.o("id", i.id, "inviter", card(users.get(i.from), viewer), "invitee", card(users.get(i.to), viewer), "status", i.status,
                "createTime", fmt(i.time), "createdTime", fmt(i.time));
    }

    JsonObject sysMsgJson(SysMsg m, User u) {
        return Json.o("id", m.id, "title", m.title, "content", m.content, "picUrl", "", "ref", m.ref, "refType", m.refType,
                "createdTime", fmt(m.time), "notifyTime", fmt(m.time), "new", m.time > u.seenSysMsgs);
    }

    JsonObject commentInteraction(Interaction i, User viewer) {
        Post p = posts.get(i.postId);
        Comment c = comments.get(i.commentId);
        Comment parent = c == null ? null : comments.get(c.replyToId);
        return Json.o("post_id", i.postId, "post_content_summary", p == null ? "" : p.content.length() > 40 ? p.content.substring(0, 40) : p.content,
                "post_primary_img_url", p == null || p.images.isEmpty() ? "" : url(p.images.get(0)), "interaction_time", fmt(i.time),
                "comment_id", i.commentId, "comment_content", c == null ? "" : c.content, "parent_comment_content", parent == null ? "" : parent.content,
                "interaction_comment_type", i.kind, "user_info", card(users.get(i.from), viewer), "commenter_user_info", card(users.get(i.from), viewer));
    }

    JsonObject likeInteraction(Interaction i, User viewer) {
        Post p = posts.get(i.postId);
        return Json.o("post_id", i.postId, "content", p == null ? "" : p.content, "interaction_time", fmt(i.time),
                "pic_url", p == null || p.images.isEmpty() ? "" : url(p.images.get(0)), "user_info", card(users.get(i.from), viewer));
    }

    // ---- demo data for manual runs (main); tests start with an empty user table ----
    public synchronized void seedDemo() {
        if (users.size() > 0) return;
        String[] names = {"小鹿", "阿杰", "晴天", "木子", "星河", "北北"};
        String[] cities = {"上海", "北京", "杭州", "深圳", "成都", "广州"};
        for (int i = 0; i < names.length; i++) {
            User u = newUser(13800000001L + i);
            u.password = "123456"; u.nickname = names[i]; u.gender = i % 2 == 0 ? 2 : 1; u.birthday = (1995 + i) + "-0" + (i + 1) + "-15";
            u.province = cities[i]; u.city = cities[i]; u.profile = "你好，我是" + names[i]; u.formal = true; u.newRegister = false;
            u.avatar = image("avatar_" + u.sid + ".png", (60 + 30 * i) << 16 | 150 << 8 | (220 - 25 * i));
            u.attrTag = TAGS[i % TAGS.length]; u.loveState = LOVE_STATES[0]; u.orientation = ORIENTATIONS[0]; u.mbti = "INFP"; u.balance = 100;
            issueToken(u);
            Post p = new Post();
            p.id = next(); p.sid = u.sid; p.content = names[i] + " 的第一条动态"; p.topicId = i % TOPICS.length + 1; p.location = cities[i];
            p.created = now() - (names.length - i) * 3_600_000L;
            posts.put(p.id, p);
        }
    }
}
