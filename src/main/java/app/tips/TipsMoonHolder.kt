/*
 * Fills a full-moon tip row with the date taken from the pair's first element. The date is
 * formatted in the city's time zone and prefixed with today or tomorrow when that applies, and a
 * click with code 8 is attached.
 */
package app.tips

import android.view.View
import app.splash.ClickDispatcher
import binding.AlertViewBinding
import com.fenvaro.weather.R
import fenvaro.lib.weather.weather_data.WeatherDataManager
import com.fenvaro.weather.base.application.BaseApplication
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TipsMoonHolder(view: View) : TipsBaseHolder(view) {
    val binding = AlertViewBinding.bind(view)
    /**
     * Kept per holder and mutated on every bind, since its time zone is reset each time.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault())

    override fun bind(dataPair: Pair<*, *>) {
        binding.icon.setBackgroundResource(R.drawable.smart_promote_full_moon)
        binding.title.setText(R.string.co_moon_phase_full_moon)
        val weatherData = WeatherDataManager.getWeatherData(cityId)
        // Uses the device zone when the city has no weather data or no time zone.
        val timeZone = weatherData?.cityInfo?.timeZone ?: TimeZone.getDefault()
        dateFormat.setTimeZone(timeZone)
        // dataPair.first must be epoch milliseconds; the Long cast below depends on it.
        var showDate = dateFormat.format(dataPair.first)
        if (showDate == dateFormat.format(System.currentTimeMillis())) {
            showDate = BaseApplication.getStringById(R.string.w_smart_time_today) + ", " + showDate
        } else {
            val diff = (dataPair.first as Long) - System.currentTimeMillis()
            // The tomorrow prefix needs the instant to be more than 24 and at most 48 hours ahead.
            // For example, 30 hours ahead gets it, but 10 hours ahead on the next calendar day
            // does not.
            if (diff > (24 * 3600 * 1000L) && diff <= (24 * 3600 * 2000L)) {
                showDate = BaseApplication.getStringById(R.string.w_smart_time_tomorrow) + ", " + showDate
            }
        }
        val dateShow = "$showDate, ${BaseApplication.getStringById(R.string.w_smart_common_click_to_more)}"
        binding.content.setText(dateShow)
        binding.root.setOnClickListener(ClickDispatcher(this, 8))
    }
}
