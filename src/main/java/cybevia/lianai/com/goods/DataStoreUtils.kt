/*
 * Reads and writes app preferences through the application's DataStore. The suspend saveXData
 * methods edit it from a coroutine, while getSyncData and putSyncData block the calling thread
 * with runBlocking. Those two choose the typed preference key from the runtime type of the default
 * or value, so the default's type decides which key is looked up.
 */
package cybevia.lianai.com.goods

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.blankj.utilcode.util.Utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Preferences facade over the app's [dataStore]: suspend saveXData writes, and the blocking
 * getSyncData/putSyncData pair that picks the key type from the value's type.
 */
object DataStoreUtils {
    /**
     * Looked up from the application object on each access rather than held in this object.
     */
    val dataStore: DataStore<Preferences> get() = Utils.getApp().dataStore

    suspend fun saveBooleanData(key: String, value: Boolean) = dataStore.edit { it.setBooleanData(key, value) }
    suspend fun saveIntData(key: String, value: Int) = dataStore.edit { it.setIntData(key, value) }
    suspend fun saveLongData(key: String, value: Long) = dataStore.edit { it.setLongData(key, value) }
    suspend fun saveFloatData(key: String, value: Float) = dataStore.edit { it.setFloatData(key, value) }
    suspend fun saveDoubleData(key: String, value: Double) = dataStore.edit { it.setDoubleData(key, value) }
    suspend fun saveStringData(key: String, value: String) = dataStore.edit { it.setStringData(key, value) }

    @Suppress("UNCHECKED_CAST")
    fun <U> getSyncData(key: String, default: U): U = runBlocking {
        // Int is tested before Long, so a Long default such as 0L reaches the else branch and
        // reads a longPreferencesKey.
        when (default) {
            is Int -> Ref.IntRef().also { readIntPreferences(it, key, default) }.element
            is Float -> Ref.FloatRef().also { readFloatPreferences(it, key, default) }.element
            else -> {
                // Only the first emitted snapshot is read; read failures go through
                // readStringFlowCatch, and a missing key returns the default.
                val preference = dataStore.data.catch { readStringFlowCatch(it) }.first()
                // A null default matches no branch here and throws IllegalArgumentException.
                when (default) {
                    is Boolean -> preference[booleanPreferencesKey(key)] ?: default
                    is Long -> preference[longPreferencesKey(key)] ?: default
                    is Double -> preference[doublePreferencesKey(key)] ?: default
                    is String -> preference[stringPreferencesKey(key)] ?: default
                    else -> throw IllegalArgumentException("This type can't be read from DataStore")
                }
            }
        } as U
    }

    /**
     * Blocks until the typed save finishes; a null value or any unlisted type throws
     * IllegalArgumentException.
     */
    fun <U> putSyncData(key: String, value: U) {
        runBlocking {
            when (value) {
                is Boolean -> saveSyncBooleanData(key, value)
                is Int -> saveSyncIntData(key, value)
                is Long -> saveSyncLongData(key, value)
                is Float -> saveSyncFloatData(key, value)
                is Double -> saveSyncDoubleData(key, value)
                is String -> saveSyncStringData(key, value)
                else -> throw IllegalArgumentException("This type can't be saved into DataStore")
            }
        }
    }
}
