/*
 * Part of the working replacement of RxHttp's cache (RxHttp 3.x, not served here): each JSON answer is kept as
 * a file named by the MD5 of the request's cache key, read back when the network fails within the valid time,
 * and the oldest files go when the folder outgrows its size.
 */
package rxhttp.wrapper.cache

import java.io.File
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8
import rxhttp.RxHttpPlugins

internal class CacheInterceptor(private val directory: File, cacheKey: String) : Interceptor {
    private val file = File(directory, cacheKey.encodeUtf8().md5().hex())

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            val valid = file.isFile &&
                System.currentTimeMillis() - file.lastModified() <= RxHttpPlugins.cacheValidTime
            if (!valid) throw e
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").header("RxHttp-Cache", "true")
                .body(file.readBytes().toResponseBody("application/json; charset=utf-8".toMediaType()))
                .build()
        }
        val body = response.body
        if (!response.isSuccessful || body == null || body.contentType()?.subtype?.contains("json") != true) {
            return response
        }
        val bytes = body.bytes()
        runCatching {
            directory.mkdirs()
            file.writeBytes(bytes)
            val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }
            var size = files.sumOf { it.length() }
            for (old in files) {
                if (size <= RxHttpPlugins.cacheMaxSize || old == file) break
                size -= old.length()
                old.delete()
            }
        }
        return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
    }
}
