/*
 * Stands in for RxHttp's CacheMode (RxHttp 3.x, not served here); a working replacement, with the modes the
 * app uses (applied in CacheInterceptor.kt).
 */
package rxhttp.wrapper.cache

enum class CacheMode {
    /** Never read or write the cache. */
    ONLY_NETWORK,

    /** Write each answer to the cache; read it back only when the request fails to reach the server. */
    REQUEST_NETWORK_FAILED_READ_CACHE,
}
