/*
 * Stand-in for the Tencent IM SDK's V2TIMCompleteCallback (imsdk-plus, not served here); part of the
 * working replacement over the in-process IM cloud (imcloud.ImCloud). Code 0 is success.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
