/*
 * Stand-in for TUIChat's TUIChatConfigs (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final ChatEventConfig chatEventConfig = new ChatEventConfig();

    public static ChatEventConfig getChatEventConfig() {
        return chatEventConfig;
    }
}
