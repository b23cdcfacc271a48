/*
 * Stand-in for Agora RTC 4.x's Constants (not served here); part of the plain stand-in in io.agora.rtc2,
 * with the SDK's values.
 */
package io.agora.rtc2;

public class Constants {
    public static final int ERR_OK = 0;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
}
