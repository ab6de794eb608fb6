/*
 * Keeps one shared state flow per sign, type and day, and fills it from the horoscope repository.
 * Callers observe a flow from getDataFlow and then call loadHoroscope with the same sign and type.
 * Both build the same key, so the load writes into the flow already being watched. The day comes
 * from the creation time, with type 2 moved one day ahead.
 */
package quavitia.moon.common_ui.horoscope.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.datastore.core.q_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavitia.lib_moon_data.astrology.repository.HoroscopeRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.date.DateFormats
import state.HoroscopeState
import java.util.HashMap

class HoroscopeViewModel : ViewModel() {

    /**
     * Keys look like "sign-type-day". Entries are never removed, so repeated calls with one key
     * return the same flow instance.
     */
    private val flowCache = HashMap<String, MutableStateFlow<HoroscopeState>>()

    /**
     * Fixed when the view model is built, so the day in every key stays the same for its whole
     * life.
     */
    private val createdAt = System.currentTimeMillis()

    fun getDataFlow(constellation: Int, type: Int): MutableStateFlow<HoroscopeState> {
        // 86400000 ms is 24 hours, so type 2 keys carry the next calendar day's date.
        val tmpTime = if (type == 2) createdAt + 86400000 else createdAt
        val key = "$constellation-$type-${DateFormats.formatDay(tmpTime)}"
        val result: MutableStateFlow<HoroscopeState> =
            flowCache.getOrDefault(key, MutableStateFlow(HoroscopeState(0, null)))
        Log.i("HoroscopeViewModel", "getDataFlow = $key")
        flowCache[key] = result
        return result
    }

    fun loadHoroscope(context: Context, constellation: Int, dataType: Int) {
        // Maps the caller's type to the repository's. Values 1 and 2 both become 1 and differ only
        // in the day passed, while unknown values fall back to 1.
        val type = when (dataType) {
            1 -> 1
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            else -> 1
        }
        val tmpTime = if (dataType == 2) createdAt + 86400000 else createdAt
        val resultStateFlow = getDataFlow(constellation, dataType)
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val hasNetwork = connectivityManager.activeNetwork?.let { activeNetwork ->
            connectivityManager.getNetworkCapabilities(activeNetwork)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        } ?: false
        // Without an internet-capable network the flow is set back to kind 0 and no request is
        // made.
        if (!hasNetwork) {
            viewModelScope.launch { resultStateFlow.emit(HoroscopeState(0, null)) }
            return
        }
        viewModelScope.launch {
            val currentStateFlow = resultStateFlow.firstOrNull()
            // On a StateFlow, firstOrNull yields the current value. A flow already at kind 2 is
            // reset to kind 0 and held for two seconds before the new request.
            if (currentStateFlow?.kind == 2) {
                // 状态为 2 时先重置为初始状态
                resultStateFlow.emit(HoroscopeState(0, null))
                // 重置后延迟 2s 再请求
                delay(2000)
            }
            HoroscopeRepository.getHoroscope(constellation, type, tmpTime).collect(
                q_2(resultStateFlow, 5)
            )
        }
    }
}
