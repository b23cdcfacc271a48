/*
 * Passes key and value to DataStoreUtils.saveDoubleData and suspends until it returns.
 */
package cybevia.lianai.com.goods

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSyncDoubleData(key: String, value: Double) {
    DataStoreUtils.saveDoubleData(key, value)
}
