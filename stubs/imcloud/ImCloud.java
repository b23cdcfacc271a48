/*
 * Stand-in for the remote IM service (Tencent Cloud IM) that the IM SDK stand-in in com.tencent.imsdk.v2
 * talks to; a working replacement, in process and in memory: accounts signed with a userSig, one
 * connection per user, C2C messages (text, custom bytes, image, sound, video) with each user's own view of a
 * conversation (last message, unread count, history, local deletes and inserts), message modification,
 * user status with a custom status and subscriptions, and signalling (invite, accept, reject, cancel,
 * timeout). Every push reaches the listener on the main looper, after the call that caused it returns.
 *
 * Test seams, kept minimal: reset() empties the cloud (all but the profiles the backend registered) and,
 * through the hook the SDK stand-in adds, the SDK's own state (login, listeners), as a new process would
 * start; setClock() sets the time messages are stamped with; login() of a second user returns a
 * Connection that a test drives as the other side (the SDK stand-in holds the app's own the same way).
 * genUserSig, setProfile, customStatusOf, sendFromBackend, pushFromBackend, clearConversations and setBlocks are the
 * backend's part (the service's REST API); the server stand-in signs its users, sends its messages (custom_gift, ...),
 * pushes custom_sys, clears a user's chats and keeps the blacklist (a user's block records: their messages from the
 * blocked are refused) through them.
 */
