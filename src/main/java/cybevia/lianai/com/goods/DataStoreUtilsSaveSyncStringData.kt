/*
 * Suspending shortcut that writes a String under the given key through DataStoreUtils.
 */
package cybevia.lianai.com.goods

internal suspend fun saveSyncStringData(key: String, value: String) = DataStoreUtils.saveStringData(key, value)
