/*
 * Stand-in for the Tencent IM SDK's V2TIMMessageManager (imsdk-plus, not served here); a working
 * replacement over the in-process IM cloud (imcloud.ImCloud): C2C messages (create, send, local insert,
 * history, delete, modify, read marks) and the message listeners. Besides what the app calls, the TUIKit
 * stand-ins call the create*, sendMessage, markC2CMessageAsRead and removeAdvancedMsgListener members,
 * as TUIKit does.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import imcloud.ImCloud;

public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMManager.getInstance().msgListeners.contains(listener)) {
            V2TIMManager.getInstance().msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(ImCloud.Msg.text(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(ImCloud.Msg.custom(data));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return new V2TIMMessage(ImCloud.Msg.image(imagePath));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return new V2TIMMessage(ImCloud.Msg.video(videoFilePath, snapshotPath, duration));
    }

    /** C2C only: a groupID fails. Returns the message id, or null when the send failed at once. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager.run(callback, () -> {
            if (message == null || (groupID != null && !groupID.isEmpty())) {
                throw new ImCloud.ImException(ImCloud.ERR_INVALID_PARAMETERS, "C2C messages only");
            }
            ImCloud.Connection c = V2TIMManager.connection();
            try {
                message.stored(c.send(receiver, message.content(), onlineUserOnly), c.getUserId());
            } catch (ImCloud.ImException e) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                throw e;
            }
            return message;
        });
        return message == null ? null : message.getMsgID();
    }

    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.run(callback, () -> {
            if (msg == null) throw new ImCloud.ImException(ImCloud.ERR_INVALID_PARAMETERS, "no message");
            ImCloud.Connection c = V2TIMManager.connection();
            msg.stored(c.insertLocal(userID, sender, msg.content()), c.getUserId());
            return msg;
        });
        return msg == null ? null : msg.getMsgID();
    }

    /** Newest first, older than lastMsg (from the latest when it is null). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.run(callback, () -> {
            ImCloud.Connection c = V2TIMManager.connection();
            List<V2TIMMessage> out = new ArrayList<>();
            for (ImCloud.Msg m : c.history(userID, count, lastMsg == null ? null : lastMsg.getMsgID())) {
                out.add(new V2TIMMessage(m, c.getUserId()));
            }
            return out;
        });
    }

    /** Deletes the messages for the logged-in user only. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> {
            List<String> ids = new ArrayList<>();
            if (messages != null) for (V2TIMMessage m : messages) if (m != null && m.getMsgID() != null) ids.add(m.getMsgID());
            V2TIMManager.connection().delete(ids);
        });
    }

    /**
     * Hands the message's current content to the cloud; the other side gets onRecvMessageModified. A
     * message changed by someone else since this copy was read fails with 22000 and the latest copy.
     */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        try {
            ImCloud.Connection c = V2TIMManager.connection();
            if (msg == null) throw new ImCloud.ImException(ImCloud.ERR_INVALID_PARAMETERS, "no message");
            msg.stored(c.modify(msg.getMsgID(), msg.version, msg.content()), c.getUserId());
            if (callback != null) V2TIMManager.post(() -> callback.onComplete(0, "", msg));
        } catch (ImCloud.ImException e) {
            if (callback == null) return;
            V2TIMMessage latest = e.latest == null ? msg : new V2TIMMessage(e.latest, V2TIMManager.connection().getUserId());
            V2TIMManager.post(() -> callback.onComplete(e.code, e.getMessage(), latest));
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.run(callback, () -> V2TIMManager.connection().markRead(userID));
    }
}
