/*
 * Passes key and value to DataStoreUtils.saveBooleanData and suspends until it returns.
 */
package cybevia.lianai.com.goods

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveSyncBooleanData(key: String, value: Boolean) {
    DataStoreUtils.saveBooleanData(key, value)
}
