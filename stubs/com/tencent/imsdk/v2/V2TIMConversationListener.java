/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationListener (imsdk-plus, not served here); part of the
 * working replacement over the in-process IM cloud (imcloud.ImCloud). The conversation list stand-in
 * (TUIConversationFragment) refreshes through it. Called on the main thread.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }
}
