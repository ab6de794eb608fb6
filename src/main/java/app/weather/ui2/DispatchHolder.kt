/*
 * Routes several unrelated UI callbacks through one holder object whose meaning depends on which
 * interface method is invoked. Each instance stores an integer kind and two untyped slots, primary
 * and secondary, which every callback casts to the concrete types it expects: an activity and a
 * layout, an adapter and a page, a context and an intent, and so on. Only onItemClick branches on
 * kind; the other callbacks assume the slots were filled for them. A holder built for one role
 * throws ClassCastException if the wrong callback reaches it.
 */
package app.weather.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.q1_2
import androidx.work.impl.WorkDatabase_Impl

import com.bumptech.glide.load.EncodeStrategy
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout
import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage
import com.fenvaro.weather.R
import com.fenvaro.weather8.ui.activity.DataSourceChangeActivity
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity
import com.fenvaro.weather8.ui.parts.settings.SettingSelectDialogActivity

import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView
import fenvaro.lib.weather.weather_data.WeatherDataManager

import com.bumptech.glide.load.engine.Resource

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okio.ByteString

import wf.ListWrapper

class DispatchHolder : app.view2.ItemClickCallback,
    androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
    androidx.viewbinding.ViewBinding, ui.callback.ErrorStateListener, ed.Observer2, d5.Lifecycle2 {

    /**
     * Selects the onItemClick branch: 4 is the weather report page, 7 is the volcano and
     * earthquake page, and any other value is the empty-city tips list.
     */
    val kind: Int

    /**
     * Both slots are mutable and untyped, so whoever registers this holder must fill them with the
     * pair its callback casts to.
     */
    @JvmField
    var primary: Any?
    @JvmField
    var secondary: Any?

    /** Kind 17 (the background animation view's holder): the worker its view gives it. */
    @JvmField
    var executor: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills the same fields as the first constructor with the arguments in a different order; flag
     * is not stored.
     */
    constructor(secondary: Any?, kind: Int, primary: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    // Kind 17 keeps both slots null. Glide's GroupedLinkedMap (get, put, removeLast), WorkManager's
    // database helper, the constraint solver's goal row, kotlin-reflect's signature table and type
    // ids, core's gradient stops and emoji2's EditText helper stay out: the served libraries run
    // their own.
    constructor(kind: Int) : this(kind, null, null)

    companion object {
        // An empty list maps to the shared ListWrapper.EMPTY instead of a new wrapper.
        @JvmStatic
        fun wrapList(list: List<*>): ListWrapper = if (list.isEmpty()) ListWrapper.EMPTY else ListWrapper(list)
    }

    /**
     * Does nothing once the activity is destroyed. When a listener is present, the global helper
     * is notified before the holder's own onDataSourceChanged, and the activity then goes back
     * either way.
     */
    override fun accept(value: Any?) {
        val activity = primary as Activity
        if (!activity.isDestroyed) {
            val listener = (secondary as DataSourceWithWeatherInfoLayout).listener
            if (listener != null) {
                val holder = listener as config.ConfigHolder
                qh.Helpers.notifyDataSourceChanged()
                holder.onDataSourceChanged()
            }
            activity.onBackPressed()
        }
    }

    override fun onItemClick(position: Int) {
        when (kind) {
            4 -> {
                val page = secondary as CpJpWeatherReportPage
                page.backCallback.isEnabled = true
                // Slides the detail layout in from the container's right edge: with a width of
                // 1080 px it starts 1080 px right and reaches 0 in 300 ms.
                val animation: Animation = TranslateAnimation(
                    (page.binding.container as ConstraintLayout).width.toFloat(), 0.0f, 0.0f, 0.0f
                )
                animation.duration = 300L
                animation.interpolator = AccelerateInterpolator()
                (page.binding.detailLayout as ConstraintLayout).startAnimation(animation)
                // The web view is hidden while the detail layout appears, then it loads the
                // clicked report's URL, which is also saved as currentUrl.
                page.webView.visibility = 8
                (page.binding.detailLayout as ConstraintLayout).visibility = 0
                val webView = page.webView
                val url = ((primary as reportlist.ReportAdapter).getItem(position)
                        as com.fenvaro.jpweatherinfo.japan.report.parse.ReleaseReportItem).url
                webView.loadUrl(url)
                webView.currentUrl = url
                (page.binding.loadingProgress as ContentLoadingProgressBar).indeterminateDrawable
                    .setColorFilter(page.resources.getColor(app.weather.res.Colors.base_jp_detail_loading_color), PorterDuff.Mode.MULTIPLY)
                (page.binding.loadingProgress as ContentLoadingProgressBar).visibility = 0
            }
            7 -> {
                val page = secondary as CpJpVolcanoEarthQuakeInfoPage
                page.backCallback.isEnabled = true
                // The item's intensity, volcanoName and date are handed to the loading task as
                // code, url and name.
                val item = (primary as app.volcano.VolcanoEqAdapter).getItem(position)
                        as com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoInfo
                val animation: Animation = TranslateAnimation(
                    (page.binding.container as ConstraintLayout).width.toFloat(), 0.0f, 0.0f, 0.0f
                )
                animation.duration = 300L
                animation.interpolator = AccelerateInterpolator()
                (page.binding.detailLayout as ConstraintLayout).startAnimation(animation)
                (page.binding.detailLayout as ConstraintLayout).visibility = 0
                (page.binding.loadingProgress as ContentLoadingProgressBar).indeterminateDrawable
                    .setColorFilter(page.resources.getColor(app.weather.res.Colors.base_jp_detail_loading_color), PorterDuff.Mode.MULTIPLY)
                (page.binding.loadingProgress as ContentLoadingProgressBar).visibility = 0
                (page.binding.titleText as TextView).text = null
                (page.binding.contentText as AppCompatTextView).text = null
                val code = item.intensity
                val url = item.volcanoName
                val name = item.date
                val callback = app.bridge.TaggedAdapter(page, 23)
                val loader = page.dataLoader
                // currentUrl is recorded before queuing. If the executor is shut down, no task
                // runs, but the spinner stays visible.
                loader.currentUrl = url
                val executor = loader.executor as ExecutorService
                if (!executor.isShutdown) {
                    executor.execute(q1_2(loader, url, code, name, callback))
                }
            }
            else -> {
                // In this branch, primary is a list of cities indexed by the clicked position, and
                // secondary is the tips view.
                val city = (primary as ArrayList<*>)[position] as model.City
                val view = secondary as EmptyCityTipsView
                // ignore clicks that come less than a second apart
                if (view.listener != null && Math.abs(view.lastClickTime - System.currentTimeMillis()) >= 1000L) {
                    view.lastClickTime = System.currentTimeMillis()
                    // Any update still running is cancelled, so updateTask only ever tracks the
                    // latest addCity call.
                    val task = view.updateTask
                    task?.cancel()
                    ((view.listener as config.ConfigHolder).target as CityListManagerActivity).showLoading(R.string.Wech_updatingData)
                    view.updateTask = WeatherDataManager.addCity(city, null, false, false, 0, config.ConfigHolder(view, 14))
                }
            }
        }
    }

    override fun getRoot(): View = primary as _HelperRootView

    /**
     * Resets the shared state before telling the optional listener, which may be null.
     */
    override fun onError(errorMsg: String) {
        app.resids.AppGlobals.reset(primary as app.resids.AppGlobals)
        val listener = secondary as ui.callback.ErrorStateListener?
        listener?.onFailure(errorMsg)
    }

    override fun onShow() {
        val owner = primary as app.resids.AppGlobals
        owner.showing.setValue(true)
        GlobalScope.launch(block = app.resids.OnShowBlock(owner, null) as suspend CoroutineScope.() -> Unit)
        val listener = secondary as ui.callback.ErrorStateListener?
        listener?.onStart()
        // Adjusts the counter only when interval is non-zero. With interval 5 and count 7, the
        // remainder is 2 and 5-2=3, so it returns unchanged. With count 9, the remainder is 4 and
        // 5-4=1, so count becomes 3. A count of 0 or an exact multiple also becomes interval-2,
        // and interval 2 gives 1.
        val counter = owner.counter
        val interval = counter.interval
        if (interval != 0) {
            val count = counter.count
            if (count != 0) {
                val remainder = count % interval
                if (remainder != 0 && interval - remainder >= 2) {
                    return
                }
            }
            val next = interval - 2
            counter.count = if (next == 0) 1 else next
        }
    }

    /**
     * Mirrors onShow in reverse: the flag is cleared and the hide block launched, then the state
     * is reset as in onError before the listener is told.
     */
    override fun onHide() {
        val owner = primary as app.resids.AppGlobals
        owner.showing.setValue(false)
        GlobalScope.launch(block = app.resids.OnHideBlock(owner, null) as suspend CoroutineScope.() -> Unit)
        app.resids.AppGlobals.reset(owner)
        val listener = secondary as ui.callback.ErrorStateListener?
        listener?.onStop()
    }

    // The same three moments under ErrorStateListener's names, as the shown part tells them.
    override fun onStart() = onShow()

    override fun onStop() = onHide()

    override fun onFailure(reason: String) = onError(reason)

    /**
     * Here primary must be a Context and secondary the Intent to start.
     */
    fun launch() {
        Throwable().printStackTrace()
        (primary as Context).startActivity(secondary as Intent)
    }

    /**
     * Skipped for a destroyed or finishing activity. Otherwise an idle handler is queued on the
     * main looper, then the task runs at once on the calling thread.
     */
    fun scheduleIdle() {
        val activity = primary as Activity
        if (!activity.isDestroyed && !activity.isFinishing) {
            Looper.getMainLooper().queue.addIdleHandler(bh.ActivityIdleHandler(activity))
            (secondary as app.dispatch.TaskRunnable).run()
        }
    }

    /**
     * Acts only when overlay permission is still missing after the settings screen returns. It
     * then notifies the dialog activity through the setting's callback, if that callback is set.
     */
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        if (!Settings.canDrawOverlays(primary as SettingSelectDialogActivity)) {
            val callback = (secondary as app.settings.SevereWeatherSetting).callback as app.bridge.MultiTask?
            if (callback != null) {
                (callback.target as SettingSelectDialogActivity).onOverlayPermissionDenied()
            }
        }
    }
}
