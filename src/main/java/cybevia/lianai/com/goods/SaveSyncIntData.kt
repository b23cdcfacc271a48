/*
 * Passes key and value to DataStoreUtils.saveIntData and suspends until it returns.
 */
package cybevia.lianai.com.goods

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSyncIntData(key: String, value: Int) {
    DataStoreUtils.saveIntData(key, value)
}
