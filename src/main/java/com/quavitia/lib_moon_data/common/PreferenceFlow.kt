package com.quavitia.lib_moon_data.common

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of one key in a preference store, [default] while the key is absent.
 */
class PreferenceFlow<T>(
    private val data: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val default: T,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        data.collect { preferences -> collector.emit(preferences[key] ?: default) }
    }
}
