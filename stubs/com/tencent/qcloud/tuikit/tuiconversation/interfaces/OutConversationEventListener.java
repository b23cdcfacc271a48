/*
 * Stand-in for the app's modified TUIConversation's OutConversationEventListener (TUIKit source module,
 * not in this repo); part of the working replacement of the TUIKit pieces the app uses.
 */
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public interface OutConversationEventListener {
    void onConversationClicked(ConversationInfo conversationInfo);
}
