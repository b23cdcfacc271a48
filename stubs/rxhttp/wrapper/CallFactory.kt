/*
 * Stands in for RxHttp's CallFactory (RxHttp 3.x, not served here); a working replacement: what the await and
 * download extensions start their OkHttp call from.
 */
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
