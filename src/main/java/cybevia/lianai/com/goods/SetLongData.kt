/*
 * Puts value into these mutable preferences under a long key named key, overwriting any earlier
 * entry.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

fun MutablePreferences.setLongData(key: String, value: Long) {
    this[longPreferencesKey(key)] = value
}
