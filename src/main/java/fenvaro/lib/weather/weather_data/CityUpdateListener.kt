package fenvaro.lib.weather.weather_data

import model.City

/**
 * Hears how adding a city ends: onItemRemoved once the city has been added and leaves the pending
 * list, onItemUpdateFailed when its first weather update failed, onItemError when adding failed.
 */
interface CityUpdateListener {
    fun onItemRemoved(city: City?)

    fun onItemUpdateFailed(city: City?)

    fun onItemError(city: City?)
}
