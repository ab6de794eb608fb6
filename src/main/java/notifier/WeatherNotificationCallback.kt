package notifier

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.binding.util.WeatherUtils
import app.notify.NotifyUtils
import app.notify2.NotificationConfig
import app.notify2.NotificationHelper
import app.support.WeatherUtils as SupportWeatherUtils
import com.fenvaro.weather.R
import com.fenvaro.weather8.ui.activity.AlertListActivity
import com.fenvaro.weather8.ui.parts.main.MainActivity
import fenvaro.lib.weather.weather_data.WeatherDataManager
import java.util.Calendar
import kotlin.math.abs

/**
 * The app's side of the notification workers: each posts its notification for the notification
 * city from the stored weather data.
 */
class WeatherNotificationCallback : AppComponents.NotificationCallback {

    override fun exeMainNotification(context: Context) {
        if (!NotificationHelper.isMainBarNotificationEnabled()) {
            return
        }
        val cityId = WeatherUtils.getNotifyCityId()
        val weatherData = WeatherDataManager.getWeatherData(cityId)
        val title = weatherData?.cityInfo?.name ?: context.getString(R.string.app_name)
        val channelId = NotificationConfig.getChannelId(context, MAIN_CHANNEL)
        createChannel(context, channelId)
        NotificationHelper.showWeatherNotification(R.drawable.ic_base_notification_notify, cityId, MAIN_NOTIFICATION_ID, title, channelId)
    }

    /**
     * Posts tomorrow's high and low when the high moves by at least the step chosen in the
     * settings (`setting_temperature_push` 1 to 6: 5 to 10 degrees Celsius) from today's; a test
     * run posts whatever the change.
     */
    override fun exeTemperatureChange(context: Context, isTest: Boolean) {
        val cityId = WeatherUtils.getNotifyCityId()
        val weatherData = WeatherDataManager.getWeatherData(cityId) ?: return
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val days = weatherData.dailyForecasts.filter { it.time >= startOfToday }
        if (days.size < 2) {
            return
        }
        val today = days[0]
        val tomorrow = days[1]
        val change = tomorrow.maxTemp - today.maxTemp
        // The choice's step, as the settings also store it in key_data_temp_range_max.
        val step = SupportWeatherUtils.getCachedInt(context, 0, "setting_temperature_push") + 4
        if (!isTest && abs(change) < step) {
            return
        }
        // Today's high, then tomorrow's high and low, in the unit the user chose.
        val text = SupportWeatherUtils.formatTemperatureUnit(today.maxTemp) + " → " +
                SupportWeatherUtils.formatTemperatureUnit(tomorrow.maxTemp) + " / " +
                SupportWeatherUtils.formatTemperatureUnit(tomorrow.minTemp)
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("city_id", cityId)
        post(context, TEMPERATURE_CHANNEL, TEMPERATURE_NOTIFICATION_ID, weatherData.cityInfo.name, text, intent)
    }

    /**
     * With severe weather notifications chosen, posts the newest alert of the notification city that was not posted before; its id is
     * recorded, so each alert is posted once. A test run posts the first alert again.
     */
    override fun exeAlertWeather(context: Context, isTest: Boolean) {
        val application = WeatherUtils.application ?: return
        // Severe weather type 1 asks for notifications (0 is off, 2 shows a dialog instead).
        if (!isTest && SupportWeatherUtils.getCachedInt(application, 1, "setting_severe_weahter_type") != 1) {
            return
        }
        val cityId = WeatherUtils.getNotifyCityId()
        val weatherData = WeatherDataManager.getWeatherData(cityId) ?: return
        val posted = SupportWeatherUtils.getCachedString(application, "key_weather_alert_id", "") ?: ""
        val postedIds = posted.split(",")
        val now = System.currentTimeMillis()
        val alert = weatherData.alerts.firstOrNull { it.isActive(now) && (isTest || it.id.toString() !in postedIds) } ?: return
        WeatherUtils.addAlertId(alert.id.toString())
        val intent = Intent(context, AlertListActivity::class.java)
        intent.putExtra("city_id", cityId)
        post(context, ALERT_CHANNEL, ALERT_NOTIFICATION_ID, alert.title, alert.description, intent)
    }

    private fun post(context: Context, channel: Int, id: Int, title: String?, text: String?, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        val channelId = NotificationConfig.getChannelId(context, channel)
        createChannel(context, channelId)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_base_notification_notify)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        manager.notify(id, builder.build())
    }

    /**
     * The app creates the channels with their names when it starts; one still missing is created
     * here under the app's name.
     */
    private fun createChannel(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
            if (manager.getNotificationChannel(channelId) != null) {
                return
            }
            manager.createNotificationChannel(NotifyUtils.createNotificationChannel(channelId, context.getString(R.string.app_name)))
        }
    }

    companion object {
        // The channel keys the app creates its channels with: the weather bar, the temperature
        // change and the severe weather alerts.
        const val MAIN_CHANNEL = 4113
        const val TEMPERATURE_CHANNEL = 4114
        const val ALERT_CHANNEL = 4116
        const val MAIN_NOTIFICATION_ID = 10001
        const val TEMPERATURE_NOTIFICATION_ID = 10004
        const val ALERT_NOTIFICATION_ID = 10005
    }
}
