/*
 * Handles a click on a list item at a fixed position, with kind choosing how the position is used.
 * Kinds 0 to 2 forward the position to the BaseBindingAdapter's click listener, cast to a
 * different callback type for each kind. Any other kind treats the adapter as a
 * ConstellationSelectAdapter and acts on the selected constellation in its host activity,
 * according to that activity's action type.
 */
package app.view2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.DialogButtonListener
import app.listeners.ConstellationSelectAdapter
import constellation.ConstellationInfo
import app.settings.DispatchAdapter
import app.ui.promo.PromoCallback
import app.ui.list.IndexCallback
import app.ui.web.DialogConfirmListener
import kotlinx.coroutines.launch
import com.fenvaro.weather.R
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import quavitia.moon.common_ui.horoscope.select.SelectAction

class ConstellationClickListener(
    val holder: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Each cast assumes the adapter and its listener match kind; a mismatch throws
            // ClassCastException.
            0 -> ((holder as BaseBindingAdapter).clickListener as ItemClickCallback).onItemClick(position)
            1 -> ((holder as BaseBindingAdapter).clickListener as PromoCallback).onItemClick(position)
            2 -> ((holder as BaseBindingAdapter).clickListener as IndexCallback).onIndexChanged(position)
            else -> {
                // A null indexCallback makes the click do nothing, while a non-null callback of
                // another type still fails the cast.
                val stupidAdapter = (holder as ConstellationSelectAdapter).indexCallback as DispatchAdapter?
                if (stupidAdapter != null) {
                    val constellationInfo = holder.items[position] as ConstellationInfo

                    // The DispatchAdapter's target must be a ConstellationSelectOrSettingActivity.
                    val activity = stupidAdapter.target as ConstellationSelectOrSettingActivity
                    when (activity.actionType) {
                        SelectAction.SETTING_EXCLUSIVE_FIRST_TIME -> {
                            // The save runs as a coroutine in the activity's lifecycleScope and is
                            // not awaited. The detail screen is started and this activity finished
                            // straight after the coroutine is launched.
                            activity.lifecycleScope.launch {
                                activity.saveExclusiveConstellation(constellationInfo)
                            }
                            activity.startActivity(
                                Intent(
                                    activity,
                                    ConstellationHoroscopeDetailActivity::class.java
                                )
                            )
                            activity.finish()
                        }

                        SelectAction.MODIFY_EXCLUSIVE -> {
                            // Changing an existing choice asks for confirmation first; the
                            // positive button hands the activity and the chosen constellation to
                            // DialogConfirmListener.
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(activity.getString(constellationInfo.nameRes))
                            builder.setMessage(R.string.constellation_exclusive_set_tips)
                            builder.setPositiveButton(
                                R.string.w_common_sure, DialogConfirmListener(
                                    activity, constellationInfo
                                )
                            )
                            builder.setNegativeButton(
                                R.string.w_common_cancel, DialogButtonListener(3)
                            )
                            builder.create().show()
                        }

                        else -> {
                            // Any other action returns the chosen constellation id to the caller
                            // under "KEY_SELECT_RESULT" and closes the screen.
                            activity.setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra(
                                    "KEY_SELECT_RESULT",
                                    constellationInfo.id
                                )
                            )
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
