/*
 * Stand-in for the Tencent IM SDK's V2TIMSignalingManager (imsdk-plus, not served here); a working
 * replacement over the in-process IM cloud (imcloud.ImCloud): C2C invitations with accept, reject,
 * cancel and a timeout in seconds, delivered to the other user's signalling listeners and (unless
 * onlineUserOnly) as a custom message {businessID 1, inviteID, inviter, actionType, inviteeList,
 * groupID, data, timeout} to both users' message listeners.
 */
package com.tencent.imsdk.v2;

import imcloud.ImCloud;

public class V2TIMSignalingManager {
    static final V2TIMSignalingManager instance = new V2TIMSignalingManager();

    public void addSignalingListener(V2TIMSignalingListener listener) {
        if (listener != null && !V2TIMManager.getInstance().signalingListeners.contains(listener)) {
            V2TIMManager.getInstance().signalingListeners.add(listener);
        }
    }

    public void removeSignalingListener(V2TIMSignalingListener listener) {
        V2TIMManager.getInstance().signalingListeners.remove(listener);
    }

    /** Returns the invite id, or null when the invite failed (the callback says why). */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        String[] id = new String[1];
        V2TIMManager.run(callback, () -> id[0] = V2TIMManager.connection().invite(invitee, data, onlineUserOnly, timeout));
        return id[0];
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> V2TIMManager.connection().accept(inviteID, data));
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> V2TIMManager.connection().reject(inviteID, data));
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> V2TIMManager.connection().cancel(inviteID, data));
    }
}
