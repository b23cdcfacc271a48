package cybevia.lianai.com.pic_allocation.photo_select

import com.luck.picture.lib.engine.MediaPlayerEngine

/**
 * PictureSelector 的视频播放引擎。ExoPlayer is not on the class path here, so the videos play
 * through PictureSelector's own MediaPlayer view.
 */
class ExoPlayerEngine private constructor() : MediaPlayerEngine() {

    companion object {
        private val engine by lazy { ExoPlayerEngine() }

        fun getInstance(): ExoPlayerEngine = engine
    }
}
