/*
 * Sets up the app's process-wide state once at start, mostly by assigning static fields on helper
 * objects in a fixed order. onCreate runs the base-class setup first. It then configures the
 * weather data API inside a lock, then the UI helper API, the SDK registry, notification channels,
 * listeners, main-process-only work and navigation pages. Finally it queues background work. The
 * three small overrides give the base class a fixed string pair, a list of extra activity classes
 * and a permission flag.
 */
package com.fenvaro.weather8

import pool.ObjectPool
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import admob.AppGlobals
import app.notify2.NotificationHelper
import com.bumptech.glide.c_2
import com.fenvaro.weather.R
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather8.ui.parts.launch.LaunchLocationActivity
import com.fenvaro.weather8.ui.parts.settings.SettingSelectTimeActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import fenvaro.lib.weather.remote_view.ui.configuration._Widget5x2StyleConfigurationActivity
import fenvaro.lib.weather.remote_view.ui.configuration._WidgetAutoConfigurationActivity
import fenvaro.lib.weather.weather_data.WeatherDataConfig
import fenvaro.lib.weather.weather_data.WeatherDataManager
import dc.WeatherUiHelperApi
import de.EarthquakeSource
import settings.PreferenceSettings
import androidx.core.util.Pair
import app.weather.ui2.PermissionUtils
import app.weather.ui2.TaskRunnable
import app.widget.WidgetUpdater
import app.settings.ContextTask
import fenvaro.lib.weather.weather_data.http.ServerRedirect
import okhttp3.OkHttpClient
import app.notify.NotifyUtils
import app.widget.theme.WidgetSystemHelper
import app.notify2.NotificationConfig
import ui.settings.SettingsHolder
import ui.settings.SettingsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.support.LogReporter
import o2.ErrorHandler
import app.util4.PageItem
import qh.IndexConfig
import sb.SdkRegistry
import app.notify2.AppContextHolder
import app.binding.util.WeatherUtils
import app.livedata.BackgroundLiveData
import app.statistics.LocalListener
import source.TipsDataSource
import weather.StartupTask
import xa.NavigationRegistry
import z6.AppComponents
import java.util.concurrent.TimeUnit

open class Weather8Application : BaseApplication() {

    /**
     * Both values are constants, so every call returns an equal pair.
     */
    final override fun getSharedElement(): Pair<String, String> {
        return Pair(
            "chanel.weather.forecast.live",
            "feedback@mail.example"
        )
    }

    /**
     * Builds a new list on each call, so a caller that changes it does not affect the next call;
     * the four classes always come in this order.
     */
    final override fun getExtraItems(): ArrayList<Class<out Activity>> {
        return ArrayList<Class<out Activity>>().also {
            it.add(LaunchLocationActivity::class.java)
            it.add(_Widget5x2StyleConfigurationActivity::class.java)
            it.add(_WidgetAutoConfigurationActivity::class.java)
            it.add(SettingSelectTimeActivity::class.java)
        }
    }

    /**
     * Always answers false to the base class.
     */
    final override fun hasRequiredPermissions(): Boolean {
        return false
    }

