/*
 * Suspending shortcut that writes a Long under the given key through DataStoreUtils.
 */
package cybevia.lianai.com.goods

internal suspend fun saveSyncLongData(key: String, value: Long) = DataStoreUtils.saveLongData(key, value)
