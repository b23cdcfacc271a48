/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationManager (imsdk-plus, not served here); a working
 * replacement over the in-process IM cloud (imcloud.ImCloud): the logged-in user's C2C conversations,
 * the latest first, with their last message and unread count. Besides what the app calls, the
 * conversation list stand-in adds and removes a conversation listener, as TUIKit does.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import imcloud.ImCloud;

public class V2TIMConversationManager {
    static final V2TIMConversationManager instance = new V2TIMConversationManager();

    private static final String C2C_PREFIX = "c2c_";

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !V2TIMManager.getInstance().conversationListeners.contains(listener)) {
            V2TIMManager.getInstance().conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    /** nextSeq is the index to start at (0 for the first page). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.run(callback, () -> {
            ImCloud.Connection c = V2TIMManager.connection();
            if (nextSeq < 0 || count <= 0) throw new ImCloud.ImException(ImCloud.ERR_INVALID_PARAMETERS, "invalid page");
            List<V2TIMConversation> out = new ArrayList<>();
            List<ImCloud.Conv> all = c.conversations();
            for (long i = nextSeq; i < all.size() && out.size() < count; i++) out.add(of(all.get((int) i), c.getUserId()));
            return new V2TIMConversationResult(out);
        });
    }

    /** Each id is "c2c_" + user id; a group id fails in its own result. */
    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.run(callback, () -> {
            ImCloud.Connection c = V2TIMManager.connection();
            List<V2TIMConversationOperationResult> out = new ArrayList<>();
            for (String id : conversationIDList) {
                if (id != null && id.startsWith(C2C_PREFIX) && id.length() > C2C_PREFIX.length()) {
                    c.deleteConversation(id.substring(C2C_PREFIX.length()), clearMessage);
                    out.add(new V2TIMConversationOperationResult(id, 0));
                } else {
                    out.add(new V2TIMConversationOperationResult(id, ImCloud.ERR_INVALID_PARAMETERS));
                }
            }
            return out;
        });
    }

    /** The conversation with a user as the logged-in user sees it now; null if there is none. */
    static V2TIMConversation find(String peer) {
        try {
            ImCloud.Connection c = V2TIMManager.connection();
            for (ImCloud.Conv conv : c.conversations()) if (conv.peer.equals(peer)) return of(conv, c.getUserId());
        } catch (ImCloud.ImException ignored) {
        }
        return null;
    }

    private static V2TIMConversation of(ImCloud.Conv c, String me) {
        return new V2TIMConversation(c.peer, c.showName, c.faceUrl, c.unread, c.last == null ? null : new V2TIMMessage(c.last, me));
    }
}
