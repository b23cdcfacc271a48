/*
 * Stand-in for TUICore's TUICallback (com.tencent.liteav.tuikit:tuicore, not served here); part of the
 * working replacement of the TUIKit pieces the app uses.
 */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
