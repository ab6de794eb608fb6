/*
 * Acts as one callback object for many unrelated interfaces: city selection, native ad results,
 * weather report and volcano cards, hourly list taps, Glide loader factories and stream encoding,
 * reflection descriptor visitors, profile installer results and WebView message listening. The
 * field kind picks the behaviour where one method serves several callers, and target holds the
 * object each callback acts on. Many methods begin by casting target to the type they expect, so a
 * handler must be built with a target that matches the callbacks it will receive. A
 * ClassCastException follows otherwise. Some constructors fix the kind and create the target
 * themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.core.view.accessibility.AccessibilityViewCommand as AccessibilityCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import androidx.activity.result.ActivityResultCallback
import adassets.NativeAdData
import adcontrols.AdCloseCallback
import adevents.AdErrorCallback
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.l4_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import annotationarrays.ArrayArgumentCollector
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import cityselect.CityItem
import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportCard
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportLoadCallback
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoInfo
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity
import com.fenvaro.weather.R
import com.fenvaro.weather.base.ads.LargeNativeAdView
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity
import com.fenvaro.weather8.ui.parts.search.JapanCitySelectActivity
import com.fenvaro.weather8.ui.parts.settings.SettingSelectTimeActivity
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import app.binding.HourlyItemBinding
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import app.dialog.LoadingDialogFragment
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import androidx.core.util.Consumer
import app.weather.card.CardBinder as VolcanoHolder
import app.weather.card.HourlyForecastCard as HourlyHolder
import hourly.HourlyItem
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import app.view2.BaseBindingAdapter
import listadapter.ItemClickListener
import app.ui.list.IndexCallback
import app.glide.loader.TimeoutUrlLoader
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import nativeads.AdLoadCallback
import network.NetworkUtils
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import app.notify2.NotificationHelper
import androidx.profileinstaller.ProfileInstaller
import app.binding.util.DBUtil
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl as ContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl as FunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl as MutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl as MutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl as MutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl as Property0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl as Property1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl as Property2Impl
import reportlist.ReportAdapter
import app.search.SearchCityPresenter
import callbacks.ItemClickHandler
import app.weather.ui2.PermissionUtils
import volcanolist.VolcanoClickListener
import scrolling.ScrollListener
import androidx.webkit.WebMessageCompat as WebMessage
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewCompat.WebMessageListener
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebMessagePortImpl
import androidx.webkit.internal.WebViewFeatureInternal
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler

/**
 * The same instance can also be registered as a scroll listener and an index callback.
 * onIndexChanged delegates to onItemClick, so for index taps the value of kind decides what
 * happens.
 */
