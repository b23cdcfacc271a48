/*
 * Stands in for RxHttp's Consumer callback (RxHttp 3.x, not served here); a working replacement.
 */
package rxhttp.wrapper.callback

fun interface Consumer<T> {
    fun accept(t: T)
}
