/*
 * Builds one OkHttp client with 30-second timeouts and installs it as RxHttp's global client, with
 * debug logging, a disk cache and common headers. The header lambda runs for each request, so
 * login and consent changes apply without calling init again.
 */
package cybevia.lianai.com.mesh

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine
import app.core.AppPrefs
import app.base.AppDirs
import cybevia.lianai.com.goods.LoginUtils
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode

object RxHttpManager {
    fun init(context: Context) {
        // 公共 OkHttp 配置
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
        GlideEngine.handleHttpCertificate(context, okClient)
        RxHttpPlugins.init(okClient)
            // 调试日志开关
            .setDebug(AppUtils.isAppDebug(), true, 2)
            //设置Cache模式
            .setCache(
                File(AppDirs.getCacheDir(), "RxHttpCache"),
                10 * 1024L * 1024L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE,
                60 * 1000L
            ) //设置缓存目录、大小及缓存有效期
            .setExcludeCacheKeys("time") // 生成缓存key时排除time参数
            // 设置公共请求头
            .setOnParamAssembly { request ->
                request.method
                if (AppPrefs.hasAgreedProtocol()) {
                    request.addHeader("deviceId", LoginUtils.getDeviceId())
                }
                request.addHeader("channelId", "xiaomi") //TODO 如果换渠道在这
                if (LoginUtils.checkLogin()) {
                    request.addHeader("Authorization", "Bearer " + LoginUtils.getUserToken())
                }
            }
    }
}
