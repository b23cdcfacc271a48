/*
 * Stands in for RxHttp's Progress (RxHttp 3.x, not served here); a working replacement: how far a download is.
 */
package rxhttp.wrapper.entity

class Progress(
    /** Percent done, 0 to 100. */
    val progress: Int,
    val currentSize: Long,
    /** -1 when the server sends no length. */
    val totalSize: Long,
)
