package cybevia.lianai.com.goods

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// On read I/O errors, fall back to empty preferences; rethrow anything else.
suspend fun FlowCollector<Preferences>.readStringFlowCatch(e: Throwable) {
    if (e is IOException) {
        e.printStackTrace()
        // Emitting empty preferences lets collectors continue with defaults instead of the flow
        // failing.
        emit(emptyPreferences())
    } else {
        throw e
    }
}
