/*
 * Stand-in for Agora RTC 4.x's IRtcEngineEventHandler (not served here); part of the plain stand-in in
 * io.agora.rtc2: the callbacks the app overrides. The engine stand-in calls onUserJoined and
 * onUserOffline; it has no network or errors to report.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onError(int err) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
