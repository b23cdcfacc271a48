/*
 * Stands in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp:rxhttp 3.x, JitPack only, not served here);
 * a working replacement: the OkHttpClient every request goes over, the cache settings and the callback that
 * adds the common params and headers.
 */
package rxhttp

import android.util.Log
import java.io.File
import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.callback.Consumer
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var debug = false
    private var onParamAssembly: Consumer<Param<*>>? = null

    internal var cacheDirectory: File? = null
    internal var cacheMaxSize = 0L
    internal var cacheMode = CacheMode.ONLY_NETWORK
    internal var cacheValidTime = Long.MAX_VALUE
    internal var excludeCacheKeys: Set<String> = emptySet()

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        okClient = okHttpClient
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    /** Only the request line is logged; the other two settings shape the real library's pretty printer. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean, indentSpaces: Int): RxHttpPlugins {
        this.debug = debug
        return this
    }

    fun setCache(directory: File, maxSize: Long, cacheMode: CacheMode, cacheValidTime: Long): RxHttpPlugins {
        cacheDirectory = directory
        cacheMaxSize = maxSize
        this.cacheMode = cacheMode
        this.cacheValidTime = cacheValidTime
        return this
    }

    fun setExcludeCacheKeys(vararg keys: String): RxHttpPlugins {
        excludeCacheKeys = keys.toSet()
        return this
    }

    fun setOnParamAssembly(callback: Consumer<Param<*>>?): RxHttpPlugins {
        onParamAssembly = callback
        return this
    }

    @JvmStatic
    fun onParamAssembly(param: Param<*>) {
        onParamAssembly?.accept(param)
    }

    internal fun log(message: String) {
        if (debug) Log.d("RxHttp", message)
    }
}
