package cybevia.lianai.com.goodliness

import cybevia.lianai.com.goodliness.utils.FuDeviceUtils

/**
 * Beauty settings shared by the call screens; the device fields are filled when a video call opens.
 */
object BeautyConfig {
    // 设备性能等级
    var DEVICE_LEVEL = FuDeviceUtils.DEVICE_LEVEL_MID

    // 设备名称
    var DEVICE_NAME = ""

    // AI 人脸模型 (assets)
    const val BUNDLE_AI_FACE = "model/ai_face_processor.bundle"
}
