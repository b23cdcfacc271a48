/*
 * Stand-in for TUIChat's ChatMessageBuilder (TUIKit source module, not in this repo); a working
 * replacement: messages made through the IM SDK stand-in, ready for ChatView.sendMessage.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String message) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(message));
    }

    public static TUIMessageBean buildImageMessage(String imagePath) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(imagePath));
    }

    /** duration in milliseconds; the message carries whole seconds. */
    public static TUIMessageBean buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        return ChatMessageParser.parseMessage(
                V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath));
    }
}
