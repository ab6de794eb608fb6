package quavitia.moon.common_ui.horoscope.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import com.quavitia.lib_moon_data.astrology.repository.HoroscopeRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Fetches one daily reading of a sign in the activity's lifecycle scope and hands it (null when
 * the request failed) with the sign to [callback] on the main thread.
 */
object ConstellationLoader {
    fun load(
        activity: AppCompatActivity,
        type: Int,
        today: Boolean,
        callback: (HoroscopeBean?, Int) -> Unit,
    ): Job = activity.lifecycleScope.launch {
        val time = System.currentTimeMillis() + if (today) 0L else 86400000L
        callback(HoroscopeRepository.getHoroscope(type, 1, time).firstOrNull(), type)
    }
}
