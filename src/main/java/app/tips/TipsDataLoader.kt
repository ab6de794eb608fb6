/*
 * Builds an optional horoscope tip and stores it in the tips view under key 1000. The astrology
 * state is read and formatted in the caller's coroutine context. Only the map update and
 * refreshTips() run on Dispatchers.Main, so the view is touched from the main thread alone.
 */
package app.tips

import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import constellation.ConstellationRepository
import fenvaro.lib.weather.weather_data.WeatherData
import horoscope.HoroscopeFormatter
import horoscope.HoroscopeSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.PreferenceSettings
import util.predicate.CustomTipsItem

class TipsDataLoader(
    private val repository: CustomTipsItem,
    private val tipsView: ComprehensiveTipsHorizonalView,
    private val weatherData: WeatherData?
) {

    suspend fun load() {
        // This ends up null when the horoscope setting is off, when no prediction exists, when
        // formatting yields no second part, or when any step throws.
        val horoscopePair: Pair<Any?, Int>? = if (PreferenceSettings.isEnabled("setting_horoscope")) {
            val ctx = tipsView.context
            val horoscopeEntity = try {
                val state = com.quavitia.lib_moon_data.astrology.repository.AstrologyRepository.astrologyData.value
                val prediction = state?.bean?.prediction
                // A missing state or bean falls back to constellation type 0 for the icon lookup.
                val constellationType = state?.bean?.constellationType ?: 0
                prediction?.let {
                    val predictionPair = HoroscopeFormatter.format(ctx, it)
                    if (predictionPair.second != null) {
                        val iconRes = ConstellationRepository.getConstellationIconRes(constellationType)
                        HoroscopeSummary(
                            constellationType,
                            iconRes,
                            predictionPair.first,
                            predictionPair.second!!
                        )
                    } else {
                        null
                    }
                }
            } catch (t: Throwable) {
                // Any failure is printed and treated the same as having no horoscope, so load()
                // never throws from this block.
                t.printStackTrace()
                null
            }
            horoscopeEntity?.let { Pair<Any?, Int>(it, 1000) }
        } else {
            null
        }

        // The map is written when there is an old entry to clear or a new one to add. Turning the
        // setting off therefore removes a shown horoscope, and no refresh runs when both are
        // absent.
        if (tipsView.customLoadDataPairList[1000] != null || horoscopePair != null) {
            withContext(Dispatchers.Main) {
                tipsView.customLoadDataPairList.put(1000, horoscopePair)
                tipsView.refreshTips()
            }
        }
    }
}
