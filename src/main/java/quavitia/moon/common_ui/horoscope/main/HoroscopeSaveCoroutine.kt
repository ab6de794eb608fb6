/*
 * Stores true under the horoscope preference key through PreferenceRepository, passing this
 * activity as the first argument.
 */
package quavitia.moon.common_ui.horoscope.main

import com.quavitia.lib_moon_data.common.PreferenceKeys
import com.quavitia.lib_moon_data.common.PreferenceRepository

suspend fun ConstellationHoroscopeDetailActivity.saveHoroscopeState() {
    PreferenceRepository.save(this@saveHoroscopeState, PreferenceKeys.horoscopeKey, true)
}
