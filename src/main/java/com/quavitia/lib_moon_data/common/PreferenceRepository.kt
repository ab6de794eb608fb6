/*
 * Both calls use the one store that DataStoreProvider gives for the application context: save runs
 * an edit transaction, and read takes the store's current snapshot once.
 */
package com.quavitia.lib_moon_data.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Reads and writes single values of the moon data library's preference store.
 */
object PreferenceRepository {
    suspend fun <T> save(context: Context, key: Preferences.Key<T>, value: T) {
        DataStoreProvider.get<DataStore<Preferences>>(context).edit { it[key] = value }
    }

    /**
     * Null when the key was never saved; no default applies here, unlike PreferenceFlow.
     */
    suspend fun <T> read(context: Context, key: Preferences.Key<T>): T? =
        DataStoreProvider.get<DataStore<Preferences>>(context).data.first()[key]

}
