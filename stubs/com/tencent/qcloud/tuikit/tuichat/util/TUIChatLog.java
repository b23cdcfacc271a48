/*
 * Stand-in for TUIChat's TUIChatLog (TUIKit source module, not in this repo); a working replacement over
 * android.util.Log.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
