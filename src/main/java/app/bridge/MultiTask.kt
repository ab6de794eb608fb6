/*
 * Routes many small UI callbacks through one class: the constructor fixes an index and a target,
 * and each callback casts the target to the type it expects and acts on it. Some callbacks branch
 * on the index, such as 13 for the Japanese city selection screen and 16 for the weather report
 * page, and any other value takes the else branch. Parsed or cached lists fill a page's
 * RecyclerView, interstitial close or failure continues through h, and an OK result closes the
 * search screen. The companion builds Lottie cache file names and wraps accessibility collection
 * info with index 28.
 */
package app.bridge

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.q0_2
import androidx.core.view.f0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.network.FileExtension
import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoPage
import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage
import com.fenvaro.jpweatherinfo.japan.report.parse.ReportDataCallback
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoPage
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataCallback
import com.fenvaro.weather8.ui.parts.search.JapanCitySelectActivity
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity
import fenvaro.lib.weather.weather_data.CityUpdateListener
import app.weather.ui2.DispatchHolder
import app.ui.web.OnLoadResultListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import app.view2.BaseBindingAdapter
import reportlist.ListScrollListener
import reportlist.ReportAdapter
import otherinfo.JpWeatherWebView
import otherinfo.JpWebViewClient
import com.fenvaro.weather.R
import ads.AdShowCallback
import androidx.activity.result.ActivityResultCallback
import app.dialog.CityChoiceListener
import app.promo.GiftListHolder
import citylist.ListClickListener
import io.reactivex.rxjava3.functions.Consumer
import scrolling.ScrollProgressListener
import app.search.SearchCityPresenter as CitySearchTask
import app.volcano.VolcanoEqAdapter as VolcanoAdapter

/**
 * Shared implementation of many small callbacks; [index] selects the behaviour
 * and [target] holds the object it works on.
 */
