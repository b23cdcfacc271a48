package cybevia.lianai.com.goods.lightcompressorlibrary.config

import cybevia.lianai.com.goods.lightcompressorlibrary.VideoQuality

/**
 * @param isMinBitrateCheckEnabled 码率已低于下限的视频不压缩
 * @param videoNames 输出文件名，与 uri 一一对应
 */
data class Configuration(
    val quality: VideoQuality,
    val isMinBitrateCheckEnabled: Boolean,
    val videoNames: List<String>,
)
