/*
 * Stand-in for the Tencent IM SDK's V2TIMCallback (imsdk-plus, not served here); part of the working
 * replacement over the in-process IM cloud (imcloud.ImCloud). Called on the main thread.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
