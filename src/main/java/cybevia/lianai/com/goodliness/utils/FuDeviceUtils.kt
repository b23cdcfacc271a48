package cybevia.lianai.com.goodliness.utils

import android.os.Build
import cybevia.lianai.com.goodliness.utils.device.QualcommScoreProvider

/**
 * Device tiering for beauty quality.
 */
object FuDeviceUtils {
    const val DEVICE_LEVEL_LOW = 0
    const val DEVICE_LEVEL_MID = 1
    const val DEVICE_LEVEL_HIGH = 2

    /**
     * Qualcomm devices are scored by CPU frequency: 85 and up is high, 70 and up is mid. Other chips
     * have no score provider and count as mid.
     */
    fun judgeDeviceLevel(): Int {
        if (!Build.HARDWARE.contains("qcom", ignoreCase = true)) return DEVICE_LEVEL_MID
        val score = QualcommScoreProvider().getCpuScore(Build.HARDWARE)
        return when {
            score >= 85 -> DEVICE_LEVEL_HIGH
            score >= 70 -> DEVICE_LEVEL_MID
            else -> DEVICE_LEVEL_LOW
        }
    }

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
}
