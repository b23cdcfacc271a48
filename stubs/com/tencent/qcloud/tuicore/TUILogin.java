/*
 * Stand-in for TUICore's TUILogin (com.tencent.liteav.tuikit:tuicore, not served here); a working
 * replacement: login and logout go through the IM SDK stand-in (V2TIMManager, over the in-process IM
 * cloud), which needs no initialising: the context and SDKAppID are accepted and not needed.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    /** The logged-in user's id; "" when nobody is logged in. */
    public static String getUserId() {
        String id = V2TIMManager.getInstance().getLoginUser();
        return id == null ? "" : id;
    }
}