class ProxyHandler : WebMessageListenerBoundaryInterface, AccessibilityCommand, AdLoadCallback, AdErrorCallback,
    AnnotationArgumentVisitor, AdViewParentApi, ReportLoadCallback, DeclarationDescriptorVisitorEmptyBodies<Any?, Any?>,
    AdCloseCallback, VolcanoClickListener, ItemClickListener, Consumer<Any?>, ProfileInstaller.DiagnosticsCallback,
    // Also kind 9's pull-to-refresh listener (ScrollViewParent.refreshListener; UiTask reads it back).
    ScrollListener, IndexCallback,
    ModelLoaderFactory<Any?, Any?>, Encoder<Any?>, UriLoader.LocalUriFetcherFactory<Any?>, ActivityResultCallback<Any?> {

    // Selects which behaviour the shared callbacks perform
    @JvmField
    val kind: Int

    /**
     * Mutable, so it can be replaced after construction. Each cast of it below throws when it
     * holds another type, and a null target fails every non-null cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Neither argument is checked, so the caller must pair a kind with a target of the type its
     * callbacks cast to.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the container that visitFunctionDescriptor and visitPropertyDescriptor cast target
     * to, so reflection objects built by this handler belong to it.
     */
    constructor(container: ContainerImpl) {
        this.kind = 15
        this.target = container
    }

    /**
     * The listener is wrapped in a new GestureDetector built with a null handler. The detector,
     * not the listener, becomes the target.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener) {
        this.kind = 4
        this.target = GestureDetector(context, listener, null)
    }

    /**
     * Only kinds 20, 23 and 24 get a ready-made target; any other kind leaves target null until it
     * is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> target = HashSet<Any?>()
            // This cache, sized 500, is what build(registry) hands to TimeoutUrlLoader, so every
            // loader built by one kind-23 handler shares it.
            23 -> target = ModelCache<GlideUrl, GlideUrl>(500)
            24 -> target = HashMap<Any?, Any?>()
        }
    }

    /**
     * Constructors take the same path as plain functions and yield a function object in the target
     * container.
     */
    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * Class descriptors, like package, module, type alias, receiver, type parameter and value
     * parameter descriptors below, produce null instead of a reflection object.
     */
    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    override fun build(uri: Uri): DataFetcher<Any?> {
        // Left out: one of Glide's own local-uri fetchers, which the served Glide registers itself.
        throw UnsupportedOperationException("Glide registers its own UriLoader factories")
    }

    /**
     * Adds the chosen city only when the device is online, fewer than ten cities are saved and no
     * saved city has the same name and region. Each refusal shows a message and hides the loading
     * state; success requests the add and shows a loading dialog.
     */
    fun onCitySelected(item: CityItem) {
        val city = item.city
        val activity = target as JapanCitySelectActivity
        if (!NetworkUtils.isConnected(activity)) {
            activity.showMessage(R.string.lc_network_connection_error)
            activity.hideLoading()
            return
        }
        // At most ten cities may be saved
        if (WeatherDataManager.getWeatherDataList().size <= 9) {
            // A match needs both name and region, so two cities with the same name in different
            // regions can both be saved.
            for (entry in WeatherDataManager.getWeatherDataList()) {
                val data = entry as WeatherData
                if (city.name == data.cityInfo.name && city.region == data.cityInfo.regionName) {
                    activity.showMessage(R.string.lc_city_exists)
                    activity.hideLoading()
                    return
                }
            }
            // The add is requested before the destroyed check below, so it goes ahead even when no
            // dialog can be shown.
            WeatherDataManager.addCity(city, null, false, false, 0, app.bridge.MultiTask(activity, 13))
            val messageRes = R.string.Wech_updatingData
            // A destroyed activity cannot show a fragment dialog, so the method stops here with
            // the add already requested.
            if (activity.isDestroyed) {
                return
            }
            // The dialog is stored on the activity before it is shown, so the activity holds the
            // instance that is on screen.
            val dialog = LoadingDialogFragment()
            activity.loadingDialog = dialog
            val background = R.drawable.shape_dialog_loading_bg
            val progressColor = R.color.blue_4FB6F0
            val dimColor = R.color.black_80000000
            // The background is applied only for a non-zero resource id, while tint, text colour
            // and message are always set.
            if (background != 0) {
                dialog.backgroundResId = background
            }
            dialog.tintResId = progressColor
            dialog.textColorResId = dimColor
            dialog.messageResId = messageRes
            dialog.show(activity.supportFragmentManager, "dialog-japan")
            return
        }
        // Reached when ten or more cities are saved: with ten, size 10 fails the size <= 9 test
        // above.
        activity.showMessage(R.string.lc_location_limit)
        activity.hideLoading()
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * A view that was released before the result arrived is released again and does not take the
     * ad. Otherwise the ad is stored, loading is cleared, and then the listener is told of
     * success.
     */
    override fun onAdLoaded(ad: Any?) {
        val nativeAd = ad as NativeAdData?
        val view = target as LargeNativeAdView
        if (view.released) {
            view.release()
        } else {
            view.nativeAd = nativeAd
            view.loading = false
            view.listener?.onAdResult(true)
        }
    }

    /**
     * Kind 23 wraps the shared URL cache in TimeoutUrlLoader. Kind 25 expects target to be
     * Resources and builds a ResourceLoader. Any other kind returns a UriLoader that uses this
     * handler as its local fetcher factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        return when (kind) {
            23 -> {
                val cache = target as ModelCache<GlideUrl, GlideUrl>
                TimeoutUrlLoader(cache) as ModelLoader<Any?, Any?>
            }
            25 -> {
                // The unit loader passes through unchanged the Uri that ResourceLoader makes from
                // a resource id, so that Uri is used directly as the data.
                val factory = UnitModelLoader.getInstance<Uri>()
                val resources = target as Resources
                ResourceLoader(resources, factory) as ModelLoader<Any?, Any?>
            }
            else -> UriLoader(this) as ModelLoader<Any?, Any?>
        }
    }

    // Like Glide's own loader factories, these keep nothing that needs tearing down.
    override fun teardown() {}

    /**
     * Uses -1, the same value onLoaded stores for a null list, so both failure paths leave the
     * card in one state.
     */
    override fun onLoadFailed() {
        (target as CpJpWeatherReportCard).lastUpdateTime = -1L
    }

    /**
     * Results that arrive while the presenter reports busy are dropped. Otherwise loading is
     * hidden and the list, which may be null, goes to the activity.
     */
    override fun accept(value: Any?) {
        val list = value as List<*>?
        val presenter = target as SearchCityPresenter
        if (!presenter.isBusy()) {
            val activity = presenter.activity
            activity.hideLoading()
            activity.showResults(list)
        }
    }

    // The hourly strip's adapter (BaseBindingAdapter type 2) tells its item taps as an index.
    override fun onIndexChanged(index: Int) = onItemClick(index)

    /**
     * Kind 16 handles taps in the hourly strip; every other kind treats target as the volcano
     * card.
     */
    override fun onItemClick(position: Int) {
        when (kind) {
            16 -> {
                val holder = target as HourlyHolder
                // The adapter is asserted non-null, so a tap arriving before the adapter is set
                // throws.
                val item = holder.adapter!!.getItem(position) as HourlyItem
                // Sunrise and sunset entries open the sun info screen with the city's name,
                // coordinates and time zone and the tapped time. Other entries open the hourly
                // detail for the city's list position and the item's weather id.
                if (item.isSunrise or item.isSunset) {
                    val context = holder.itemView.context
                    val info = holder.weather.cityInfo
                    val time = item.time
                    SunInfoActivity.launch(context, info.name, info.latitude, info.longitude, time, info.timeZone)
                    val application = BaseApplication.instance
                } else {
                    EveryHourActivity.start(holder.itemView.context, holder.findCityPosition(), item.weather.id)
                }
            }
            else -> {
                val card = target as CpJpVolcanoEarthQuakeInfoCard
                val listener = card.itemClickListener
                // A card without a listener ignores the tap. The listener must itself be a
                // ProxyHandler whose target is the card binder, because the city position is read
                // from that binder.
                if (listener != null) {
                    val name = (card.eqAdapter.getItem(position) as VolcanoInfo).name
                    val holder = (listener as ProxyHandler).target as VolcanoHolder
                    JpWeatherInfoActivity.start(holder.itemView.context, holder.findCityPosition(), 1)
                }
            }
        }
    }

    /**
     * Counts dispatch and extension receivers, from zero to two, and picks the matching property
     * class, a mutable one when the descriptor is var. Example: a var declared as an extension
     * inside a class has both receivers, so the count is 2 and MutableProperty2Impl is returned.
     */
    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Any?): Any? {
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        val container = target as ContainerImpl
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0Impl<Any?>(container, descriptor)
                1 -> return MutableProperty1Impl<Any?, Any?>(container, descriptor)
                2 -> return MutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0Impl<Any?>(container, descriptor)
                1 -> return Property1Impl<Any?, Any?>(container, descriptor)
                2 -> return Property2Impl<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Only the view's listener, if set, hears of the close; the view's own fields are left
     * unchanged.
     */
    override fun onAdClosed() {
        (target as LargeNativeAdView).listener?.close()
    }

    /**
     * Hides the progress bar in every case. A null list marks the card as not loaded with -1; any
     * other list records the current time and shows up to three reports in a vertical list. For
     * example, five reports show items 0 to 2, and two reports are shown as they are.
     */
    override fun onLoaded(list: List<*>?) {
        val card = target as CpJpWeatherReportCard
        (card.binding.progressBar as ContentLoadingProgressBar).hide()
        if (list == null) {
            card.lastUpdateTime = -1L
        } else {
            card.lastUpdateTime = PermissionUtils.currentTimeMillis(card.context)
            val adapter: BaseBindingAdapter = ReportAdapter(0)
            // Only the first three reports are shown
            adapter.items = if (list.size > 3) list.subList(0, 3) else list
            val recyclerView = card.binding.recyclerView as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(card.context)
            (card.binding.recyclerView as RecyclerView).adapter = adapter
            // The click handler gets both the card and the adapter, and it is attached after the
            // adapter is set on the list.
            adapter.clickListener = ItemClickHandler(4, card, adapter)
        }
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Names the WebView features this listener supports; the array buffer entry matches the branch
     * in onPostMessage that reads typed payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Maps the result code to its name and passes the code to the receiver. Codes 6 to 8 are
     * logged as errors, with data as the throwable, and the rest at debug level. Codes without a
     * name, such as 9, log an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // data is cast to Throwable, so these codes must arrive with an exception or null.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * The returned result is ignored; only whether overlays can now be drawn decides. Without that
     * permission nothing is saved and the activity stays open.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target as SettingSelectTimeActivity
        if (Settings.canDrawOverlays(activity)) {
            val time = activity.selectedTime
            val editor = NotificationHelper.getWeatherPreferences().edit()
            editor.putString("key_data_daily_weather_push_hh_mm", time)
            // The new time is written before DBUtil.reschedule runs, so scheduling happens
            // after the preference holds it.
            editor.commit()
            DBUtil.reschedule(NotificationHelper.appContext)
            // Finishing comes last, after the new time has been saved and rescheduled.
            activity.finish()
        }
    }

    /**
     * Plain arguments, enums, class literals and nested annotations are all ignored, so only the
     * array argument accepted by visitArray is read.
     */
    override fun visitEnd() {}

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {}

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * Only the array argument named "b" is collected, by an ArrayArgumentCollector of type 2 that
     * is given this handler; every other array argument is skipped.
     */
    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        if ("b" == name?.asString()) {
            return ArrayArgumentCollector(this, 2)
        }
        return null
    }

    /**
     * Hands the new configuration to the held AdView through its access$001 method.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * Rebuilds the boundary message as a WebMessageCompat and hands it to the WebMessageListener
     * held as target, together with a reply proxy. If the payload cannot be turned into a message,
     * target is not called.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val boundaryMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val wrappedPorts = arrayOfNulls<WebMessagePortCompat>(ports.size)
        for (i in ports.indices) {
            val portHandler = ports[i]
            val wrapper = WebMessagePortImpl(portHandler)
            wrappedPorts[i] = wrapper
        }
        val webMessage: WebMessage?
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            webMessage = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    val arrayBuffer = payload.asArrayBuffer
                    WebMessage(arrayBuffer)
                }
            } else {
                val text = payload.asString
                WebMessage(text)
            }
        } else {
            val data = boundaryMessage.data
            webMessage = WebMessage(data)
        }
        if (webMessage != null) {
            // The served reply proxy keeps one peer per boundary reply, so repeated messages on the
            // same reply proxy share it.
            val proxy = JavaScriptReplyProxyImpl.forInvocationHandler(replyProxy)
            (target as WebMessageListener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxy)
        }
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? {
        return null
    }

    /**
     * A released view is released again and nothing is reported. Otherwise the listener hears the
     * failure while loading is still true, which is the reverse of the order onAdLoaded uses.
     */
    override fun onAdFailed(message: String?) {
        val view = target as LargeNativeAdView
        if (view.released) {
            view.release()
            return
        }
        view.listener?.onAdResult(false)
        view.loading = false
    }

    /**
     * The index comes from the view that received the action, not from target, and is one below
     * its current page: currentItem 3 gives 2. With user input disabled nothing moves, but true is
     * still returned, so the action counts as handled.
     */
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val index = (view as ViewPager2).currentItem - 1
        val pager = target as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(index, true)
        }
        return true
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {}

    /**
     * Constructors, getters and setters are routed here too, so each becomes a function object in
     * the container held as target.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        return FunctionImpl(target as ContainerImpl, descriptor)
    }

    /**
     * The same diagnostic text is logged whatever code and data arrive.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Copies the whole stream into the file through a 65536-byte buffer borrowed from the pool. It
     * returns true only when copying and closing finished without an IOException.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool = target as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing here makes a failed close count as failure. The finally block closes again,
            // ignoring errors, to cover paths where the copy threw.
            output.close()
            success = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer is returned to the pool on every path, after the output stream has been
            // closed.
            pool.put(buffer)
        }
        return success
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun visit(name: Name?, value: Any?) {}
}
