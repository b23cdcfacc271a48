/*
 * Stand-in for TUICore's DateTimeUtil (com.tencent.liteav.tuikit:tuicore, not served here); a working
 * replacement of the one member the app calls.
 */
package com.tencent.qcloud.tuicore.util;

import java.util.Locale;

public class DateTimeUtil {
    /** "mm:ss", or "hh:mm:ss" from one hour on: 65 gives "01:05". */
    public static String formatSecondsTo00(int timeSeconds) {
        int s = Math.max(timeSeconds, 0);
        int h = s / 3600;
        int m = s % 3600 / 60;
        int sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }
}
