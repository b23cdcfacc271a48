/*
 * Compresses one video from a Uri into an app-specific subdirectory and hands the caller the
 * output file path from a coroutine. It also deletes that subdirectory on demand. zipVideo turns
 * the callback-based VideoCompressor into a suspend call by resuming the continuation from its
 * listener: success gives the path, while cancellation or failure gives null. clearZipDir deletes
 * the same directory name that zipVideo passes to the storage configuration, so the two stay tied
 * by that constant.
 */
package cybevia.lianai.com.goods

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cybevia.lianai.com.goods.lightcompressorlibrary.CompressionListener
import cybevia.lianai.com.goods.lightcompressorlibrary.VideoCompressor
import cybevia.lianai.com.goods.lightcompressorlibrary.VideoQuality
import cybevia.lianai.com.goods.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import cybevia.lianai.com.goods.lightcompressorlibrary.config.Configuration

object VideoUtils {

    const val videoZipSubDirName = "compressor"//视频压缩文件夹名
    fun clearZipDir(context: Context) {
        // Returns at once and deletes on the IO dispatcher in a new, unowned scope, so callers
        // cannot wait for the deletion to finish.
        CoroutineScope(Dispatchers.IO).launch {
            FileUtils.delete("${context.filesDir}/$videoZipSubDirName")//清理压缩的视频文件
        }
    }

    /**
     * 压缩视频
     * */
    suspend fun zipVideo(
        ctx: Context, uri: Uri, onZipProgress: ((Int, Float) -> Unit)? = null
    ) = try {
        // The continuation is resumed from whichever terminal listener callback fires, and only
        // one Uri is passed.
        suspendCoroutine<String?> { job ->
            VideoCompressor.start(context = ctx,//上下文
                uriList = listOf(uri),//地址，可传多个
                configureWith = Configuration(
                    quality = VideoQuality.HIGH,//质量
                    isMinBitrateCheckEnabled = true,//是否启用最小比特率检查
                    videoNames = listOf(uri.pathSegments.last()),//目标文件名
                ), listener = object : CompressionListener {
                    override fun onProgress(index: Int, percent: Float) {
                        onZipProgress?.invoke(index, percent)
                    }

                    override fun onCancelled(index: Int) {
                        job.resume(null)
                    }

                    override fun onSuccess(index: Int, size: Long, path: String?) {
                        LogUtils.i("视频压缩成功--${TrafficMonitor.formatTraffic(size)}\n$path")
                        job.resume(path)
                    }

                    override fun onFailure(index: Int, failureMessage: String) {
                        LogUtils.i("视频压缩失败--$failureMessage")
                        job.resume(null)
                    }

                    override fun onStart(index: Int) {
                        LogUtils.i("开始视频压缩")
                    }
                }, configureStorage = AppSpecificStorageConfiguration(
                    videoZipSubDirName//配置压缩后文件名
                )
            )
        }
    } catch (e: Throwable) {
        // Any exception thrown while starting is reported as null, the same as a failed or
        // cancelled compression.
        null
    }


}
