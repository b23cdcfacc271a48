/*
 * Stands in for RxHttp's AwaitTransform.kt (RxHttp 3.x, not served here); a working replacement of the
 * transforms the app uses. A cancellation is never retried nor turned into a value.
 */
package rxhttp

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import rxhttp.wrapper.coroutines.CallAwait

/** Sends the request again, after [period] ms, while it fails, [test] allows it and fewer than [times] retries were made. */
fun <T> CallAwait<T>.retry(
    times: Long = Long.MAX_VALUE, period: Long = 0, test: suspend (Throwable) -> Boolean = { true },
): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T {
        var retries = 0L
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Throwable) {
                if (e is CancellationException || retries++ >= times || !test(e)) throw e
                delay(period)
            }
        }
    }
}

/** Fails with TimeoutCancellationException when no answer comes within [timeMillis] ms. */
fun <T> CallAwait<T>.timeout(timeMillis: Long): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T = withTimeout(timeMillis) { this@timeout.await() }
}

/** Sends the request up to [times] times, [period] ms apart, until [stop] is true for an answer; yields the last one. */
fun <T> CallAwait<T>.repeat(
    times: Long = Long.MAX_VALUE, period: Long = 0, stop: suspend (T) -> Boolean = { false },
): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T {
        var count = 0L
        while (true) {
            val t = this@repeat.await()
            if (++count >= times || stop(t)) return t
            delay(period)
        }
    }
}

fun <T> CallAwait<T>.onErrorReturn(map: suspend (Throwable) -> T): CallAwait<T> = object : CallAwait<T> {
    override suspend fun await(): T = try {
        this@onErrorReturn.await()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        map(e)
    }
}
