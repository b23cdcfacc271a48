/*
 * Stands in for RxHttp's CallFactoryExt.kt (RxHttp 3.x, not served here); a working replacement: a request
 * awaited and parsed (the parse runs on OkHttp's thread, as the library's does), and downloads to a file or
 * through an OutputStreamFactory, with an optional resume from what is already written.
 */
package rxhttp

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.callback.FileOutputStreamFactory
import rxhttp.wrapper.callback.OutputStreamFactory
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

fun <T> CallFactory.toAwait(parser: Parser<T>): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T = newCall().await { response -> response.use { parser.onParse(it) } }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toAwait(): CallAwait<T> = toAwait(SmartParser<T>(typeOf<T>().javaType))

/** Yields destPath once the body is written there. */
fun CallFactory.toDownloadAwait(destPath: String, append: Boolean = false): CallAwait<String> =
    object : CallAwait<String> {
        override suspend fun await() = download(FileOutputStreamFactory(destPath), append, null)
    }

fun <T> CallFactory.toDownloadFlow(osFactory: OutputStreamFactory<T>, append: Boolean = false): CallFlow<T> =
    CallFlow { progress -> download(osFactory, append, progress) }

private suspend fun <T> Call.await(onResponse: (Response) -> T): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

        override fun onResponse(call: Call, response: Response) {
            runCatching { onResponse(response) }.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
        }
    })
}

private suspend fun <T> CallFactory.download(
    osFactory: OutputStreamFactory<T>, append: Boolean, progress: (suspend (Progress) -> Unit)?,
): T = withContext(Dispatchers.IO) {
    val offset = if (append) osFactory.offsetSize() else 0L
    if (offset > 0) (this@download as? RxHttp<*, *>)?.param?.addHeader("Range", "bytes=$offset-")
    newCall().await { it }.use { response ->
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val body = response.body!!
        val start = if (response.header("Content-Range") != null) offset else 0L
        val total = if (body.contentLength() >= 0) start + body.contentLength() else -1L
        val wrapper = osFactory.openOutputStream(response)
        wrapper.os.use { os ->
            val input = body.byteStream()
            val buffer = ByteArray(8192)
            var current = start
            var percent = -1
            while (true) {
                ensureActive()
                val read = input.read(buffer)
                if (read == -1) break
                os.write(buffer, 0, read)
                current += read
                val now = if (total > 0) (current * 100 / total).toInt() else 0
                if (progress != null && now > percent) {
                    percent = now
                    progress(Progress(now, current, total))
                }
            }
        }
        wrapper.expand
    }
}
