/*
 * Puts value into these mutable preferences under a double key named key, overwriting any earlier
 * entry.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

fun MutablePreferences.setDoubleData(key: String, value: Double) {
    this[doublePreferencesKey(key)] = value
}
