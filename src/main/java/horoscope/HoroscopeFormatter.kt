package horoscope

import android.content.Context
import com.fenvaro.weather.R
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean

/**
 * Turns a horoscope reading into the title and text of the home tip.
 */
object HoroscopeFormatter {

    /**
     * The first life area with text, in the order the detail screen lists them (personal,
     * emotions, profession, health, travel): its title and its text. A reading with no text at
     * all gives the personal title and null.
     */
    fun format(context: Context, prediction: HoroscopeBean.Prediction): Pair<String, String?> {
        val areas = listOf(
            R.string.horoscope_title_personal to prediction.personal,
            R.string.horoscope_title_emotions to prediction.emotions,
            R.string.horoscope_title_profession to prediction.profession,
            R.string.horoscope_title_health to prediction.health,
            R.string.horoscope_title_travel to prediction.travel,
        )
        val area = areas.firstOrNull { it.second.isNotBlank() }
            ?: return Pair(context.getString(R.string.horoscope_title_personal), null)
        return Pair(context.getString(area.first), area.second)
    }
}
