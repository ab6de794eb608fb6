package app.weather.ui2

import app.tips.TipsDataLoader
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import fenvaro.lib.weather.weather_data.WeatherData
import util.predicate.CustomTipsItem

/**
 * The job that builds a custom tip of a tips view for the bound weather. [kind] names the job as
 * the view starts it (10: the horoscope tip, which [TipsDataLoader] builds from the astrology
 * reading and hands to the view).
 */
class HoroscopeLoader(
    val tipsView: ComprehensiveTipsHorizonalView,
    val kind: Int,
    val item: CustomTipsItem,
    val weatherData: WeatherData?,
) {
    /** Runs off the main thread; the view is updated on the main dispatcher. */
    suspend fun load() {
        TipsDataLoader(item, tipsView, weatherData).load()
    }
}
