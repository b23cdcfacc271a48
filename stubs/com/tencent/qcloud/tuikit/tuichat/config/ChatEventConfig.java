/*
 * Stand-in for TUIChat's ChatEventConfig (TUIKit source module, not in this repo), holding the app's
 * modified ChatEventListener; part of the working replacement of the TUIKit pieces the app uses.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;

public class ChatEventConfig {
    private ChatEventListener chatEventListener;

    public ChatEventListener getChatEventListener() {
        return chatEventListener;
    }

    public void setChatEventListener(ChatEventListener chatEventListener) {
        this.chatEventListener = chatEventListener;
    }
}
