package app.weather.ui2

import app.view.SortOrder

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

/**
 * Each constructor fixes kind, and kind decides what primary and secondary hold and which of the
 * methods below may be called.
 */
class DispatchHolder : app.meta.ClassFinder, app.view2.ItemBinder, parcel.ActivityBackHandler, t1.ViewBinding,
    b3.ComponentFactory, ui.callback.ErrorStateListener, ed.Observer2, d5.Lifecycle2 {

    val kind: Int

    var primary: Any?
    var secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(secondary: Any?, kind: Int, primary: Any?, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(kind: Int) : this(kind, null, null) {
        // Kind 17 keeps both slots null. Kind 20 sets up the id cache and counter used by getId.
        // Any other kind gets the sentinel head and key map used by get, put, removeLast and the
        // kind 5 toString.
        when (kind) {
            17 -> {
            }
            20 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = AtomicInteger(0)
            }
            else -> {
                // A sentinel with a null key marks both ends of the circular list, so the list is
                // empty when head.next is head.
                primary = e3.LinkedEntry(null)
                secondary = HashMap<Any, Any>()
            }
        }
    }

    constructor(database: WorkDatabase_Impl) : this(0, database, BaseCard(database, 3))

    constructor(row: o.GoalRow) : this(13, null, row)

    constructor(table: j1.SignatureTable, className: String) : this(22, className, table)

    /**
     * Positions must have at least as many items as colors, or the copy loop throws partway
     * through.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(21, IntArray(colors.size), FloatArray(colors.size)) {
        for (i in 0 until colors.size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * The two colors sit at the ends of the range, at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(21, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(21, intArrayOf(startColor, centerColor, endColor), floatArrayOf(0.0f, 0.5f, 1.0f))

    constructor(editText: EditText) : this(19, editText, v0.EditTextWatcher(editText)) {
        editText.addTextChangedListener(secondary as v0.EditTextWatcher)
        // Double-checked lazy init: the factory is built once and shared by every EditText wrapped
        // this way.
        if (v0.WatcherEditableFactory.instance == null) {
            synchronized(v0.WatcherEditableFactory.lock) {
                if (v0.WatcherEditableFactory.instance == null) {
                    val factory = v0.WatcherEditableFactory()
                    try {
                        // Passing false looks the class up without initializing it. If the lookup
                        // fails, the factory is still installed.
                        v0.WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            v0.WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class may be missing on this platform
                    }
                    v0.WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(v0.WatcherEditableFactory.instance)
    }

    companion object {
        @JvmStatic
        fun wrapList(list: List<*>): ListWrapper = if (list.isEmpty()) ListWrapper.EMPTY else ListWrapper(list)

        @JvmStatic
        fun fromStrings(vararg strings: String): DispatchHolder {
            val buffer = okio.Buffer()
            try {
                val byteStrings = arrayOfNulls<ByteString>(strings.size)
                for (i in strings.indices) {
                    // writeQuoted writes a quoted form of the string into the buffer.
                    kb.JsonStrings.writeQuoted(buffer, strings[i])
                    // drop the leading quote
                    buffer.readByte()
                    // Reading everything left empties the buffer, so the next string starts fresh.
                    byteStrings[i] = buffer.readByteString(buffer.size)
                }
                return DispatchHolder(11, strings.clone(), okio.Options.of(*byteStrings.requireNoNulls()))
            } catch (e: IOException) {
                // The buffer is in memory, so an IOException here is treated as impossible.
                throw AssertionError(e)
            }
        }
    }

    override fun accept(value: Any?) {
        val activity = primary as Activity
        // Nothing runs once the activity is destroyed, including the back navigation.
        if (!activity.isDestroyed) {
            val listener = (secondary as DataSourceWithWeatherInfoLayout).listener
            if (listener != null) {
                val holder = listener as i2.ConfigHolder
                qh.Helpers.notifyDataSourceChanged()
                (holder.target as DataSourceChangeActivity).onDataSourceChanged()
            }
            activity.onBackPressed()
        }
    }

    override fun onItemClick(position: Int) {
        when (kind) {
            4 -> {
                val page = secondary as CpJpWeatherReportPage
                page.backCallback.setEnabled(true)
                // Slides the detail layout in from the right edge to its resting spot over 300 ms.
                val animation: Animation = TranslateAnimation(
                    (page.binding.container as ConstraintLayout).width.toFloat(), 0.0f, 0.0f, 0.0f
                )
                animation.duration = 300L
                animation.interpolator = AccelerateInterpolator()
                (page.binding.detailLayout as ConstraintLayout).startAnimation(animation)
                // 8 is View.GONE and 0 is View.VISIBLE.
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
                page.backCallback.setEnabled(true)
                val item = (primary as app.volcano.VolcanoAdapter).getItem(position)
                        as com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoItem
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
                val code = item.code
                val url = item.url
                val name = item.name
                val callback = app.dispatch.TaskRunnable(page, 23)
                val loader = page.loader
                // The URL is recorded before the load is queued. If the executor is shut down, the
                // load is silently skipped.
                loader.currentUrl = url
                val executor = loader.executor as ExecutorService
                if (!executor.isShutdown) {
                    executor.execute(q1_2(loader, url, code, name, callback))
                }
            }
            else -> {
                val city = (primary as ArrayList<*>)[position] as zc.City
                val view = secondary as EmptyCityTipsView
                // ignore clicks that come less than a second apart
                if (view.listener != null && Math.abs(view.lastClickTime - System.currentTimeMillis()) >= 1000L) {
                    view.lastClickTime = System.currentTimeMillis()
                    val task = view.updateTask
                    // Cancels any update still in flight before starting a new one.
                    task?.cancel()
                    ((view.listener as i2.ConfigHolder).target as CityListManagerActivity).showLoading(R.string.Wech_updatingData)
                    view.updateTask = WeatherDataManager.addCity(city, null, false, false, 0, i2.ConfigHolder(view, 14))
                }
            }
        }
    }

    override fun getRoot(): View = primary as _HelperRootView

    override fun findClassData(classId: hf.ClassId): app.meta.ClassDescriptor? {
        val resolver = secondary as app.view.ClassResolver
        val version = gf.MetadataVersion.DEFAULT
        // A class that cannot be found gives null rather than an error.
        val kotlinClass = qh.Helpers.findKotlinClass(primary as i2.ConfigHolder, classId, version) ?: return null
        pe.ClassIds.classIdOf(kotlinClass.klass).equals(classId)
        return resolver.resolveClass(kotlinClass)
    }

    override fun onError(errorMsg: String) {
        app.resids.AppGlobals.reset(primary as app.resids.AppGlobals)
        val listener = secondary as ui.callback.ErrorStateListener?
        listener?.onError(errorMsg)
    }

    override fun onShow() {
        val owner = primary as app.resids.AppGlobals
        owner.showing.setValue(true)
        GlobalScope.launch(block = app.resids.OnShowBlock(owner, null) as suspend CoroutineScope.() -> Unit)
        val listener = secondary as ui.callback.ErrorStateListener?
        listener?.onShow()
        val counter = owner.counter
        val interval = counter.interval
        // With interval 0 the counter is left alone. Example with interval 5: count 7 leaves
        // remainder 2, and 5 - 2 = 3 is at least 2, so nothing changes. Count 9 leaves remainder
        // 4, and 5 - 4 = 1, so count becomes 3.
        if (interval != 0) {
            val count = counter.count
            if (count != 0) {
                val remainder = count % interval
                if (remainder != 0 && interval - remainder >= 2) {
                    return
                }
            }
            val next = interval - 2
            // A result of 0 is bumped to 1. So interval 2 sets the count to 1, never to 0.
            counter.count = if (next == 0) 1 else next
        }
    }

    override fun onHide() {
        val owner = primary as app.resids.AppGlobals
        owner.showing.setValue(false)
        GlobalScope.launch(block = app.resids.OnHideBlock(owner, null) as suspend CoroutineScope.() -> Unit)
        app.resids.AppGlobals.reset(owner)
        val listener = secondary as ui.callback.ErrorStateListener?
        listener?.onHide()
    }

    override fun encode(value: Any?, file: File, options: b3.EncodeOptions): Boolean {
        val resource = value as Resource<*>
        val bitmapHolder = k3.BitmapHolder((resource.get() as BitmapDrawable).bitmap, primary as e3.BitmapCache)
        return (secondary as k3.BitmapFileEncoder).encode(bitmapHolder, file, options)
    }

    /**
     * Glide should cache the transformed resource rather than the source data.
     */
    override fun getEncodeStrategy(options: b3.EncodeOptions): EncodeStrategy = EncodeStrategy.TRANSFORMED

    fun registerFunction(s: String, block: vd.OneArgFunction) {
        val signatures = (secondary as j1.SignatureTable).signatures
        val builder = ze.FunctionBuilder(this, s)
        block.invoke(builder)
        val parameters = builder.parameters
        val parameterTypes = parameters.map { (it as Pair<*, *>).first as String }
        val returnType = builder.returnType.first as String
        // Parameter types are joined with no separator. A return type longer than one character is
        // wrapped as "L...;", so "a/B" becomes "La/B;" while "V" stays "V".
        val descriptor = StringBuilder().append(builder.functionName).append('(')
            .append(parameterTypes.joinToString("", transform = SortOrder.INSTANCE))
            .append(')').append(if (returnType.length > 1) "L$returnType;" else returnType).toString()
        val signature = (primary as String) + "." + descriptor
        val returnInfo = builder.returnType.second as ze.TypeInfo
        val parameterInfos = parameters.map { (it as Pair<*, *>).second as ze.TypeInfo }
        val pair = Pair(signature, ze.SignatureInfo(returnInfo, parameterInfos))
        // Registering the same signature twice keeps only the last info.
        signatures.put(pair.first, pair.second)
    }

    fun get(key: e3.PoolKey): Any? {
        val entries = secondary as HashMap<e3.PoolKey, e3.LinkedEntry>
        // When an entry already exists, the passed key is released and the stored key is reused.
        var entry = entries[key]
        if (entry == null) {
            entry = e3.LinkedEntry(key)
            entries[key] = entry
        } else {
            key.release()
        }
        // unlink the entry, then move it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Relinking right after head marks this key as most recently used, so removeLast reaches
        // it last.
        entry.prev = primary as e3.LinkedEntry
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        // Takes the newest value for the key. An entry with no values yields null but stays
        // linked.
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    fun getId(kClass: ae.KClassRef): Int {
        val cache = primary as ConcurrentHashMap<String, Int>
        val key = kClass.typeName()!!
        val factory = app.view.IndexFactory(this, 3)
        val cached = cache[key]
        // The fast path reads without locking. The lock only guards creation, so the factory runs
        // at most once per key.
        return if (cached == null) {
            synchronized(cache) {
                var number: Number? = cache[key]
                if (number == null) {
                    val created = factory.invoke(key)
                    cache.putIfAbsent(key, (created as Number).toInt())
                    number = created as Int
                }
                number.toInt()
            }
        } else {
            cached
        }
    }

    fun launch() {
        Throwable().printStackTrace()
        (primary as Context).startActivity(secondary as Intent)
    }

    fun scheduleIdle() {
        val activity = primary as Activity
        // Idle work is skipped once the activity is finishing or destroyed.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Looper.getMainLooper().queue.addIdleHandler(bh.ActivityIdleHandler(activity))
            (secondary as app.dispatch.TaskRunnable).execute()
        }
    }

    fun dispatchResult(result: f0.FetchResult) {
        val code = result.code
        val task = primary as app.bridge.MultiTask
        val handler = secondary as Handler
        // Code 0 posts the value. Any other code posts just the code. Both run on the handler's
        // thread.
        if (code == 0) {
            handler.post(app.dispatch.ResultRunnable(task, 12, result.value, false))
        } else {
            handler.post(androidx.viewpager2.widget.p_2(code, 3, task))
        }
    }

    fun put(key: e3.PoolKey, value: Any?) {
        val entries = secondary as HashMap<e3.PoolKey, e3.LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = e3.LinkedEntry(key)
            entry.prev = entry
            // link the new entry right before the head
            val head = primary as e3.LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            // As in get, an existing entry keeps its own key and the caller's key is released.
            key.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values.add(value)
    }

    fun removeLast(): Any? {
        val head = primary as e3.LinkedEntry
        var last = head.prev
        // Walks from the least recently used end. Entries with no values left are unlinked,
        // dropped from the map and have their keys released. The walk returns null when it reaches
        // head.
        while (true) {
            if (last.equals(head)) return null
            val values = last.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) return removed
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val entries = secondary as HashMap<e3.PoolKey, e3.LinkedEntry>
            val key = last.key
            entries.remove(key)
            key.release()
            last = last.prev
        }
    }

    override fun onActivityResult(result: Any?) {
        // The follow-up runs only when the overlay permission is still missing after returning
        // from settings.
        if (!Settings.canDrawOverlays(primary as SettingSelectDialogActivity)) {
            val callback = (secondary as app.settings.SevereWeatherSetting).callback as app.bridge.MultiTask?
            if (callback != null) {
                (callback.target as SettingSelectDialogActivity).onOverlayPermissionDenied()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            5 -> StringBuilder("GroupedLinkedMap( ").apply {
                val head = primary as e3.LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    append('{').append(current.key).append(':').append(current.values?.size ?: 0).append("}, ")
                    current = current.next
                    hasEntries = true
                }
                // Strips the trailing ", " only when at least one entry was printed.
                if (hasEntries) {
                    delete(length - 2, length)
                }
                append(" )")
            }.toString()
            13 -> run {
                var str = "[ "
                (primary as o.Variable?)?.let {
                    for (i in 0 until 9)
                        str += "${(primary as o.Variable).strengths[i]} "
                }
                "$str] ${primary as o.Variable?}"
            }
            else -> super.toString()
        }
    }
}
