/*
 * Asks the server for version information and shows the update dialog when an update applies.
 * Optional callbacks report start, errors, completion, dialog dismissal and whether an update is
 * needed.
 */
package cybevia.lianai.com.up

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.withScopeLaunch

/**
 * 版本更新的逻辑都在这里
 */
object IUpdateUtils {

    fun update(
        manager: FragmentManager, lifecycleOwner: LifecycleOwner, isShow: Boolean = false,
        onStart: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null,
        onFinally: (() -> Unit)? = null, onCancel: (() -> Unit)? = null,
        onNeedUpdate: ((Boolean) -> Unit)? = null
    ) {
        onStart?.invoke()
        lifecycleOwner.withScopeLaunch({
            val entity = RxHttp.get("/app/version/get")
                .setCacheMode(CacheMode.ONLY_NETWORK)
                .toAwait<UpdateEntity>()
                .await()
            // No dialog is shown when the server reports no update, or when the version is marked
            // ignored and isShow is false; with isShow true, even ignored updates are shown.
            if ((!isShow && entity.isIgnore) || !entity.isUpdate) {
                onNeedUpdate?.invoke(false)
            } else {
                onNeedUpdate?.invoke(true)
                // Called with the same tag that show uses below, before a new dialog is created.
                BaseUtils.handleDialogFragmentRepeat(manager, "updateDialogFragment")
                val dfs = UpdateDialogFragment.newInstance(entity)
                dfs.setOnDismiss(onCancel)
                dfs.show(manager, "updateDialogFragment")
            }

        }, {
            onError?.invoke(it)
        }).invokeOnCompletion {
            onFinally?.invoke()
        }
    }
}