open class MultiTask : ActivityResultCallback<ActivityResult>, Consumer<Any>, CityUpdateListener, AdShowCallback,
    ReportDataCallback, ScrollProgressListener,
    VolcanoDataCallback, OnLoadResultListener,
    listadapter.ItemClickListener {
    /**
     * Set once in the constructor. Only 13 and 16 are tested in the when blocks, so every other
     * value falls through to the else branches.
     */
    @JvmField
    val index: Int

    /**
     * Mutable and nullable. Most methods cast it without a null check, so a wrong type or null
     * surfaces as an exception at the first callback.
     */
    @JvmField
    var target: Any? = null

    /**
     * Index picks the branch in callbacks such as onItemRemoved and onDataParsed, and target
     * must be the type that branch casts to, or a ClassCastException follows.
     */
    constructor(`object`: Any?, index: Int) {
        this.index = index
        target = `object`
    }

    /**
     * Index 14: a tap on a prefecture at the root of the Japanese city list opens its places.
     */
    override fun onItemClick(position: Int) {
        // The position must lie inside the adapter's current item list, or the list lookup throws.
        val view = target as com.fenvaro.common.component.activity.jp_city.JpCityListSelectView
        view.openItem(view.adapter.items[position])
    }

    private fun clearPending() {}

    private fun releaseHandle() {}

    private fun resetState() {}

    /**
     * Posts a focus request for the target view, or the focused view of its window.
     */
    fun focusView() {
        // A null target makes the call a no-op, while a non-View target throws on the cast.
        val view = (target as View?) ?: return
        var view2: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            view2 = view.rootView.findFocus()
        } else {
            view.requestFocus()
            view2 = view
        }
        // When nothing in the window is focused, the window's content view is used instead.
        if (view2 == null) {
            view2 = view.rootView.findViewById(android.R.id.content)
        }
        // The runnable is posted only while the window has focus, so it runs after the current
        // message rather than inside it.
        if (view2 != null && view2.hasWindowFocus()) {
            view2.post(f0_2(0, view2))
        }
    }

    override fun onItemRemoved(city: model.City?) {
        when (index) {
            // Index 13 dismisses the loading dialog first, then reports RESULT_OK before
            // finishing, so the launching screen receives success.
            13 -> {
                (target as JapanCitySelectActivity).apply {
                    dismissLoadingDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {
                // Any other index still needs a CityChoiceListener target, or the cast throws.
                val callback = (target as CityChoiceListener).callback
            }
        }
    }

    override fun onItemUpdateFailed(city: model.City?) {
        when (index) {
            13 -> {
                // Unlike a removal, a failed update leaves the activity open. It shows the message
                // before the dialog goes away.
                val i = R.string.lc_updating_failed
                (target as JapanCitySelectActivity).apply {
                    showMessage(i)
                    dismissLoadingDialog()
                }
            }

            else -> {
                val callback = (target as CityChoiceListener).callback
            }
        }
    }

    override fun onFailed() {}

    override fun accept(o: Any) {
        val task = target as CitySearchTask
        // A stopped task ignores the event, so its activity is not touched.
        if (!task.isStopped()) {
            val activity = task.activity
            activity.hideLoading()
            // Passing null shows no results after the loading indicator is hidden.
            activity.showResults(null)
        }
    }

    fun b(i: Int) {
        val view = target as JpCityListSelectView
        // Wraps the same list view in a new ListClickListener for every tap.
        ListClickListener(view).onItemClick(i)
    }

    fun c(bitmap: Bitmap?) {
        // A null bitmap leaves the icon as it was.
        if (bitmap != null) {
            (target as GiftListHolder).icon.setImageBitmap(bitmap)
        }
    }

    override fun onDataParsed(list: List<*>?) {
        when (index) {
            16 -> {
                val page = target as CpJpWeatherReportPage
                (page.binding.progressBar as ContentLoadingProgressBar).hide()
                val adapter: BaseBindingAdapter = ReportAdapter(0)
                adapter.items = list
                page.context
                val manager = LinearLayoutManager(page.context)
                (page.binding.recyclerView as RecyclerView).setItemViewCacheSize(100)
                (page.binding.recyclerView as RecyclerView).layoutManager = manager
                (page.binding.recyclerView as RecyclerView).addOnScrollListener(ListScrollListener(adapter, manager, 0))
                (page.binding.recyclerView as RecyclerView).adapter = adapter
                // The web view is created only when the container is empty. A second parse result
                // reuses the existing view instead of stacking another one.
                if ((page.binding.webContainer as FrameLayout).childCount == 0) {
                    val context: Context = page.context
                    val webView = JpWeatherWebView(context)
                    webView.webViewClient = JpWebViewClient(webView)
                    page.webView = webView
                    (page.binding.webContainer as FrameLayout).addView(webView, -1, -1)
                    page.webView.setIOnLoadResultListener(MultiHandler(page, 18))
                }
                // The click listener is set after the adapter is attached, with action code 4 for
                // reports and 7 for volcano items.
                adapter.clickListener = DispatchHolder(page, 4, adapter, false)
            }

            else -> {
                // Every index other than 16 treats the target as the volcano and earthquake page.
                val page = target as CpJpVolcanoEarthQuakeInfoPage
                (page.binding.progressBar as ContentLoadingProgressBar).hide()
                val adapter: BaseBindingAdapter = VolcanoAdapter()
                adapter.items = list
                page.context
                val manager = LinearLayoutManager(page.context)
                (page.binding.recyclerView as RecyclerView).layoutManager = manager
                (page.binding.recyclerView as RecyclerView).setItemViewCacheSize(100)
                (page.binding.recyclerView as RecyclerView).adapter = adapter
                (page.binding.recyclerView as RecyclerView).addOnScrollListener(ListScrollListener(adapter, manager, 1))
                adapter.clickListener = DispatchHolder(page, 7, adapter, false)
            }
        }
    }

    fun h() {
        // A null target skips the call.
        val delegate = target as q0_2?
        delegate?.h()
    }

    /**
     * Index 10: the interstitial shown before a screen opens was closed; h goes on to the screen.
     */
    override fun onAdDismissed() {
        h()
    }

    /**
     * Index 10: the interstitial could not be shown; h goes on to the screen as after a close.
     */
    override fun onAdShowFailed(message: String?) {
        h()
    }

    /**
     * Index 21: the cached volcano and earthquake list fills the page as a parse result does.
     */
    override fun onLoaded(list: List<*>?) {
        // Goes through the same index branch as a parse. With index 21 that is the else branch, so
        // the volcano page is filled.
        onDataParsed(list)
    }

    override fun onActivityResult(o: ActivityResult) {
        // A resultCode of -1 is RESULT_OK. Any other code leaves the search screen open.
        if ((o as ActivityResult).resultCode == -1) {
            val activity: Activity = target as SearchCityActivity
            // Passes the success on to whatever launched this screen before closing it.
            activity.setResult(-1)
            activity.finish()
        }
    }

    fun hideSoftInput() {
        // A null target is a no-op. Flags 0 hide the keyboard without extra conditions.
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onLoadFailed() {
        ((target as CpJpOtherWeatherInfoPage).binding.progressBar as ContentLoadingProgressBar).visibility = View.GONE
    }

    override fun onItemError(city: model.City?) {
        // Index 13 repeats the update-failure handling: message first, then the dialog is
        // dismissed.
        when (index) {
            13 -> {
                (target as JapanCitySelectActivity).showMessage(R.string.lc_updating_failed)
                (target as JapanCitySelectActivity).dismissLoadingDialog()
            }

            else -> {
                val callback = (target as CityChoiceListener).callback
            }
        }
    }

    companion object {
        /**
         * Cache file name for a Lottie network animation.
         */
        @JvmStatic
        fun buildCacheFileName(
            url: String,
            extension: FileExtension,
            isTemp: Boolean
        ): String {
            return "lottie_cache_" + url.replace("""\W+""".toRegex(), "") + if (isTemp) {
                extension.tempExtension()
            } else {
                extension.extension
            }
        }

        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean
        ): MultiTask {
            // obtain takes hierarchical before selectionMode, the reverse of this method's
            // parameter order. The resulting info becomes the target, with index 28.
            return MultiTask(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                28
            )
        }
    }
}
