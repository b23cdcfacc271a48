/*
 * Puts value into these mutable preferences under a float key named key, overwriting any earlier
 * entry.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

fun MutablePreferences.setFloatData(key: String, value: Float) {
    this[floatPreferencesKey(key)] = value
}
