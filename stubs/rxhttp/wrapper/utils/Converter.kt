/*
 * Stands in for RxHttp's Converter.kt (RxHttp 3.x, not served here); a working replacement: a non-2xx answer
 * raises HttpStatusCodeException, a String type takes the body as it is, any other type goes through GsonUtil.
 */
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

@Throws(IOException::class)
fun <R> Response.convertTo(rawType: Type, vararg types: Type): R =
    convert(TypeToken.getParameterized(rawType, *types).type)

@Suppress("UNCHECKED_CAST")
@Throws(IOException::class)
fun <R> Response.convert(type: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val text = body?.string() ?: ""
    if (type == String::class.java) return text as R
    return GsonUtil.fromJson<R>(text, type) ?: throw NullPointerException("Empty body for $type: ${request.url}")
}
