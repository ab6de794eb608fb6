package constellation

import fenvaro.lib.weather.weather_data.WeatherDataConfig

/**
 * One sign of the zodiac: [id] 0 (Aries) to 11 (Pisces), its name and icon, and the span of days
 * it rules ([startMonth]/[startDay] to [endMonth]/[endDay], months 1..12), with its element and
 * ruling planet.
 */
class ConstellationInfo(
    val id: Int,
    val nameRes: Int,
    val iconRes: Int,
    val startMonth: Int,
    val startDay: Int,
    val endMonth: Int,
    val endDay: Int,
    val element: String,
    val planet: String,
) {
    /** The name in the app's language. */
    val name: String
        get() = (ConstellationRepository.appContext ?: WeatherDataConfig.context)?.getString(nameRes) ?: ""

    /** Whether the day (month 1..12) falls in this sign. */
    fun contains(month: Int, day: Int): Boolean =
        (month == startMonth && day >= startDay) || (month == endMonth && day <= endDay)
}
