/*
 * What RxHttp's code generator (rxhttp-compiler, not served here) makes in the app: the RxHttp entry class and
 * its param classes; a working replacement. A relative url goes to the default domain Url.baseUrl, read when
 * the request is built; RxHttpPlugins' param-assembly callback then adds its headers unless
 * setAssemblyEnabled(false).
 */
package rxhttp.wrapper.param

import cybevia.lianai.com.ordinary.Url
import java.io.File
import okhttp3.Call
import okhttp3.Request
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheInterceptor
import rxhttp.wrapper.cache.CacheMode

@Suppress("UNCHECKED_CAST")
open class RxHttp<P : AbstractParam<P>, R : RxHttp<P, R>> protected constructor(val param: P) : BaseRxHttp() {
    private var request: Request? = null

    fun setAssemblyEnabled(enabled: Boolean): R {
        param.isAssemblyEnabled = enabled
        return this as R
    }

    fun setCacheMode(cacheMode: CacheMode): R {
        param.cacheMode = cacheMode
        return this as R
    }

    /** Built once, so that a retried or repeated request is sent as it was first. */
    fun buildRequest(): Request = request ?: run {
        if (!param.url.startsWith("http")) {
            param.url = Url.baseUrl.trimEnd('/') + "/" + param.url.trimStart('/')
        }
        if (param.isAssemblyEnabled) RxHttpPlugins.onParamAssembly(param)
        param.buildRequest().also { request = it }
    }

    override fun newCall(): Call {
        val request = buildRequest()
        RxHttpPlugins.log("${request.method} ${request.url}")
        var client = RxHttpPlugins.getOkHttpClient()
        val cacheDirectory = RxHttpPlugins.cacheDirectory
        if (param.cacheMode != CacheMode.ONLY_NETWORK && cacheDirectory != null) {
            client = client.newBuilder().addInterceptor(CacheInterceptor(cacheDirectory, param.getCacheKey())).build()
        }
        return client.newCall(request)
    }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(NoBodyParam(url, Method.GET))

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(FormParam(url, Method.POST))

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam(JsonParam(url, Method.POST))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param) {
    fun add(key: String, value: Any?, isAdd: Boolean = true): RxHttpNoBodyParam {
        if (isAdd) param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttpNoBodyParam {
        map.forEach { (key, value) -> param.add(key, value) }
        return this
    }
}

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {
    fun add(key: String, value: Any?, isAdd: Boolean = true): RxHttpFormParam {
        if (isAdd) param.add(key, value)
        return this
    }

    fun setMultiForm(): RxHttpFormParam {
        param.setMultiForm()
        return this
    }

    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    fun add(key: String, value: Any?, isAdd: Boolean = true): RxHttpJsonParam {
        if (isAdd) param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttpJsonParam {
        map.forEach { (key, value) -> param.add(key, value) }
        return this
    }

    /** Adds each field of a JSON object's text. */
    fun addAll(jsonObject: String): RxHttpJsonParam {
        param.addAll(jsonObject)
        return this
    }
}
