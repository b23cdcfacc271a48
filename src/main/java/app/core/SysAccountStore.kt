/*
 * Caches an AppConfig as JSON in DataStoreUtils under key_sys_account. Reads fall back to a
 * default AppConfig when nothing is stored or the JSON won't parse. Updates arrive either as a
 * JSON string or from a network fetch, and both end in saveSysAccount.
 */
package app.core

import app.model.AppConfig
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.DataStoreUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.getErrorMsg

/**系统账号存储 **/
object SysAccountStore {

    /**获取缓存数据 **/
    fun getSysAccount(): AppConfig {
        val syncData = DataStoreUtils.getSyncData("key_sys_account", "")
        if (syncData.isNullOrEmpty()) {
            return AppConfig()
        } else {
            return try {
                GsonUtils.fromJson(syncData, AppConfig::class.java)
            } catch (e: Exception) {
                AppConfig()
            }
        }
    }

    /**设置系统配置 **/
    fun applyRemoteConfig(data: String) {
        try {
            val item = GsonUtils.fromJson(data, AppConfig::class.java)
            // A config that differs from the cached one shows a toast asking the user to restart,
            // and it is saved either way. Input that won't parse is ignored, and the cache stays
            // as it was.
            if (item.isDiff(getSysAccount())) {
                BaseUtils.toastCenter("系统底层配置已更新,为了更好的用户体验,请及时重启!")
            }
            saveSysAccount(item)
        } catch (e: Exception) {

        }
    }

    /**设置缓存数据 **/
    fun saveSysAccount(item: AppConfig) {
        try {
            DataStoreUtils.putSyncData("key_sys_account", GsonUtils.toJson(item))
        } catch (e: Exception) {

        }
    }

    /**刷新系统账号 **/
    @OptIn(ExperimentalStdlibApi::class)
    fun updateSysAccount() {
        // Fetches on the IO dispatcher and stores the unwrapped AppConfig without the change
        // check; the second block receives the failure and shows its message.
        CoroutineScope(Dispatchers.IO).withScopeLaunch({
            val item = RxHttp.get("/app/common/project/tripartite/config")
                .toAwait(BaseRxHttp.wrapResponseParser<AppConfig>(typeOf<AppConfig>().javaType)).await()
            saveSysAccount(item)
        }, {
            ToastUtils.showShort(it.getErrorMsg())
        })
    }


}
