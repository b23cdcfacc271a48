/*
 * Stands in for RxHttp's Param, Method, AbstractParam, NoBodyParam, FormParam and JsonParam (RxHttp 3.x, not
 * served here); a working replacement: a request's url, headers, params and cache mode, built into an OkHttp
 * Request. NoBodyParam sends its params as the query, FormParam as a form (multipart once a file is added or
 * setMultiForm() is called), JsonParam as a JSON object.
 */
package rxhttp.wrapper.param

import com.google.gson.JsonParser
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.utils.GsonUtil

interface Param<P : Param<P>> {
    val method: Method

    fun addHeader(key: String, value: String): P
}

enum class Method { GET, POST }

@Suppress("UNCHECKED_CAST")
abstract class AbstractParam<P : AbstractParam<P>>(var url: String, override val method: Method) : Param<P> {
    private val headers = Headers.Builder()
    protected val params = mutableListOf<Pair<String, Any?>>()
    var cacheMode: CacheMode = RxHttpPlugins.cacheMode
    var isAssemblyEnabled = true

    override fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return this as P
    }

    open fun add(key: String, value: Any?): P {
        params += key to value
        return this as P
    }

    protected open fun httpUrl(): String = url

    protected abstract fun requestBody(): RequestBody?

    fun buildRequest(): Request =
        Request.Builder().url(httpUrl()).headers(headers.build()).method(method.name, requestBody()).build()

    /** The url and params, less RxHttpPlugins' excluded keys. */
    fun getCacheKey(): String = "${method.name} $url?" + params
        .filter { it.first !in RxHttpPlugins.excludeCacheKeys }
        .joinToString("&") { "${it.first}=${it.second}" }
}

class NoBodyParam(url: String, method: Method) : AbstractParam<NoBodyParam>(url, method) {
    override fun httpUrl(): String = url.toHttpUrl().newBuilder().apply {
        params.forEach { addQueryParameter(it.first, it.second?.toString()) }
    }.build().toString()

    override fun requestBody(): RequestBody? = null
}

class FormParam(url: String, method: Method) : AbstractParam<FormParam>(url, method) {
    private val files = mutableListOf<Pair<String, File>>()
    private var isMultiForm = false

    fun setMultiForm(): FormParam {
        isMultiForm = true
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        files += key to file
        return this
    }

    override fun requestBody(): RequestBody {
        if (!isMultiForm && files.isEmpty()) {
            return FormBody.Builder().apply { params.forEach { add(it.first, it.second?.toString() ?: "") } }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { addFormDataPart(it.first, it.second?.toString() ?: "") }
            files.forEach { (key, file) ->
                val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                addFormDataPart(key, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
            }
        }.build()
    }
}

class JsonParam(url: String, method: Method) : AbstractParam<JsonParam>(url, method) {
    /** Adds each field of a JSON object's text. */
    fun addAll(jsonObject: String): JsonParam {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { add(it.key, it.value) }
        return this
    }

    override fun requestBody(): RequestBody =
        GsonUtil.toJson(params.toMap()).toRequestBody("application/json; charset=utf-8".toMediaType())
}
