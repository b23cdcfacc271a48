/*
 * Stands in for RxHttp's CallAwait (RxHttp 3.x, not served here); a working replacement: a request that is
 * sent, and its answer parsed, each time await() is called.
 */
package rxhttp.wrapper.coroutines

interface CallAwait<T> {
    suspend fun await(): T
}
