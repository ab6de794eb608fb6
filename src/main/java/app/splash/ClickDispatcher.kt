/*
 * Routes a click to one of many unrelated screen actions chosen by an integer code, so one
 * listener class serves dialogs, activities, card holders and custom views. Each instance pairs a
 * target with a code, and onClick casts target to the type that code expects before calling into
 * it. A code given with the wrong target type therefore fails with ClassCastException only when
 * the click happens. Codes not listed fall to the else branch, which treats target as an
 * EveryHourActivity. The tips-card codes read a callback and city id from a holder and open their
 * screen through WeatherUtils.startWithAd.
 */
package app.splash

import action.Carver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import app.binding.ConstellationBinding
import app.binding.SearchBinding
import app.binding.util.WeatherUtils
import app.dialog2.PermissionDialog
import app.statistics.WindDetailFragment
import app.tips.TipsAlertHolder
import app.tips.TipsMoonHolder
import app.ui.location.CityLocationSelectFragment
import app.weather.card.HolderRef
import app.weather.card.CardBinder
import com.fenvaro.common.component.widgets.CommonNormalTitleView
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity
import com.fenvaro.lib_wind.wheel.WindDirectionView
import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch
import com.fenvaro.weather8.ui.activity.AlertListActivity
import com.fenvaro.weather8.ui.activity.ClothRecommendActivity
import com.fenvaro.weather8.ui.activity.DataSourceChangeActivity
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity
import com.fenvaro.weather8.widget.sun.SingleSunriseView
import com.google.android.material.datepicker.MaterialDatePicker
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import app.guide.LocationBaseActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import app.guide.GuideActivity
import fenvaro.lib.weather.weather_data.WeatherDataManager
import kotlinx.coroutines.launch
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.main.HoroscopePanelFragment
import quavitia.moon.common_ui.horoscope.main.HoroscopeViewModel
import quavitia.moon.common_ui.horoscope.main.saveHoroscopeState
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import quavitia.moon.common_ui.horoscope.select.SelectAction
import location.LocationHelper
import net.fenvaro.android.xmlparser.PrivacyActivity
import settings.PreferenceSettings
import ui.callback.DefaultCallback
import ui.dialog.rain.RainPropDialog

/**
 * Shared click listener; [action] selects which handler is applied to [target].
 */
