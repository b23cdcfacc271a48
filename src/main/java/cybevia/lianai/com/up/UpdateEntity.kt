/*
 * Holds the fields of a version check behind getter functions, each defaulting to 0, empty text or
 * false. isIgnore compares the version code saved under updateIgnoreCode in DataStoreUtils with
 * appVersion, so ignoring applies only to that exact version.
 */
package cybevia.lianai.com.up

import cybevia.lianai.com.goods.DataStoreUtils
import java.io.Serializable

/**
 * 版本更新信息（/app/version/get 的返回，不带外层包装）
 */
class UpdateEntity(
    private val appVersion: Int = 0,
    private val appVersionStr: String = "",
    private val msg: String = "",
    private val downloadAddress: String = "",
    private val isForce: Boolean = false,//强制更新
    private val isIgnoreAble: Boolean = false,
    private val isCheckAppStore: Boolean = false,//先去应用商店
    private val isInUpdate: Boolean = false,//应用内下载安装，否则去浏览器
    val isUpdate: Boolean = false,//有新版本
) : Serializable {
    fun getAppVersion() = appVersion
    fun getAppVersionStr() = appVersionStr
    fun msg() = msg
    fun getDownloadAddress() = downloadAddress
    fun isForce() = isForce
    fun isIgnoreAble() = isIgnoreAble
    fun isCheckAppStore() = isCheckAppStore
    fun isInUpdate() = isInUpdate

    /** 用户已选择忽略这个版本 */
    val isIgnore: Boolean
        get() = DataStoreUtils.getSyncData("updateIgnoreCode", "") == appVersion.toString()
}
