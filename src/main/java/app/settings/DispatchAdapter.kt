/*
 * Routes callbacks from many unrelated interfaces through one class: each instance holds a kind
 * code and a target object, and each override casts target to the type it needs and acts on it.
 * Few methods choose a branch by kind, so the constructor and target a caller picks decide which
 * callbacks may safely run on an instance. The WebView provider methods delegate to a factory held
 * in target, the function-descriptor builder calls chain into build(), and readFile and readStream
 * parse JSON into a Type held in target. One companion field keeps the last severe weather dialog
 * for every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.app.ActivityCompat
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.webkit.internal.WebViewProviderFactory
import app.binding.util.DBUtil
import app.binding.util.WeatherUtils
import app.search.SearchClickListener
import app.statistics.PagedView
import app.support.WeatherUtils as SupportWeatherUtils
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView
import com.fenvaro.weather.R
import com.fenvaro.weather8.Weather8Application
import com.fenvaro.weather8.ui.activity.DataSourceChangeActivity
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity
import com.fenvaro.weather8.ui.parts.health.HealthActivity
import databinding.HealthBinding
import model.City
import model.HealthIndex
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import earthquake.EarthquakeListAdapter
import earthquake.EarthquakeListCard
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.CityUpdateListener
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.atomic.AtomicBoolean
import keyframe.AlarmDialogHelper
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as n_2
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder as s_2
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor as w_2
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as t_2
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as g_2
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor
import location.FuseLocationUtils
import location.LocatingListener
import location.LocationUtils
import net.fenvaro.android.xmlparser.feedback.FeedbackRepository
import net.fenvaro.android.xmlparser.feedback.FeedbackUploadCollector
import net.fenvaro.android.xmlparser.feedback.FeedbackUploadTask
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import radar.LayerItem
import radar.OnLayerClickListener
import uihelper.DailyViewHolder

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it works on.
 */
