/*
 * Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener (imsdk-plus, not served here); part of the
 * working replacement over the in-process IM cloud (imcloud.ImCloud). Called on the main thread.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
