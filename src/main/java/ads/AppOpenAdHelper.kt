/*
 * Shows an app open ad for the given activity, except on tablet layouts once the cached open count
 * has passed 8, where it returns before the ad helper is reached.
 */
package ads

import android.app.Activity
import app.binding.util.WeatherUtils as BindingWeatherUtils
import app.support.WeatherUtils
import com.fenvaro.weather.base.application.BaseApplication

object AppOpenAdHelper {
    @JvmField
    var isLoading = false

    @JvmStatic
    fun loadAd(activity: Activity) {
        if (BaseApplication.isTabletLayout) {
            val openTimes = WeatherUtils.getCachedInt(
                BindingWeatherUtils.application!!, 0, "KEY_APP_OPEN_TIMES"
            )
            if (openTimes > 8) return
        }

        val application = BaseApplication.instance
        com.bumptech.glide.c_2.m(application).showAd(activity, "", false, null)
    }
}
