/*
 * Turns each Preferences snapshot from upstream into the float stored under one key, or the
 * default when the key is absent.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadFloatFlow(
  private val upstream: Flow<Preferences>,
  private val key: String,
  private val default: Float
) :
  Flow<Float> {
  override suspend fun collect(collector: FlowCollector<Float>) {
    // Upstream is collected anew on every collect call, emitting one float per snapshot.
    upstream.collect { preference ->
      collector.emit(preference[floatPreferencesKey(key)] ?: default)
    }
  }
}
