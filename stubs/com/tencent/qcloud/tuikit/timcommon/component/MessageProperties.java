/*
 * Stand-in for TIMCommon's MessageProperties (TUIKit source module, not in this repo); part of the working
 * replacement of the TUIKit pieces the app uses. Nothing sets them here: the right side's font colour is
 * black, which reads on one's own bubble; the others are 0 (the layout's own).
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.graphics.Color;

public class MessageProperties {
    private static final MessageProperties instance = new MessageProperties();

    public static MessageProperties getInstance() {
        return instance;
    }

    public int getChatContextFontSize() {
        return 0;
    }

    public int getRightChatContentFontColor() {
        return Color.BLACK;
    }

    public int getLeftChatContentFontColor() {
        return 0;
    }
}
