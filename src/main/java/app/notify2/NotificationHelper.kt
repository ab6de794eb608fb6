/*
 * Holds the app's notification helpers. showWeatherNotification is the main path: it reads a
 * city's weather from AppHolder.remoteApi and a theme id from preferences, inflates that theme's
 * small and large layouts, lays each out off screen at sizes taken from the display, renders them
 * to bitmaps and posts those as custom notification content. It also replaces the small icon with
 * a rendered temperature string. The shared fields are process-wide state: appContext must be set
 * before any preference lookup, and the two cache slots are only shuffled by promoteCache under
 * the class lock. The rest are standalone helpers: an error router, focus-direction rect geometry,
 * and weather code to resource lookups.
 */
package app.notify2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.appcompat.widget.AppCompatTextView
import app.binding.util.WeatherUtils
import com.fenvaro.weather.R
import fenvaro.lib.weather.remote_view.ui.cos_view._NotificationRootView
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import model.HourlyWeather
import pool.ObjectPool
import remote.AppHolder
import remote.DownloadTask
import weather.RadarDialog
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import app.weather.ui2.PermissionUtils

object NotificationHelper {

    /**
     * Pending task slot; promoteCache moves it into secondaryCache only while that slot is empty.
     */
    @JvmField
    var primaryCache: NotificationUpdateTask? = null

    /**
     * Active task slot; while it is non-null, promoteCache leaves primaryCache where it is.
     */
    @JvmField
    var secondaryCache: NotificationUpdateTask? = null

    /**
     * Receiver for reportUndeliverableError; volatile so that a handler set on one thread is seen
     * by the others.
     */
    @Volatile
    @JvmField
    var errorHandler: ObjectPool? = null

