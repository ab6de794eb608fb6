package app.core

import hourly.HourlyItem
import model.HourlyWeather

// The hourly row's names as ProxyHandler reads them, on the adapter's TyphoonTracker items.

/** The row shows a sunrise. */
val HourlyItem.isSunrise: Boolean
    get() = inFirstWindow

/** The row shows a sunset. */
val HourlyItem.isSunset: Boolean
    get() = inSecondWindow

/** The sunrise's or sunset's time (ms), else the hour's. */
val HourlyItem.time: Long
    get() = lastTime

/** The hour's forecast. */
val HourlyItem.weather: HourlyWeather
    get() = typhoon
