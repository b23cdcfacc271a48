/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (imsdk-plus, not served here); a working replacement
 * over the in-process IM cloud (imcloud.ImCloud): the process's one logged-in user (login, logout, own
 * and others' status) and the entry to the message, conversation and signalling managers. Calls run at
 * once against the cloud; their callbacks, like the cloud's pushes, come later on the main thread.
 * No initSDK: the cloud needs none, so login works at any time.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import imcloud.ImCloud;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();

    private volatile ImCloud.Connection connection;
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSignalingListener> signalingListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    /** What the cloud pushes to the logged-in user, handed to the SDK's listeners. */
    private final ImCloud.Listener pushes = new ImCloud.Listener() {
        @Override
        public void onMessage(ImCloud.Msg msg) {
            String me = getLoginUser();
            if (me == null) return;
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(new V2TIMMessage(msg, me));
        }

        @Override
        public void onModified(ImCloud.Msg msg) {
            String me = getLoginUser();
            if (me == null) return;
            for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvMessageModified(new V2TIMMessage(msg, me));
        }

        @Override
        public void onSignal(ImCloud.Signal s) {
            List<String> invitees = new ArrayList<>(Collections.singletonList(s.invitee));
            for (V2TIMSignalingListener l : signalingListeners) {
                switch (s.kind) {
                    case ImCloud.Signal.INVITE:
                        // The group id is always empty because invitations here are only between
                        // two users. The Tencent IM SDK passes the group's id for an invitation
                        // made in a group.
                        l.onReceiveNewInvitation(s.inviteId, s.inviter, "", invitees, s.data);
                        break;
                    case ImCloud.Signal.ACCEPT:
                        l.onInviteeAccepted(s.inviteId, s.invitee, s.data);
                        break;
                    case ImCloud.Signal.REJECT:
                        l.onInviteeRejected(s.inviteId, s.invitee, s.data);
                        break;
                    case ImCloud.Signal.CANCEL:
                        l.onInvitationCancelled(s.inviteId, s.inviter, s.data);
                        break;
                    default:
                        l.onInvitationTimeout(s.inviteId, invitees);
                }
            }
        }

        @Override
        public void onConversationChanged(String peer) {
            V2TIMConversation c = V2TIMConversationManager.find(peer);
            if (c == null) return;
            for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(Collections.singletonList(c));
        }

        @Override
        public void onConversationDeleted(String peer) {
            for (V2TIMConversationListener l : conversationListeners) {
                l.onConversationDeleted(Collections.singletonList(V2TIMConversation.idOf(peer)));
            }
        }

        // Unlike the Tencent IM SDK, which reports a kick to the app through its V2TIMSDKListener,
        // this stub only drops the connection and tells the app nothing.
        @Override
        public void onKickedOffline() {
            ImCloud.Connection c = connection;
            if (c != null && !c.isOnline()) connection = null;
        }
    };

    private V2TIMManager() {
        // When the cloud is reset, this hook also clears every registered listener. The Tencent IM
        // SDK has no such reset; there, listeners stay registered until they are removed.
        ImCloud.get().addResetHook(() -> {
            connection = null;
            msgListeners.clear();
            signalingListeners.clear();
            conversationListeners.clear();
        });
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.instance;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return V2TIMSignalingManager.instance;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        run(callback, () -> {
            ImCloud.Connection old = connection;
            if (old != null && old.isOnline() && old.getUserId().equals(userID)) return;
            connection = ImCloud.get().login(userID, userSig, pushes);
            if (old != null) old.logout();
        });
    }

    public void logout(V2TIMCallback callback) {
        run(callback, () -> {
            ImCloud.Connection c = connection;
            connection = null;
            if (c != null) c.logout();
        });
    }

    /** Null when no user is logged in. */
    public String getLoginUser() {
        ImCloud.Connection c = connection;
        return c != null && c.isOnline() ? c.getUserId() : null;
    }

    public void setSelfStatus(V2TIMUserStatus status, V2TIMCallback callback) {
        run(callback, () -> connection().setCustomStatus(status == null ? null : status.getCustomStatus()));
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        run(callback, () -> {
            List<V2TIMUserStatus> out = new ArrayList<>();
            for (ImCloud.Status s : connection().status(userIDList)) {
                out.add(new V2TIMUserStatus(s.userId, s.type, s.custom));
            }
            return out;
        });
    }

    /** The users' nicknames and avatars (the chat stand-in shows them, as TUIKit does). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        run(callback, () -> {
            List<V2TIMUserFullInfo> out = new ArrayList<>();
            for (String id : userIDList) {
                String[] p = connection().profile(id);
                out.add(new V2TIMUserFullInfo(id, p[0], p[1]));
            }
            return out;
        });
    }

    public void unsubscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        run(callback, () -> connection().unsubscribe(userIDList));
    }

    // ---- shared by the managers ----

    /** The logged-in user's connection; fails with "not logged in" when there is none. */
    static ImCloud.Connection connection() {
        ImCloud.Connection c = instance.connection;
        if (c == null || !c.isOnline()) {
            throw new ImCloud.ImException(ImCloud.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return c;
    }

    interface Step {
        void run();
    }

    interface Query<T> {
        T run();
    }

    static void run(V2TIMCallback callback, Step step) {
        try {
            step.run();
            if (callback != null) post(callback::onSuccess);
        } catch (ImCloud.ImException e) {
            if (callback != null) post(() -> callback.onError(e.code, e.getMessage()));
        }
    }

    static <T> void run(V2TIMValueCallback<T> callback, Query<T> query) {
        try {
            T t = query.run();
            if (callback != null) post(() -> callback.onSuccess(t));
        } catch (ImCloud.ImException e) {
            if (callback != null) post(() -> callback.onError(e.code, e.getMessage()));
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
