package state

import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

/**
 * What a horoscope panel shows: kind 0 loading, 1 the reading in bean, 2 nothing to show (failed
 * request or empty answer).
 */
data class HoroscopeState(val kind: Int, val bean: HoroscopeBean?)