    final override fun onCreate() {
        // Runs first, so whatever the base class sets up is in place before the assignments below.
        super.onCreate()

        BaseApplication.isTabletLayout = true
        SmallHorizonBannerAdView.mainPageAdSize = ObjectPool(17)
        // 50 * 1000 = 50,000 milliseconds, which is 50 seconds.
        AppGlobals.timeoutMillis = 50 * 1000
        BackgroundLiveData.backgroundRes.postValue(R.drawable.main_bg_day_sunny)

        WeatherUtils.application = this

        SettingsHolder.settingsConfig.delegate = SettingsProvider(1)

        // Only a start that finds no context set runs this block. Holding the class monitor is
        // also what makes notifyAll below legal, since Object.notifyAll requires the caller to own
        // that monitor.
        if (WeatherDataConfig.context == null) {
            synchronized(WeatherDataConfig::class.java) {
                WeatherDataConfig.context = this
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.SECONDS
                // Only the read timeout is changed, to 30 seconds; connect and write timeouts keep
                // OkHttp's defaults.
                builder.readTimeout(30L, unit)
                WeatherDataConfig.httpClient = builder.build()
                // Mode 0 is Context.MODE_PRIVATE.
                WeatherDataConfig.preferences = getSharedPreferences("_WeatherDataApiSettings2021", 0)
                // Called only after the context, client and preferences are assigned, so that any
                // use of them during initialisation finds them set.
                WeatherDataManager.initialize()
                // Wake up threads waiting for the data API to be set up
                (WeatherDataConfig::class.java as java.lang.Object).notifyAll()
            }
        }
        // Assigned on every start, outside the once-only block above.
        WeatherDataConfig.dataSource = EarthquakeSource(3)

        val uiDataSource = EarthquakeSource(26)
        WeatherUiHelperApi.application = this
        WeatherUiHelperApi.dataSource = uiDataSource
        // Its requests (air quality stations, JMA feeds) follow the data server setting too.
        WeatherUiHelperApi.httpClient = OkHttpClient.Builder().addInterceptor(ServerRedirect()).build()
        // Reads the application through the field set a few steps above, so that assignment must
        // come first.
        WeatherUiHelperApi.preferences =
            WeatherUiHelperApi.application.getSharedPreferences("WeatherUiHelperApi", 0)

        // The same instance is later stored in AppComponents, so SDK setup and those components
        // share one handler.
        val errorHandler = ErrorHandler()
        // A failure here is reported and printed, and the rest of startup still runs.
        try {
            SdkRegistry.init(this, errorHandler)
        } catch (ex: Throwable) {
            LogReporter.recordException2(ex)
            ex.printStackTrace()
        }

        val contextTask = ContextTask(this, 14)
        val notificationHelper = NotificationConfig(7)
        // Channels exist only from API 26. On older versions this block is skipped, and only the
        // registration after it runs.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotifyUtils.createNotificationChannel(
                NotificationConfig.getChannelId(this, 4113),
                resources.getString(R.string.Yahoo_setting_weather_notification_title)
            )
            WidgetSystemHelper.hideBadge(channel)
            val channel1 = NotifyUtils.createNotificationChannel(
                NotificationConfig.getChannelId(this, 4114),
                resources.getString(R.string.Yahoo_temperture_change_notification_settings_row_label)
            )
            WidgetSystemHelper.hideBadge(channel1)
            val channel2 = NotifyUtils.createNotificationChannel(
                NotificationConfig.getChannelId(this, 4116),
                resources.getString(R.string.Accu_SevereWeatherAlerts)
            )
            WidgetSystemHelper.hideBadge(channel2)
            val channels = ArrayList<NotificationChannel>()
            channels.add(channel)
            channels.add(channel1)
            channels.add(channel2)
            // A null service leaves the channels uncreated. Creating a channel whose ID already
            // exists updates its name instead of adding a duplicate.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            notificationManager?.createNotificationChannels(channels)
        }
        notificationHelper.register(this)

        // If the package lookup throws, the version code falls back to 1.
        val versionCode: Int = try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (ex: Throwable) {
            ex.printStackTrace()
            1
        }
        notificationHelper.versionCode = versionCode

        val localListener = LocalListener(this)
        val sdkListeners = SdkRegistry.listeners
        // The add is made while holding the list's own monitor, the same pattern used for the
        // data-manager listener lists below.
        synchronized(sdkListeners) {
            sdkListeners.add(localListener)
        }

        val appContext = applicationContext
        // Built before the process check, so it is stored in AppComponents whichever branch runs.
        val task = TaskRunnable(notificationHelper, 21, contextTask, this)
        // If applicationContext is not an Application, the main-process step is skipped and only a
        // log line is written.
        if (appContext !is Application) {
            Log.i("NotifiWorker-fore", "init err")
        } else {
            try {
                // Only the main process sets up the worker
                val runningAppProcesses =
                    (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
                // Starts as an empty string. If the process list is null or has no entry for this
                // pid, the comparison below fails and the call is skipped.
                var processName: String? = ""
                if (runningAppProcesses != null) {
                    for (info in runningAppProcesses) {
                        if (info.pid == Process.myPid()) {
                            processName = info.processName
                            break
                        }
                    }
                }
                // For example, a secondary process named like the package name plus ":remote" does
                // not match, so c_2.n is not called there.
                if (processName == appContext.packageName) {
                    c_2.n(appContext)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
        AppContextHolder.context = appContext.applicationContext
        AppComponents.errorHandler = errorHandler
        AppComponents.initTask = task

        // The listener is added only if WidgetUpdater already holds one; a null listener leaves
        // the list unchanged.
        val widgetListener = WidgetUpdater.listener
        if (widgetListener != null) {
            val dataListeners = WeatherDataManager.listeners
            synchronized(dataListeners) {
                dataListeners.add(widgetListener)
            }
        }

        // Four pages are built with arguments 0 to 3 in order. They later replace the navigation
        // registry's contents.
        val pages = ArrayList<PageItem>()
        pages.add(PageItem(0))
        pages.add(PageItem(1))
        pages.add(PageItem(2))
        pages.add(PageItem(3))

        PermissionUtils.errorHandler = ErrorHandler()

        IndexConfig.application = this

        PreferenceSettings.prefs = getSharedPreferences("sp_smart_setting", 0)

        // The flag is set before the load is launched, so a later pass neither registers the
        // listener again nor starts a second load.
        if (!TipsDataSource.initialized) {
            val tipsListener = TipsDataSource.listener
            if (tipsListener != null) {
                val dataListeners = WeatherDataManager.listeners
                synchronized(dataListeners) {
                    dataListeners.add(tipsListener)
                }
            }
            TipsDataSource.initialized = true
            // Runs in TipsDataSource's own scope, so onCreate does not wait for the load.
            TipsDataSource.scope.launch { TipsDataSource.load() }
        }

        val navigationItems = NavigationRegistry.items
        // Clearing first means the pages replace any earlier items instead of being appended after
        // them.
        navigationItems.clear()
        navigationItems.addAll(pages)

        // Dispatchers.Main queues the block, so it runs on the main thread only after onCreate has
        // returned.
        GlobalScope.launch(Dispatchers.Main) { StartupTask(1).run() }

        com.bumptech.glide.d_2.promptEnabled = false
        resources.displayMetrics

        LiveEventBus.config().enableLogger(false)
    }

    companion object {

        /**
         * JvmField exposes these as plain static fields for Java callers; the index starts at -1.
         */
        @JvmField
        var lastIndex: Int = -1

        @JvmField
        var whetherToContinueRunning: Boolean = false
    }

}
