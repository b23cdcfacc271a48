/*
 * Declares one app-wide Preferences DataStore, created lazily on first use and stored under the
 * name "iDataStore".
 */
@file:JvmName("DataStoreUtilsKt")

package cybevia.lianai.com.goods

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "iDataStore")
