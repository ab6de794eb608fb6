/*
 * Routes clicks from many screens through one listener. The constructor's type picks a branch, and
 * target and extra are cast to whatever that branch expects, so a mismatched pairing fails with
 * ClassCastException on the click, not at construction. Some branches update views in place, some
 * open a screen or dialog, and others hand the work to a helper. Every type outside 0 to 7 falls
 * through to the location permission branch.
 */
package app.listeners

import alerts.AlertTip
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentTransaction
import cards.CurrentCardBinding
import com.bumptech.glide.d_2
import com.fenvaro.weather8.ui.activity.AqiDetailActivity
import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity
import com.google.android.material.snackbar.Snackbar
import app.guide.LocationBaseActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import fenvaro.lib.weather.weather_data.WeatherData
import fenvaro.lib.weather.weather_data.WeatherDataManager
import daily.DailyItemHolder
import dialogs.DailyDetailDialog
import handlers.AlertHandler
import holders.AqiCardHolder
import holders.CurrentCardHolder
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import launch.ActivityStarter
import model.DailyForecast
import net.fenvaro.android.xmlparser.PrivacyActivity
import promo.PromoApp
import settings.CheckOption
import settings.Preferences
import ui.CheckItemBinding
import callback.LocationResultCallback

class ClickActions constructor(
    val type: Int,
    val target: Any?,
    val extra: Any?
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val summary = target as AlertTip
                val card = extra as BaseCard
                val handler =
                    card.alertHandler as AlertHandler?
                val targetTimeunix = summary.alertId
                // Both the handler and the alert id are needed, or the click does nothing. The
                // alert is looked up again by id in the city's stored weather data, and a missing
                // city or alert ends the click with no view change.
                if (handler != null && targetTimeunix != null) {
                    val page = handler.page as AlertPage
                    val cityId = page.cityId
                    val todayWeather = WeatherDataManager.getWeatherData(cityId) ?: return
                    val weatherTip = todayWeather.getAlerts().firstOrNull { it.id == targetTimeunix }
                        ?: return
                    // The detail panel replaces the list, and the detail callback is marked active
                    // before any field is filled.
                    page.mViewBinding.divAlertDetail.visibility = View.VISIBLE
                    page.mViewBinding.rvList.visibility = View.GONE
                    page.detailCallback.setActive(true)
                    page.mViewBinding.tvAlertTitle.text = weatherTip.title
                    page.mViewBinding.tvAlertDescription.text = weatherTip.description
                    val tipInfo = weatherTip.originalText
                    // Each optional section is hidden when its text is null or empty, so a section
                    // shown for an earlier alert does not stay visible.
                    if (!tipInfo.isNullOrEmpty()) {
                        page.mViewBinding.divAlertDetailOriginalText.visibility = View.VISIBLE
                        page.mViewBinding.tvAlertOriginalText.text = tipInfo
                    } else {
                        page.mViewBinding.divAlertDetailOriginalText.visibility = View.GONE
                    }
                    val temperatureInfo = weatherTip.detailText
                    if (TextUtils.isEmpty(temperatureInfo)) {
                        page.mViewBinding.divAlertDetailText.visibility = View.GONE
                    } else {
                        page.mViewBinding.divAlertDetailText.visibility = View.VISIBLE
                        page.mViewBinding.tvAlertDetailText.text = temperatureInfo
                    }
                    val precipitationInfo = weatherTip.noteText
                    if (TextUtils.isEmpty(precipitationInfo)) {
                        page.mViewBinding.divAlertNote.visibility = View.GONE
                    } else {
                        page.mViewBinding.divAlertNote.visibility = View.VISIBLE
                        page.mViewBinding.tvAlertNote.text = precipitationInfo
                    }
                    // Start and end are epoch milliseconds shown in the city's time zone, not the
                    // device's, so one instant reads nine hours later for a UTC+9 city than for a
                    // UTC city.
                    val sdf: SimpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    sdf.setTimeZone(todayWeather.cityInfo.timeZone)
                    page.mViewBinding.tvAlertStartTime.text = sdf.format(Date(weatherTip.startTime))
                    page.mViewBinding.tvAlertEndTime.text = sdf.format(Date(weatherTip.endTime))
                }
            }

            1 -> {
                val activity = target as PrivacyActivity
                // extra is the URL. The loading view replaces any error view that an earlier load
                // left on screen.
                activity.webView.loadUrl(extra as String)
                activity.loadingView.visibility = View.VISIBLE
                activity.errorView.visibility = View.GONE
            }

            // The wrapped action gets the clicked view first, and the snackbar is dismissed after
            // it returns.
            2 -> { (extra as View.OnClickListener).onClick(view); (target as Snackbar).dismiss() }
            3 -> {
                val holder = target as DailyItemHolder
                val reference = WeakReference(holder.owner.context)
                val daily = extra as DailyForecast
                val dialog = DailyDetailDialog()
                val activity = reference.get() as AppCompatActivity
                // The dialog is shown only while the activity is not destroyed, because a fragment
                // transaction on a destroyed activity fails.
                if (!activity.isDestroyed) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // Only the forecast's id reaches the dialog, under the key dailyId, and the
                    // DailyForecast object is not handed over.
                    val bundle = Bundle()
                    bundle.putString("dailyId", daily.id)
                    dialog.setArguments(bundle)
                    dialog.show(transaction, "a")
                }
            }

            4 -> {
                val holder = target as AqiCardHolder
                // The city position goes in the position extra, the screen starts through
                // ActivityStarter.startWithAd, and only then does the holder get extra through
                // onDetailOpened.
                val adapterPosition = holder.findCityPosition()
                val itemView = holder.itemView
                val context = itemView.context
                val intent = Intent(context, AqiDetailActivity::class.java)
                intent.putExtra("position", adapterPosition)
                ActivityStarter.startWithAd(context, intent)
                holder.onDetailOpened(extra as WeatherData)
            }

            5 -> {
                val binding = extra as CurrentCardBinding

                val holder = target as CurrentCardHolder
                // This follows the same flow as the AQI branch, but the context comes from the
                // binding root and nothing is called on the holder afterwards.
                val adapterPosition = holder.findCityPosition()
                val context = binding.root.context
                val intent = Intent(context, CurrentWeatherActivity::class.java)
                intent.putExtra("position", adapterPosition)
                ActivityStarter.startWithAd(context, intent)
            }

            6 -> {
                val binding = target as CheckItemBinding
                val option = extra as CheckOption
                val fbImgCheckBox = binding.checkBox as AppCompatCheckBox
                // The new state is the inverse of the box's current state. It is saved under the
                // option's key before the box changes, so the stored and shown values agree.
                val newCheckStatus = !fbImgCheckBox.isChecked()
                Preferences.setEnabled(option.key, newCheckStatus)
                fbImgCheckBox.isChecked = newCheckStatus
            }

            7 -> {
                // The package name is joined directly to a fixed referrer suffix, and the whole
                // string goes to d_2 together with the target activity.
                val url =
                    (extra as PromoApp).packageName +
                            "&referrer=utm_source%3Dexamplevendor_exit_rate_ad_photos%26utm_medium%3Dclick_download"
                d_2.openMarketForPackage(target as Activity, url)
            }

            else -> {
                // The context must be a LocationBaseActivity. The callback is stored on its
                // location helper before the permission request starts.
                val locationView = target as GuideLocationView
                val option = extra as LocationResultCallback
                val context = locationView.context
                val guideActivity = context as LocationBaseActivity
                val guideViewModel = guideActivity.locationHelper
                guideViewModel.component = option
                // lastRequestTime is stamped before the request runs.
                guideViewModel.lastRequestTime = System.currentTimeMillis()
                guideViewModel.requestLocationPermission(guideActivity)
            }
        }


    }
}
