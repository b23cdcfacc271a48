/*
 * Holds the minimum, maximum and average costs in milliseconds as Longs, and compares them by
 * value.
 */
package cybevia.lianai.com.goodliness.api

data class BeautyStats (
    val minCostMs: Long,
    val maxCostMs: Long,
    val averageCostMs: Long
)
