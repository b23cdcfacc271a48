/*
 * Stand-in for the Tencent IM SDK's V2TIMSendCallback (imsdk-plus, not served here); part of the working
 * replacement over the in-process IM cloud (imcloud.ImCloud). The cloud reports no upload progress.
 */
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