class ClickDispatcher(val target: Any?, val action: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; only action and target decide the outcome, so one instance
     * behaves the same on whatever view it is attached to.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Code 0 is the privacy link action set up by SplashActivity; the target must be
                // both a SplashActivity and an ActivityWeatherLaunch, or the second cast throws.
                val activity = target as SplashActivity
                val ctx: Context = activity as ActivityWeatherLaunch
                // The policy address travels to PrivacyActivity under the privacy_url extra.
                val intent = Intent(ctx, PrivacyActivity::class.java)
                if (!TextUtils.isEmpty("https://privacy.example/policy")) {
                    intent.putExtra("privacy_url", "https://privacy.example/policy")
                }
                ctx.startActivity(intent)
            }
            // Codes 14, 18 and 20 only dismiss their dialog or fragment target.
            14 -> (target as AppCompatDialog).dismiss()
            // The ?. skips the start when the wind view has no animator yet; code 23 starts the
            // sunrise animator with no such check.
            21 -> (target as WindDirectionView).animator?.start()
            20 -> (target as WindDetailFragment).dismiss()
            1 -> throw UnsupportedOperationException("library internal: MaterialDatePicker")
            18 -> (target as RainPropDialog).dismiss()
            22 -> {
                val ctx = target as DataSourceChangeActivity
                ctx.onBackPressed()
            }
            // The target is cast as nullable here, so a null target turns this click into a no-op
            // instead of a crash.
            17 -> {
                (target as DefaultCallback?)?.onReady()
            }
            4 -> {
                // Clears the search input, or closes the page when it is already empty
                val activity = target as SearchCityActivity
                val searchBinding = activity.binding as SearchBinding
                if (!TextUtils.isEmpty(searchBinding.searchInput.text)) {
                    // setText(null) leaves the field empty, so the next click on the same control
                    // takes the finish branch.
                    searchBinding.searchInput.setText(null)
                } else {
                    activity.finish()
                }
            }
            15 -> {
                // Moves to the next guide page, or ends the guide on the last one
                val activity = target as GuideActivity
                val currentItem = activity.viewBinding.viewPager.currentItem
                // Example: with 3 guide pages, clicks on items 0 and 1 advance the pager, and a
                // click on item 2 calls showLocationOrMain instead.
                if (currentItem < GuideActivity.getGuidePages().size - 1) {
                    activity.viewBinding.viewPager.currentItem = currentItem + 1
                } else {
                    activity.showLocationOrMain()
                }
            }
            3 -> {
                // Forwards the click to the title's more layout, so this header reacts exactly as
                // that layout's own listener does; the cast throws if moreLayout is not a
                // LinearLayout.
                val placement = target as ConstellationBinding
                (placement.title.moreLayout as LinearLayout).callOnClick()
            }
            19 -> {
                val fragment = target as CityLocationSelectFragment
                // The presenter is assigned before show(), so the dialog already has it when it
                // appears.
                val dialog = PermissionDialog(fragment.context, 0)
                dialog.presenter = holder.ConfigHolder(fragment, 15)
                dialog.show()
            }
            // The title view's context must itself be an Activity; a wrapped context would fail
            // the cast.
            12 -> {
                ((target as CommonNormalTitleView).context as Activity).finish()
            }
            5 -> {
                throw UnsupportedOperationException("library internal: WorkManager configuration")
            }
            8 -> {
                // Nothing opens when the holder has no callback or when WeatherDataManager has no
                // data for its city id.
                val holder = target as TipsMoonHolder
                val ra = holder.callback
                if (ra != null) {
                    val cityId = holder.cityId
                    val holderRef = ra as HolderRef
                    val cityWeather = WeatherDataManager.getWeatherData(cityId)
                    if (cityWeather != null) {
                        val location = cityWeather.cityInfo
                        val vh = holderRef.holder
                        val ctx = vh.itemView.context
                        // The moon screen receives the city's latitude, longitude and time zone
                        // together with the current time, so it describes the phase for this
                        // moment at that place.
                        val intent = MoonPhaseActivity.createIntent(
                            ctx, location.latitude, location.longitude, System.currentTimeMillis(), location.timeZone
                        )
                        WeatherUtils.startWithAd(vh.itemView.context, intent)
                    }
                }
            }
            16 -> {
                // Cancels locating: drops the pending timeout and reports the failure
                val locationView = target as GuideLocationView
                // Locating is stopped and the pending timeout runnable removed before any
                // navigation, so the timeout cannot fire after the guide has moved on.
                val ctx = locationView.context
                val helper = (ctx as LocationBaseActivity).locationHelper
                LocationHelper.stopLocating()
                val handler = helper.handler
                val timeoutRunnable = helper.delayedRunnable
                handler.removeCallbacks(timeoutRunnable)
                val callback = helper.component
                if (callback != null) {
                    // When the helper holds a component, its view shows a short failure toast and
                    // moves on in its locationMode; the clicked view then moves on in skipMode in
                    // either case.
                    val holder = callback.view
                    Toast.makeText(
                        holder.context,
                        holder.resources.getString(com.fenvaro.weather.R.string.co_locating_failure),
                        0
                    ).show()
                    holder.goNext(holder.locationMode)
                }
                helper.handler.removeCallbacks(timeoutRunnable)
                locationView.goNext(locationView.skipMode)
            }
            24 -> {
                // The item view's context must be an Activity for the open-ad call below, and the
                // !! throws if the lookup returns null.
                val ctx = (target as TipsAlertHolder).itemView.context
                val carver = Carver(ctx, 6)
                carver.invoke()
                val application = com.bumptech.glide.e.e(ctx)!!
                val activity = ctx as Activity
                com.bumptech.glide.c_2.m(application).showOpenAd(activity, "", com.bumptech.glide.d_2.promptEnabled, null)
            }
            7 -> {
                // Codes 6 and 7 differ only in the screen opened and the extra key: the clothing
                // screen gets cityId, while the alert list gets city_id.
                val holder = target as TipsAlertHolder
                val ra = holder.callback
                if (ra != null) {
                    val cityId = holder.cityId
                    val ctx = (ra as HolderRef).holder.itemView.context
                    Intent(ctx, ClothRecommendActivity::class.java).let { intent ->
                        intent.putExtra("cityId", cityId)
                        WeatherUtils.startWithAd(ctx, intent)
                    }
                }
            }
            23 -> {
                (target as SingleSunriseView).animator.start()
            }
            6 -> {
                // Same flow as code 7 but opens AlertListActivity, passing the city under city_id.
                val holder = target as TipsAlertHolder
                val ra = holder.callback
                if (ra != null) {
                    val cityId = holder.cityId
                    val ctx = (ra as HolderRef).holder.itemView.context
                    Intent(ctx, AlertListActivity::class.java).let { intent ->
                        intent.putExtra("city_id", cityId)
                        WeatherUtils.startWithAd(ctx, intent)
                    }
                }
            }
            9 -> {
                // The title bar's context must be an AppCompatActivity, since back is sent through
                // its OnBackPressedDispatcher.
                val ctx = (target as BaseCommonTitleBar).context
                (ctx as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                val ctx = (target as CardBinder).itemView.context
                WeatherUtils.startActivityWithAd(ctx, ConstellationHoroscopeDetailActivity::class.java)
                // On the first such click only, the setting_horoscope option is switched on and
                // setting_horoscope_default recorded, so later clicks leave the user's own choice
                // untouched.
                val prefs = PreferenceSettings.prefs
                if (prefs != null) {
                    if (!prefs.getBoolean("setting_horoscope_default", false)) {
                        PreferenceSettings.setEnabled("setting_horoscope", true)
                        val prefWriter = prefs.edit()
                        if (prefWriter != null) {
                            prefWriter.putBoolean("setting_horoscope_default", true).apply()
                        }
                    }
                }
            }
            10 -> {
                // Opens the selector in MODIFY_EXCLUSIVE mode, requests an open ad on this
                // activity, then saves the horoscope state in a coroutine bound to the activity's
                // lifecycle, so the save is cancelled if the activity is destroyed first.
                val activity = target as ConstellationHoroscopeDetailActivity
                Intent(
                    activity,
                    ConstellationSelectOrSettingActivity::class.java
                ).apply {
                    putExtra("action_type", SelectAction.MODIFY_EXCLUSIVE)
                }.let { intent ->
                    activity.startActivity(intent)
                }
                val application = com.bumptech.glide.e.e(activity)!!
                com.bumptech.glide.c_2.m(application).showOpenAd(activity, "", com.bumptech.glide.d_2.promptEnabled, null)
                activity.lifecycleScope.launch {
                    activity.saveHoroscopeState()
                }
            }
            11 -> {
                // Reloads the horoscope for the panel's current constellation and data type;
                // requireContext throws if the fragment is not attached.
                val vh = target as HoroscopePanelFragment
                val vm = vh.viewModel
                val ctx = vh.requireContext()
                vm.loadHoroscope(ctx, vh.constellationType, vh.dataType)
            }
            13 -> {
                (target as SunInfoActivity).onBackPressed()
            }
            else -> {
                (target as EveryHourActivity).onBackPressed()
            }
        }
    }
}
