package call

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

//提示音: 播放一次
class TipDialog(private val context: Context) {

    fun play(@RawRes resId: Int) {
        MediaPlayer.create(context, resId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
