/*
 * Requests runtime permissions through XXPermissions and reports the outcome through two
 * callbacks: onSuccess when the whole set is granted, and onFailed when a permission is denied or
 * the activity can no longer host the request.
 */
package permission

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限请求帮助类
 */
object PermissionRequester {

    /**
     * 请求权限
     */
    fun requestPermissions(activity: FragmentActivity, mPermissions: List<String>, onSuccess: () -> Unit, onFailed: (() -> Unit)? = null) {
        if (mPermissions.isEmpty()) {
            onSuccess()
            return
        }

        if (activity.isFinishing || activity.isDestroyed) {
            onFailed?.invoke()
            return
        }

        // Before Android 6.0, dangerous permissions are granted at install time, so there is
        // nothing to ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onSuccess()
        } else {
            XXPermissions.with(activity)
                .permission(mPermissions)
                .interceptor(PermissionInterceptor())
                .request(PermissionCallback(onSuccess, onFailed))
        }
    }

    private class PermissionCallback(
        private val onSuccess: () -> Unit, private val onFailed: (() -> Unit)?
    ) : OnPermissionCallback {
        override fun onDenied(
            permissions: MutableList<String>, doNotAskAgain: Boolean
        ) {
            // This runs regardless of doNotAskAgain.
            onFailed?.invoke()
        }

        override fun onGranted(
            permissions: MutableList<String>, allGranted: Boolean
        ) {
            // onSuccess fires only when every requested permission was granted.
            if (allGranted) {
                onSuccess()
            }
        }
    }
}
