/*
 * Stand-in for the Tencent IM SDK's V2TIMMessage (imsdk-plus, not served here); part of the working
 * replacement over the in-process IM cloud (imcloud.ImCloud): one user's copy of a C2C message. Editing
 * the custom data changes this copy only, until modifyMessage hands it to the cloud.
 */
package com.tencent.imsdk.v2;

import imcloud.ImCloud;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;

    String msgID;
    String sender;
    String nickName;
    String userID;
    long timestamp;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;
    int version;
    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    /** Image, sound and video content, carried as they are (the screens show "[图片]", "[语音]" and its length, "[视频]"). */
    private final String path;
    private final String snapshotPath;
    private final int duration;

    /** A new message, from the create* methods, until it is sent or inserted. */
    V2TIMMessage(ImCloud.Msg draft) {
        elemType = draft.getElemType();
        textElem = elemType == V2TIM_ELEM_TYPE_TEXT ? new V2TIMTextElem(draft.getText()) : null;
        customElem = elemType == V2TIM_ELEM_TYPE_CUSTOM ? new V2TIMCustomElem(draft.getData()) : null;
        path = draft.getPath();
        snapshotPath = draft.getSnapshotPath();
        duration = draft.getDuration();
    }

    /** The viewer's copy of a message the cloud holds. */
    V2TIMMessage(ImCloud.Msg m, String viewer) {
        this(m);
        stored(m, viewer);
    }

    void stored(ImCloud.Msg m, String viewer) {
        msgID = m.getId();
        sender = m.getSender();
        nickName = V2TIMManager.connection().profile(sender)[0];
        userID = m.peerOf(viewer);
        timestamp = m.getTimestamp();
        self = viewer.equals(m.getSender());
        status = m.isLocal() ? V2TIM_MSG_STATUS_LOCAL_IMPORTED : V2TIM_MSG_STATUS_SEND_SUCC;
        version = m.getVersion();
    }

    /** The content as it stands now, for sending, inserting or modifying. */
    ImCloud.Msg content() {
        switch (elemType) {
            case V2TIM_ELEM_TYPE_TEXT:
                return ImCloud.Msg.text(textElem.getText());
            case V2TIM_ELEM_TYPE_CUSTOM:
                return ImCloud.Msg.custom(customElem.getData());
            case V2TIM_ELEM_TYPE_IMAGE:
                return ImCloud.Msg.image(path);
            case V2TIM_ELEM_TYPE_SOUND:
                return ImCloud.Msg.sound(path, duration);
            default:
                return ImCloud.Msg.video(path, snapshotPath, duration);
        }
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's nickname in the cloud's profile (the sender's id when it has none). */
    public String getNickName() {
        return nickName;
    }

    /** The other side of the C2C conversation. */
    public String getUserID() {
        return userID;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return elemType == V2TIM_ELEM_TYPE_SOUND ? new V2TIMSoundElem(path, duration) : null;
    }
}
