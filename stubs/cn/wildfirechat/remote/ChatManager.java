// Stand-in for the Wildfire IM SDK (cn.wildfirechat client): in-memory, no server.
// One process-wide instance holds what the IM server would hold (users, friends, friend requests,
// channel subscriptions, messages, unread counts) and what the client holds (the connected user).
package cn.wildfirechat.remote;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.ErrorCode;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.Conversation.ConversationType;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    /** Connection status values (cn.wildfirechat.client.ConnectionStatus). */
    public static final int STATUS_TOKEN_INCORRECT = -5;
    public static final int STATUS_LOGOUT = -2;
    public static final int STATUS_UNCONNECTED = -1;
    public static final int STATUS_CONNECTED = 1;

    /** A pending friend request older than this counts as expired (the app shows it so too). */
    public static final long FRIEND_REQUEST_EXPIRE_MS = 7L * 24 * 60 * 60 * 1000;

    /** The host reported to OnConnectToServerListener: the stand-in lives in this process. */
    public static final String SERVER_HOST = "localhost";
    public static final String SERVER_IP = "127.0.0.1";
    public static final int ROUTE_PORT = 80;
    public static final int CONNECT_PORT = 1883;

    private static ChatManager INST;
    private static Application gContext;
    private static String gServerHost;

    public static synchronized ChatManager Instance() {
        if (INST == null) INST = new ChatManager();
        return INST;
    }

    /** Records the application; the kit's init calls this. */
    public static void init(Application context, String serverHost) {
        gContext = context;
        gServerHost = serverHost;
        Instance();
    }

    private static final class Request {
        String from, to, reason, extra;
        int status;
        long timestamp;
    }

    private static final class Stored {
        long id;
        ConversationType type;
        int line;
        String from, to;
        String text;
        long time;
    }

    private Handler mainHandler;

    private String clientId;
    private String userId;
    private String token;
    private int connectionStatus = STATUS_UNCONNECTED;
    private long nextMessageId = 1;

    private final Map<String, UserInfo> users = new LinkedHashMap<>();
    private final Map<String, LinkedHashSet<String>> friends = new HashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, Set<String>> listenedChannels = new HashMap<>();
    private final List<Stored> messages = new ArrayList<>();
    /** viewer -> conversation key -> unread count */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();

    private Class<? extends DefaultPortraitProvider> portraitProviderClazz;
    private DefaultPortraitProvider portraitProvider;

    private final List<OnConnectionStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<OnConnectToServerListener> connectToServerListeners = new CopyOnWriteArrayList<>();
    private final List<OnFriendUpdateListener> friendListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();

    private ChatManager() {
    }

    // ---- application context ------------------------------------------------------------------

    /** The application given to init, else the running one (ActivityThread), else null. */
    public static Application getApplicationContext() {
        if (gContext != null) return gContext;
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Application) return (Application) app;
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String getServerHost() {
        return gServerHost;
    }

    // ---- connection ---------------------------------------------------------------------------

    /**
     * A stable id of this installation: generated once and kept in the app's preferences
     * (only in memory when no application is running).
     */
    public synchronized String getClientId() {
        if (clientId != null) return clientId;
        Context ctx = getApplicationContext();
        if (ctx != null) {
            SharedPreferences sp = ctx.getSharedPreferences("wildfirechat_config", Context.MODE_PRIVATE);
            String id = sp.getString("client_id", null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("client_id", id).apply();
            }
            clientId = id;
        } else {
            clientId = UUID.randomUUID().toString();
        }
        return clientId;
    }

    /** The stand-in's clock is this device's clock. */
    public long getServerDeltaTime() {
        return 0L;
    }

    /**
     * Connects as userId. Any non-empty token is accepted (an empty one gives status -5). The user
     * becomes known (getUserInfo) if it was not. Fires onConnectToServer (route, then connect) and
     * status 1. Returns false when userId is empty, the token is empty or userId is already
     * connected.
     */
    public boolean connect(String userId, String token) {
        if (TextUtils.isEmpty(userId)) return false;
        if (TextUtils.isEmpty(token)) {
            synchronized (this) {
                this.userId = null;
                this.token = null;
                connectionStatus = STATUS_TOKEN_INCORRECT;
            }
            fireConnectionStatus(STATUS_TOKEN_INCORRECT);
            return false;
        }
        synchronized (this) {
            if (userId.equals(this.userId) && connectionStatus == STATUS_CONNECTED) return false;
            this.userId = userId;
            this.token = token;
            connectionStatus = STATUS_CONNECTED;
            if (!users.containsKey(userId)) {
                UserInfo info = new UserInfo(userId);
                info.name = userId;
                info.displayName = userId;
                info.updateDt = System.currentTimeMillis();
                users.put(userId, info);
            }
        }
        runOnMain(() -> {
            for (OnConnectToServerListener l : connectToServerListeners) {
                l.onConnectToServer(SERVER_HOST, "", ROUTE_PORT);
                l.onConnectToServer(SERVER_HOST, SERVER_IP, CONNECT_PORT);
            }
        });
        fireConnectionStatus(STATUS_CONNECTED);
        return true;
    }

    /** Ends the session; the user's data stays in the stand-in (it is the server's). Fires status -2. */
    public void disconnect(boolean disablePush, boolean clearSession) {
        synchronized (this) {
            if (userId == null && connectionStatus != STATUS_CONNECTED) return;
            userId = null;
            token = null;
            connectionStatus = STATUS_LOGOUT;
        }
        fireConnectionStatus(STATUS_LOGOUT);
    }

    public synchronized int getConnectionStatus() {
        return connectionStatus;
    }

    /** The connected user's id, or null. */
    public synchronized String getUserId() {
        return connectionStatus == STATUS_CONNECTED ? userId : null;
    }

    public void addConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionChangeListener(OnConnectionStatusChangeListener listener) {
        connectionListeners.remove(listener);
    }

    public void addConnectToServerListener(OnConnectToServerListener listener) {
        if (listener != null && !connectToServerListeners.contains(listener)) connectToServerListeners.add(listener);
    }

    public void removeConnectToServerListener(OnConnectToServerListener listener) {
        connectToServerListeners.remove(listener);
    }

    // ---- users --------------------------------------------------------------------------------

    /**
     * Only this class is kept: an instance is made when a user without portrait is read. An
     * object declaration (INSTANCE field) is used as it is.
     */
    public void setDefaultPortraitProviderClazz(Class<? extends DefaultPortraitProvider> clazz) {
        synchronized (this) {
            portraitProviderClazz = clazz;
            portraitProvider = null;
        }
    }

    private DefaultPortraitProvider portraitProvider() {
        synchronized (this) {
            if (portraitProvider == null && portraitProviderClazz != null) {
                try {
                    Object inst = portraitProviderClazz.getField("INSTANCE").get(null);
                    portraitProvider = (DefaultPortraitProvider) inst;
                } catch (Throwable notObject) {
                    try {
                        java.lang.reflect.Constructor<? extends DefaultPortraitProvider> c =
                                portraitProviderClazz.getDeclaredConstructor();
                        c.setAccessible(true);
                        portraitProvider = c.newInstance();
                    } catch (Throwable e) {
                        portraitProviderClazz = null;
                    }
                }
            }
            return portraitProvider;
        }
    }

    /** A copy of the known user, or null when the stand-in does not know userId. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo info;
        synchronized (this) {
            if (userId == null) return null;
            info = UserInfo.copyOf(users.get(userId));
        }
        if (info != null && TextUtils.isEmpty(info.portrait)) {
            DefaultPortraitProvider p = portraitProvider();
            if (p != null) info.portrait = p.userDefaultPortrait(info);
        }
        return info;
    }

    /** Setup: makes a user known (or replaces what is known of it). */
    public void putUserInfo(UserInfo info) {
        if (info == null || TextUtils.isEmpty(info.uid)) return;
        synchronized (this) {
            UserInfo copy = UserInfo.copyOf(info);
            if (copy.updateDt == 0) copy.updateDt = System.currentTimeMillis();
            users.put(copy.uid, copy);
        }
    }

    // ---- friends ------------------------------------------------------------------------------

    public synchronized boolean isMyFriend(String userId) {
        String me = getUserId();
        if (me == null || userId == null) return false;
        Set<String> mine = friends.get(me);
        return mine != null && mine.contains(userId);
    }

    /** The connected user's friends (empty when no one is connected). */
    public synchronized List<String> getMyFriendList(boolean refresh) {
        String me = getUserId();
        Set<String> mine = me == null ? null : friends.get(me);
        return mine == null ? new ArrayList<>() : new ArrayList<>(mine);
    }

    public void addFriendUpdateListener(OnFriendUpdateListener listener) {
        if (listener != null && !friendListeners.contains(listener)) friendListeners.add(listener);
    }

    public void removeFriendUpdateListener(OnFriendUpdateListener listener) {
        friendListeners.remove(listener);
    }

    /**
     * Records a pending request from the connected user to userId (it shows in userId's incoming
     * list). Fails with ALREADY_FRIENDS, FRIEND_ALREADY_REQUEST (a pending, unexpired one exists),
     * INVALID_PARAMETER (empty or own id) or Local_NoNet (not connected).
     */
    public void sendFriendRequest(String userId, String reason, String extra, GeneralCallback callback) {
        int error;
        synchronized (this) {
            error = addRequest(getUserId(), userId, reason, extra, System.currentTimeMillis());
        }
        if (error == ErrorCode.SUCCESS) {
            String me = getUserId();
            fireFriendRequestUpdate(userId, me);
        }
        if (callback != null) {
            final int code = error;
            runOnMain(() -> {
                if (code == ErrorCode.SUCCESS) callback.onSuccess();
                else callback.onFail(code);
            });
        }
    }

    private int addRequest(String from, String to, String reason, String extra, long time) {
        if (from == null) return ErrorCode.Local_NoNet;
        if (TextUtils.isEmpty(to) || to.equals(from)) return ErrorCode.INVALID_PARAMETER;
        Set<String> f = friends.get(from);
        if (f != null && f.contains(to)) return ErrorCode.ALREADY_FRIENDS;
        Request old = findRequest(from, to);
        if (old != null && old.status == 0 && time - old.timestamp <= FRIEND_REQUEST_EXPIRE_MS) {
            return ErrorCode.FRIEND_ALREADY_REQUEST;
        }
        if (old != null) requests.remove(old);
        Request r = new Request();
        r.from = from;
        r.to = to;
        r.reason = reason;
        r.extra = extra;
        r.status = 0;
        r.timestamp = time;
        requests.add(r);
        return ErrorCode.SUCCESS;
    }

    private Request findRequest(String from, String to) {
        for (Request r : requests) {
            if (r.from.equals(from) && r.to.equals(to)) return r;
        }
        return null;
    }

    /** Requests sent to the connected user, newest first (target = the sender). */
    public List<FriendRequest> getIncommingFriendRequest() {
        return getIncomingFriendRequests(getUserId());
    }

    /** Requests the connected user sent, newest first (target = the receiver). */
    public synchronized List<FriendRequest> getOutgoingFriendRequest() {
        String me = getUserId();
        List<FriendRequest> out = new ArrayList<>();
        if (me == null) return out;
        for (Request r : requests) {
            if (r.from.equals(me)) out.add(view(r, 0));
        }
        Collections.sort(out, (a, b) -> Long.compare(b.timestamp, a.timestamp));
        return out;
    }

    /** Inspection: the requests sent to any user, newest first. */
    public synchronized List<FriendRequest> getIncomingFriendRequests(String userId) {
        List<FriendRequest> out = new ArrayList<>();
        if (userId == null) return out;
        for (Request r : requests) {
            if (r.to.equals(userId)) out.add(view(r, 1));
        }
        Collections.sort(out, (a, b) -> Long.compare(b.timestamp, a.timestamp));
        return out;
    }

    private static FriendRequest view(Request r, int direction) {
        FriendRequest f = new FriendRequest();
        f.direction = direction;
        f.target = direction == 1 ? r.from : r.to;
        f.reason = r.reason;
        f.extra = r.extra;
        f.status = r.status;
        f.timestamp = r.timestamp;
        return f;
    }

    /**
     * Answers the pending request userId sent to the connected user: accept makes both friends
     * (status 1, friend-list listeners fire), refuse sets status 2. Fails with NOT_EXIST (no
     * pending request), FRIEND_REQUEST_EXPIRED or Local_NoNet.
     */
    public void handleFriendRequest(String userId, boolean accept, String extra, GeneralCallback callback) {
        int error;
        String me;
        synchronized (this) {
            me = getUserId();
            Request r = me == null || userId == null ? null : findRequest(userId, me);
            if (me == null) error = ErrorCode.Local_NoNet;
            else if (r == null || r.status != 0) error = ErrorCode.NOT_EXIST;
            else if (System.currentTimeMillis() - r.timestamp > FRIEND_REQUEST_EXPIRE_MS) error = ErrorCode.FRIEND_REQUEST_EXPIRED;
            else {
                r.status = accept ? 1 : 2;
                if (accept) link(me, userId);
                error = ErrorCode.SUCCESS;
            }
        }
        if (error == ErrorCode.SUCCESS && accept) fireFriendListUpdate(me, userId);
        if (callback != null) {
            final int code = error;
            runOnMain(() -> {
                if (code == ErrorCode.SUCCESS) callback.onSuccess();
                else callback.onFail(code);
            });
        }
    }

    private void link(String a, String b) {
        friends.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
        friends.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
    }

    /** Setup: makes a and b friends (friend-list listeners fire when the connected user is one of them). */
    public void putFriend(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b) || a.equals(b)) return;
        synchronized (this) {
            link(a, b);
        }
        fireFriendListUpdate(a, b);
    }

    /**
     * Setup: records a pending request from fromUserId to toUserId at timestamp (ms). Returns the
     * same code sendFriendRequest would give. Friend-request listeners fire when toUserId is
     * connected.
     */
    public int putFriendRequest(String fromUserId, String toUserId, String reason, String extra, long timestamp) {
        int error;
        synchronized (this) {
            error = addRequest(fromUserId, toUserId, reason, extra, timestamp);
        }
        if (error == ErrorCode.SUCCESS) fireFriendRequestUpdate(toUserId, fromUserId);
        return error;
    }

    /** Setup: a pending request from fromUserId to the connected user, sent now. */
    public int receiveFriendRequest(String fromUserId, String reason) {
        String me = getUserId();
        if (me == null) return ErrorCode.Local_NoNet;
        return putFriendRequest(fromUserId, me, reason, "", System.currentTimeMillis());
    }

    private void fireFriendListUpdate(String a, String b) {
        String me = getUserId();
        if (me == null) return;
        final List<String> changed;
        if (me.equals(a)) changed = Collections.singletonList(b);
        else if (me.equals(b)) changed = Collections.singletonList(a);
        else return;
        runOnMain(() -> {
            for (OnFriendUpdateListener l : friendListeners) l.onFriendListUpdate(new ArrayList<>(changed));
        });
    }

    private void fireFriendRequestUpdate(String to, String from) {
        String me = getUserId();
        if (me == null || !me.equals(to)) return;
        runOnMain(() -> {
            for (OnFriendUpdateListener l : friendListeners) l.onFriendRequestUpdate(new ArrayList<>(Collections.singletonList(from)));
        });
    }

    // ---- channels -----------------------------------------------------------------------------

    public void listenChannel(String channelId, boolean listen, GeneralCallback callback) {
        int error;
        synchronized (this) {
            String me = getUserId();
            if (me == null) error = ErrorCode.Local_NoNet;
            else if (TextUtils.isEmpty(channelId)) error = ErrorCode.INVALID_PARAMETER;
            else {
                Set<String> set = listenedChannels.computeIfAbsent(me, k -> new LinkedHashSet<>());
                if (listen) set.add(channelId);
                else set.remove(channelId);
                error = ErrorCode.SUCCESS;
            }
        }
        if (callback != null) {
            final int code = error;
            runOnMain(() -> {
                if (code == ErrorCode.SUCCESS) callback.onSuccess();
                else callback.onFail(code);
            });
        }
    }

    public synchronized boolean isListenedChannel(String channelId) {
        String me = getUserId();
        Set<String> set = me == null ? null : listenedChannels.get(me);
        return set != null && set.contains(channelId);
    }

    // ---- messages -----------------------------------------------------------------------------

    private static String key(ConversationType type, String target, int line) {
        return type.getValue() + "|" + line + "|" + target;
    }

    /** The conversation the viewer sees this message in, or null when it is not the viewer's. */
    private Conversation conversationFor(Stored s, String viewer) {
        if (s.type == ConversationType.Single) {
            if (viewer.equals(s.from)) return new Conversation(s.type, s.to, s.line);
            if (viewer.equals(s.to)) return new Conversation(s.type, s.from, s.line);
            return null;
        }
        if (s.type == ConversationType.Channel) {
            Set<String> set = listenedChannels.get(viewer);
            boolean listens = set != null && set.contains(s.to);
            return listens || viewer.equals(s.from) ? new Conversation(s.type, s.to, s.line) : null;
        }
        return viewer.equals(s.from) ? new Conversation(s.type, s.to, s.line) : null;
    }

    private boolean inConversation(Stored s, Conversation c, String viewer) {
        if (s.type != c.type || s.line != c.line) return false;
        if (s.type == ConversationType.Single) {
            return (viewer.equals(s.from) && c.target.equals(s.to)) || (viewer.equals(s.to) && c.target.equals(s.from));
        }
        return c.target.equals(s.to);
    }

    private static Message toMessage(Stored s, Conversation c) {
        Message m = new Message();
        m.messageId = s.id;
        m.conversation = c;
        m.sender = s.from;
        m.content = new TextMessageContent(s.text);
        m.serverTime = s.time;
        return m;
    }

    private Stored store(ConversationType type, int line, String from, String to, String text) {
        Stored s = new Stored();
        s.id = nextMessageId++;
        s.type = type;
        s.line = line;
        s.from = from;
        s.to = to;
        s.text = text;
        s.time = System.currentTimeMillis();
        messages.add(s);
        if (type == ConversationType.Single && !to.equals(from)) {
            unread.computeIfAbsent(to, k -> new HashMap<>()).merge(key(type, from, line), 1, Integer::sum);
        } else if (type == ConversationType.Channel) {
            for (Map.Entry<String, Set<String>> e : listenedChannels.entrySet()) {
                if (e.getValue().contains(to) && !e.getKey().equals(from)) {
                    unread.computeIfAbsent(e.getKey(), k -> new HashMap<>()).merge(key(type, to, line), 1, Integer::sum);
                }
            }
        }
        return s;
    }

    /** Sends a text as the connected user; returns the stored message, or null when not connected. */
    public Message sendMessage(Conversation conversation, TextMessageContent content) {
        if (conversation == null || conversation.type == null || TextUtils.isEmpty(conversation.target) || content == null) return null;
        synchronized (this) {
            String me = getUserId();
            if (me == null) return null;
            Stored s = store(conversation.type, conversation.line, me, conversation.target, content.getContent());
            return toMessage(s, new Conversation(conversation.type, conversation.target, conversation.line));
        }
    }

    /** The connected user's messages of one conversation, oldest first. */
    public synchronized List<Message> getMessages(Conversation conversation) {
        List<Message> out = new ArrayList<>();
        String me = getUserId();
        if (me == null || conversation == null || conversation.type == null || conversation.target == null) return out;
        Conversation c = new Conversation(conversation.type, conversation.target, conversation.line);
        for (Stored s : messages) {
            if (inConversation(s, c, me)) out.add(toMessage(s, c));
        }
        return out;
    }

    /** The connected user's conversations of these types and lines that hold messages, newest first. */
    public synchronized List<ConversationInfo> getConversationList(List<ConversationType> conversationTypes, List<Integer> lines) {
        List<ConversationInfo> out = new ArrayList<>();
        String me = getUserId();
        if (me == null) return out;
        Map<Conversation, ConversationInfo> byConversation = new LinkedHashMap<>();
        for (Stored s : messages) {
            Conversation c = conversationFor(s, me);
            if (c == null) continue;
            if (conversationTypes != null && !conversationTypes.contains(c.type)) continue;
            if (lines != null && !lines.isEmpty() && !lines.contains(c.line)) continue;
            ConversationInfo info = byConversation.get(c);
            if (info == null) {
                info = new ConversationInfo();
                info.conversation = c;
                byConversation.put(c, info);
            }
            info.lastMessage = toMessage(s, c);
            info.timestamp = s.time;
        }
        Map<String, Integer> mine = unread.get(me);
        for (ConversationInfo info : byConversation.values()) {
            Integer n = mine == null ? null : mine.get(key(info.conversation.type, info.conversation.target, info.conversation.line));
            info.unreadCount = new UnreadCount(n == null ? 0 : n);
            out.add(info);
        }
        Collections.sort(out, (a, b) -> a.timestamp != b.timestamp
                ? Long.compare(b.timestamp, a.timestamp)
                : Long.compare(b.lastMessage.messageId, a.lastMessage.messageId));
        return out;
    }

    public synchronized UnreadCount getUnreadCount(Conversation conversation) {
        String me = getUserId();
        Map<String, Integer> mine = me == null ? null : unread.get(me);
        Integer n = mine == null || conversation == null || conversation.type == null ? null
                : mine.get(key(conversation.type, conversation.target, conversation.line));
        return new UnreadCount(n == null ? 0 : n);
    }

    public synchronized void clearUnreadStatus(Conversation conversation) {
        String me = getUserId();
        Map<String, Integer> mine = me == null ? null : unread.get(me);
        if (mine != null && conversation != null && conversation.type != null) {
            mine.remove(key(conversation.type, conversation.target, conversation.line));
        }
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    /**
     * Setup: a single-chat text from fromUserId to toUserId. Receive listeners fire when toUserId
     * is the connected user. Returns the message as the receiver sees it.
     */
    public Message deliverMessage(String fromUserId, String toUserId, String text) {
        if (TextUtils.isEmpty(fromUserId) || TextUtils.isEmpty(toUserId)) return null;
        Message m;
        boolean mine;
        synchronized (this) {
            Stored s = store(ConversationType.Single, 0, fromUserId, toUserId, text);
            m = toMessage(s, new Conversation(ConversationType.Single, fromUserId, 0));
            mine = toUserId.equals(getUserId());
        }
        if (mine) fireReceive(m);
        return m;
    }

    /** Setup: a single-chat text from fromUserId to the connected user (null when no one is connected). */
    public Message receiveMessage(String fromUserId, String text) {
        String me = getUserId();
        return me == null ? null : deliverMessage(fromUserId, me, text);
    }

    /** Setup: a text posted in a channel (sender = the channel id); listeners fire when the connected user listens to it. */
    public Message receiveChannelMessage(String channelId, String text) {
        if (TextUtils.isEmpty(channelId)) return null;
        Message m;
        boolean mine;
        synchronized (this) {
            Stored s = store(ConversationType.Channel, 0, channelId, channelId, text);
            m = toMessage(s, new Conversation(ConversationType.Channel, channelId, 0));
            String me = getUserId();
            Set<String> set = me == null ? null : listenedChannels.get(me);
            mine = set != null && set.contains(channelId);
        }
        if (mine) fireReceive(m);
        return m;
    }

    private void fireReceive(Message m) {
        runOnMain(() -> {
            for (OnReceiveMessageListener l : receiveListeners) l.onReceiveMessage(new ArrayList<>(Collections.singletonList(m)), false);
        });
    }

    // ---- test support -------------------------------------------------------------------------

    /** Setup: forgets every user, friend, request, channel subscription, message and listener, and disconnects. */
    public void reset() {
        synchronized (this) {
            userId = null;
            token = null;
            connectionStatus = STATUS_UNCONNECTED;
            users.clear();
            friends.clear();
            requests.clear();
            listenedChannels.clear();
            messages.clear();
            unread.clear();
            portraitProviderClazz = null;
            portraitProvider = null;
        }
        connectionListeners.clear();
        connectToServerListeners.clear();
        friendListeners.clear();
        receiveListeners.clear();
    }

    // ---- delivery -----------------------------------------------------------------------------

    private void fireConnectionStatus(int status) {
        runOnMain(() -> {
            for (OnConnectionStatusChangeListener l : connectionListeners) l.onConnectionStatusChange(status);
        });
    }

    /** Listeners run on the main thread: at once when called there, else posted to it. */
    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else {
            synchronized (this) {
                if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(r);
        }
    }
}
