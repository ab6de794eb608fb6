package app.bridge

import app.view.s_2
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
import androidx.appcompat.widget.d4_2
import androidx.appcompat.widget.p1_2
import androidx.core.view.d_2
import androidx.core.view.f0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.data.k_2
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
import ed.e
import h3.d0
import h3.e0_2
import h3.t_2
import h3.y_2
import hf.f_2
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
import searchtask.CitySearchTask
import volcanolist.VolcanoAdapter

/**
 * Shared implementation of many small callbacks; [index] selects the behaviour
 * and [target] holds the object it works on.
 */
open class MultiTask : p1_2, d4_2, d_2, j7.a_2, v9.b_2, s_2, CityUpdateListener, d5.a_2, s6.c_2,
    ReportDataCallback, bh.d_2, c6.b_2,
    VolcanoDataCallback, b.b_2, e, t_2,
    h3.a_2, d0 {
    @JvmField
    val index: Int

    @JvmField
    var target: Any? = null

    /**
     * Index picks the branch in callbacks such as onItemRemoved, onDataParsed and P, and target
     * must be the type that branch casts to, or a ClassCastException follows.
     */
    constructor(`object`: Any?, index: Int) {
        this.index = index
        target = `object`
    }

    private fun clearPending() {}

    private fun releaseHandle() {}

    private fun resetState() {}

    /**
     * Directory of the Lottie network cache, created on demand.
     */
    val cacheDirectory: File
        get() {
            val provider = target as com.airbnb.lottie.c_2
            val file = File(provider.b.cacheDir,
                "lottie_network_cache"
            )
            // A plain file at this path would stop mkdirs from creating the directory, so it is
            // deleted first. The results of delete and mkdirs are not checked.
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    /**
     * Posts a focus request for the target view, or the focused view of its window.
     */
    fun focusView() {
        // A null target makes this a no-op.
        val view = (target as View?) ?: return
        var view2: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            view2 = view.rootView.findFocus()
        } else {
            view.requestFocus()
            view2 = view
        }
        // Falls back to the content root when nothing in the window has focus.
        if (view2 == null) {
            view2 = view.rootView.findViewById(android.R.id.content)
        }
        // Only posts when the window has focus, and the posted work runs later on the view's UI
        // thread.
        if (view2 != null && view2.hasWindowFocus()) {
            view2.post(f0_2(0, view2))
        }
    }

    /**
     * Writes the stream into a temporary cache file and closes it.
     */
    @Throws(IOException::class)
    fun tmpCacheFile(s: String, stream: InputStream, extension: FileExtension): File {
        // Passing true gives the temporary extension.
        val fileName = buildCacheFileName(s, extension, true)
        val file = File(cacheDirectory, fileName)
        // The nested finally blocks close the output even when a read or write throws, and always
        // close the input stream, even when the output file cannot be opened.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    // read returns -1 at end of stream, and only the bytes actually read are
                    // written.
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun D(uri: Uri): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    override fun onItemRemoved(city: model.City?) {
        when (index) {
            13 -> {
                (target as JapanCitySelectActivity).apply {
                    dismissLoadingDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {
                val callback = (target as f5.a_2).c
            }
        }
    }

    override fun onItemUpdateFailed(city: model.City?) {
        when (index) {
            13 -> {
                val i = R.string.lc_updating_failed
                (target as JapanCitySelectActivity).apply {
                    showMessage(i)
                    dismissLoadingDialog()
                }
            }

            else -> {
                val callback = (target as f5.a_2).c
            }
        }
    }

    override fun P(factory: y_2): h3.s_2 {
        // Index 24 needs an AssetManager target, 25 needs Resources plus a Uri to
        // AssetFileDescriptor loader from the factory, and any other index except 26 needs a
        // MultiHandler.
        return when (index) {
            24 -> h3.b_2(0, target as AssetManager, this)
            25 -> {
                val loader = factory.a(Uri::class.java, AssetFileDescriptor::class.java)
                h3.b_2(target as Resources, loader)
            }

            26 -> e0_2(this)
            else -> i3.a_2(target as MultiHandler)
        }
    }

    override fun a() {}

    override fun accept(o: Any?) {
        val task = target as CitySearchTask
        // A stopped task leaves the UI untouched. A null result is passed to the activity as an
        // empty search result.
        if (!task.isStopped()) {
            val activity = task.activity
            activity.hideLoading()
            activity.showSearchResult(null)
        }
    }

    override fun b(i: Int) {
        val view = target as JpCityListSelectView
        view.onCitySelected(view.adapter.a(i) as c5.d_2?)
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(MultiHandler((target as ContentInfo.Builder).build()))
    }

    override fun c(bitmap: Bitmap?) {
        // A null bitmap leaves the current image in place.
        if (bitmap != null) {
            (target as dh.a_2).a.setImageBitmap(bitmap)
        }
    }

    override fun d(uri: Uri?) {
        androidx.core.view.c_2.y(target as ContentInfo.Builder, uri)
    }

    override fun onDataParsed(list: List<*>?) {
        when (index) {
            // Index 16 sets up the report page, and every other index treats target as the volcano
            // page.
            16 -> {
                val page = target as CpJpWeatherReportPage
                (page.binding.progressBar as ContentLoadingProgressBar).a()
                val adapter: BaseBindingAdapter = ReportAdapter(0)
                adapter.items = list
                page.context
                val manager = LinearLayoutManager()
                (page.binding.recyclerView as RecyclerView).setItemViewCacheSize(100)
                (page.binding.recyclerView as RecyclerView).layoutManager = manager
                (page.binding.recyclerView as RecyclerView).addOnScrollListener(ListScrollListener(adapter, manager, 0))
                (page.binding.recyclerView as RecyclerView).adapter = adapter
                // The web view is created only once, so repeated parse results reuse it instead of
                // stacking a second one. Both -1 sizes mean MATCH_PARENT.
                if ((page.binding.webContainer as FrameLayout).childCount == 0) {
                    val context: Context = page.context
                    val webView = JpWeatherWebView(context)
                    webView.webViewClient = JpWebViewClient(webView)
                    page.webView = webView
                    (page.binding.webContainer as FrameLayout).addView(webView, -1, -1)
                    page.webView.setIOnLoadResultListener(MultiHandler(page, 18))
                }
                adapter.clickListener = DispatchHolder(page, 4, adapter, false)
            }

            else -> {
                val page = target as CpJpVolcanoEarthQuakeInfoPage
                (page.binding.progressBar as ContentLoadingProgressBar).a()
                val adapter: BaseBindingAdapter = VolcanoAdapter()
                adapter.items = list
                page.context
                val manager = LinearLayoutManager()
                (page.binding.recyclerView as RecyclerView).layoutManager = manager
                (page.binding.recyclerView as RecyclerView).setItemViewCacheSize(100)
                (page.binding.recyclerView as RecyclerView).adapter = adapter
                (page.binding.recyclerView as RecyclerView).addOnScrollListener(ListScrollListener(adapter, manager, 1))
                adapter.clickListener = DispatchHolder(page, 7, adapter, false)
            }
        }
    }

    override fun g() {}

    override fun h() {
        val delegate = target as q0_2?
        delegate?.h()
    }

    override fun i(flags: Int) {
        androidx.core.view.c_2.x(target as ContentInfo.Builder, flags)
    }

    override fun j(o: Any?) {
        // -1 is Activity.RESULT_OK, and any other result leaves the activity open.
        if ((o as ActivityResult).resultCode == -1) {
            val activity: Activity = target as SearchCityActivity
            activity.setResult(-1)
            activity.finish()
        }
    }

    override fun k() {}

    override fun l(name: f_2, value: lf.f_2) {}

    override fun m(manager: AssetManager, s: String): com.bumptech.glide.load.data.e {
        return k_2(manager, s, 0)
    }

    override fun o(name: f_2): af.t_2? {
        val s = name.b()
        // "data" and "filePartClassNames" give variant 0, "strings" gives variant 1, and any other
        // name gives null.
        if ("data" != s && "filePartClassNames" != s) {
            if ("strings" == s) {
                return bf.e(this, 1)
            }
            return null
        }
        return bf.e(this, 0)
    }

    override fun p(classId: hf.b_2, name: f_2): s_2? {
        return null
    }

    fun type(i: Int): ProtoBuf.Type {
        // Target must be the list set by the TypeTable constructor, and an index outside it throws
        // IndexOutOfBoundsException.
        return (target as List<*>)[i] as ProtoBuf.Type
    }

    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun setExtras(bundle: Bundle?) {
        androidx.core.view.c_2.z(target as ContentInfo.Builder, bundle)
    }

    override fun t(name: f_2, classId: hf.b_2, entry: f_2) {}

    override fun v() {
        ((target as CpJpOtherWeatherInfoPage).binding.progressBar as ContentLoadingProgressBar).visibility = View.GONE
    }

    override fun onItemError(city: model.City?) {
        when (index) {
            13 -> {
                (target as JapanCitySelectActivity).showMessage(R.string.lc_updating_failed)
            }

            else -> {
                val callback = (target as f5.a_2).c
            }
        }
    }

    override fun z(name: f_2, value: Any?) {
        val s = name.b()
        val equals = "version" == s
        val header = target as bf.f_2
        // A version that is not an IntArray is ignored and the header keeps its old value. A
        // multifileClassName that is not a String is stored as null.
        if (equals) {
            if (value is IntArray) {
                header.a = value
            }
        } else if ("multifileClassName" == s) {
            header.b = value as? String
        }
    }

    /**
     * Keeps the type list; types from firstNullable on are rebuilt as nullable.
     */
    constructor(table: ProtoBuf.TypeTable) {
        index = 19
        var typeList: List<*> = table.typeList
        // Without firstNullable the table's list is kept as it is.
        if (table.hasFirstNullable()) {
            val firstNullable = table.firstNullable
            typeList = table.typeList.mapIndexed { i, element ->
                var type = element as ProtoBuf.Type
                // Example: with five types and firstNullable 3, entries 3 and 4 are rebuilt with
                // bit 2 of d set and f true, while entries 0 to 2 are kept unchanged.
                if (i >= firstNullable) {
                    val builder = type.toBuilder()
                    builder.d = builder.d or 2
                    builder.f = true
                    type = builder.d()
                    // Throws if the rebuilt message lacks required fields, so a bad table fails
                    // here rather than on a later type lookup.
                    if (!type.isInitialized()) {
                        throw UninitializedMessageException(type)
                    }
                }
                type
            }
        }
        target = typeList
    }

    constructor(index: Int) {
        this.index = index
        // Index 8 gets a counter starting at 0 and index 29 a MultiHandler, while every other
        // index leaves target null.
        when (index) {
            8 -> target = AtomicInteger(0)
            29 -> target = MultiHandler(27)
        }
    }

    constructor(data: ClipData, flags: Int) {
        index = 6
        target = androidx.core.view.c_2.n(data, flags)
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
            // obtain takes hierarchical before selectionMode, which is the reverse of this
            // method's parameter order.
            return MultiTask(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode),
                28
            )
        }
    }
}
