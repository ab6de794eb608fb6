/*
 * Turns temperatures and hourly forecasts into localized clothing text. getClothingAdvice builds a
 * top, pants, shoes and extras string from one Celsius value. getAdvice and getDailyTip choose
 * which hourly items to judge, either today's or tomorrow's daytime hours, and hand them to
 * buildTips, which averages them into a tip. Pants advice also depends on the device country,
 * which is read once.
 */
package app.cloth

import app.binding.util.getResourceString
import com.fenvaro.weather.R
import fenvaro.lib.weather.weather_data.WeatherData
import model.DailyForecast
import model.HourlyWeather
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

object ClothingAdvisor {

    /**
     * Read once when the object is first used, so a later change of the default locale does not
     * update it.
     */
    val isSouthWestAsia: Boolean

    init {
        val language = Locale.getDefault()
        val country = language.country
        isSouthWestAsia = country == "AF" || country == "IR" || country == "SA" || country == "PK"
    }

    /**
     * 根据温度（摄氏度），生成穿衣建议
     * @param temperature 气温
     * @return 穿衣建议
     */
    fun getClothingAdvice(temperature: Double): String {
        var result: String
        // 上衣的建议
        val top: String
        // 裤子的建议
        val pants: String
        // 鞋子的建议
        var shoes: String?
        // 其他的建议
        var other: String?

        val temp = Math.round(temperature).toInt()

        // The rounded value picks the top. For example, 24.6 rounds to 25 and falls in 21..25.
        // Anything above 10000 or below -1000 falls to the else branch and gets the 16..20 text.
        when (temp) {
            in 31..10000 -> top = getResourceString(R.string.w_smart_cloth_top_30)
            in 26..30 -> top = getResourceString(R.string.w_smart_cloth_top_25)
            in 21..25 -> top = getResourceString(R.string.w_smart_cloth_top_20)
            in 16..20 -> top = getResourceString(R.string.w_smart_cloth_top_15)
            in 11..15 -> top = getResourceString(R.string.w_smart_cloth_top_10)
            in 6..10 -> top = getResourceString(R.string.w_smart_cloth_top_5)
            in 0..5 -> top = getResourceString(R.string.w_smart_cloth_top_0)
            in -1000..-1 -> top = getResourceString(R.string.w_smart_cloth_top_0_down)
            else -> top = getResourceString(R.string.w_smart_cloth_top_15)
        }

        // 裤子的建议
        if (temp >= 25) {
            // At 25 and above, the country check wins over temperature. In the four listed
            // countries, thin pants or a thin skirt are suggested even above 30. Elsewhere the
            // advice is shorts or skirts, with the thin skirt added below 30.
            when {
                isSouthWestAsia -> {
                    val con1 = getResourceString(R.string.w_smart_cloth_pants_20_30_thin_pants)
                    val con2 = getResourceString(R.string.w_smart_cloth_pants_25_thin_skirt)
                    pants = "${con1}/${con2}"
                }
                temp >= 30 -> pants = getResourceString(R.string.w_smart_cloth_pants_25_shorts_skirts)
                else -> {
                    val con1 = getResourceString(R.string.w_smart_cloth_pants_25_shorts_skirts)
                    val con2 = getResourceString(R.string.w_smart_cloth_pants_25_thin_skirt)
                    pants = "$con1/$con2"
                }
            }
        } else if (temp >= 20 && temp < 25) {
            val con1 = getResourceString(R.string.w_smart_cloth_pants_20_30_thin_pants)
            val con2 = getResourceString(R.string.w_smart_cloth_pants_20_skirt)
            pants = "${con1}/${con2}"
        } else if (temp >= 10 && temp < 20) {
            pants = getResourceString(R.string.w_smart_cloth_pants_10_20)
        } else {
            pants = getResourceString(R.string.w_smart_cloth_pants_10_down)
        }
        // Parts are joined with " + ", and shoes and extras are appended only when set. At 4.4,
        // which rounds to 4, the result holds top, pants, boots, and hat plus scarf; at 12 it
        // holds top, pants and only the scarf.
        result = "$top + $pants"
        // 鞋子的建议
        when {
            temp <= 5 -> shoes = getResourceString(R.string.w_smart_cloth_boots_5_down)
            else -> shoes = null
        }

        if (shoes != null) {
            result = "$result + $shoes"
        }
        // 其他的建议
        when {
            temp <= 15 -> {
                val con1 = getResourceString(R.string.w_smart_cloth_other_hat_10_down)
                val con2 = getResourceString(R.string.w_smart_cloth_other_scarf)
                other = when {
                    temp <= 10 -> "$con1 + $con2"
                    else -> getResourceString(R.string.w_smart_cloth_other_scarf)
                }
            }
            else -> other = null
        }

        if (other != null) {
            result = "$result + $other"
        }

        return result
    }

