/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationOperationResult (imsdk-plus, not served here); part
 * of the working replacement over the in-process IM cloud (imcloud.ImCloud). The app uses the type only.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversationOperationResult {
    private final String conversationID;
    private final int resultCode;

    V2TIMConversationOperationResult(String conversationID, int resultCode) {
        this.conversationID = conversationID;
        this.resultCode = resultCode;
    }
}
