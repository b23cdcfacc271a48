/*
 * Passes key and value to DataStoreUtils.saveFloatData and suspends until it returns.
 */
package cybevia.lianai.com.goods

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSyncFloatData(key: String, value: Float) {
    DataStoreUtils.saveFloatData(key, value)
}
