package call

import android.content.Context
import android.media.MediaPlayer
import cybevia.lianai.com.R

//通话铃声: 循环播放, 直到 stop
class CallingBell(private val context: Context) {

    private var player: MediaPlayer? = null

    fun start() {
        if (player != null) return
        player = MediaPlayer.create(context, R.raw.cybevia_call)?.apply {
            isLooping = true
            start()
        }
    }

    fun stop() {
        player?.release()
        player = null
    }
}
