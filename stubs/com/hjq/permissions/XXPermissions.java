/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, pre-20 API; served only by JitPack).
 * A working replacement: requests go through the platform's permission request (PermissionRequest).
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(@Nullable List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!this.permissions.contains(permission)) this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(@Nullable IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Already granted: answered at once, with no request; otherwise the interceptor launches it. */
    public void request(@Nullable OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) throw new IllegalArgumentException("XXPermissions needs an Activity context");
        if (activity.isFinishing() || activity.isDestroyed()) return;
        IPermissionInterceptor interceptor = this.interceptor != null ? this.interceptor : new IPermissionInterceptor() {};
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all.toArray(new String[0]))) {
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            interceptor.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    /** Opens the system page where the user grants the given permissions by hand. */
    public static void startPermissionActivity(@NonNull Context context, @Nullable List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // Any list without SYSTEM_ALERT_WINDOW opens the app details page in this stub, unlike
        // XXPermissions, which opens the settings page that matches a special permission in the
        // list.
        Intent intent = permissions != null && permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
                ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static boolean isGranted(Context context, String permission) {
        if (isSpecial(permission)) return Settings.canDrawOverlays(context);
        // Under scoped storage (Android 11+) this permission no longer grants anything, and the platform
        // stops granting it at all from Android 13; the app's own and shared-media paths need none.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted on a settings page rather than through the permission dialog. */
    static boolean isSpecial(String permission) {
        // Only SYSTEM_ALERT_WINDOW counts as special in this stub, unlike XXPermissions, which
        // also sends others such as WRITE_SETTINGS and REQUEST_INSTALL_PACKAGES to their own
        // settings pages; here those go through the permission dialog like any other.
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    @Nullable
    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static List<String> granted(Context context, List<String> permissions, boolean granted) {
        List<String> out = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(context, permission) == granted) out.add(permission);
        }
        return out;
    }
}
