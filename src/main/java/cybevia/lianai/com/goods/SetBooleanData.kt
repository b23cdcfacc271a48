/*
 * Puts value into these mutable preferences under a boolean key named key, overwriting any earlier
 * entry.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun MutablePreferences.setBooleanData(key: String, value: Boolean) {
    this[booleanPreferencesKey(key)] = value
}
