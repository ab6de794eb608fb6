package com.quavitia.lib_moon_data.common

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.moonDataStore: DataStore<Preferences> by preferencesDataStore(name = "lib_moon_data")

/**
 * The preference store of the moon data library ("lib_moon_data"), one per process.
 */
object DataStoreProvider {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context): T = context.applicationContext.moonDataStore as T
}
