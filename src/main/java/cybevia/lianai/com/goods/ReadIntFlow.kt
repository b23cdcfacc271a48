/*
 * Turns each Preferences snapshot from upstream into the int stored under one key, or the default
 * when the key is absent.
 */
package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadIntFlow(
  private val upstream: Flow<Preferences>,
  private val key: String,
  private val default: Int
) :
  Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    // Upstream is collected anew on every collect call, emitting one int per snapshot.
    upstream.collect { preference ->
      collector.emit(preference[intPreferencesKey(key)] ?: default)
    }
  }
}
