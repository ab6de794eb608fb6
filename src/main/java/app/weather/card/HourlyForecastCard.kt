/*
 * Shows a horizontal hourly forecast list and a quick-tip headline above it. bindWeather first
 * runs updateQuickTips to set the title text and size. It then builds a new HourlyForecastAdapter
 * over at most 24 items. Its hour and minute formats share the city's time zone from
 * createTimeFormat. key records the first hour, city and clock format only when the item list had
 * to be trimmed.
 */
package app.weather.card

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HourlyBinding
import app.binding.util.WeatherUtils as BindingWeatherUtils
import app.support.WeatherUtils
import app.typhoon.TyphoonTracker
import com.fenvaro.weather.R
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import model.AlertTip
import handlers.CardActionHandler
import quicktips.DefaultQuickTip
import quicktips.IndexedQuickTip
import quicktips.QuickTipRule
import androidx.viewbinding.ViewBinding
import weather.adapter.HourlyForecastAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class HourlyForecastCard(binding: ViewBinding) : WeatherCardHolder(binding) {
    @JvmField
    var adapter: HourlyForecastAdapter? = null

    @JvmField
    var key: String? = null

    override fun getTopView(): View? {
        return (binding as HourlyBinding).topView
    }

    override fun getBottomView(): View? {
        return (binding as HourlyBinding).bottomView
    }

    override fun bindWeather(index: Int, weatherData: WeatherData) {
        updateQuickTips(weatherData)
        var displayItems: List<*> = WeatherUtils.buildDisplayItems(weatherData)
        // Only longer lists are trimmed; for 24 items or fewer, key keeps the value from an
        // earlier bind.
        if (displayItems.size > 24) {
            displayItems = displayItems.subList(0, 24)
            val first = displayItems[0] as TyphoonTracker
            val hourly = first.typhoon
            key = hourly.time.toString() + hourly.cityId + BindingWeatherUtils.is24HourFormat()
        }
        // A new adapter replaces the old one on every bind.
        val adapter = HourlyForecastAdapter(2)
        this.adapter = adapter
        val hourFormat = createTimeFormat(weatherData)
        adapter.hourFormat = hourFormat
        val dateFormat = WeatherUtils.getTimeFormatWithMinutes()
        adapter.timeFormat = dateFormat
        // Copies the city zone set by createTimeFormat so hour and minute labels agree.
        dateFormat.timeZone = hourFormat.timeZone
        adapter.items = displayItems
        adapter.clickListener = CardActionHandler(this, 16)
        (binding as HourlyBinding).recyclerView.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        (binding as HourlyBinding).recyclerView.adapter = adapter
    }

    override fun bindViews(viewBinding: ViewBinding) {
        viewBinding as HourlyBinding
    }

    /**
     * Picks a one-line tip from alerts or hourly data, sets the title to it with a font size
     * fitted to its length, and falls back to the plain hourly title when there is none.
     */
    fun updateQuickTips(weatherData: WeatherData) {
        // flag is cleared for en, nl, sv and it and set for every other language
        com.bumptech.glide.d_2.a = !listOf("en", "nl", "sv", "it").contains(Locale.getDefault().language)
        val quickTips: String? = run {
            // Data still missing the flags queried with 8 yields no tip.
            if (weatherData.getMissingFlags(8) > 0) {
                return@run null
            }
            val hourlyList = weatherData.getHourlyWeathers(48)
            val notices = weatherData.getAlerts()
            // For source type 1 (AccuWeather), the first notice (alert) title wins and the rules are
            // not tried.
            if (WeatherDataManager.getDataSource() == 1 && notices.size > 0) {
                return@run (notices[0] as AlertTip).title
            }
            // Rules run only with at least 24 hourly entries. A null city time zone makes the !!
            // below throw, which the catch turns into no tip.
            if (hourlyList.size >= 24) {
                try {
                    val timeZone = weatherData.cityInfo.timeZone
                    // rules are tried in this order; the first non-empty tip wins
                    val rules = listOf<QuickTipRule>(
                        IndexedQuickTip(2), IndexedQuickTip(1), IndexedQuickTip(3),
                        IndexedQuickTip(5), IndexedQuickTip(6), IndexedQuickTip(4), IndexedQuickTip(0),
                        IndexedQuickTip(7), DefaultQuickTip()
                    )
                    for (rule in rules) {
                        val tip = rule.getTip(timeZone!!, hourlyList, notices)
                        if (!tip.isNullOrEmpty()) {
                            Log.i("SmartQuickTips", "quickTips = $tip")
                            return@run tip
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            null
        }
        // Null or empty tip restores the default 15sp title and hides the tip icon.
        if (TextUtils.isEmpty(quickTips)) {
            (binding as HourlyBinding).titleText.also {
                it.setTextSize(15f)
                it.setText(R.string.Accu_Hourly)
            }
            (binding as HourlyBinding).quickTipsIcon.visibility = View.GONE
        } else {
            // Byte count uses UTF-8, so any non-ASCII character makes it exceed the char count;
            // such text is weighted as two units per char. Example: 20 CJK chars are 60 bytes,
            // weighted 40, which gives 12sp, while 25 ASCII chars weigh 25 and get 14sp.
            val length = quickTips!!.toByteArray().size
            val length2 = quickTips.length
            val length3 = if (length > length2) length2 * 2 else length
            if (length3 < 30) {
                (binding as HourlyBinding).titleText.setTextSize(14f)
            } else if (length3 < 40) {
                (binding as HourlyBinding).titleText.setTextSize(13f)
            } else {
                (binding as HourlyBinding).titleText.setTextSize(12f)
            }
            (binding as HourlyBinding).titleText.paintFlags = 0
            (binding as HourlyBinding).titleText.text = quickTips
            (binding as HourlyBinding).quickTipsIcon.visibility = View.VISIBLE
        }
    }

    companion object {

        @JvmStatic
        fun createTimeFormat(weather: WeatherData?): SimpleDateFormat {
            val simpleDateFormat =
                SimpleDateFormat(if (BindingWeatherUtils.is24HourFormat()) "HH" else "h a", Locale.US)
            weather?.let { simpleDateFormat.timeZone = it.cityInfo.timeZone }
            return simpleDateFormat
        }
    }
}
