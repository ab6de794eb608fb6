package com.quavitia.lib_moon_data.astrology.repository

import android.util.Log
import com.google.gson.Gson
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import fenvaro.lib.weather.weather_data.WeatherDataConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Horoscope readings from the astrology server, through the weather data client (so the
 * replacement-server setting applies).
 */
object HoroscopeRepository {
    const val BASE_URL = "https://astrology.example/horoscope"

    /**
     * One reading of [constellation] (0 Aries .. 11 Pisces) for [type] (1 day, 2 week, 3 month,
     * 4 year) around the day of [time]; the flow gives the bean, or null when the request fails.
     */
    fun getHoroscope(constellation: Int, type: Int, time: Long): Flow<HoroscopeBean?> = flow {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
        val url = "$BASE_URL?sign=$constellation&type=$type&date=$date&lang=${Locale.getDefault().language}"
        val bean = try {
            WeatherDataConfig.client().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body?.string()
                if (response.isSuccessful && body != null) Gson().fromJson(body, HoroscopeBean::class.java) else null
            }
        } catch (e: Exception) {
            Log.w("HoroscopeRepository", "horoscope request failed: $url", e)
            null
        }
        emit(bean)
    }.flowOn(Dispatchers.IO)
}
