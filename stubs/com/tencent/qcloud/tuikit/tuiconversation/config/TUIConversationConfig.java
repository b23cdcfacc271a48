/*
 * Stand-in for TUIConversation's TUIConversationConfig (TUIKit source module, not in this repo), with the
 * app's conversation-click listener; part of the working replacement of the TUIKit pieces the app uses.
 */
package com.tencent.qcloud.tuikit.tuiconversation.config;

import com.tencent.qcloud.tuikit.tuiconversation.interfaces.OutConversationEventListener;

public class TUIConversationConfig {
    private static final TUIConversationConfig instance = new TUIConversationConfig();

    private OutConversationEventListener chatEventListener;

    public static TUIConversationConfig getInstance() {
        return instance;
    }

    public OutConversationEventListener getChatEventListener() {
        return chatEventListener;
    }

    public void setChatEventListener(OutConversationEventListener chatEventListener) {
        this.chatEventListener = chatEventListener;
    }
}
