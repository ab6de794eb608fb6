package com.quavitia.lib_moon_data.astrology.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import state.HoroscopeState

/**
 * Today's reading of the user's own sign, for the home screen's tips: [load] fetches it and
 * [astrologyData] holds it (kind 1 with the reading, 2 when it could not be fetched).
 */
object AstrologyRepository {
    val astrologyData = MutableLiveData<HoroscopeState>()

    fun load(owner: LifecycleOwner, constellation: Int) {
        if (constellation < 0) return
        owner.lifecycleScope.launch {
            val bean = HoroscopeRepository.getHoroscope(constellation, 1, System.currentTimeMillis()).firstOrNull()
            bean?.constellationType = constellation
            astrologyData.value = HoroscopeState(if (bean == null) 2 else 1, bean)
        }
    }
}
