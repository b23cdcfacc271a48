package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences on I/O errors; any other error is rethrown.
@PublishedApi
internal suspend inline fun FlowCollector<Preferences>.emitDoubleReadError(exception: Throwable) {
  if (exception is IOException) {
    exception.printStackTrace()
    // Empty preferences make every downstream key lookup return its default. Cancellation is not
    // an IOException, so it propagates.
    emit(emptyPreferences())
  } else {
    throw exception
  }
}