class DispatchAdapter : WebViewProviderFactory, ActivityResultCallback<Any?>,
    chart.TextInCursorCallback, // the trend chart's cursor text (kind 6, ComplexCurveChart.updateCallback)
    View.OnClickListener, Consumer<Any?>, Function<Any?, Any>, OnLayerClickListener, CityUpdateListener,
    LocatingListener, app.ui.web.OnLoadResultListener, s_2<t_2>, app.ui.list.IndexCallback {

    /**
     * Only b, onActivityResult, accept and onLayerClick branch on kind; every other override casts target directly and
     * throws ClassCastException if it holds another type.
     */
    val kind: Int
    /**
     * Set by the constructors and still writable through the plain Java field, and read by every
     * override at call time, so replacing it changes what later callbacks act on. A null target
     * fails the cast in whichever override runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so it must be assigned before any callback on this instance fires.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The general form, where the caller pairs a kind with the target that the matching override
     * will cast.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 17 stores the token's reflected Type as target, which is what readFile and readStream
     * hand to Gson; for example, a TypeToken<List<City>> makes them return a List<City>.
     */
    constructor(token: TypeToken<*>) {
        kind = 17
        target = token.type
    }

    /**
     * Kind 11 starts with a fresh AtomicBoolean set to false as its target.
     */
    constructor() {
        kind = 11
        target = AtomicBoolean(false)
    }

    /**
     * Kind 18 keeps the given PagedView as its target.
     */
    constructor(owner: app.statistics.PagedView) {
        kind = 18
        target = owner
    }

    /**
     * These builder-style calls ignore their argument and return the same instance; build()
     * returns target cast to ErrorFunctionDescriptor.
     */
    override fun setName(name: Name): s_2<t_2> {
        return this
    }

    /** A list row was tapped: the health screen's and the daily screen's lists. */
    override fun onIndexChanged(index: Int) {
        // The kind decides which screen reacts, since b holds the only branch.
        b(index)
    }

    /**
     * Kind 23 expects an EveryDayActivity and pages to position; every other kind expects a
     * HealthActivity and opens the detail for the row at position.
     */
    fun b(position: Int) {

        when (kind) {
            23 -> {
                val target = target as EveryDayActivity
                // The throttled call is on the activity's scroll helper, so rapid taps are left to
                // that helper to limit.
                target.scrollHelper.scrollToPageThrottled(position)
                // Any throwable from the adapter refresh is printed and dropped, so the scroll
                // already requested still stands.
                try {
                    target.adapter.notifyItemChanged(-1, 1)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            else -> {
                val target = target as HealthActivity
                // The adapter item is cast to HealthIndex, so a row of another type throws before
                // any view changes.
                val item = target.adapter.getItem(position) as HealthIndex
                // Each axis scales from 0 up to 1.1 and back to 1, so the detail content pops in
                // with a slight overshoot before settling at full size.
                val xAnimator =
                    ObjectAnimator.ofFloat(
                        (target.binding as HealthBinding).viewHealthContent,
                        "scaleX",
                        0f,
                        1.1f,
                        1f
                    )
                val yAnimator =
                    ObjectAnimator.ofFloat(
                        (target.binding as HealthBinding).viewHealthContent,
                        "scaleY",
                        0f,
                        1.1f,
                        1f
                    )
                // Both animators get the same 500 ms and are played together below, so width and
                // height stay in step through the overshoot.
                xAnimator.duration = 500
                yAnimator.duration = 500
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(xAnimator, yAnimator)
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.start()

                (target.binding as HealthBinding).viewHealthDetail.visibility = View.VISIBLE
                (target.binding as HealthBinding).recyclerHealth.visibility = View.GONE

                (target.binding as HealthBinding).tvLifeName.text = item.name
                (target.binding as HealthBinding).tvLifeText.text = item.text
                (target.binding as HealthBinding).tvLifeCategory.text = item.category
                (target.binding as HealthBinding).iconLife.setImageResource(item.iconRes)
            }
        }
    }

    /**
     * None of the chained setters record anything, so the result never reflects them; a target
     * that is not an ErrorFunctionDescriptor, or a null one, makes this throw.
     */
    override fun build(): t_2 {
        return target as ErrorFunctionDescriptor
    }

    /**
     * The argument must match the kind: a Boolean for kind 4 and an ActivityResult for any other,
     * or the cast throws.
     */
    override fun onActivityResult(o: Any?) {

        when (kind) {
            // Kind 4 takes a permission result, and the denial branch runs only when
            // notificationsEnabled is set and no rationale is to be shown for POST_NOTIFICATIONS.
            4 -> {
                val granted = o as Boolean
                val activity = target as app.ui.base.BaseActivity
                if (granted) {
                    com.bumptech.glide.c_2.n(activity)
                } else if (activity.notificationsEnabled && !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    )
                ) {
                    com.bumptech.glide.d_2.openNotificationSettings(activity)
                }
            }

            else -> {
                // Any other kind expects an ActivityResult, and acts only on RESULT_OK with a
                // non-null presenter.
                if ((o as ActivityResult).resultCode == Activity.RESULT_OK &&
                    (target as CityListManagerActivity).presenter != null
                ) {
                    com.bumptech.glide.c_2.h()
                }
            }
        }
    }

    /**
     * Kind 0 expects a BaseActivity as target; any other kind expects a
     * DataSourceWithWeatherInfoLayout and reaches a DataSourceChangeActivity through its listener.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val activity = target as app.ui.base.BaseActivity
                // Kind 0 does nothing once the activity is destroyed; otherwise onBackPressed runs
                // last, after hiding the loading view.
                if (!activity.isDestroyed) {
                    activity.hideLoading()
                    activity.onBackPressed()
                }
            }

            else -> {
                // A null listener means nothing is hidden; a non-null one must be a
                // config.ConfigHolder whose own target is a DataSourceChangeActivity, or the casts
                // throw.
                val listener = (target as DataSourceWithWeatherInfoLayout).listener
                if (listener != null) {
                    ((listener as config.ConfigHolder).target as DataSourceChangeActivity).hideLoading()
                }
            }
        }
    }

    /** An earthquake row was tapped (the row's view carries its holder as tag). */
    override fun onClick(v: View) = k(v.tag as DailyViewHolder)

    /**
     * Reads the tapped row's item and its adapter position at tap time, and passes both with the
     * adapter's host to EarthquakeListCard.selectEarthquake; the row item must be a
     * model.Earthquake and target an EarthquakeListAdapter.
     */
    fun k(holder: DailyViewHolder) {
        val item = holder.item as model.Earthquake
        val position = holder.adapterPosition
        EarthquakeListCard.selectEarthquake((target as EarthquakeListAdapter).host, item, position)
    }

    /**
     * Kind 9 expects a LayerManager whose owner is a _RadarWebView; any other kind expects a
     * _WindyRadarMapWebView as target.
     */
    override fun onLayerClick(it: LayerItem) {

        when (kind) {
            // Kind 9 clicks the layer button at index it.index inside the page, then maps the stored
            // name: precipitation to 2, wind to 3, temperature to 1, anything else to 0.
            9 -> {
                // The key is saved as LayerManager's static selection before the script runs, and
                // the mapping below reads it back from there rather than from the item.
                val category = it.key
                val target = target as app.layers.LayerManager
                app.layers.LayerManager.setSelection(category)
                (target.owner as _RadarWebView).evaluateScript(
                    "javascript:" + "(function(){" + "var layerItems = document.getElementsByClassName(" +
                            "\'groupButton-DS-EntryPoint1-1\'" + ");" + "layerItems[" + it.index + "]" + ".click();" + "})();"
                )

                // For example, a layer keyed "wind" is stored as "wind" and leads to w(3), while a
                // key such as "snow" falls through to w(0).
                when (app.layers.LayerManager.getSelection()) {
                    "precipitation" -> (target.owner as _RadarWebView).w(2)
                    "wind" -> (target.owner as _RadarWebView).w(3)
                    "temperature" -> (target.owner as _RadarWebView).w(1)
                    else -> (target.owner as _RadarWebView).w(0)
                }
            }

            else -> {
                Log.d("_WindyRadarMapWebView", "onLayerClick: ${it.key}")
                val target = target as _WindyRadarMapWebView
                // The key is kept in x on the view and then handed to the static u, before the
                // matching nav element is clicked.
                target.x = it.key
                _WindyRadarMapWebView.u(target.x)

                // it.index is spliced into the script as a raw array index into the nav elements of
                // the first overlay-thumbnails element.
                target.h(
                    "javascript:" + "(function() {" + "var layers =" + " document.getElementsByClassName('overlay-thumbnails')[0].getElementsByTagName('nav');" + "layers[" + it.index + "].click();" + "})();"
                )
            }
        }

    }

    override fun setSignatureChange(): s_2<t_2> {
        return this
    }

    override fun setPreserveSourceElement(): s_2<t_2> {
        return this
    }

    override fun setReturnType(type: KotlinType): s_2<t_2> {
        return this
    }

    override fun setDropOriginalInContainingParts(): s_2<t_2> {
        return this
    }

    override fun setModality(modality: Modality): s_2<t_2> {
        return this
    }

    override fun setHiddenToOvercomeSignatureClash(): s_2<t_2> {
        return this
    }

    /**
     * The city argument is unused; an update failure and an error both end in onLookupFailed on
     * the map view.
     */
    override fun onItemUpdateFailed(it: City?) {
        CityLocationMapView.onLookupFailed(target as CityLocationMapView)
    }

    /**
     * Same outcome as onItemUpdateFailed, so callers cannot tell the two failures apart from the
     * map view.
     */
    override fun onItemError(it: City?) {
        CityLocationMapView.onLookupFailed(target as CityLocationMapView)
    }

    /**
     * Only hides the spinner and offers no retry, unlike onFailed.
     */
    override fun onLoadFailed() {
        (target as OtherCountryTyphoonView).binding.progressBar.hide()
    }

    /**
     * Hides the spinner, then offers a retry Snackbar on the view's container; its action is a
     * SearchClickListener of kind 3 that holds the view and the snackbar itself.
     */
    override fun onFailed() {
        val target = target as OtherCountryTyphoonView
        target.binding.progressBar.hide()
        // Snackbar.make throws when it finds no suitable parent for the container; that, like any
        // throwable here, is printed and dropped, which leaves only the spinner hidden.
        try {
            val snackbar =
                Snackbar.make(
                    target.context,
                    target.binding.container, target.resources.getString(R.string.fenvaro_fail_to_load), -2
                )
            snackbar.setActionTextColor(-0x1)
            snackbar.setAction(
                target.resources.getString(R.string.co_try_again),
                SearchClickListener(3, target, snackbar)
            )
            snackbar.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): s_2<t_2> {
        return this
    }

    /**
     * Failed sources are collected in d, and results are keyed by source in c, so a later result
     * replaces an earlier one for the same source; both paths then call FuseLocationUtils.submitIfDone.
     */
    override fun onLocatingFailed(it: LocationUtils) {
        Log.d(
            "a",
            "_FuseLocationUtils.onLocatingFailed: $it"
        )
        (target as FuseLocationUtils).failed.add(it)
        // The source is recorded as failed before submitIfDone runs, so that check already counts
        // it as finished.
        FuseLocationUtils.submitIfDone(target as FuseLocationUtils)
    }

    override fun onLocatingResult(source: LocationUtils, location: Location) {
        Log.d(
            "a",
            "_FuseLocationUtils.onLocatingResult: " + source + ":" + location.latitude + "," +
                    location.longitude
        )
        val target = target as FuseLocationUtils
        // The location is stored before submitIfDone runs, so that check already counts this
        // source as reported.
        target.results.put(source, location)
        FuseLocationUtils.submitIfDone(target)
    }

    /**
     * Like each factory getter below, hands the target factory's object to castToSuppLibClass, and
     * the !! makes a null result throw instead of returning null.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter)!!

    override fun getServiceWorkerController(): ServiceWorkerControllerBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(ServiceWorkerControllerBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).serviceWorkerController)!!

    override fun getTracingController(): TracingControllerBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(TracingControllerBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).tracingController)!!

    override fun getProxyController(): ProxyControllerBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProxyControllerBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).proxyController)!!

    override fun getProfileStore(): ProfileStoreBoundaryInterface =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileStoreBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).profileStore)!!

    /**
     * Each factory method wraps what the WebViewProviderFactoryBoundaryInterface in target
     * returns; the supported features are passed back unchanged.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        )!!
    }

    /**
     * The WebView is passed to the target factory, and the provider it returns is wrapped in the
     * same way as the getters.
     */
    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass<WebViewProviderBoundaryInterface>(
            WebViewProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).createWebView(
                webview
            )
        )!!
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass<DropDataContentProviderBoundaryInterface>(
            DropDataContentProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        )!!
    }

    override fun getWebViewFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Closes the screen hosting the map once the city is removed; target.context must be an
     * Activity, and a failed cast, like any throwable here, is printed and dropped.
     */
    override fun onItemRemoved(it: City?) {

        val target = target as CityLocationMapView
        try {
            // A destroyed activity is left alone, so nothing is dismissed or finished twice.
            if (!(target.context as Activity).isDestroyed) {

                // The loading dialog is optional; RESULT_OK is set before onBackPressed, so it is
                // in place as the activity goes back.
                target.loadingDialog?.dismiss()
                (target.context as Activity).setResult(Activity.RESULT_OK)
                (target.context as Activity).onBackPressed()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun setAdditionalAnnotations(additionalAnnotations: g_2): s_2<t_2> {
        return this
    }

    override fun setOwner(owner: DeclarationDescriptor): s_2<t_2> {
        return this
    }

    override fun setTypeParameters(parameters: List<TypeParameterDescriptor>): s_2<t_2> {
        return this
    }

    override fun setValueParameters(parameters: List<ValueParameterDescriptor>): s_2<t_2> {
        return this
    }

    /**
     * Returns the cityInfo of a WeatherData target; any other target type throws.
     */
    fun i(): model.CityInfo2 {
        return (target as WeatherData).cityInfo
    }

    override fun setKind(kind: Kind): s_2<t_2> {
        return this
    }

    override fun setDispatchReceiverParameter(descriptor: w_2?): s_2<t_2> {
        return this
    }

    override fun setVisibility(visibility: n_2): s_2<t_2> {
        return this
    }

    override fun setCopyOverrides(copyOverrides: Boolean): s_2<t_2> {
        return this
    }

    override fun setExtensionReceiverParameter(descriptor: w_2?): s_2<t_2> = this

    override fun setOriginal(original: CallableMemberDescriptor?): s_2<t_2> = this

    override fun setSubstitution(substitution: TypeSubstitution): s_2<t_2> = this

    override fun <V> putUserData(key: CallableDescriptor.UserDataKey<V>, value: V): s_2<t_2> = this

    /**
     * Parses the file as JSON into the Type in target. A missing file or any Exception while
     * opening or parsing yields null, so null does not say which one happened.
     */
    fun readFile(file: File): Any? {
        Log.d(
            "a", "readFile: ${file.absolutePath}"
        )
        if (!file.exists()) {
            return null
        }
        // Once the file exists, the elapsed time is always logged in milliseconds; for example,
        // 2,500,000 ns logs as 2.5.
        val start = System.nanoTime()
        var jsonReader: JsonReader? = null
        try {
            jsonReader = JsonReader(
                InputStreamReader(
                    FileInputStream(file)
                )
            )
            // The return still runs the finally block, so the reader is closed and the time logged
            // before the value leaves.
            return Gson().fromJson<Any>(jsonReader, target as Type)
        } catch (e: Exception) {
        } finally {
            try {
                // Closing the JsonReader also closes the InputStreamReader and FileInputStream
                // under it; an IOException from closing is ignored.
                jsonReader?.close()
            } catch (e: IOException) {
            }
            Log.d(
                "a",
                "readFile: useTime=" + (System.nanoTime() - start) / 1000000f
            )
        }
        // Reached only when an Exception was caught above.
        return null
    }

    /**
     * Same parse as readFile over a stream the caller supplies; a null stream returns null, and no
     * timing is logged.
     */
    fun readStream(`is`: InputStream?): Any? {
        if (`is` == null) {
            return null
        }
        var jsonReader: JsonReader? = null
        val `object`: Any? = try {
            jsonReader = JsonReader(InputStreamReader(`is`))
            Gson().fromJson<Any>(jsonReader, target as Type)
        } catch (e: Exception) {
            // the stream itself is closed only when no reader was created around it
            try {
                jsonReader?.close() ?: `is`.close()
            } catch (ignored: IOException) {
            }
            // Any Exception ends in null, the same result as a null stream.
            return null
        } catch (e: Throwable) {
            try {
                jsonReader?.close() ?: `is`.close()
            } catch (ignored: IOException) {
            }
            // Throwables that are not Exceptions, such as errors, are rethrown after the close
            // attempt rather than turned into null.
            throw e
        }
        // After a successful parse the reader is closed, which closes the caller's stream too; an
        // IOException here does not change the result.
        try {
            jsonReader?.close()
        } catch (e: IOException) {
        }
        return `object`
    }

    /**
     * Target must be a Weather8Application, since it is used both as a Context and as that class.
     * When e.w on it with 4116 is false, the cached setting decides the alert type, with 1 as
     * default; when it is true the type is 0.
     */
    fun showSevereWeatherAlert() {
        val severeWeatherType = if (!com.bumptech.glide.e.w(target as Context, 4116)) {
            SupportWeatherUtils.getCachedInt(target as Context, 1, "setting_severe_weahter_type")
        } else {
            0
        }
        // Only type 2 leads to an alarm dialog; every other type does nothing.
        if (severeWeatherType == 2) {
            // Without weather data for the notify city the method returns without showing
            // anything.
            val weatherInfo =
                WeatherDataManager.getWeatherData(
                    WeatherUtils.getNotifyCityId()
                ) ?: return
            // The dialog is shown with the application context rather than with an activity.
            val application: Context = (target as Weather8Application).applicationContext
            try {
                val dialog = severeDialog
                // A new alarm opens only when none is stored or the stored one is no longer
                // showing, so calls made while an alarm is visible do nothing; any exception from
                // showing it is printed and dropped.
                if (dialog == null || !dialog.isShowing) {
                    severeDialog = AlarmDialogHelper()
                        .show(application, weatherInfo)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The vararg arrives as an IntArray and goes to WeatherData.requestUpdate first, then mode,
     * then true; target must be a WeatherData.
     */
    fun requestUpdate(mode: Int, vararg types: Int) {
        val target = target as WeatherData
        target.requestUpdate(types, mode, true)
    }

    /**
     * Takes a Pair of a URL list and a site id, starts one upload per URL and returns at once with
     * the LiveData the collector is given, without waiting for any upload.
     */
    override fun apply(input: Any?): Any {
        val pair = input as androidx.core.util.Pair<*, *>
        val repository = target as FeedbackRepository
        val urlArray = pair.first as List<String>
        val siteId = pair.second as String
        val liveData = MutableLiveData<Any>()
        // The cancelled flag is reset under the repository's lock before any task is submitted, so
        // this run starts with it false.
        synchronized(repository) {
            if (repository.cancelled.get()) {
                repository.cancelled.set(false)
            }
        }
        // The completion service hands back task results in the order they finish, not the order
        // of the URL list.
        val completionService = ExecutorCompletionService<Any>(
            repository.networkExecutor
        )

        // Every URL is a separate task on the network executor; the collector runs on the result executor and
        // reads results through the completion service.
        for (url in urlArray) {
            completionService.submit(FeedbackUploadTask(repository, url))
        }
        // With an empty URL list no task is submitted, but the collector still runs and receives
        // the empty list.
        repository.resultExecutor.execute(
            FeedbackUploadCollector(
                repository,
                urlArray,
                completionService,
                liveData,
                siteId
            )
        )
        // No value is set on liveData here; the collector is the only other holder of it.
        return liveData
    }


    companion object {
        /** The severe weather alarm last shown, so that alarms never stack. */
        @JvmStatic
        var severeDialog: AlertDialog? = null
    }

}
