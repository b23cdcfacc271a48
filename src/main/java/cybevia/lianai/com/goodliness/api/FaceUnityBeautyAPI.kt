package cybevia.lianai.com.goodliness.api

const val VERSION = "1.0.5"

/**
 * Each call returns a new FaceUnityBeautyAPIImpl; no instance is shared.
 */
fun createFaceUnityBeautyAPI(): FaceUnityBeautyAPI {
    return FaceUnityBeautyAPIImpl()
}
