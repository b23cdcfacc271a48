/*
 * Formats a byte count as a readable size via ConvertUtils, two decimals.
 */
package cybevia.lianai.com.goods

import com.blankj.utilcode.util.ConvertUtils

object TrafficMonitor {
    /**
     * 字节数转为可读大小，两位小数，如 1536 → "1.50KB"
     */
    fun formatTraffic(bytes: Long): String = ConvertUtils.byte2FitMemorySize(bytes, 2)
}
