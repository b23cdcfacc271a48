/*
 * Stand-in for XXPermissions' OnPermissionCallback (XXPermissions is served only by JitPack, not here);
 * part of the working replacement in this package.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted part of the request; allGranted when nothing was denied. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** The denied part; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
