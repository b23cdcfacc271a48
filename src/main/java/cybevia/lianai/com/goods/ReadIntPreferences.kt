/*
 * Reads one int from DataStoreUtils.dataStore into the caller's IntRef and returns the snapshot it
 * was read from.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Suspends until the first emission, so an absent key stores the default in the ref.
 */
@PublishedApi
internal suspend inline fun readIntPreferences(
  value: Ref.IntRef,
  key: String,
  default: Int
): Preferences = DataStoreUtils.dataStore
  .data
  .first { preference ->
    value.element = preference[intPreferencesKey(key)] ?: default
    // Accept the first emitted preferences.
    true
  }
