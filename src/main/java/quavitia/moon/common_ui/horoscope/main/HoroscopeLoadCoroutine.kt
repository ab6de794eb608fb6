/*
 * Collects a PreferenceFlow over this activity's Preferences DataStore for the horoscope key, with
 * false as its last argument, and passes each emission to q_2, which is built from this activity
 * and 3.
 */
package quavitia.moon.common_ui.horoscope.main

import androidx.datastore.core.DataStore
import androidx.datastore.core.q_2
import androidx.datastore.preferences.core.Preferences
import com.quavitia.lib_moon_data.common.DataStoreProvider
import com.quavitia.lib_moon_data.common.PreferenceFlow
import com.quavitia.lib_moon_data.common.PreferenceKeys

suspend fun ConstellationHoroscopeDetailActivity.loadHoroscopeState() {
    PreferenceFlow(DataStoreProvider.get<DataStore<Preferences>>(this).data, PreferenceKeys.horoscopeKey, false)
        .collect(q_2(this, 3))
}
