package render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.binding.util.WeatherUtils
import app.notify2.NotificationHelper
import fenvaro.lib.weather.weather_data.WeatherDataManager

/**
 * Draws the notification city's current weather on the wallpaper: the weather background, the
 * city name, the temperature and the description. Without data only the background is drawn.
 */
class WallpaperRenderer {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        setShadowLayer(4f, 0f, 2f, 0x66000000)
    }

    fun draw(context: Context, canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        val weatherData = WeatherDataManager.getWeatherData(WeatherUtils.getNotifyCityId())
        // The hour now running: the first whose hour has not ended yet.
        val now = System.currentTimeMillis()
        val current = weatherData?.hourlyWeathers?.firstOrNull { it.time + 3600000L > now }
        val code = current?.weatherCode ?: 1
        val isDay = current?.isDayTime ?: true
        val background = ContextCompat.getDrawable(context, NotificationHelper.getWeatherBackgroundRes(code, isDay))
        if (background != null) {
            background.setBounds(0, 0, width, height)
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.rgb(0x3a, 0x7b, 0xd5))
        }
        if (weatherData == null || current == null) {
            return
        }
        val centerX = width / 2f
        var y = height * 0.3f
        // The lines are sized by the width, but no more than a wide canvas's height has room for
        // (a 2:1 canvas is sized as 1.5:1).
        val unit = minOf(width.toFloat(), height * 1.5f)
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = unit / 14f
        canvas.drawText(weatherData.cityInfo.name ?: "", centerX, y, textPaint)
        y += unit / 4.5f
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.textSize = unit / 4.5f
        canvas.drawText(NotificationHelper.formatTemperature(current.temperature), centerX, y, textPaint)
        y += unit / 8f
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = unit / 16f
        canvas.drawText(current.description ?: "", centerX, y, textPaint)
    }
}
