/*
 * Stand-in for TUICore's TUICore (com.tencent.liteav.tuikit:tuicore, not served here); a working
 * replacement of startActivity: the name is the simple class name of an activity the app's manifest
 * declares (as TUICore's router registers them).
 */
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = Utils.getApp();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    if (a.name.equals(activityName) || a.name.endsWith("." + activityName)) {
                        ActivityUtils.startActivity(param == null ? new Bundle() : param,
                                Class.forName(a.name).asSubclass(Activity.class));
                        return;
                    }
                }
            }
            Log.e(TAG, "startActivity: no activity named " + activityName);
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.e(TAG, "startActivity: " + activityName, e);
        }
    }
}
