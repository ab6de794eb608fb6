/*
 * One class adapts many callback interfaces to a single owner object, held in target, and each
 * callback casts target to the type it expects. The kind number picks a branch only in onStart,
 * onLoadFailed and onFailed, so a caller must pair the right target with the right kind or a cast
 * fails at runtime. The city-search path relies on this: onIndexChanged builds a second instance
 * with kind 25 and the same presenter, and that instance's onItem callbacks later clear the
 * pending entry.
 */
package app.bridge

import com.fenvaro.common.component.widgets.view.WheelView
import android.content.Context
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

class TaggedAdapter(@JvmField val target: Any?, @JvmField val kind: Int) :
    IndexCallback, PageLoadCallback, ReferenceAdListener,
    WheelView.OnWheelViewListener,
    AdDestroyListener, VolcanoDataCallback, InstanceFactory, CityUpdateListener, ResultCallback {

    /**
     * Context-only callers get kind 21, with the context wrapped in a ContextStore.
     */
    constructor(context: Context) : this(ContextStore(context, 0), 21)

    private fun doNothing() {}

    /**
     * Kind 29: the time picker's wheels (SettingSelectTimeActivity). A wheel keeps its own
     * selection, and the OK button reads all three wheels, so a single turn stores nothing yet.
     */
    override fun onSelected(selectedIndex: Int, item: String) {
        doNothing()
    }

    /**
     * target must be an AnimatorTimer; its owner and controller are cast again and passed to a new
     * TimerSession each time this runs.
     */
    override fun build(): Any {
        val animatorTimer = target as AnimatorTimer
        return TimerSession(
            animatorTimer.owner as androidx.activity.contextaware.ContextAwareHelper,
            animatorTimer.controller as SessionController,
        )
    }

    /**
     * An ad that arrives after the slot was destroyed is disposed through destroyAd instead of
     * being kept. Otherwise the slot stores it and resets loaded to false.
     */
    override fun onReferenceAdLoaded(ad: Any?) {
        val adItem = ad as BannerAd?
        val slot = target as LargeBannerAdView
        if (slot.destroyed) slot.destroyAd()
        else {
            slot.loaded = false
            slot.ad = adItem
        }
    }

    /**
     * Failure follows the same destroyed check as a successful load, so a destroyed slot is always
     * cleaned up.
     */
    override fun onReferenceAdLoadFailed(message: String?) {
        val slot = target as LargeBannerAdView
        if (slot.destroyed) slot.destroyAd()
        else slot.loaded = false
    }

    /**
     * The stored ad is released first, if there is one, and then the slot's child views are
     * cleared.
     */
    override fun destroy() {
        val slot = target as LargeBannerAdView
        val loader = slot.ad
        if (loader != null) loader.destroy2()
        slot.removeAllViews()
    }

    /**
     * Success ends the search screen with result -1 and frees the city from the pending set.
     */
    override fun onItemRemoved(item: City?) {
        val presenter = target as SearchCityPresenter
        presenter.activity.hideLoading()
        presenter.activity.setResult(-1)
        presenter.activity.finish()
        presenter.pendingCities.remove(item)
    }

    /**
     * Update failure and error are handled the same way: a toast, the loading dialog hidden, and
     * the city removed from pending so it can be tried again.
     */
    override fun onItemUpdateFailed(item: City?) {
        val presenter = target as SearchCityPresenter
        presenter.showToast(R.string.updating_failed)
        presenter.activity.hideLoading()
        presenter.pendingCities.remove(item)
    }

    override fun onItemError(item: City?) {
        val presenter = target as SearchCityPresenter
        presenter.showToast(R.string.updating_failed)
        presenter.activity.hideLoading()
        presenter.pendingCities.remove(item)
    }

    /**
     * The tapped row's City is checked in order: network, already pending, list size, duplicate.
     * Only then is the request started.
     */
    override fun onIndexChanged(index: Int) {
        val searchCityActivity = target as SearchCityActivity
        val searchCityPresenter = searchCityActivity.presenter as SearchCityPresenter
        val item1 = searchCityActivity.adapter.getItem(index) as City
        if (!NetworkUtils.isConnected(searchCityPresenter.activity)) {
            searchCityPresenter.showToast(R.string.network_connection_error)
        } else {
            val selectPendings = searchCityPresenter.pendingCities
            // A city already in flight is ignored, so repeated taps send only one request.
            if (selectPendings.contains(item1)) return
            WeatherDataManager.getWeatherDataList()
            val size = WeatherDataManager.getWeatherDataList().size
            // The limit compares with > 10, so a list of 10 entries still accepts one more, while
            // 11 shows the limit toast.
            if (size > 10) {
                searchCityPresenter.showToast(R.string.location_limit)
            } else {
                val iterator = WeatherDataManager.getWeatherDataList().iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as WeatherData
                    val cityKey = item1.cityKey

                    // A saved entry counts as a duplicate only when both cityKey and region match.
                    // A null cityKey never matches, so that city is always added.
                    if (cityKey == null || !cityKey.equals(item.cityInfo.cityKey) ||
                        !item1.regionKey.equals(item.cityInfo.regionCode)
                    ) continue
                    searchCityPresenter.showToast(R.string.city_exists)
                    return
                }
                // The city is marked pending before addCity, and the kind-25 callback removes it
                // again on each outcome.
                selectPendings.add(item1)
                WeatherDataManager.addCity(item1, null, false, false, 0, TaggedAdapter(searchCityPresenter, 25))
                val activity: BaseActivity = searchCityPresenter.activity
                activity.hideLoading()
                activity.showLoading(R.string.Wech_updatingData)
            }
        }
    }

    fun onStart() {
        val owner = target
        when (kind) {
            11 -> {
                val activity = owner as MainActivity
                // No banner is loaded once the activity is destroyed.
                if (!activity.isDestroyed) {
                    (activity.binding as WeatherVideoHolder).smallHorizonBannerAd.loadAd(SmallHorizonBannerAdView.mainPageAdSize)
                }
            }

            else -> {
                val activity = owner as SplashActivity
                // Consent is requested before the timer starts, and timerEnabled is set only after
                // startTimer returns.
                activity.requestConsent()
                activity.startTimer(activity.splashDelayMs)
                activity.timerEnabled = true
            }
        }
    }

    /**
     * Kind 18 hides the report page's progress bar and still shows its list. Any other kind treats
     * target as the typhoon page and only hides its progress view.
     */
    override fun onLoadFailed() {
        when (kind) {
            18 -> {
                val page = target as CpJpWeatherReportPage
                (page.binding.progressBar as ContentLoadingProgressBar).visibility = View.GONE
                (page.binding.recyclerView as View).visibility = View.VISIBLE
            }

            else -> {
                val page = target as CpJpTyPhoonPage
                page.binding.progress.visibility = View.GONE
            }
        }
    }

    override fun onFailed() {
        when (kind) {
            18 -> {
                val page = target as CpJpWeatherReportPage
                (page.binding.progressBar as ContentLoadingProgressBar).visibility = View.GONE
            }

            // Kind 19 ignores the failure.
            19 -> {}

            else -> {
                val card = target as CpJpVolcanoEarthQuakeInfoCard
                (card.binding.progressBar as ContentLoadingProgressBar).hide()
                // -1 marks the card as having no valid data time.
                card.lastDataTime = -1L
            }
        }
    }

    /**
     * A null list counts as a failure. Otherwise the load time is recorded and a new adapter is
     * built. For example, a list of 5 items shows items 0 and 1.
     */
    override fun onLoaded(items: List<Any?>?) {
        val card = target as CpJpVolcanoEarthQuakeInfoCard
        (card.binding.progressBar as ContentLoadingProgressBar).hide()
        if (items == null) {
            card.lastDataTime = -1L
        } else {
            card.lastDataTime = PermissionUtils.currentTimeMillis(card.context)
            card.eqAdapter = VolcanoEqAdapter()
            // Only the first two entries are shown on the card
            val trimmed = if (items.size > 2) items.subList(0, 2) else items
            card.eqAdapter.items = trimmed
            val recyclerView = card.binding.recyclerView as RecyclerView
            // The layout manager is set before the adapter is attached.
            recyclerView.layoutManager = LinearLayoutManager(card.context)
            (card.binding.recyclerView as RecyclerView).adapter = card.eqAdapter
            card.eqAdapter.clickListener = ProxyHandler(card, 19)
        }
    }
}
