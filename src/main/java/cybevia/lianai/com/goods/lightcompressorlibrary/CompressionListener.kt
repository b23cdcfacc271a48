package cybevia.lianai.com.goods.lightcompressorlibrary

/** Progress and result of VideoCompressor.start, per video ([index] in its uri list). */
interface CompressionListener {
    fun onStart(index: Int)

    /** [percent] from 0 to 100. */
    fun onProgress(index: Int, percent: Float)

    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onCancelled(index: Int)
}
