package cybevia.lianai.com.goodliness.api

import android.view.View
import io.agora.rtc2.video.VideoCanvas

/**
 * Holds the beauty switch and preset for the FaceUnity renderer (registered by FaceUnityBeautySDK) and
 * sets up the local view on the Agora engine. Calls before initialize or after release return
 * ERROR_NOT_INITIALIZED.
 */
class FaceUnityBeautyAPIImpl : FaceUnityBeautyAPI {

    private var config: Config? = null

    var isEnabled = false
        private set

    var preset = BeautyPreset.DEFAULT
        private set

    override fun initialize(config: Config): Int {
        if (this.config != null) return ERROR_INITIALIZED
        this.config = config
        return 0
    }

    override fun enable(enable: Boolean): Int {
        if (config == null) return ERROR_NOT_INITIALIZED
        isEnabled = enable
        return 0
    }

    override fun setBeautyPreset(preset: BeautyPreset): Int {
        if (config == null) return ERROR_NOT_INITIALIZED
        this.preset = preset
        return 0
    }

    override fun setupLocalVideo(view: View, renderMode: Int, uid: Int): Int {
        val engine = config?.rtcEngine ?: return ERROR_NOT_INITIALIZED
        return engine.setupLocalVideo(VideoCanvas(view, renderMode, uid))
    }

    override fun release(): Int {
        if (config == null) return ERROR_NOT_INITIALIZED
        config = null
        isEnabled = false
        return 0
    }

    companion object {
        const val ERROR_NOT_INITIALIZED = -1
        const val ERROR_INITIALIZED = -2
    }
}
