package app.core

import app.model.AppConfig
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.g0
import kotlinx.coroutines.q0
import rxhttp.a_2
import rxhttp.wrapper.param.c_2
import rxhttp.wrapper.param.o_2
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.DataStoreUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.getErrorMsg

/**系统账号存储 **/
object SysAccountStore {

    /**获取缓存数据 **/
    fun getSysAccount(): AppConfig {
        val syncData = DataStoreUtils.getSyncData("key_sys_account", "")
        // A missing or empty cache, or JSON that fails to parse, yields a default AppConfig, so
        // callers never get null.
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
        // Unparseable data is ignored and the stored config stays unchanged.
        try {
            val item = GsonUtils.fromJson(data, AppConfig::class.java)
            // The comparison must come before saving; saving first would make it compare the new
            // config with itself.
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
        g0.a(q0.b()).withScopeLaunch({
            val item = a_2.a(
                o_2.j.b("/app/common/project/tripartite/config"),
                c_2.a.a(typeOf<AppConfig>().javaType)
            ).a()
            saveSysAccount(item)
        }, {
            // On failure the error message is toasted and the cache is left as it was.
            ToastUtils.D(it.getErrorMsg())
        })
    }


}
