/*
 * Stand-in for the Aliyun phone-number one-key login SDK's PhoneNumberAuthHelper (proprietary AAR, not
 * served here); a plain stand-in for a sign-in service: one-key login is not available, so the
 * environment check and every token request fail (on the main thread, through the listener), and the
 * user goes on by code or password. The auth page and its settings are accepted and do nothing.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    // A failure code of the SDK's 600xxx family: anything but 600000 (token) and 600001 (page shown).
    private static final String CODE_UNAVAILABLE = "600025";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** Reported to whichever listener is set when it arrives (none once the app has cleared it). */
    private void fail() {
        String ret;
        try {
            ret = new JSONObject().put("code", CODE_UNAVAILABLE)
                    .put("msg", "one-key login is not available on this device").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(ret);
        });
    }
}
