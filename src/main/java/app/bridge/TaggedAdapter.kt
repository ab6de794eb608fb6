package app.bridge

import ae.i0_2

import app.view.s_2

import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

import androidx.appcompat.app.f0_2
import androidx.appcompat.view.menu.g_2
import androidx.appcompat.view.menu.l_2
import androidx.appcompat.view.menu.p_2
import androidx.appcompat.view.menu.z_2
import androidx.appcompat.widget.p2_2
import androidx.core.view.f_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.datastore.core.c1_2
import androidx.datastore.core.e1_2
import androidx.datastore.core.m0_2
import androidx.datastore.core.r0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.c0_2
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.data.e
import com.bytedance.sdk.component.LD.Lxb.IeN
import com.bytedance.sdk.component.LD.Lxb.LD_2
import com.bytedance.sdk.component.LD.Lxb.VVE
import com.bytedance.sdk.component.LD.Lxb.lk
import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportPage
import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard
import com.fenvaro.jpweatherinfo.japan.volcano.parse.VolcanoDataCallback
import com.fenvaro.weather.R
import com.fenvaro.weather.base.ads.LargeBannerAdView
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView
import com.fenvaro.weather8.ui.parts.main.MainActivity
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity

import fenvaro.lib.weather.weather_data.CityUpdateListener
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager

import h3.d0
import h3.e0_2
import h3.t_2
import h3.y_2

import i0.v_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.Collections
import java.util.HashMap
import java.util.zip.ZipInputStream

import je.p0_2

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

import kotlinx.coroutines.flow.f2_2
import kotlinx.coroutines.flow.s2_2

import og.u_2

import we.r_2

import adcallback.ReferenceAdListener
import admodel.BannerAd
import adview.AdDestroyListener
import base.BaseActivity
import network.NetworkUtils
import app.ui.list.IndexCallback
import callback.ResultCallback
import app.core.ProxyHandler
import data.ContextStore
import app.binding.WeatherVideoHolder
import factory.InstanceFactory
import model.City
import page.PageLoadCallback
import app.search.SearchCityPresenter
import app.splash.SplashActivity
import app.support.WeatherUtils
import anim.AnimatorTimer
import timer.TimerSession
import app.weather.ui2.PermissionUtils
import util.SessionController
import app.volcano.VolcanoEqAdapter

/**
 * Behaviour is chosen by kind, and each method casts target to the type that kind was built with.
 * Calling a method meant for another kind throws ClassCastException.
 */
class TaggedAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    p0_2, z_2, l_2, p2_2, f_2, v_2, IndexCallback, s_2, PageLoadCallback, lk, ReferenceAdListener,
    AdDestroyListener, VolcanoDataCallback, InstanceFactory, CityUpdateListener, t_2, h3.a_2, d0, ResultCallback {

    /**
     * The map is copied before wrapping, so later changes to glide.a do not show through.
     */
    constructor(glide: com.bumptech.glide.g_2) : this(
        Collections.unmodifiableMap(HashMap(glide.a)),
        15
    )

    constructor(packageFragment: r_2) : this(packageFragment, 2)

    /**
     * Only 27 gets h3.p_2(500L). Every other value gets the f2_2 flow that getState and
     * updateState cast to s2_2.
     */
    constructor(value: Int) : this(
        when (value) {
            27 -> h3.p_2(500L)
            else -> f2_2.b(e1_2.b)
        }, value,
    )

    constructor(context: Context) : this(ContextStore(context, 0), 21)

    constructor(cache: b_2, fetcher: o2.b_2) : this(cache, 0)

    /**
     * On API 30 and newer, i0_2 is used with the view stored in c. Older releases fall back to
     * b_2.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.i0_2(view, 7).apply { c = view }
        } else {
            b_2(view, 7)
        },
        7
    )

    /**
     * There is no view here, only a controller stored in d.
     */
    constructor(controller: WindowInsetsController) : this(
        androidx.core.view.i0_2(null, 7).apply { d = controller },
        7,
    )

    /**
     * Kind 6 is the only constructor that supplies a ContentInfo, which g, r, c, j and toString
     * require.
     */
    constructor(content: ContentInfo) : this(content, 6)

    private fun doNothing() {}

    fun getState(): c1_2 {
        return (target as s2_2).value as c1_2
    }

    /**
     * Retries until k accepts the pair read in this pass. If the value changes between reading and
     * k, the new value is read and the decision is made again.
     */
    fun updateState(newState: c1_2) {
        val mutableStateFlow = target as s2_2
        var oldState: Any?
        var newDataState: Any?
        do {
            oldState = mutableStateFlow.value
            newDataState = oldState as c1_2?
            if (if (newDataState is r0_2) false else newDataState != e1_2.b) {
                if (newDataState !is androidx.datastore.core.b_2) {
                    // An m0_2 current value is kept unchanged. Any other subtype that is not b_2
                    // throws instead of being silently kept.
                    if (newDataState !is m0_2) throw NoWhenBranchMatchedException()
                } else if (newState.a > newDataState.a) {
                    newDataState = newState
                }
            } else {
                newDataState = newState
            }
            // The state flow stores null as its own marker object
            val nullSymbol: u_2 = kotlinx.coroutines.flow.internal.b_2.b
            if (oldState == null) oldState = nullSymbol
            if (newDataState == null) newDataState = nullSymbol
        } while (!mutableStateFlow.k(oldState, newDataState))
    }

    @Throws(IOException::class)
    fun fromInputStream(path: String, data: InputStream, contentType: String?, cacheKey: String?): c0_2 {
        // A missing content type is treated as JSON.
        val value = contentType ?: "application/json"
        val cache = target as b_2
        // Zip is chosen by content type, or by a ".lottie" path with any query string removed. For
        // example, "a.lottie?v=1" is tested as "a.lottie".
        val isZip = value.contains("application/zip") ||
            value.contains("application/x-zip") ||
            value.contains("application/x-zip-compressed") ||
            path.split("?")[0].endsWith(".lottie")
        val ext = if (isZip) {
            x2.b_2.a()
            FileExtension.ZIP
        } else {
            x2.b_2.a()
            FileExtension.JSON
        }

        // Without a cache key, the stream is parsed directly and nothing is written. With a key, C
        // consumes the stream, and parsing reads the file it returns.
        val composition = if (cacheKey == null) {
            if (isZip) {
                com.airbnb.lottie.p_2.f(ZipInputStream(data), null)
            } else {
                com.airbnb.lottie.p_2.c(data, null)
            }
        } else {
            val cacheFile = cache.C(path, data, ext)
            if (isZip) {
                com.airbnb.lottie.p_2.f(ZipInputStream(FileInputStream(cacheFile)), path)
            } else {
                com.airbnb.lottie.p_2.c(FileInputStream(cacheFile.absolutePath), path)
            }
        }

        // The rename runs only for cached loads where composition.a is non-null.
        if (cacheKey != null && composition.a != null) {
            val cacheFile = b_2.n(path, ext, true)
            val tempCacheFile = File(cache.A(), cacheFile)
            // Drops ".temp" from the path, for example "x.json.temp" becomes "x.json".
            val destPath = tempCacheFile.absolutePath.replace(".temp", "")
            val file = File(destPath)
            val renamed = tempCacheFile.renameTo(file)
            @Suppress("UNUSED_EXPRESSION")
            file.toString()
            x2.b_2.a()
            // A failed rename is only reported. The composition is still returned.
            if (!renamed) {
                val msg = "Unable to rename cache file ${tempCacheFile.absolutePath} to ${file.absolutePath}."
                x2.b_2.b(msg)
            }
        }
        return composition
    }

    override fun P(aggregator: y_2): h3.s_2 {
        return when (kind) {
            26 -> h3.b_2(0, target as AssetManager, this)
            else -> e0_2(this)
        }
    }

    override fun D(uri: Uri): e {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    override fun m(assetManager: AssetManager, builder: String): e {
        return com.bumptech.glide.load.data.k_2(assetManager, builder, 1)
    }

    override fun g(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun r(): ContentInfo {
        return target as ContentInfo
    }

    override fun c(): Int {
        return (target as ContentInfo).source
    }

    override fun j(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Moves one page forward with smooth scrolling only when user input is enabled on pager. It returns true
     * either way.
     */
    override fun perform(view: View, arguments: i0.n_2?): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (target as wc.a_2).e as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    override fun build(): Any {
        val animatorTimer = target as AnimatorTimer
        return TimerSession(
            animatorTimer.owner as androidx.activity.contextaware.b_2,
            animatorTimer.controller as SessionController,
        )
    }

    /**
     * An ad that arrives after the view was destroyed is released instead of stored.
     */
    override fun onReferenceAdLoaded(ad: Any?) {
        val adItem = ad as BannerAd?
        val slot = target as LargeBannerAdView
        if (slot.destroyed) slot.destroyAd()
        else {
            slot.loaded = false
            slot.bannerAd = adItem
        }
    }

    override fun onReferenceAdLoadFailed(message: String?) {
        val slot = target as LargeBannerAdView
        if (slot.destroyed) slot.destroyAd()
        else slot.loaded = false
    }

    /**
     * The loader is closed before the views are removed. A view with no loader only has its
     * children removed.
     */
    override fun destroy() {
        val slot = target as LargeBannerAdView
        val loader = slot.adLoader
        if (loader != null) loader.close()
        slot.removeAllViews()
    }

    override fun onItemRemoved(item: City?) {
        val presenter = target as SearchCityPresenter
        presenter.activity.hideLoading()
        // -1 is Activity.RESULT_OK.
        presenter.activity.setResult(-1)
        presenter.activity.finish()
        // Removing the item lets the same city be selected again later.
        presenter.pendingCities.remove(item)
    }

    override fun onItemUpdateFailed(item: City?) {
        val presenter = target as SearchCityPresenter
        presenter.showToast(R.string.updating_failed)
        presenter.activity.hideLoading()
        presenter.pendingCities.remove(item)
    }

    override fun onItemError(item: City?) {
        val presenter = target as SearchCityPresenter
        presenter.showToast(R.string.updating_failed)
        presenter.pendingCities.remove(item)
    }

    /**
     * Tapping a city that is already pending is ignored, so one item is not added twice.
     */
    override fun onIndexChanged(index: Int) {
        val searchCityActivity = target as SearchCityActivity
        val searchCityPresenter = searchCityActivity.searchCityPresenter2 as SearchCityPresenter
        val item1 = searchCityActivity.adapter.getFooterItem(index) as City
        if (!NetworkUtils.isConnected(searchCityPresenter.context as Context)) {
            searchCityPresenter.showToast(R.string.network_connection_error)
        } else {
            val selectPendings = searchCityPresenter.pendingCities
            if (selectPendings.contains(item1)) return
            WeatherDataManager.getWeatherDataList()
            val size = WeatherDataManager.getWeatherDataList().size
            // The check is strict. With exactly 10 saved cities, an 11th can still be added. The
            // limit message appears from 11 onward.
            if (size > 10) {
                searchCityPresenter.showToast(R.string.location_limit)
            } else {
                val iterator = WeatherDataManager.getWeatherDataList().iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as WeatherData
                    val cityKey = item1.cityKey

                    // A duplicate needs both cityKey and regionKey to match. A null cityKey never
                    // matches, so such a city is always added.
                    if (cityKey == null || !cityKey.equals(item.cityInfo.cityKey) ||
                        !item1.regionKey.equals(item.cityInfo.regionCode)
                    ) continue
                    searchCityPresenter.showToast(R.string.city_exists)
                    return
                }
                selectPendings.add(item1)
                // Kind 25 routes this add's result to onItemRemoved, onItemUpdateFailed or
                // onItemError, and each of these drops the item from pendingCities.
                WeatherDataManager.addCity(item1, null, false, false, 0, TaggedAdapter(searchCityPresenter, 25))
                val activity: BaseActivity = searchCityPresenter.activity
                activity.hideLoading()
                activity.showLoading(R.string.Wech_updatingData)
            }
        }
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.n_2, allMenusAreClosing: Boolean) {
        val tab = target as f0_2
        tab.p(menu)
    }

    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.n_2, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.n_2) {
        val tab = target as androidx.appcompat.app.r0_2
        val overflowMenuShowing = tab.a.a.isOverflowMenuShowing()
        val callback = tab.b
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Clears all pending runnables first, so at most one delayed action from this presenter is
     * queued.
     */
    override fun i(menu: androidx.appcompat.view.menu.n_2, item: p_2) {
        val presenter = target as androidx.appcompat.view.menu.h_2
        val handler: Handler = presenter.f
        handler.removeCallbacksAndMessages(null)
        val list1 = presenter.h
        val si = list1.size
        var nextIndex = 0
        while (true) {
            if (nextIndex >= si) {
                nextIndex = -1
                break
            }
            // The menu is matched by identity, not equality. A menu not in h posts nothing.
            if (menu === (list1.get(nextIndex) as g_2).b) {
                break
            }
            nextIndex++
        }
        if (nextIndex == -1) return
        val nextIndex1 = nextIndex + 1
        // If the matched entry is the last one, the runnable gets null instead of a following
        // entry.
        val info = if (nextIndex1 < list1.size) list1.get(nextIndex1) as g_2 else null
        val runnable = androidx.appcompat.view.menu.f_2(this, info, item, menu, 0)
        val time = SystemClock.uptimeMillis() + 200L
        // The menu is the token, so n can cancel just this menu's runnable with
        // removeCallbacksAndMessages(menu).
        presenter.f.postAtTime(runnable, menu, time)
    }

    override fun n(menu: androidx.appcompat.view.menu.n_2, item: p_2) {
        val presenter = target as androidx.appcompat.view.menu.h_2
        presenter.f.removeCallbacksAndMessages(menu)
    }

    override fun s(menu: androidx.appcompat.view.menu.n_2): Boolean {
        val tab = target as f0_2
        val callback: Window.Callback? = tab.l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        // Returns true even when the window has no callback.
        return true
    }

    override fun k() {}

    override fun l(name: hf.f_2, value: lf.f_2) {}

    override fun t(name: hf.f_2, enumClassId: hf.b_2, enumEntryName: hf.f_2) {}

    override fun p(classId: hf.b_2, name: hf.f_2): s_2? {
        return null
    }

    override fun o(name: hf.f_2): af.t_2? {
        val key = name.b()
        // Only "d1" and "d2" get a visitor, with indexes 0 and 1. Other names return null.
        if ("d1" == key) return bf.d_2(this, 0)
        if ("d2" == key) return bf.d_2(this, 1)
        return null
    }

    override fun z(name: hf.f_2, param: Any?) {
        val key = name.b()
        val visitor = target as bf.f_2
        if ("k" == key) {
            // Each key is stored only when param has the expected type. Unknown keys are ignored.
            if (param is Int) visitor.g = KotlinClassHeader.Kind.getById(param)
        } else if ("mv" == key) {
            if (param is IntArray) visitor.a = param
        } else if ("xs" == key) {
            // An empty "xs" leaves the previous b in place.
            if (param is String && param.isNotEmpty()) visitor.b = param
        } else if ("xi" == key) {
            if (param is Int) visitor.c = param
        }
    }

    override fun Lxb(request: LD_2, exception: IOException) {
        val cache = target as d4.a_2
        cache.g = false
        cache.a = -1L
    }

    /**
     * A null response is handled like the IOException callback: g is cleared and a is reset to -1.
     */
    override fun Lxb(request: LD_2, response: IeN?) {
        val cache = target as d4.a_2
        if (response != null) {
            var stream: InputStream? = null
            var body: VVE? = null
            try {
                cache.g = response.ZU()
                if (!cache.g) {
                    cache.g = false
                    cache.a = -1L
                } else {
                    body = response.lc()
                    if (cache.g && body != null) {
                        // a becomes body.Lxb() offset by e. Writing starts at file position e, and
                        // the end check compares total against a - e.
                        cache.a = body.Lxb() + cache.e
                        stream = body.lk()
                    }
                    val input = stream
                    if (input != null) {
                        val buffer = ByteArray(8192)
                        var writeOffset = cache.e
                        var buffered = 0
                        var total = 0L
                        while (true) {
                            // Each read fills only the free tail of the buffer. Between flushes,
                            // buffered equals total % 8192, so the buffer is full exactly when
                            // total is a multiple of 8192.
                            val read = input.read(buffer, buffered, 8192 - buffered)
                            if (read == -1) break
                            buffered += read
                            total += read.toLong()
                            // Flush once the buffer is full or the whole body has arrived
                            val flush = total % 8192L == 0L || total == cache.a - cache.e
                            cache.i.STP()
                            cache.i.NXR()
                            if (flush) {
                                synchronized(cache.b) {
                                    val file: RandomAccessFile = cache.h
                                    val position = writeOffset.toInt()
                                    cache.i.STP()
                                    // A failed write is ignored, but writeOffset still advances,
                                    // so later chunks keep their positions.
                                    try {
                                        file.seek(position.toLong())
                                        file.write(buffer, 0, buffered)
                                    } catch (t: Throwable) {
                                    }
                                    writeOffset += buffered.toLong()
                                    buffered = 0
                                }
                            }
                        }
                        cache.i.NXR()
                    }
                }
            } catch (t: Throwable) {
                cache.g = false
                cache.a = -1L
            } finally {
                try {
                    stream?.close()
                    body?.close()
                    response.close()
                    // Runs after every stream is closed. b is called only when g is still true and
                    // c's length equals a.
                    if (cache.g && cache.c.length() == cache.a) {
                        d4.a_2.b(cache)
                    }
                } catch (t: Throwable) {
                }
            }
            return
        }
        cache.g = false
        cache.a = -1L
    }

    override fun toString(): String {
        return when (kind) {
            2 -> {
                val fragment = target as r_2
                "$fragment: " + (i0_2.x(fragment.k, r_2.o[0]) as Map<*, *>).keys
            }

            6 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Kind 11 loads the banner only if the activity is still alive. Any other kind must hold a
     * SplashActivity.
     */
    fun onStart() {
        val owner = target
        when (kind) {
            11 -> {
                val activity = owner as MainActivity
                if (!activity.isDestroyed) {
                    (activity.binding as WeatherVideoHolder).bannerContainer.loadBanner(SmallHorizonBannerAdView.BANNER_TYPE)
                }
            }

            else -> {
                val activity = owner as SplashActivity
                // Consent is requested before the timer starts, and timerStarted is set only after
                // startTimer returns.
                activity.requestConsent()
                activity.startTimer(activity.splashDelay)
                activity.timerStarted = true
            }
        }
    }

    override fun onLoadFailed() {
        when (kind) {
            18 -> {
                val page = target as CpJpWeatherReportPage
                (page.binding.progressBar as ContentLoadingProgressBar).visibility = View.GONE
                page.contentView.visibility = View.VISIBLE
            }

            else -> {
                val page = target as CpJpTyPhoonPage
                page.binding.loadingView.visibility = View.GONE
            }
        }
    }

    override fun onFailed() {
        when (kind) {
            18 -> {
                val page = target as CpJpWeatherReportPage
                (page.binding.progressBar as ContentLoadingProgressBar).visibility = View.GONE
            }

            // Kind 19 ignores failures.
            19 -> {}

            else -> {
                val card = target as CpJpVolcanoEarthQuakeInfoCard
                card.lastUpdateTime = -1L
            }
        }
    }

    override fun onLoaded(items: List<Any?>?) {
        val card = target as CpJpVolcanoEarthQuakeInfoCard
        (card.binding.progressBar as ContentLoadingProgressBar).hide()
        // Null items are handled like a failure, with the same -1 as onFailed.
        if (items == null) {
            card.lastUpdateTime = -1L
        } else {
            card.lastUpdateTime = PermissionUtils.currentTimeMillis(card.context)
            // A fresh adapter is built on every load, so earlier items are not carried over.
            card.eqAdapter = VolcanoEqAdapter()
            // Only the first two entries are shown on the card
            val trimmed = if (items.size > 2) items.subList(0, 2) else items
            card.eqAdapter.items = trimmed
            val recyclerView = card.binding.recyclerView as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(card.context)
            (card.binding.recyclerView as RecyclerView).adapter = card.eqAdapter
            card.eqAdapter.clickListener = ProxyHandler(card, 19)
        }
    }
}