    /**
     * Must be assigned before getWeatherPreferences or the two isXxxEnabled checks run, because
     * they dereference it with !!.
     */
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun reportUndeliverableError(error: Throwable?) {
        val first: Throwable
        // Read the volatile field once, so a concurrent reassignment can't swap the handler
        // between the null check and the call.
        val objectPool = errorHandler
        if (error == null) {
            // A null error is replaced by a NullPointerException, so the code below always has a
            // Throwable to report.
            first = ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
        } else if (error !is OnErrorNotImplementedException && error !is MissingBackpressureException && error !is IllegalStateException && error !is NullPointerException && error !is IllegalArgumentException && error !is CompositeException) {
            first = UndeliverableException(error)
        } else {
            first = error
        }
        if (objectPool != null) {
            try {
                objectPool.accept(first)
                // Returning here means a handler that accepts the error stops it reaching the
                // thread's uncaught handler.
                return
            } catch (handlerError: Throwable) {
                handlerError.printStackTrace()
                val handlerThread = Thread.currentThread()
                // The handler's own failure is reported first. Control then falls through, so the
                // original error is still printed and reported as well.
                handlerThread.uncaughtExceptionHandler.uncaughtException(handlerThread, handlerError)
            }
        }
        first.printStackTrace()
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, first)
    }

    @JvmStatic
    fun getWeatherPreferences(): SharedPreferences {
        // A fresh lookup on every call, so each read sees the latest committed values.
        return appContext!!.getSharedPreferences("WeatherRemote_Notificaion", Context.MODE_PRIVATE)
    }

    // 判断是否启用主要天气栏通知
    @JvmStatic
    fun isMainBarNotificationEnabled(): Boolean {
        // Returns false whenever e.w(appContext, 4113) returns true. Only otherwise is the stored
        // switch consulted, and it defaults to on.
        val hasNotificationPermission =
            !com.bumptech.glide.e.w(appContext, 4113)

        if (!hasNotificationPermission) {
            return false
        }

        // 检查用户是否在设置中开启了天气栏通知
        return getWeatherPreferences()
            .getBoolean("key_enable_notification_main_bar", true)
    }


    // 判断是否启用温度通知
    @JvmStatic
    fun isTemperatureNotificationEnabled(): Boolean {
        // Same gate as the main bar check but with code 4114; the stored switch here defaults to
        // off.
        val hasNotificationPermission =
            !com.bumptech.glide.e.w(appContext, 4114)

        if (!hasNotificationPermission) {
            return false
        }

        // 检查用户是否在设置中开启了温度通知
        return getWeatherPreferences()
            .getBoolean("key_enable_notification_temperature", false)
    }



    // 显示天气通知：按当前主题把小/大布局渲染成位图作为通知内容
    @JvmStatic
    fun showWeatherNotification(
        icon: Int,
        cityId: Int,
        notificationId: Int,
        title: String,
        channelId: String
    ) {
        val start = System.nanoTime()
        AppHolder.checkInitialized()
        val context = AppHolder.context
        val notificationManager = context.getSystemService("notification") as NotificationManager? ?: return
        // Offsetting the request code by 200000 keeps this PendingIntent apart from others keyed
        // by the raw notification id.
        val pendingIntent = PendingIntent.getActivities(context, notificationId + 200000, AppHolder.remoteApi.getLaunchIntents(cityId), 201326592)
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(icon)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setOngoing(true)
        builder.setShowWhen(false)
        // Night mode: dark colorized notification
        if ((context.resources.configuration.uiMode and 0x30) == 32) {
            builder.setColor(-486539264)
            builder.setColorized(true)
        }

        // There are three outcomes. A null result posts a "no cities" text notification. Too
        // little data asks for an update and posts an "updating" text. Otherwise the rendered
        // notification is posted and the method returns early.
        val weatherData = AppHolder.remoteApi.getWeatherData(cityId)
        if (weatherData != null) {
            // At least six daily entries and seven hourly entries are required before anything is
            // rendered.
            if (weatherData.dailyForecasts.size > 5) {
                val hourlyList = weatherData.hourlyWeathers
                if (hourlyList.size > 6) {
                    Log.d("b", "[WeatherRemoteApi]updateNotificationWeather: city=${weatherData.cityInfo.cityName}")
                    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val point = Point()
                    windowManager.defaultDisplay.getRealSize(point)
                    // Target width is the real screen width minus 32dp. For example, a 1080px
                    // screen at density 2.75 gives 1080 - 88 = 992px. Height is fixed at 256dp,
                    // which is 704px at that density.
                    val widthPixels = point.x - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0f, Resources.getSystem().displayMetrics)
                    val heightPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 256.0f, Resources.getSystem().displayMetrics)
                    // Bails out without posting anything when the computed size is degenerate.
                    if (widthPixels <= 1.0f || heightPixels <= 1.0f) {
                        return
                    }
                    AppHolder.checkInitialized()
                    // The saved theme id falls back to the default theme's id when none is stored;
                    // saveWeatherTheme writes this same key.
                    val themeKey = AppHolder.context.getSharedPreferences("NotificationWeather", Context.MODE_PRIVATE)
                        .getString("theme", DownloadTask.defaultTheme.id)
                    val theme = DownloadTask.themes[themeKey] as DownloadTask

                    // Only the first hourly entry's temperature is used; it becomes the text of
                    // the small icon.
                    val str = formatTemperature((hourlyList[0] as HourlyWeather).temperature)
                    val notificationView = LayoutInflater.from(context).inflate(theme.layoutRes, null as ViewGroup?, false) as _NotificationRootView

                    val styleKey = theme.styleKey
                    // The sums of bindWeather, bindStyle and the bitmap sizes feed byteCount,
                    // which is used only in the final debug log.
                    val weatherBytes = RadarDialog.bindWeather(notificationView, styleKey, weatherData, true, false)
                    val styleBytes = RadarDialog.bindStyle(notificationView, styleKey) + weatherBytes
                    // On SDK 31 and above the collapsed view is 70dp narrower than the expanded
                    // one. In the 992px example that is 992 - 192.5, truncated to 799px.
                    val smallWidth = if (Build.VERSION.SDK_INT >= 31) widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0f, Resources.getSystem().displayMetrics) else widthPixels
                    val height = heightPixels.toInt()
                    layoutNotificationView(notificationView, smallWidth.toInt(), height)
                    // layoutNotificationView leaves the view detached but measured; it is then
                    // laid out again at its own measured size before being drawn.
                    RadarDialog.layoutToSize(notificationView, notificationView.width, notificationView.height)
                    val createBitmap = RadarDialog.toBitmap(notificationView)
                    var byteCount: Int = styleBytes + createBitmap.allocationByteCount

                    var largeView: View?
                    try {
                        Log.d("b", "updateNotificationWeatherImp: largeView=${context.resources.getResourceName(notificationView.largeLayout)}")

                        // largeLayout comes from the inflated small root view. A failing inflate
                        // is logged and treated as no large view.
                        largeView = LayoutInflater.from(context).inflate(notificationView.largeLayout, null as ViewGroup?, false)

                    } catch (e: Exception) {
                        Log.e("b", "updateNotificationWeatherImp: ", e)
                        largeView = null
                    }


                    val largeBitmap: Bitmap
                    if (largeView != null) {
                        val largeWeather = RadarDialog.bindWeather(largeView, styleKey, weatherData, true, false) + byteCount
                        val largeStyle = RadarDialog.bindStyle(largeView, styleKey) + largeWeather
                        layoutNotificationView(largeView, widthPixels.toInt(), height)
                        RadarDialog.layoutToSize(largeView, largeView.width, largeView.height)
                        largeBitmap = RadarDialog.toBitmap(largeView)
                        byteCount = largeStyle + largeBitmap.allocationByteCount
                    } else {
                        // Without a large layout, the expanded content is a second bitmap of the
                        // already laid-out small view, at the collapsed width.
                        largeBitmap = RadarDialog.toBitmap(notificationView)
                        byteCount = largeBitmap.allocationByteCount + byteCount
                    }

                    builder.setCustomContentView(buildBitmapRemoteViews(createBitmap))
                    builder.setCustomBigContentView(buildBitmapRemoteViews(largeBitmap))

                    if (theme.id.contains("system")) {
                        // Only theme ids containing "system" get the decorated style around the
                        // custom views.
                        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    }
                    val build = builder.build()
                    // Render the temperature text as the small icon
                    try {
                        // Reflectively calls setSmallIcon(Icon) on the built Notification, so the
                        // icon becomes a bitmap of the temperature text.
                        val method = Notification::class.java.getMethod("setSmallIcon", Icon::class.java)
                        method.setAccessible(true)

                        // The icon view is measured into a 24dp square.
                        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.resources.displayMetrics).toInt()
                        val iconView = LayoutInflater.from(AppHolder.context).inflate(R.layout.widget_remote_string_bitmap, null as ViewGroup?)
                        iconView.findViewById<AppCompatTextView>(R.id.wrv_remote_string_bitmap)!!.text = str
                        RadarDialog.measureAndLayout(iconView, iconSize, iconSize)

                        method.invoke(build, Icon.createWithBitmap(RadarDialog.toBitmap(iconView)))
                    } catch (iconError: Throwable) {
                        // Any failure in the icon step is only logged; the notification is still
                        // posted with the builder's resource icon.
                        Log.e("b", "updateNotificationWeatherImp: ", iconError)
                    }
                    notificationManager.notify(notificationId, build)
                    val end = System.nanoTime()
                    Log.d("b", "_NotificationWeather.updateRemoteViews: byteCount=" + (byteCount / 1024.0F) + "KB, time=" + (end - start) / 1000000.0f + "ms")
                    return
                }
            }
            // Reached when the data is non-null but too short; a refresh is requested and a
            // placeholder text is shown.
            AppHolder.remoteApi.requestUpdate(cityId)
            builder.setContentText(context.getString(R.string.Wech_updatingData))
            notificationManager.notify(notificationId, builder.build())
        } else {
            builder.setContentText(context.getString(R.string.co_no_cities))
            notificationManager.notify(notificationId, builder.build())
        }
    }


    @JvmStatic
    fun promoteCache() {
        // Class-level lock, so two concurrent promotions can't both move the same task or
        // overwrite a slot.
        synchronized(NotificationHelper::class.java) {
            if (secondaryCache == null) {
                primaryCache?.let {
                    secondaryCache = it
                    primaryCache = null
                    // install runs once per promotion, after both slots are updated.
                    AppHolder.install(it)
                }
            }
        }
    }

    // 保存天气主题
    @JvmStatic
    fun saveWeatherTheme(theme: DownloadTask) {
        AppHolder.context.getSharedPreferences("NotificationWeather", Context.MODE_PRIVATE)
            .edit().putString("theme", theme.id).apply()
    }

    @JvmStatic
    fun buildBitmapRemoteViews(bitmap: Bitmap): RemoteViews {
        // The bitmap's width and height are passed as the left and top padding of wrv_remote_Size,
        // and the image view shows the bitmap itself.
        val remoteViews = RemoteViews(AppHolder.context.getPackageName(), R.layout.notification_remote_root)
        remoteViews.setViewPadding(R.id.wrv_remote_Size, bitmap.width, bitmap.height, 0, 0)
        remoteViews.setImageViewBitmap(R.id.wrv_remote_ImageView, bitmap)
        return remoteViews
    }

    @JvmStatic
    fun layoutNotificationView(view: View, widthPixels: Int, heightPixels: Int) {
        // A view can only have one parent, so it is detached before being added to the temporary
        // frame.
        if (view.getParent() is ViewGroup) {
            (view.getParent() as ViewGroup).removeView(view)
        }
        val f = FrameLayout(AppHolder.context)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the view fills the given
        // width and takes its natural height up to the limit.
        f.addView(view, -1, -2)
        RadarDialog.measureAndLayout(f, widthPixels, heightPixels)
        val dp40 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, Resources.getSystem().displayMetrics)
        val dp64 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64.0f, Resources.getSystem().displayMetrics)
        Log.d("b", "layoutViewNotification: view.size=${view.getWidth()}x${view.getHeight()}, 40dp=$dp40, 64dp=$dp64")
        // The view is removed after layout, so callers get a parentless view that still reports
        // the measured width and height.
        f.removeView(view)
    }


    @JvmStatic
    fun getGapDistance(direction: Int, r2: Rect, r3: Rect): Int {
        var distance: Int
        when (direction) {
            17 -> distance = r2.left - r3.right
            33 -> distance = r2.top - r3.bottom
            66 -> distance = r3.left - r2.right
            130 -> distance = r3.top - r2.bottom
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // The distance is 0 when the rects overlap
        return Math.max(0, distance)
    }

    @JvmStatic
    fun getCenterOffset(direction: Int, r2: Rect, r3: Rect): Int {
        var distance: Int
        when (direction) {
            17, 66 -> distance = Math.abs(r2.top + r2.height() / 2 - (r3.top + r3.height() / 2))
            33, 130 -> distance = Math.abs(r2.left + r2.width() / 2 - (r3.left + r3.width() / 2))
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        return distance
    }

    @JvmStatic
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    // Whether the two rects overlap on the axis perpendicular to the direction
    @JvmStatic
    fun isInDirection(direction: Int, rect: Rect, other: Rect): Boolean {
        // Edges are inclusive, so rects that only touch on the cross axis still count as in the
        // beam.
        return when (direction) {
            17, 66 -> other.bottom >= rect.top && other.top <= rect.bottom
            33, 130 -> other.right >= rect.left && other.left <= rect.right
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    }

    @JvmStatic
    fun isPartiallyInDirection(direction: Int, r2: Rect, r3: Rect): Boolean {
        when (direction) {
            17 -> return (r2.right > r3.right || r2.left >= r3.right) && r2.left > r3.left
            33 -> return (r2.bottom > r3.bottom || r2.top >= r3.bottom) && r2.top > r3.top
            66 -> return (r2.left < r3.left || r2.right <= r3.left) && r2.right < r3.right
            130 -> return (r2.top < r3.top || r2.bottom <= r3.top) && r2.bottom < r3.bottom
        }
        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }

    @JvmStatic
    fun isBetterFocusCandidate(direction: Int, rect: Rect, candidate: Rect, bestCandidate: Rect): Boolean {
        // Only a candidate whose beam overlaps the source can beat a best candidate whose beam doesn't.
        val beamOverlapsCandidate = isInDirection(direction, rect, candidate)
        val beamOverlapsBest = isInDirection(direction, rect, bestCandidate)
        // If the current best is already in the beam, or the new candidate is not, the best is
        // kept.
        if (beamOverlapsBest || !beamOverlapsCandidate) {
            return false
        }

        // The candidate wins if the best candidate does not lie fully beyond the source edge.
        val bestIsBeyond: Boolean
        when (direction) {
            17 -> bestIsBeyond = rect.left >= bestCandidate.right
            33 -> bestIsBeyond = rect.top >= bestCandidate.bottom
            66 -> bestIsBeyond = rect.right <= bestCandidate.left
            130 -> bestIsBeyond = rect.bottom <= bestCandidate.top
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // A best that is not entirely past the source's leading edge always loses to an in-beam
        // candidate.
        if (!bestIsBeyond) {
            return true
        }
        // For horizontal moves an in-beam candidate wins outright; only up and down reach the
        // distance check.
        if (direction == 17 || direction == 66) {
            return true
        }

        // Vertical moves: compare the gap to the candidate with the distance to the best candidate's far edge.
        val majorAxisDistance = getGapDistance(direction, rect, candidate)
        val majorAxisDistanceToFarEdge: Int
        when (direction) {
            17 -> majorAxisDistanceToFarEdge = rect.left - bestCandidate.left

            33 -> majorAxisDistanceToFarEdge = rect.top - bestCandidate.top

            66 -> majorAxisDistanceToFarEdge = bestCandidate.right - rect.right

            130 -> majorAxisDistanceToFarEdge = bestCandidate.bottom - rect.bottom

            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // max(1, ...) keeps a zero or negative far-edge distance from ruling out a touching
        // candidate. For up, source top 500, candidate bottom 450 (gap 50) and best top 300 (far
        // edge 200) give 50 < 200, so true.
        return majorAxisDistance < Math.max(1, majorAxisDistanceToFarEdge)
    }

    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        // A null uri makes the safe call yield null, so the result is false.
        return ("content" == uri?.scheme && "media" == uri.getAuthority())
    }

    @JvmStatic
    fun getWeatherIconName(i: Int): String {
        // Names for codes 1 to 14 match the drawable names used by getWeatherIconRes; any other
        // code gives an empty name rather than the unknown icon.
        return when (i) {
            1 -> "ic_weather_code_01_sunny_day"
            2 -> "ic_weather_code_02_sunny_night"
            3 -> "ic_weather_code_03_partly_cloudy_day"
            4 -> "ic_weather_code_04_partly_cloudy_night"
            5 -> "ic_weather_code_05_overcast"
            6 -> "ic_weather_code_06_rainy"
            7 -> "ic_weather_code_07_thundery_rainy"
            8 -> "ic_weather_code_08_snowy"
            9 -> "ic_weather_code_09_thundery_snowy"
            10 -> "ic_weather_code_10_haily"
            11 -> "ic_weather_code_11_foggy"
            12 -> "ic_weather_code_12_hot"
            13 -> "ic_weather_code_13_cold"
            14 -> "ic_weather_code_14_windy"
            else -> ""
        }
    }

    @JvmStatic
    fun getWeatherIconRes(iconCode: Int): Int {
        // Any code outside 1 to 14, including 0, maps to the unknown icon.
        return when (iconCode) {
            1 -> R.drawable.ic_weather_code_01_sunny_day
            2 -> R.drawable.ic_weather_code_02_sunny_night
            3 -> R.drawable.ic_weather_code_03_partly_cloudy_day
            4 -> R.drawable.ic_weather_code_04_partly_cloudy_night
            5 -> R.drawable.ic_weather_code_05_overcast
            6 -> R.drawable.ic_weather_code_06_rainy
            7 -> R.drawable.ic_weather_code_07_thundery_rainy
            8 -> R.drawable.ic_weather_code_08_snowy
            9 -> R.drawable.ic_weather_code_09_thundery_snowy
            10 -> R.drawable.ic_weather_code_10_haily
            11 -> R.drawable.ic_weather_code_11_foggy
            12 -> R.drawable.ic_weather_code_12_hot
            13 -> R.drawable.ic_weather_code_13_cold
            14 -> R.drawable.ic_weather_code_14_windy
            else -> R.drawable.ic_weather_code_00_unknown
        }
    }

    @JvmStatic
    fun getWeatherBackgroundRes(iconCode: Int, isDay: Boolean): Int {
        // Only the code group picks the scene; isDay alone picks day or night, so code 2 with
        // isDay true still gets the day sunny background.
        return when (iconCode) {
            1, 2, 12 -> { // 晴天、高温
                if (isDay) R.drawable.main_bg_day_sunny
                else R.drawable.main_bg_night_sunny
            }
            3, 4, 5,13,14 -> { // 多云、阴天、寒冷、大风
                if (isDay) R.drawable.main_bg_day_cloudy
                else R.drawable.main_bg_night_cloudy
            }
            6, 7, 10 -> { // 雨、雷雨、冰雹
                if (isDay) R.drawable.main_bg_day_rain
                else R.drawable.main_bg_night_rain
            }
            8, 9 -> { // 雪、雷雪
                if (isDay) R.drawable.main_bg_day_snow
                else R.drawable.main_bg_night_snow
            }
            11 -> { // 雾
                if (isDay) R.drawable.main_bg_day_smog
                else R.drawable.main_bg_night_smog
            }

            else -> {
                // 默认返回晴天图片
                if (isDay) R.drawable.main_bg_day_sunny
                else R.drawable.main_bg_night_sunny
            }
        }
    }

    // 温度格式化（华氏度单位时由摄氏度换算）
    @JvmStatic
    fun formatTemperature(celsius: Double): String {
        // Celsius is shown when settings are null or the unit is Celsius. Values are rounded half
        // up, so 21.6 gives "22°C", and in Fahrenheit 20.0 gives 20 * 1.8 + 32 = 68, shown as
        // "68°F".
        return if (PermissionUtils.settings == null || WeatherUtils.isCelsius()) {
            "${Math.round(celsius).toInt()}°C"
        } else {
            val fahrenheit = celsius * 1.8 + 32
            "${Math.round(fahrenheit).toInt()}°F"
        }
    }

}
