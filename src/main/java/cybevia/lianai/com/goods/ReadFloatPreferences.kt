/*
 * Reads one float from DataStoreUtils.dataStore into the caller's FloatRef and returns the
 * snapshot it was read from.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

/**
 * Suspends until the first emission, so an absent key leaves the default in the ref.
 */
@PublishedApi
internal suspend inline fun readFloatPreferences(
  simpleFloat: Ref.FloatRef,
  key: String,
  default: Float
): Preferences =
  DataStoreUtils.dataStore.data.first { preference ->
    simpleFloat.element = preference[floatPreferencesKey(key)] ?: default
    // Accept the first emitted preferences.
    true
  }
