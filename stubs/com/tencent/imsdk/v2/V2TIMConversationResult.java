/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationResult (imsdk-plus, not served here); part of the
 * working replacement over the in-process IM cloud (imcloud.ImCloud).
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
