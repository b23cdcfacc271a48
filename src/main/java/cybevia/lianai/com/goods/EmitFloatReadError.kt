package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences on I/O errors; any other error is rethrown.
@PublishedApi
internal suspend inline fun FlowCollector<Preferences>.emitFloatReadError(
  exception: Throwable
) {
  if (exception is IOException) {
    exception.printStackTrace()
    // Replaces the failed read with empty preferences, so readers see defaults instead of an
    // exception.
    emit(emptyPreferences())
  } else {
    throw exception
  }
}
