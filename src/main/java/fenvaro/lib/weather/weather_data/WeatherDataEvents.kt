package fenvaro.lib.weather.weather_data

import androidx.lifecycle.MutableLiveData

/**
 * Events of the weather data module: updates carries each new weather data as it arrives.
 */
object WeatherDataEvents {
    @JvmField
    val updates = MutableLiveData<Any?>()
}
