/*
 * Bridges PictureSelector's permission hooks to the app's permission helpers. A request goes to
 * PermissionRequester with the fragment's activity, and its two callbacks report the same array
 * back to PictureSelector as granted or refused. The check asks XXPermissions whether every listed
 * permission is already granted.
 */
package permission

import androidx.fragment.app.Fragment
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * 权限拦截：XXPermissions 的请求按默认流程进行；PictureSelector 要的权限经 PermissionRequester 请求
 */
class PermissionInterceptor : IPermissionInterceptor, OnPermissionsInterceptListener {

    override fun requestPermission(fragment: Fragment, permissionArray: Array<String>, call: OnRequestPermissionListener?) {
        PermissionRequester.requestPermissions(
            fragment.requireActivity(),
            permissionArray.toList(),
            { call?.onCall(permissionArray, true) },
            { call?.onCall(permissionArray, false) }
        )
    }

    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean =
        XXPermissions.isGranted(fragment.requireContext(), *permissionArray)
}