package imcloud;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ImCloud {

    // The SDK's error codes for the failures the cloud reports.
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_SIGNALING_INVALID_INVITE_ID = 8010;
    public static final int ERR_SDK_MSG_MODIFY_CONFLICT = 22000;
    public static final int ERR_SVR_MSG_IN_PEER_BLACKLIST = 20007;
    public static final int ERR_USER_SIG_INVALID = 70003;

    // Status types, as the SDK numbers them.
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_UNLOGINED = 3;

    /** The key the backend signs userSigs with; the service checks them with the same key. */
    private static final String SIGNING_KEY = "im-cloud-stand-in";

    private static final ImCloud INSTANCE = new ImCloud();

    public static ImCloud get() {
        return INSTANCE;
    }

    /** A failed cloud call: the SDK's error code and text. */
    public static final class ImException extends RuntimeException {
        public final int code;
        /** For a modify conflict: the message as the cloud holds it now. */
        public final Msg latest;

        public ImException(int code, String desc) {
            this(code, desc, null);
        }

        ImException(int code, String desc, Msg latest) {
            super(desc);
            this.code = code;
            this.latest = latest;
        }
    }

    /** A C2C message: a draft (from the factories) until the cloud stores it. */
    public static final class Msg {
        public static final int TEXT = 1, CUSTOM = 2, IMAGE = 3, SOUND = 4, VIDEO = 5;

        String id;
        String sender;
        String receiver;
        long timestamp;
        long seq;
        int elemType;
        String text;
        byte[] data;
        String path;
        String snapshotPath;
        int duration;
        int version;
        boolean local;

        private Msg(int elemType) {
            this.elemType = elemType;
        }

        public static Msg text(String text) {
            Msg m = new Msg(TEXT);
            m.text = text;
            return m;
        }

        public static Msg custom(byte[] data) {
            Msg m = new Msg(CUSTOM);
            m.data = data == null ? new byte[0] : data.clone();
            return m;
        }

        public static Msg image(String path) {
            Msg m = new Msg(IMAGE);
            m.path = path;
            return m;
        }

        public static Msg sound(String path, int durationSeconds) {
            Msg m = new Msg(SOUND);
            m.path = path;
            m.duration = durationSeconds;
            return m;
        }

        public static Msg video(String path, String snapshotPath, int durationSeconds) {
            Msg m = new Msg(VIDEO);
            m.path = path;
            m.snapshotPath = snapshotPath;
            m.duration = durationSeconds;
            return m;
        }

        public String getId() { return id; }
        public String getSender() { return sender; }
        public String getReceiver() { return receiver; }
        /** Seconds. */
        public long getTimestamp() { return timestamp; }
        public long getSeq() { return seq; }
        public int getElemType() { return elemType; }
        public String getText() { return text; }
        public byte[] getData() { return data == null ? null : data.clone(); }
        public String getPath() { return path; }
        public String getSnapshotPath() { return snapshotPath; }
        public int getDuration() { return duration; }
        public int getVersion() { return version; }
        /** Inserted into one user's view only, never sent. */
        public boolean isLocal() { return local; }

        /** The other side of the conversation, as the viewer sees it. */
        public String peerOf(String viewer) {
            return viewer.equals(sender) ? receiver : sender;
        }

        Msg copy() {
            Msg m = new Msg(elemType);
            m.id = id;
            m.sender = sender;
            m.receiver = receiver;
            m.timestamp = timestamp;
            m.seq = seq;
            m.text = text;
            m.data = data == null ? null : data.clone();
            m.path = path;
            m.snapshotPath = snapshotPath;
            m.duration = duration;
            m.version = version;
            m.local = local;
            return m;
        }

        private void setContent(Msg from) {
            text = from.text;
            data = from.data == null ? null : from.data.clone();
            path = from.path;
            snapshotPath = from.snapshotPath;
            duration = from.duration;
        }
    }

    /** A conversation as one user sees it. */
    public static final class Conv {
        public final String peer;
        public final int unread;
        /** The latest message the user holds of it. */
        public final Msg last;
        public final String showName;
        public final String faceUrl;
        final long orderKey;

        Conv(String peer, int unread, Msg last, String showName, String faceUrl, long orderKey) {
            this.peer = peer;
            this.unread = unread;
            this.last = last;
            this.showName = showName;
            this.faceUrl = faceUrl;
            this.orderKey = orderKey;
        }
    }

    /** A user's status: its type (STATUS_*) and custom status. */
    public static final class Status {
        public final String userId;
        public final int type;
        public final String custom;

        Status(String userId, int type, String custom) {
            this.userId = userId;
            this.type = type;
            this.custom = custom;
        }
    }

    /** A signalling event; kind is the SDK's action type. */
    public static final class Signal {
        public static final int INVITE = 1, CANCEL = 2, ACCEPT = 3, REJECT = 4, TIMEOUT = 5;

        public final int kind;
        public final String inviteId;
        public final String inviter;
        public final String invitee;
        /** The data of the call that caused it (the invite's own data for a timeout). */
        public final String data;

        Signal(int kind, String inviteId, String inviter, String invitee, String data) {
            this.kind = kind;
            this.inviteId = inviteId;
            this.inviter = inviter;
            this.invitee = invitee;
            this.data = data;
        }
    }

    /** What the cloud pushes to a connection, on the main looper. */
    public interface Listener {
        default void onMessage(Msg msg) {}
        default void onModified(Msg msg) {}
        default void onSignal(Signal signal) {}
        default void onConversationChanged(String peer) {}
        default void onConversationDeleted(String peer) {}
        default void onStatusChanged(Status status) {}
        default void onKickedOffline() {}
    }

    /** One logged-in user. Every call throws ImException when it fails. */
    public final class Connection {
        private final String userId;
        private final Listener listener;
        private volatile boolean online = true;

        Connection(String userId, Listener listener) {
            this.userId = userId;
            this.listener = listener;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isOnline() {
            return online;
        }

        public void logout() {
            synchronized (ImCloud.this) {
                if (!online) return;
                online = false;
                connections.remove(userId);
                pushStatus(userId);
            }
        }

        public Msg send(String to, Msg draft, boolean onlineUserOnly) {
            synchronized (ImCloud.this) {
                check();
                if (blocks.test(to, userId)) throw new ImException(ERR_SVR_MSG_IN_PEER_BLACKLIST, "blocked by the receiver");
                return deliver(userId, to, draft, onlineUserOnly);
            }
        }

        public Msg insertLocal(String peer, String sender, Msg draft) {
            synchronized (ImCloud.this) {
                check();
                if (isEmpty(peer) || draft == null || !(userId.equals(sender) || peer.equals(sender))) {
                    throw new ImException(ERR_INVALID_PARAMETERS, "invalid peer or sender");
                }
                Msg m = record(sender, userId.equals(sender) ? peer : userId, draft);
                m.local = true;
                view(userId, peer, true).msgs.add(m);
                push(this, l -> l.onConversationChanged(peer));
                return m.copy();
            }
        }

        /** Newest first, older than the message before (or from the latest when before is null). */
        public List<Msg> history(String peer, int count, String before) {
            synchronized (ImCloud.this) {
                check();
                if (isEmpty(peer) || count <= 0) throw new ImException(ERR_INVALID_PARAMETERS, "invalid peer or count");
                List<Msg> out = new ArrayList<>();
                View v = view(userId, peer, false);
                if (v == null) return out;
                int end = v.msgs.size();
                if (before != null) {
                    for (int i = 0; i < v.msgs.size(); i++) if (v.msgs.get(i).id.equals(before)) end = i;
                }
                for (int i = end - 1; i >= 0 && out.size() < count; i--) out.add(v.msgs.get(i).copy());
                return out;
            }
        }

        /** Deletes the messages from this user's view only; an unread one no longer counts, an emptied conversation goes. */
        public void delete(List<String> msgIds) {
            synchronized (ImCloud.this) {
                check();
                Map<String, View> mine = views.get(userId);
                if (mine == null) return;
                for (Map.Entry<String, View> e : mine.entrySet()) {
                    View v = e.getValue();
                    for (int i = v.msgs.size() - 1, left = v.unread; i >= 0 && left > 0; i--) {
                        Msg m = v.msgs.get(i);
                        if (m.sender.equals(userId) || m.local) continue;
                        left--;
                        if (msgIds.contains(m.id)) v.unread--;
                    }
                    if (v.msgs.removeIf(m -> msgIds.contains(m.id))) {
                        if (v.msgs.isEmpty()) v.shown = false;
                        String peer = e.getKey();
                        push(this, l -> l.onConversationChanged(peer));
                    }
                }
            }
        }

        /**
         * Replaces the content of a message of one of this user's conversations; baseVersion is the
         * version the caller edited. The other side is told through onModified.
         */
        public Msg modify(String msgId, int baseVersion, Msg content) {
            synchronized (ImCloud.this) {
                check();
                Msg m = msgId == null ? null : all.get(msgId);
                if (m == null || content == null || !inView(userId, m)) {
                    throw new ImException(ERR_INVALID_PARAMETERS, "no such message");
                }
                if (m.version != baseVersion) {
                    throw new ImException(ERR_SDK_MSG_MODIFY_CONFLICT, "message modified by another user", m.copy());
                }
                m.setContent(content);
                m.version++;
                Msg copy = m.copy();
                String other = m.peerOf(userId);
                if (!m.local && inView(other, m)) {
                    Connection c = connections.get(other);
                    push(c, l -> l.onModified(copy.copy()));
                    push(c, l -> l.onConversationChanged(userId));
                }
                push(this, l -> l.onConversationChanged(other));
                return copy;
            }
        }

        /** This user's conversations, the latest first. */
        public List<Conv> conversations() {
            synchronized (ImCloud.this) {
                check();
                List<Conv> out = new ArrayList<>();
                Map<String, View> mine = views.get(userId);
                if (mine == null) return out;
                for (Map.Entry<String, View> e : mine.entrySet()) {
                    View v = e.getValue();
                    if (!v.shown) continue;
                    Msg last = v.msgs.isEmpty() ? null : v.msgs.get(v.msgs.size() - 1);
                    String[] p = profiles.get(e.getKey());
                    out.add(new Conv(e.getKey(), v.unread, last == null ? null : last.copy(),
                            p == null || isEmpty(p[0]) ? e.getKey() : p[0], p == null ? "" : p[1],
                            last == null ? v.touched : last.seq));
                }
                out.sort((a, b) -> Long.compare(b.orderKey, a.orderKey));
                return out;
            }
        }

        /** Removes a conversation from the list; with clearMessages its history goes too. */
        public void deleteConversation(String peer, boolean clearMessages) {
            synchronized (ImCloud.this) {
                check();
                Map<String, View> mine = views.get(userId);
                if (mine == null || !mine.containsKey(peer)) return;
                if (clearMessages) {
                    mine.remove(peer);
                } else {
                    View v = mine.get(peer);
                    v.shown = false;
                    v.unread = 0;
                }
                push(this, l -> l.onConversationDeleted(peer));
            }
        }

        public void markRead(String peer) {
            synchronized (ImCloud.this) {
                check();
                View v = view(userId, peer, false);
                if (v != null && v.unread != 0) {
                    v.unread = 0;
                    push(this, l -> l.onConversationChanged(peer));
                }
            }
        }

        /** The nickname and avatar the backend registered for the user (the user id and "" when none). */
        public String[] profile(String id) {
            synchronized (ImCloud.this) {
                check();
                String[] p = profiles.get(id);
                return new String[]{p == null || isEmpty(p[0]) ? id : p[0], p == null ? "" : p[1]};
            }
        }

        public void setCustomStatus(String custom) {
            synchronized (ImCloud.this) {
                check();
                customStatus.put(userId, custom == null ? "" : custom);
                pushStatus(userId);
            }
        }

        public List<Status> status(List<String> userIds) {
            synchronized (ImCloud.this) {
                check();
                if (userIds == null || userIds.isEmpty()) throw new ImException(ERR_INVALID_PARAMETERS, "no users");
                List<Status> out = new ArrayList<>();
                for (String id : userIds) out.add(statusOf(id));
                return out;
            }
        }

        public void subscribe(List<String> userIds) {
            synchronized (ImCloud.this) {
                check();
                for (String id : userIds) subscribers.computeIfAbsent(id, k -> new HashSet<>()).add(userId);
            }
        }

        public void unsubscribe(List<String> userIds) {
            synchronized (ImCloud.this) {
                check();
                for (String id : userIds) {
                    Set<String> s = subscribers.get(id);
                    if (s != null) s.remove(userId);
                }
            }
        }

        /** Invites one user; returns the invite id. A timeout of 0 never times out. */
        public String invite(String invitee, String data, boolean onlineUserOnly, int timeoutSeconds) {
            synchronized (ImCloud.this) {
                check();
                if (isEmpty(invitee) || invitee.equals(userId) || timeoutSeconds < 0) {
                    throw new ImException(ERR_INVALID_PARAMETERS, "invalid invitee or timeout");
                }
                Invite inv = new Invite("invite-" + (++counter) + "-" + Long.toHexString(System.nanoTime()),
                        userId, invitee, data, onlineUserOnly, timeoutSeconds);
                invites.put(inv.id, inv);
                signal(inv, Signal.INVITE, userId, invitee, data);
                if (timeoutSeconds > 0) {
                    inv.timer = () -> timeout(inv.id);
                    inv.handler.postDelayed(inv.timer, timeoutSeconds * 1000L);
                }
                return inv.id;
            }
        }

        public void accept(String inviteId, String data) {
            answer(inviteId, data, Signal.ACCEPT);
        }

        public void reject(String inviteId, String data) {
            answer(inviteId, data, Signal.REJECT);
        }

        public void cancel(String inviteId, String data) {
            synchronized (ImCloud.this) {
                check();
                Invite inv = invites.get(inviteId);
                if (inv == null || !inv.inviter.equals(userId)) {
                    throw new ImException(ERR_SDK_SIGNALING_INVALID_INVITE_ID, "no such invite");
                }
                close(inv);
                signal(inv, Signal.CANCEL, userId, inv.invitee, data);
            }
        }

        private void answer(String inviteId, String data, int kind) {
            synchronized (ImCloud.this) {
                check();
                Invite inv = invites.get(inviteId);
                if (inv == null || !inv.invitee.equals(userId)) {
                    throw new ImException(ERR_SDK_SIGNALING_INVALID_INVITE_ID, "no such invite");
                }
                close(inv);
                signal(inv, kind, userId, inv.inviter, data);
            }
        }

        private void check() {
            if (!online) throw new ImException(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
    }

    /** A user's view of one conversation. */
    private static final class View {
        final List<Msg> msgs = new ArrayList<>();
        int unread;
        boolean shown = true;
        long touched;
    }

    private static final class Invite {
        final String id, inviter, invitee, data;
        final boolean onlineUserOnly;
        final int timeoutSeconds;
        final Handler handler = new Handler(Looper.getMainLooper());
        Runnable timer;

        Invite(String id, String inviter, String invitee, String data, boolean onlineUserOnly, int timeoutSeconds) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
            this.data = data == null ? "" : data;
            this.onlineUserOnly = onlineUserOnly;
            this.timeoutSeconds = timeoutSeconds;
        }
    }

    private interface Push {
        void to(Listener l);
    }

    private final Map<String, Connection> connections = new HashMap<>();
    private final Map<String, Map<String, View>> views = new HashMap<>();
    private final Map<String, Msg> all = new HashMap<>();
    private final Map<String, String> customStatus = new HashMap<>();
    private final Map<String, Set<String>> subscribers = new HashMap<>();
    private final Map<String, String[]> profiles = new HashMap<>();
    private final Map<String, Invite> invites = new LinkedHashMap<>();
    private final List<Runnable> resetHooks = new ArrayList<>();
    private java.util.function.BiPredicate<String, String> blocks = (blocker, blocked) -> false;
    private long counter;
    private Clock clock = Clock.systemUTC();

    private ImCloud() {
    }

    /** The backend's block records, which the service reads as its blacklist (reset keeps them). */
    public synchronized void setBlocks(java.util.function.BiPredicate<String, String> blocks) {
        this.blocks = blocks;
    }

    /** Run by reset(): the SDK stand-in forgets its login and listeners there. */
    public synchronized void addResetHook(Runnable hook) {
        resetHooks.add(hook);
    }

    /** Empties the cloud: no users logged in, no messages, statuses or invites; the clock is the system's. */
    public synchronized void reset() {
        for (Connection c : connections.values()) c.online = false;
        for (Invite inv : invites.values()) if (inv.timer != null) inv.handler.removeCallbacks(inv.timer);
        connections.clear();
        views.clear();
        all.clear();
        customStatus.clear();
        subscribers.clear();
        invites.clear();
        clock = Clock.systemUTC();
        counter = 0;
        for (Runnable hook : resetHooks) hook.run();
    }

    /** The userSig the backend gives a user (HMAC-SHA256 of the user id, hex). */
    public static String genUserSig(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal(String.valueOf(userId).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs a user in. A user has one connection: a second login takes over and the first connection
     * is told onKickedOffline.
     */
    public synchronized Connection login(String userId, String userSig, Listener listener) {
        if (isEmpty(userId) || listener == null) throw new ImException(ERR_INVALID_PARAMETERS, "invalid user id");
        if (userSig == null || !userSig.equals(genUserSig(userId))) {
            throw new ImException(ERR_USER_SIG_INVALID, "userSig is invalid");
        }
        Connection old = connections.get(userId);
        if (old != null) {
            old.online = false;
            if (old.listener != listener) post(old.listener::onKickedOffline);
        }
        Connection c = new Connection(userId, listener);
        connections.put(userId, c);
        pushStatus(userId);
        return c;
    }

    /** The time new messages are stamped with. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** The nickname and avatar that conversations with the user show. */
    public synchronized void setProfile(String userId, String nickName, String faceUrl) {
        profiles.put(userId, new String[]{nickName == null ? "" : nickName, faceUrl == null ? "" : faceUrl});
    }

    /** The user's custom status as the service holds it ("" when none is set). */
    public synchronized String customStatusOf(String userId) {
        return statusOf(userId).custom;
    }

    /** A message the backend sends in a user's name (the user need not be logged in). */
    public synchronized Msg sendFromBackend(String from, String to, Msg draft) {
        if (isEmpty(from)) throw new ImException(ERR_INVALID_PARAMETERS, "invalid sender");
        return deliver(from, to, draft, false);
    }

    /** A message the backend pushes to the user's connection only: the cloud keeps none, and an offline user gets none. */
    public synchronized void pushFromBackend(String from, String to, Msg draft) {
        deliver(from, to, draft, true);
    }

    /**
     * Deletes each of the user's conversations with its messages (the user's side only), on the main looper: the
     * user's app, which may be clearing its own at the same time, sees the cloud's after the calls it makes now.
     */
    public void clearConversations(String userId) {
        post(() -> {
            synchronized (this) {
                Map<String, View> mine = views.remove(userId);
                if (mine != null) for (String peer : mine.keySet()) push(connections.get(userId), l -> l.onConversationDeleted(peer));
            }
        });
    }

    private Msg deliver(String from, String to, Msg draft, boolean onlineUserOnly) {
        if (isEmpty(to) || draft == null) throw new ImException(ERR_INVALID_PARAMETERS, "invalid receiver or message");
        Msg m = record(from, to, draft);
        if (!onlineUserOnly) {
            view(from, to, true).msgs.add(m);
            if (!from.equals(to)) {
                View v = view(to, from, true);
                v.msgs.add(m);
                v.unread++;
            }
        }
        Msg copy = m.copy();
        Connection receiver = connections.get(to);
        push(receiver, l -> l.onMessage(copy.copy()));
        if (!onlineUserOnly) {
            push(receiver, l -> l.onConversationChanged(from));
            push(connections.get(from), l -> l.onConversationChanged(to));
        }
        return copy;
    }

    private Msg record(String sender, String receiver, Msg draft) {
        Msg m = draft.copy();
        m.seq = ++counter;
        m.id = "msg-" + m.seq + "-" + Long.toHexString(System.nanoTime());
        m.sender = sender;
        m.receiver = receiver;
        m.timestamp = clock.millis() / 1000;
        m.version = 0;
        m.local = false;
        all.put(m.id, m);
        return m;
    }

    /**
     * A signalling step: a custom message from the actor to the other side (unless the invite is
     * online-only), which reaches both sides' onMessage, then the event for the side it concerns.
     * The actor's own copy is what lets an inviter learn its invite id from the message, as the app
     * expects. A timeout concerns both sides.
     */
    private void signal(Invite inv, int kind, String from, String to, String data) {
        String d = data == null ? "" : data;
        if (!inv.onlineUserOnly) {
            JSONObject o = new JSONObject();
            try {
                o.put("businessID", 1);
                o.put("inviteID", inv.id);
                o.put("inviter", inv.inviter);
                o.put("actionType", kind);
                o.put("inviteeList", new JSONArray(Collections.singletonList(inv.invitee)));
                o.put("groupID", "");
                o.put("data", d);
                o.put("timeout", inv.timeoutSeconds);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            Msg m = deliver(from, to, Msg.custom(o.toString().getBytes(StandardCharsets.UTF_8)), false);
            push(connections.get(from), l -> l.onMessage(m.copy()));
        }
        Signal s = new Signal(kind, inv.id, inv.inviter, inv.invitee, d);
        if (kind == Signal.TIMEOUT) {
            push(connections.get(inv.inviter), l -> l.onSignal(s));
            push(connections.get(inv.invitee), l -> l.onSignal(s));
        } else {
            push(connections.get(to), l -> l.onSignal(s));
        }
    }

    private synchronized void timeout(String inviteId) {
        Invite inv = invites.get(inviteId);
        if (inv == null) return;
        close(inv);
        signal(inv, Signal.TIMEOUT, inv.inviter, inv.invitee, inv.data);
    }

    private void close(Invite inv) {
        invites.remove(inv.id);
        if (inv.timer != null) inv.handler.removeCallbacks(inv.timer);
    }

    private View view(String owner, String peer, boolean create) {
        Map<String, View> mine = views.get(owner);
        if (mine == null) {
            if (!create) return null;
            mine = new LinkedHashMap<>();
            views.put(owner, mine);
        }
        View v = mine.get(peer);
        if (v == null && create) {
            v = new View();
            v.touched = ++counter;
            mine.put(peer, v);
        }
        if (v != null && create) v.shown = true;
        return v;
    }

    private boolean inView(String owner, Msg m) {
        View v = view(owner, m.peerOf(owner), false);
        return v != null && v.msgs.contains(m);
    }

    private Status statusOf(String userId) {
        Connection c = connections.get(userId);
        String custom = customStatus.get(userId);
        return new Status(userId, c != null && c.online ? STATUS_ONLINE : STATUS_UNLOGINED, custom == null ? "" : custom);
    }

    private void pushStatus(String userId) {
        Set<String> s = subscribers.get(userId);
        if (s == null) return;
        Status status = statusOf(userId);
        for (String id : s) push(connections.get(id), l -> l.onStatusChanged(status));
    }

    /** Posts a push to the main looper; it is dropped if the connection went offline meanwhile. */
    private static void push(Connection c, Push p) {
        if (c == null) return;
        post(() -> {
            if (c.online) p.to(c.listener);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
