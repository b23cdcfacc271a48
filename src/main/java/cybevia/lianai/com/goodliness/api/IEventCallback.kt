/*
 * Declares one callback, onBeautyStats, which receives a BeautyStats timing summary.
 */
package cybevia.lianai.com.goodliness.api

interface IEventCallback {

    fun onBeautyStats(stats: BeautyStats)

}
