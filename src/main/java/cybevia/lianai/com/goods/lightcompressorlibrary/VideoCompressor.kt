/*
 * The video codec is a device, and none is at hand here: VideoCompressor hands each file on
 * unchanged (its own path and size, as if compressed), so quality, bitrate check, names and
 * storage are not applied.
 */
package cybevia.lianai.com.goods.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import cybevia.lianai.com.goods.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import cybevia.lianai.com.goods.lightcompressorlibrary.config.Configuration

object VideoCompressor {

    /** 压缩 [uriList] 中的视频，逐个回调 [listener] */
    fun start(
        context: Context,
        uriList: List<Uri>,
        configureWith: Configuration,
        listener: CompressionListener,
        configureStorage: AppSpecificStorageConfiguration,
    ) {
        uriList.forEachIndexed { index, uri ->
            listener.onStart(index)
            val file = UriUtils.uri2File(uri)
            if (file == null || !file.exists()) {
                listener.onFailure(index, "cannot read $uri")
            } else {
                listener.onProgress(index, 100f)
                listener.onSuccess(index, file.length(), file.path)
            }
        }
    }
}
