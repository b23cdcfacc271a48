/*
 * Downloads voice-sign audio by URL into the app cache directory, keyed by the URL's last path
 * segment, and toggles playback of the cached file through the shared AudioPlayer.
 * playOrPauseByUrl checks the cache through getLocalVoicePath. On a miss, it calls downVoiceFile,
 * and after success it calls itself again on the UI thread, where it now finds the file and plays
 * it. downVoiceFile and clearDownLoad share downLoadJob, so only the latest download is tracked
 * and starting a new one cancels the previous one.
 */
package cybevia.lianai.com.goods

import cybevia.lianai.com.R
import app.base.AppDirs
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.io.File
import java.io.IOException
import rxhttp.toDownloadAwait
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.getErrorMsg

/**
 * 语音签文件工具
 * */
object VoiceSignUtils {
    /**
     * Holds the most recent download started by downVoiceFile, or null when none is tracked.
     */
    private var downLoadJob: Job? = null

    /**
     * 获取文件名
     * */
    private fun getFileNameByUrl(url: String): String {
        //获取文件名
        return try {
            url.split("/").last()
        } catch (e: Exception) {
            System.currentTimeMillis().toString()
        }
    }

    /**
     * 取消下载
     * */
    fun clearDownLoad() {
        downLoadJob?.cancel()
        downLoadJob = null
    }

    /**
     * 下载签文音频，如果存在会直接调用成功返回
     * */
    fun downVoiceFile(
        voiceUrl: String, onSuccess: (() -> Unit)? = null, onError: ((String) -> Unit)? = null
    ) {
        if (voiceUrl.isEmpty()) {
            onError?.invoke("语音地址为空")
            return
        }
        //检查本地语音文件是否存在
        val localPath = getLocalVoicePath(voiceUrl)
        // A cached file short-circuits here and leaves any running download untouched.
        if (localPath != null) {
            //直接调用成功
            onSuccess?.invoke()
            return
        }
        //取消上次下载
        downLoadJob?.cancel()
        downLoadJob = null

        //异步下载语音
        downLoadJob = CoroutineScope(Dispatchers.IO).withScopeLaunch({
            val voicePath = "${AppDirs.getCacheDir()}/${getFileNameByUrl(voiceUrl)}"
            // The download is written to a ".tmp" path and then renamed, so getLocalVoicePath
            // never sees a partly written file at the final path.
            val tmpPath = "$voicePath.tmp"
            RxHttp.get(voiceUrl).setAssemblyEnabled(false).toDownloadAwait(tmpPath).await()
            if (!File(tmpPath).renameTo(File(voicePath))) {
                throw IOException("rename failed")
            }
            // This runs on the IO dispatcher, which is why playOrPauseByUrl switches to the UI
            // thread in its success callback.
            onSuccess?.invoke()
        }, {
            onError?.invoke(it.getErrorMsg())
        })
    }


    /**
     * 检查本地是否存在语音文件
     * */
    fun getLocalVoicePath(voiceUrl: String): String? {
        //获取下来的语音文件名
        val voiceFileName = getFileNameByUrl(voiceUrl)
        val voicePath = "${AppDirs.getCacheDir()}/$voiceFileName"
        return when (FileUtils.isFileExists(voicePath)) {
            true -> voicePath
            else -> null
        }
    }

    /**
     * 检查本地是否存在语音文件，不存在下载播放，存在的话直接播放,或暂停
     * */
    fun playOrPauseByUrl(
        voiceUrl: String,
        onChange: (Boolean) -> Unit//播放情况
    ) {
        if (voiceUrl.isEmpty()) {
            ToastUtils.showShort(R.string.toast_voice_empty)
            return
        }
        val localPath = getLocalVoicePath(voiceUrl)
        if (null == localPath) {
            ToastUtils.showShort(R.string.toast_voice_none)
            downVoiceFile(voiceUrl, {
                // On the second pass the file now exists, so this call goes on to play the file
                // rather than download it again.
                ThreadUtils.runOnUiThread { playOrPauseByUrl(voiceUrl, onChange) }
            }, {
                //下载失败
                ToastUtils.showShort(it)
            })
            return
        }
        val audioPlayer = AudioPlayer.getInstance()

        //本地路径
        if (audioPlayer.isPlaying) {
            //正在播放中
            audioPlayer.stopPlay()
            onChange(false)
        } else {
            // Playing is reported before playback starts. The completion callback later reports
            // false.
            onChange(true)
            //播放
            audioPlayer.startPlay(localPath) {
                onChange(false)
            }
        }
    }


}
