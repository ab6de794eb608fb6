package com.quavitia.lib_moon_data.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * Keys of the moon data library's preference store.
 */
object PreferenceKeys {
    /** True once the horoscope screen's menu was opened (its icon stops drawing attention). */
    val horoscopeKey = booleanPreferencesKey("horoscope_menu_opened")

    /** The user's own (exclusive) constellation id; absent while none is chosen. */
    val constellationKey = intPreferencesKey("exclusive_constellation")
}