    /**
     * The clothing tip of the home tips: the tip of [getDailyTip] on the next hours, given only
     * when the forecast reaches tomorrow (two days), as the clothing screen needs it.
     */
    fun getAdvice(
        weatherData: WeatherData,
        hourly: ArrayList<HourlyWeather>,
        daily: ArrayList<DailyForecast>,
    ): String? {
        if (daily.size < 2) return null
        return getDailyTip(weatherData, hourly, hourly)
    }

    fun getDailyTip(
        weatherData: WeatherData,
        rawItems: ArrayList<HourlyWeather>,
        filteredItems: ArrayList<HourlyWeather>,
    ): String? {
        if (rawItems.isEmpty() || rawItems.size < 48) return null
        if (filteredItems.isEmpty()) return null

        // The end of the first item's day, 23:59:59 in the city's time zone, separates today's
        // items from tomorrow's. The calendar keeps the first item's milliseconds.
        val timestamp = rawItems[0].time
        val calendar = Calendar.getInstance()
        calendar.timeZone = weatherData.cityInfo.timeZone
        calendar.timeInMillis = timestamp
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val todayEndTimestamp = calendar.timeInMillis

        val rawToday = rawItems.filter { it.time < todayEndTimestamp }
        val filteredInRange: List<HourlyWeather>

        // With more than 4 items left today, the daytime ones are judged if there are more than 4
        // of them, and otherwise all of today's items. With 1 to 4 left, the next 24 hours'
        // daytime items are used instead. For example, hourly data starting at 20:00 leaves four
        // items today, so tomorrow is judged.
        when {
            rawToday.isEmpty() -> return null
            rawToday.size > 4 -> filteredInRange = rawToday
                .filter { it.isDayTime }
                .let { if (it.size > 4) it else rawToday }
            else -> {
                val tomorrowStart = todayEndTimestamp + 1
                val tomorrowEnd = todayEndTimestamp + 24 * 60 * 60 * 1000
                filteredInRange = rawItems.filter { it.time in (tomorrowStart until tomorrowEnd) && it.isDayTime }
            }
        }

        // Only the text of buildTips is used, and tips about tomorrow get the localized tomorrow
        // prefix.
        return when {
            filteredInRange.isEmpty() -> null
            rawToday.size > 4 -> buildTips(ArrayList(filteredInRange)).second
            else -> {
                val tomorrowStr = getResourceString(R.string.w_smart_time_tomorrow)
                "$tomorrowStr: ${buildTips(ArrayList(filteredInRange)).second}"
            }
        }
    }

    /**
     * Expects a non-empty list, because first() throws on an empty one. Returns the rounded
     * average temperature together with the tip text.
     */
    fun buildTips(items: ArrayList<HourlyWeather>): Pair<Int, String> {
        var lowTemp = items.first().temperature
        items.forEach { lowTemp = min(lowTemp, it.temperature) }

        val average = items.map { it.temperature }.average()
        val avgTemp = Math.round(average).toInt()
        // Branches are tried in order, so an average that rounds to 20 gets the cool text, not the
        // warm one.
        val tips = when (avgTemp) {
            in -1000..0 -> getResourceString(R.string.w_smart_cloth_tips_extremely_cold)
            in 1..12 -> getResourceString(R.string.w_smart_cloth_tips_cold)
            in 13..20 -> getResourceString(R.string.w_smart_cloth_tips_cool)
            in 20..26 -> getResourceString(R.string.w_smart_cloth_tips_warm)
            else -> getResourceString(R.string.w_smart_cloth_tips_hot)
        }

        var addon = ""

        // weather codes 6 and 7 mean rain
        if (items.any { it.weatherCode == 6 || it.weatherCode == 7 }) {
            addon = getResourceString(R.string.w_smart_cloth_other_rain_tips)
        }

        // A warm average with a colder hour adds the jacket advice. For example, an average of
        // 22.4 with a low of 17 gives the warm text for 22, followed directly by the jacket text
        // and any rain addon.
        return if (average > 20.0 && lowTemp < 20.0) {
            val tips2 = getResourceString(R.string.w_smart_cloth_tips_need_jacket)
            avgTemp to tips + tips2 + " " + addon
        } else {
            avgTemp to "$tips $addon"
        }
    }
}
