/*
 * Puts value into these mutable preferences under a string key named key, overwriting any earlier
 * entry.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun MutablePreferences.setStringData(key: String, value: String) {
    this[stringPreferencesKey(key)] = value
}
