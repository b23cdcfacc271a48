/*
 * Stand-in for the Tencent IM SDK's V2TIMValueCallback (imsdk-plus, not served here); part of the
 * working replacement over the in-process IM cloud (imcloud.ImCloud). Called on the main thread.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
