/*
 * Part of the XXPermissions working replacement (the library does this in a headless fragment): asks the
 * platform through the activity's result registry, dialog permissions first, then the settings page of
 * each special one, and hands the outcome to the interceptor.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class PermissionRequest {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionRequest() {
    }

    static void launch(Activity activity, List<String> all, IPermissionInterceptor interceptor,
                       OnPermissionCallback callback) {
        List<String> dialog = new ArrayList<>();
        List<String> special = new ArrayList<>();
        for (String permission : XXPermissions.granted(activity, all, false)) {
            (XXPermissions.isSpecial(permission) ? special : dialog).add(permission);
        }
        Runnable finish = () -> finish(activity, all, interceptor, callback);
        // Without a result registry nothing can be asked: the outcome is the permissions as they stand.
        if (!(activity instanceof ComponentActivity)) {
            finish.run();
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        Runnable specials = () -> askSpecial(host, special, 0, finish);
        if (dialog.isEmpty()) {
            specials.run();
        } else {
            once(host, new ActivityResultContracts.RequestMultiplePermissions(), dialog.toArray(new String[0]), specials);
        }
    }

    private static void askSpecial(ComponentActivity host, List<String> special, int index, Runnable then) {
        if (index >= special.size()) {
            then.run();
            return;
        }
        // SYSTEM_ALERT_WINDOW is the only special permission the app asks for.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + host.getPackageName()));
        once(host, new ActivityResultContracts.StartActivityForResult(), intent, () -> askSpecial(host, special, index + 1, then));
    }

    /** One launch through a registry entry that is dropped when its result comes back. */
    private static <I, O> void once(ComponentActivity host, ActivityResultContract<I, O> contract, I input, Runnable then) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(host.getActivityResultRegistry().register("com.hjq.permissions#" + NEXT_KEY.getAndIncrement(),
                contract, result -> {
                    launcher.get().unregister();
                    then.run();
                }));
        try {
            launcher.get().launch(input);
        } catch (ActivityNotFoundException e) {
            // No settings page for it on this device: go on as if it came back.
            launcher.get().unregister();
            then.run();
        }
    }

    private static void finish(Activity activity, List<String> all, IPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        List<String> granted = XXPermissions.granted(activity, all, true);
        List<String> denied = XXPermissions.granted(activity, all, false);
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!XXPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
    }
}
