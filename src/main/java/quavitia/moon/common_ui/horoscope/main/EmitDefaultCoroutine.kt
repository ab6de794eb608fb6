/*
 * Emits a fixed HoroscopeState(2, null) into the receiving shared flow, suspending as emit may.
 */
package quavitia.moon.common_ui.horoscope.main

import kotlinx.coroutines.flow.MutableSharedFlow
import state.HoroscopeState

suspend fun MutableSharedFlow<HoroscopeState?>.emitDefaultState() {
    emit(HoroscopeState(2, null))
}
