/*
 * Shows weather tips in a horizontal list with a circle indicator, binding both children when
 * constructed. Each weather bind recomputes clothing advice and the next listed release date and
 * stores them in the base class's key and alertId. It calls refreshTips once if either changed. It
 * then hooks every horoscope item in observers to constellation and astrology live data, or clears
 * custom entry 1000 when horoscopes are off. Detaching scrolls the list to its first visible item.
 */
package com.quavitia.weather.smart.view.tips

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.astrology.HoroscopeSource
import app.cloth.ClothingAdvisor
import constellation.ConstellationRepository
import app.horoscope.HoroscopeItem
import schedule.ScheduleDates
import settings.PreferenceSettings
import app.tips.BaseTipsView
import app.tips.TipsAdapter
import app.ui.binding.WeatherCardBinding
import app.weather.ui2.HoroscopeLoader
import com.fenvaro.weather.R
import com.quavitia.lib_moon_data.astrology.repository.AstrologyRepository
import com.quavitia.weather.smart.view.CircleIndicatorView
import com.quavitia.weather.smart.view.HorizonScrollLimitRecyclerView
import fenvaro.lib.weather.weather_data.WeatherData
import util.predicate.ArrayAccumulator

open class ComprehensiveTipsHorizonalView(
    context: Context, attrs: AttributeSet?
) : BaseTipsView(context, attrs) {
    
    val binding: WeatherCardBinding
    /**
     * Holds the items walked by the horoscope loop in onWeatherDataBound; each must be a
     * HoroscopeItem or the cast there throws.
     */
    val observers = ArrayAccumulator(0, false)
    /**
     * Adapter checked on detach; when it is null, or holds fewer than two items, no scroll
     * position is restored.
     */
    var listState: TipsAdapter? = null
    private var lastPosition = -1;

    init {
        // Inflated without attaching so the root can be added here and then searched for the
        // required children.
        val view = LayoutInflater.from(context).inflate(R.layout.smart_comprehensive_horizonal_view, this, false)
        addView(view)
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.circle_indicator
        var found: WeatherCardBinding? = null
        val circleIndicator = ViewBindings.findChildViewById<CircleIndicatorView>(view, missingId)
        if (circleIndicator != null) {
            missingId = R.id.rv_list
            val rvList = ViewBindings.findChildViewById<HorizonScrollLimitRecyclerView>(view, missingId)
            if (rvList != null) {
                found = WeatherCardBinding(view as ConstraintLayout, circleIndicator, rvList)
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun getRootViewBinding(): WeatherCardBinding = binding

    fun getViewBinding(): WeatherCardBinding = binding

    final override fun onWeatherDataBound(weatherData: WeatherData) {
        // Set by any of the checks below, so refreshTips runs at most once per bind.
        var changeFlag = false
        if (mWeatherData != null) {
            val forecast = weatherData.forecast
            // Uses 48 hourly entries and 2 daily forecasts; any failure is printed and taken as no
            // advice, which still counts as a change if advice was stored before.
            val advice = try {
                ClothingAdvisor.getAdvice(weatherData, forecast.getHourlyWeathers(48), forecast.getDailyForecasts(2))
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (key != advice) {
                key = advice
                changeFlag = true
            }
        }
        if (mWeatherData != null && PreferenceSettings.isEnabled("setting_moon")) {
            val zoneId = weatherData.cityInfo.timeZone
            val dateFormat = ScheduleDates.dateFormat
            // Release dates are parsed in the city's time zone.
            dateFormat.setTimeZone(zoneId)
            val now = System.currentTimeMillis()
            // last second of the first listed day that has not ended yet
            val upcomingMillis = ScheduleDates.releaseDates.asSequence()
                .mapNotNull { dateFormat.parse(it)?.time?.plus(DateUtils.DAY_IN_MILLIS)?.minus(1000) }
                .firstOrNull { it > now }
            val nextRelease = if (upcomingMillis != null) {
                val diff = upcomingMillis - System.currentTimeMillis()
                // A date parsed as midnight becomes 23:59:59 that day; it is taken only while 0 to
                // 2 days away and not already stored, so each release sets changeFlag once.
                if (diff > 0 && diff < DateUtils.DAY_IN_MILLIS * 2L && alertId != upcomingMillis) upcomingMillis else null
            } else null
            if (nextRelease != null) {
                alertId = nextRelease; changeFlag = true
            }
        } else if (alertId != null) {
            alertId = null; changeFlag = true
        }
        if (changeFlag) refreshTips()

        if (observers.items.isEmpty()) return
        // Without a lifecycle owner nothing can be observed, so the loop is skipped.
        val owner = resolveLifecycleOwner() ?: return
        for (observer in observers.items) {
            val horoscopeItem = observer as HoroscopeItem
            if (PreferenceSettings.isEnabled("setting_horoscope")) {
                val horoscopeLoader = HoroscopeLoader(this@ComprehensiveTipsHorizonalView, 10, horoscopeItem, weatherData)
                val horoscopeSource = HoroscopeSource(horoscopeItem, horoscopeLoader)
                // A constellation value triggers an astrology load, whose result reloads the
                // horoscope source; the activity load below starts this chain and throws
                // ClassCastException outside an AppCompatActivity.
                ConstellationRepository.constellationLiveData.observe(owner) { constellation ->
                    AstrologyRepository.load(owner, constellation)
                }
                AstrologyRepository.astrologyData.observe(owner) { horoscopeSource.load() }
                ConstellationRepository.load(context as AppCompatActivity)
            } else if (customLoadDataPairList.get(1000) != null) {
                customLoadDataPairList.put(1000, null)
                refreshTips()
            }
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val adapter = listState?:return;
        if(adapter.items.size<2)return
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // keep the list at the first visible item
        if (firstVisiblePosition >= 0) binding.recyclerView.scrollToPosition(firstVisiblePosition)
    }
}
