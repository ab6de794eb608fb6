/*
 * Runs one of many small jobs on a thread or handler. The action code picks the job, and target is
 * cast to the type that job needs. The jobs include launch progress steps, main-screen startup
 * (shortcuts, consent, observers), and a Room invalidation-tracker refresh. They also include map
 * binding and several self-contained UI updates. A single instance always repeats the same branch.
 * Action 17 reposts itself so that it runs again, and action 18 relies on collectInvalidatedIds to
 * read and reset table flags inside its own transaction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.LifecycleRegistry
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout
import com.fenvaro.weather.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.base.service.WeatherBaseService
import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch
import com.fenvaro.weather8.ui.activity.IntentStationNoBackAdActivity
import com.fenvaro.weather8.ui.parts.launch.LaunchQuickSettingActivity
import com.fenvaro.weather8.ui.parts.main.MainActivity
import com.google.android.ump.ConsentRequestParameters
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import java.io.File
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import net.fenvaro.android.xmlparser.application.AbstractApplication as ExtendedApplication
import app.airquality.AirQualityMapPage
import app.airquality.MapReadyCallback
import app.bridge.TaggedAdapter
import app.notify2.NotificationHelper
import callback.TaggedCallback
import city.CityRepository
import app.dialog.LoadingDialogFragment
import remote.DownloadTask
import earthquake.EarthquakeListCard
import earthquake.EarthquakeMapCard
import earthquake.EarthquakeMapReadyCallback
import earthquake.ListMapReadyCallback
import global.AppGlobals
import helper.PermissionHelper
import helper.StartupHelper
import app.mutability.ObjectHolder
import layer.LayerTask
import location.LocationHelper
import app.moonphase.MoonPhaseClickListener
import observer.EventObserver
import app.presenter.RadarPresenterImpl
import privacy.ConsentParams
import progress.SharedElement
import androidx.sqlite.db.SimpleSQLiteQuery
import app.radarview.RadarView
import app.radar2.RadarPage
import refresh.RefreshController
import ui.settings.SettingsHolder
import app.weather.ui2.BitmapLoader
import shared.ConsentListener
import app.weather.ui2.HomeContentBinding
import app.weather.ui2.TyphoonResultCallback
import shared.SharedState
import shortcut.ShortcutItem
import androidx.room.InvalidationTracker
import app.weather.ui.ScrollController
import app.weather.ui.ViewPreloader
import app.weather.ui.WeatherUpdateCallback
import app.support.ForegroundTracker
import app.support.LogReporter
import app.support.WeatherUtils
import weather.ListenerEvent
import weather.ListenerRegistry
import weather.UnitFormatter

/**
 * A Runnable that pairs one target object with an action code. If the target's runtime type does
 * not match what the chosen branch casts it to, run throws ClassCastException, so both values must
 * be chosen together when the instance is built.
 */
