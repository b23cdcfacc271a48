/*
 * Puts value into these mutable preferences under an int key named key, overwriting any earlier
 * entry.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.setIntData(key: String, value: Int) {
    this[intPreferencesKey(key)] = value
}
