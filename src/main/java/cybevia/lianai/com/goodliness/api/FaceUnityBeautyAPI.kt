package cybevia.lianai.com.goodliness.api

import android.view.View

const val VERSION = "1.0.5"

/**
 * Each call returns a new FaceUnityBeautyAPIImpl; no instance is shared.
 */
fun createFaceUnityBeautyAPI(): FaceUnityBeautyAPI {
    return FaceUnityBeautyAPIImpl()
}

/**
 * Every call returns 0 on success, or a negative code (see FaceUnityBeautyAPIImpl).
 */
interface FaceUnityBeautyAPI {

    fun initialize(config: Config): Int

    fun enable(enable: Boolean): Int

    fun setBeautyPreset(preset: BeautyPreset): Int

    fun setupLocalVideo(view: View, renderMode: Int, uid: Int): Int

    fun release(): Int
}