class m_2(
    val target: Any,
    val action: Int
) : Runnable {

    // Reads the ids of invalidated tables and clears their flags afterwards.
    fun collectInvalidatedIds(): Set<Int> {
        // Only valid when target is an InvalidationTracker. Action 18 calls it while holding the
        // close lock and inside a write transaction, so the read here and the flag reset below
        // commit together.
        val tracker = target as InvalidationTracker
        val invalidatedIds = buildSet<Int> {
            // Each row whose invalidated column is 1 contributes its first column as a table id.
            // The set drops duplicate ids, and no rows gives an empty set.
            val cursor: Cursor = tracker.database.query(
                SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null
            )
            // use closes the cursor on both paths; a failure while closing after an exception is
            // added to it as suppressed.
            cursor.use {
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }

        }
        // The cleanup statement resets the flags only when something was found, so an idle check
        // leaves the table untouched.
        if (invalidatedIds.isNotEmpty()) {
            // A missing cleanup statement throws IllegalStateException here; action 18 catches
            // that, logs it and treats the result as empty.
            checkNotNull(tracker.cleanupStatement)
            val statement = requireNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedIds
    }

    /**
     * Dispatches on action. Codes 28 and every unlisted code take the same radar-page path, and
     * the listed library codes plus 23 always throw.
     */
    override fun run() {
        when (action) {
            // The served libraries run these themselves (ComponentActivity's back press, ToolbarActionBar's
            // menu refresh, AutoScrollHelper, ViewDragHelper, Glide's RequestManager and ActiveResources),
            // or an ad SDK does (Facebook MediaView, Pangle's player): their internals are not reachable.
            0, 1, 2, 3, 9, 10, 12, 13 -> throw UnsupportedOperationException("library internal: " + action)
            // Shows one launch progress step per run. For example, a step with title "Loading" and
            // percent 40 is shown as "Loading 40%".
            4 -> {
                val launchActivity = target as ActivityWeatherLaunch
                // Stops the chain once no steps remain or the activity is going away. This is the
                // only way the repeated posting below ends.
                if (launchActivity.items.size <= 0 || launchActivity.isDestroyed || launchActivity.isFinishing) {
                    return
                }
                // Removing index 0 consumes the steps in list order, so each step is shown once.
                val step = launchActivity.items.removeAt(
                    0
                ) as SharedElement
                (launchActivity.binding.fourth as TextView).setText((step.title as String) + " " + step.percent + "%")
                // Posts the activity's activityHelper again after 500 ms, so the steps appear
                // about half a second apart.
                launchActivity.handler.postDelayed(
                    launchActivity.activityHelper,
                    500L
                )
            }
            // One-time main-screen startup: the first-run or notification prompt, launcher
            // shortcuts, observers, permissions and the consent flow, in that order.
            5 -> {
                val mainActivity = target as MainActivity
                if (mainActivity.isDestroyed) {
                    return
                }
                // The helper gets its activity and a cleared started flag before it is added as a
                // lifecycle observer further down.
                val lifecycleObserver = mainActivity.backPressHelper
                lifecycleObserver.activity = mainActivity
                lifecycleObserver.started = false
                // The flag defaults to true, so the quick-setting screen opens on the first run
                // only. The flag is cleared before the screen starts.
                if (WeatherUtils.getCachedBoolean(BaseApplication.instance, "first_open_setting", true)) {
                    WeatherUtils.putCachedBoolean(BaseApplication.instance, "first_open_setting", false)
                    mainActivity.startActivity(Intent(mainActivity, LaunchQuickSettingActivity::class.java))
                    // The consent form is shown when the open-count check is off, or when the
                    // stored open count is 8 or lower.
                    if (!BaseApplication.checkOpenTimes || WeatherUtils.getCachedInt(BaseApplication.instance, 0, "KEY_APP_OPEN_TIMES") <= 8) {
                        val consentCallback = TaggedCallback(null, 10)
                        val application = BaseApplication.instance
                        com.bumptech.glide.c_2.m(application).showConsentForm(mainActivity, "", true, consentCallback)
                    }
                } else if (NotificationHelper.getWeatherPreferences().getBoolean("key_enable_notification_main_bar", true)
                    && WeatherUtils.getCachedInt(BaseApplication.instance, 0, "request_count_of_notification") <= 1
                ) {
                    // The guard above lets the count pass at 0 and 1 only. 0 becomes 1, then 1
                    // becomes 2, and after that this branch is skipped. It is never entered on the
                    // first-run path.
                    val requestCount = WeatherUtils.getCachedInt(BaseApplication.instance, 0, "request_count_of_notification") + 1
                    WeatherUtils.putCachedInt(BaseApplication.instance, requestCount, "request_count_of_notification")
                    mainActivity.setNotificationChannelEnabled(4113, false)
                }
                // ShortcutManager exists from API level 25.
                if (Build.VERSION.SDK_INT >= 25) {
                    // Four entries with indices 1 to 4. The index becomes the shortcut_id extra,
                    // and the id becomes the shortcut's own id.
                    val items = ArrayList<ShortcutItem>()
                    items.add(
                        ShortcutItem(
                            "hourly_weather", 1, BaseApplication.getStringById(R.string.Accu_HourlyForecast),
                            R.drawable.ic_base_desktop_icon_hourly
                        )
                    )
                    items.add(
                        ShortcutItem(
                            "day_weather", 2, BaseApplication.getStringById(R.string.Accu_DailyForecast_Abbr20),
                            R.drawable.ic_base_desktop_icon_daily
                        )
                    )
                    items.add(
                        ShortcutItem(
                            "today_detail", 3, BaseApplication.getStringById(R.string.Accu_CurrentWeather),
                            R.drawable.ic_base_desktop_icon_today
                        )
                    )
                    items.add(
                        ShortcutItem(
                            "widgets", 4, BaseApplication.getStringById(R.string.Wech_widget_setup_title),
                            R.drawable.ic_base_desktop_icon_widgets
                        )
                    )
                    // getSystemService can return null, and the update below is skipped in that
                    // case.
                    val shortcutManager = mainActivity.getSystemService(ShortcutManager::class.java)
                    val shortcuts = ArrayList<ShortcutInfo>()
                    for (i in 0 until items.size) {
                        val item = items[i]
                        val shortcutId = item.index
                        val info: ShortcutInfo?
                        if (Build.VERSION.SDK_INT < 25) {
                            info = null
                        } else {
                            val intent = Intent(mainActivity, IntentStationNoBackAdActivity::class.java)
                            intent.setAction("android.intent.action.VIEW")
                            // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so opening a shortcut
                            // clears the existing task.
                            intent.addFlags(32768)
                            intent.putExtra("shortcut_come", true)
                            intent.putExtra("shortcut_id", shortcutId)
                            val cityStore = CityRepository.store
                            // The first value is used as city_id unless it is -1. In that case the
                            // second value is sent instead.
                            if ((cityStore.source as com.bumptech.glide.e).h() != -1) {
                                intent.putExtra("city_id", (cityStore.source as com.bumptech.glide.e).h())
                            } else {
                                intent.putExtra("city_id", (cityStore.source as com.bumptech.glide.e).j())
                            }
                            intent.putExtra("main_activity_intent_data", Bundle())
                            // The long and short labels are the same text.
                            val builder = ShortcutInfo.Builder(mainActivity, item.id)
                                .setIntent(intent)
                            val label = item.label
                            info = builder.setLongLabel(label).setShortLabel(label)
                                .setIcon(Icon.createWithResource(mainActivity, item.iconRes)).build()
                        }
                        if (info != null) {
                            shortcuts.add(info)
                        }
                    }
                    if (shortcutManager != null) {
                        try {
                            // Removing first and then setting makes the dynamic list exactly these
                            // entries. Any throwable is reported and printed, and startup goes on.
                            shortcutManager.removeAllDynamicShortcuts()
                            shortcutManager.setDynamicShortcuts(shortcuts)
                        } catch (e: Throwable) {
                            LogReporter.recordException2(e)
                            e.printStackTrace()
                        }
                    }
                }
                // The cast requires the activity's lifecycle to be a LifecycleRegistry.
                val registry: LifecycleRegistry = mainActivity.lifecycle as LifecycleRegistry
                registry.addObserver(lifecycleObserver)
                registry.addObserver(mainActivity.animationConfig)
                StartupHelper.setup(mainActivity)
                com.bumptech.glide.c_2.h()
                val refreshController = mainActivity.objectPool
                // The observing flag makes sure the data-state observer is attached only once per
                // controller, even if this branch runs again.
                if (!refreshController.observing) {
                    WeatherDataManager.updateState.observe(mainActivity, EventObserver(refreshController, 3))
                    refreshController.observing = true
                }
                // Permission check or request failures are reported and do not stop the rest of
                // startup.
                try {
                    if (PermissionHelper.shouldRequest(mainActivity)) {
                        PermissionHelper.request(mainActivity)
                    }
                } catch (e: Throwable) {
                    LogReporter.recordException2(e)
                    e.printStackTrace()
                }
                val dispatchCallback = TaggedAdapter(mainActivity, 11)
                // A process-wide flag, so the consent flow below starts at most once per process.
                if (!SharedState.consentStarted) {
                    SharedState.consentStarted = true
                    val application = mainActivity.application
                    val consentManager = com.bumptech.glide.c_2.m(application)
                    val consentListener = ConsentListener(2, mainActivity, dispatchCallback)
                    val flag = Ref.BooleanRef()
                    val managerApplication = consentManager.application
                    if (managerApplication is ExtendedApplication) {
                        flag.element = false
                    }
                    // A second guard on the manager itself, so the consent-info update is
                    // requested only once.
                    if (!consentManager.consentRequested) {
                        consentManager.consentRequested = true
                        val parameters: ConsentRequestParameters = ConsentRequestFactory.build(managerApplication)
                        val onUpdated = androidx.fragment.app.e(flag, consentManager, mainActivity, consentListener, 1)
                        val onFailed = androidx.core.view.h_2(consentListener)
                        // The request is asynchronous. onUpdated or onFailed runs later, with
                        // consentListener receiving the outcome.
                        consentManager.consentInformation.requestConsentInfoUpdate(mainActivity, parameters, onUpdated, onFailed)
                    }
                    // getAndSet(true) lets only the first caller initialize ads. This happens
                    // right away when consent already allows ad requests, and the listener is then
                    // told consent is ready.
                    if (consentManager.canRequestAds() && !consentManager.adsInitialized.getAndSet(true)) {
                        consentManager.initializeAds()
                        consentListener.onConsentReady()
                    }
                }
            }
            // Cancels the preloader's pending inflater runnable on its handler, then sets
            // viewResourceId to 4.
            6 -> {
                val preloader = target as ViewPreloader
                (preloader.parent as Handler).removeCallbacks(preloader.inflater as m_2)
                preloader.viewResourceId = 4
                val textView = preloader.viewpool as TextView?
                if (textView != null && textView.visibility == 0) {
                    textView.visibility = 8
                }
            }
            // Scrolls the hourly list back to its first item.
            7 -> {
                (target as ScrollController).binding.hourlyList.scrollToPosition(
                    0
                )
            }
            // Acts only on a task that has info and whose state is 2.
            8 -> {
                val task = target as DownloadTask
                val info =
                    task.info ?: return
                if (info.state != 2) {
                    return
                }
                // If the file exists and cannot be deleted, nothing else happens: the state stays
                // 2 and no event is posted.
                val file = File(UnitFormatter.getFilePath(task.url))
                if (file.exists() && !file.delete()) {
                    val app = BaseApplication.instance
                } else {
                    // Otherwise the state is reset to 0, and an event for this key is posted to
                    // the main handler.
                    info.state = 0
                    val key = task.key
                    ListenerRegistry.mainHandler.post(
                        ListenerEvent(
                            key,
                            5,
                            0.toByte()
                        )
                    )
                }
            }
            // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND. It applies to the thread running
            // this code, and it stays set after the wrapped runnable returns.
            11 -> {
                android.os.Process.setThreadPriority(
                    10
                )
                (target as Runnable).run()
            }
            // Makes the loading dialog cancelable only while the fragment is shown and attached.
            // dialog!! throws if the fragment has no dialog.
            14 -> {
                val dialogFragment = target as LoadingDialogFragment
                if (!dialogFragment.isHidden && !dialogFragment.isDetached) {
                    dialogFragment.cancelable = true
                    dialogFragment.dialog!!.setCancelable(true)
                }
            }
            // Location is updated before the refresh listener fires. A null listener means only
            // the location update happens.
            15 -> {
                LocationHelper.update()
                val listener = (target as RefreshController).listener
                listener?.onRefresh()
            }
            // Moves the moon view forward one day, then jumps ahead to the next day whose phase
            // index is 15.
            16 -> {
                val clickListener = target as MoonPhaseClickListener
                // The current time is read before setMoonTime changes it. 86400000 ms is one day.
                val moonLastTime = clickListener.activity.binding.moonPhaseLayout.getMoonLastTime()
                val activity: MoonPhaseActivity = clickListener.activity
                activity.binding.moonPhaseLayout.setMoonTime(
                    moonLastTime + 86400000L, true, true
                )
                val layout: MoonPhaseLayout = activity.binding.moonPhaseLayout
                val moonData =
                    activity.moonData
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the search
                // starts at 00:01 on the original day. Seconds and milliseconds are kept as they
                // were.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = moonLastTime
                calendar.set(11, 0)
                calendar.set(12, 1)
                var moonTime = calendar.timeInMillis
                // Checks up to 31 following days. For example, a last time of day D at 14:30 tests
                // D+1 00:01, then D+2 00:01, and so on. If no day matches, the time ends 31 days
                // ahead.
                for (i in 1 until 32) {
                    moonTime += 86400000L
                    if (moonData.source.getPhaseIndex(moonTime, null) == 15) {
                        break
                    }
                }
                // This second call replaces the one-day step shown above.
                layout.setMoonTime(moonTime, true, true)
            }
            // Refreshes the radar view and reschedules itself every 300 ms. Removing the callback
            // first keeps at most one pending copy on the handler.
            17 -> {
                val radarView: RadarView = target as RadarView
                radarView.refresh()
                val handler = radarView.refreshHandler
                handler.removeCallbacks(this)
                handler.postDelayed(
                    this,
                    300L
                )
            }
            // Room invalidation refresh: it reads the invalidated table ids under the close lock,
            // then notifies observers once the lock is released.
            18 -> {
                val tracker = this.target as InvalidationTracker
                // Holding the close lock keeps the database from closing mid-check. The finally
                // below releases it on every path, including the early return.
                val lock = tracker.database.getCloseLock()
                lock.lock()
                val invalidatedIds: Set<Int> = try {
                    // compareAndSet clears the pending flag, so only one run handles a given
                    // request. Nothing runs while a transaction is already open on the writable
                    // database.
                    if (tracker.ensureInitialization() && tracker.pendingRefresh.compareAndSet(true, false)
                        && !tracker.database.openHelper.writableDatabase.inTransaction()
                    ) {
                        val database = tracker.database.openHelper.writableDatabase
                        // The read and the flag reset happen in one transaction, and
                        // endTransaction in finally rolls back if collection throws.
                        database.beginTransaction()
                        try {
                            val ids = collectInvalidatedIds()
                            database.setTransactionSuccessful()
                            ids
                        } finally {
                            database.endTransaction()
                        }
                    } else {
                        // Returning from inside try still runs the finally, so the lock is
                        // released.
                        return
                    }
                } catch (e: IllegalStateException) {
                    // A closed or failing database is logged and treated as no changes, so no
                    // observers are notified.
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e
                    )
                    emptySet()
                } catch (e2: SQLiteException) {
                    Log.e(
                        "ROOM",
                        "Cannot run invalidation tracker. Is the db closed?",
                        e2
                    )
                    emptySet()
                } finally {
                    lock.unlock()
                }
                // Observers are notified only when at least one table id was found.
                if (invalidatedIds.isNotEmpty()) {
                    // Iteration runs while synchronized on the map, so observers cannot be added
                    // or removed midway.
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator()
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as InvalidationTracker.ObserverWrapper).notifyByTableInvalidStatus(invalidatedIds)
                        }
                    }
                }
            }
            // Stops the service that was passed as target.
            19 -> {
                (target as WeatherBaseService).stopSelf()
            }
            // The inner catch reports failures from requestUpdate. The outer catch covers the
            // casts and field reads around it, and only prints the error.
            20 -> {
                try {
                    val loader = target as BitmapLoader
                    val weatherData = loader.weatherData as WeatherData?
                    if (weatherData != null) {
                        val callback = loader.callback as WeatherUpdateCallback?
                        try {
                            weatherData.requestUpdate(callback)
                        } catch (th: Throwable) {
                            th.printStackTrace()
                            LogReporter.recordException2(th)
                        }
                    }
                } catch (th2: Throwable) {
                    th2.printStackTrace()
                }
            }
            // Drops the finished layer task from the shared active-task collection.
            21 -> {
                val layerTask = target as LayerTask
                AppGlobals.activeTasks.remove(layerTask)
            }
            // Requests the map asynchronously and binds the map view's helper to the page
            // lifecycle. It binds only when the helper has no lifecycle yet, so repeated runs do
            // not rebind.
            22 -> {
                val page = target as AirQualityMapPage
                val binding = page.binding
                (binding.extras as _GmsMapView).mapView.getMapAsync(
                    MapReadyCallback(page)
                )
                val lifecycleBinder = (binding.extras as _GmsMapView).lifecycleHelper
                if (lifecycleBinder.lifecycle == null) {
                    lifecycleBinder.bindLifecycle(page.lifecycle)
                }
            }
            // This action always throws.
            23 -> {
                // Left out: this was OkHttp's task runner loop. The served OkHttp TaskRunner runs
                // its own loop, and the runTask it calls is private there.
                throw UnsupportedOperationException("OkHttp's TaskRunner runs its own tasks")
            }
            // Same as action 22, for the earthquake map card's primary view.
            24 -> {
                val card = target as EarthquakeMapCard
                val binding = card.binding
                (binding.primaryView as _GmsMapView).mapView.getMapAsync(
                    EarthquakeMapReadyCallback(card)
                )
                val lifecycleBinder = (binding.primaryView as _GmsMapView).lifecycleHelper
                if (lifecycleBinder.lifecycle == null) {
                    lifecycleBinder.attach(card.lifecycle)
                }
            }
            // Same pattern, for the earthquake list card's secondary view.
            25 -> {
                val card = target as EarthquakeListCard
                val binding = card.binding
                (binding.secondaryView as _GmsMapView).mapView.getMapAsync(
                    ListMapReadyCallback(card)
                )
                val lifecycleBinder = (binding.secondaryView as _GmsMapView).lifecycleHelper
                if (lifecycleBinder.lifecycle == null) {
                    lifecycleBinder.attach(card.lifecycle)
                }
            }
            // Runs only while both flags are set. Clearing resumed first means a second posting
            // does nothing.
            26 -> {
                val tracker = target as ForegroundTracker
                if (tracker.resumed && tracker.inBackground) {
                    tracker.resumed = false
                    // The body runs once per registered listener, so the foreground flag and the
                    // log change only when at least one listener exists.
                    for (listener in tracker.listeners as CopyOnWriteArrayList<*>) {
                        try {
                            try {
                                BaseApplication.foreground = false
                                LogReporter.logAsync("enter background")
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            Log.i("ForegroundCallbacks", e.message!!)
                        }
                    }
                }
            }
            // Calls showEndImage with null on the callback's holder.
            27 -> {
                val holder = target as TyphoonResultCallback
                (holder.holder as ObjectHolder).showEndImage(null)
            }
            // Binds the radar presenter to the page lifecycle. The else branch does the same.
            28 -> {
                val page = target as RadarPage
                (page.presenter as RadarPresenterImpl).bindLifecycle(
                    page.lifecycle
                )
            }
            else -> {
                val page = target as RadarPage
                (page.presenter as RadarPresenterImpl).bindLifecycle(
                    page.lifecycle
                )
            }
        }
    }
}
