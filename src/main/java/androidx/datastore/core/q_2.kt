/*
 * Implements one FlowCollector whose behaviour is picked by the integer a, with b holding the
 * target object that the chosen branch casts to. Branch 0 forwards values to a channel, branch 2
 * keeps the first value and stops the flow, and branch 3 spins an image when it receives false.
 * Branch 4 draws a HoroscopeState into the horoscope fragment's views. Any other a turns a
 * nullable HoroscopeBean into a HoroscopeState in a MutableStateFlow, using kind 1 for a bean and
 * kind 2 for none, the kinds branch 4 shows as content or as the empty view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.core

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import app.binding.HoroscopeBinding
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import itembindings.ImportantModleBinder
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.MutableStateFlow
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.main.HoroscopePanelFragment
import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel
import com.fenvaro.weather.R
import state.HoroscopeState

/**
 * b must match the type the branch for a casts to; a mismatch surfaces as a ClassCastException on
 * the first emit, not at construction.
 */
internal class q_2 (val b : Any, val a: Int)
    : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val t = b as SendChannel<Any?>
                // Forwards every value unchanged to the SendChannel.
                t.send(value)
            }
            // DataStoreImpl's own update collector: the served datastore runs it itself.
            1 -> throw UnsupportedOperationException("datastore internal")
            // Captures the first value into the shared ObjectRef, then aborts, so whoever
            // collected through this collector sees exactly one element.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (b as ObjectRef<Any?>).element = value
                // The assignment must come before the throw; AbortFlowException carries this
                // collector as its owner and ends the upstream collection after one value.
                throw AbortFlowException(this)
            }
            // The value must be a Boolean; only false starts the animation, and true does nothing.
            3 ->{
                val t = b as ConstellationHoroscopeDetailActivity
                val value2 = value as Boolean
                if (!value2) {
                    // rotation(360f) animates to an absolute angle over 1000 ms, so a second false
                    // after the first has finished leaves the image already at 360 and shows no
                    // turn.
                    val binding = t.mViewBinding
                    (binding.d_3 as AppCompatImageView).animate().rotation(360f).setDuration(1000).start()
                }
            }
            4 ->{
                val t = b as HoroscopePanelFragment
                val value2 = value as HoroscopeState
                // Kind 1 shows content, kind 0 shows the progress bar, and every other kind shows
                // the empty text; exactly one of the three views stays visible.
                Log.i("HoroscopeFragment", "callback ui: $value2")
                val binding = t.mViewBinding
                when (value2.kind) {
                    1 -> {
                        (binding.progressOrColors as ProgressBar).visibility = View.GONE
                        (binding.contentLayout as LinearLayout).visibility = View.VISIBLE
                        (binding.emptyOrNumbers as TextView).visibility = View.GONE
                        // Kind 1 requires a non-null bean; a null here throws NullPointerException
                        // after the views have already switched to content.
                        val mBean = value2.bean!!

                        // The server colour codes may be null or empty; that case is handled below
                        // by transparent swatches.
                        val custom = mBean.special?.lucky_color_codes
                        // Translucent white is applied to every card on each kind-1 update,
                        // whether or not prediction data follows.
                        val cardColor = Color.parseColor("#20FFFFFF")
                        ((binding.luckyOrCard as HoroscopeBinding).emotionsCard as CardView).setCardBackgroundColor(cardColor)
                        ((binding.luckyOrCard as HoroscopeBinding).healthCard as CardView).setCardBackgroundColor(cardColor)
                        ((binding.luckyOrCard as HoroscopeBinding).card as CardView).setCardBackgroundColor(cardColor)
                        ((binding.luckyOrCard as HoroscopeBinding).personalCard as CardView).setCardBackgroundColor(cardColor)
                        ((binding.luckyOrCard as HoroscopeBinding).luckyOrCard as CardView).setCardBackgroundColor(cardColor)

                        ((binding.healthCard as ImportantModleBinder).card as CardView).setCardBackgroundColor(cardColor)
                        ((binding.travelOrSingles as ImportantModleBinder).card as CardView).setCardBackgroundColor(cardColor)
                        ((binding.emotionsCard as ImportantModleBinder).card as CardView).setCardBackgroundColor(cardColor)
                        ((binding.personalCard as ImportantModleBinder).card as CardView).setCardBackgroundColor(cardColor)
                        ((binding.professionOrAlphabets as ImportantModleBinder).card as CardView).setCardBackgroundColor(cardColor)

                        // With no prediction, the panels and item cards keep whatever a previous
                        // update put in them.
                        mBean.prediction?.let { body ->
                            val luck = body.luck
                            // A null luck skips the tips and lucky panels only; the five item
                            // cards below are still bound.
                            if (luck != null) {
                                binding.tipsText.text = luck.cosmic_tips
                                (binding.luckyOrCard as HoroscopeBinding).let {
                                    val tips = luck.lucky_color
                                    if (tips != null) {
                                        // The lucky colour text gives the names; codes come from
                                        // the separate custom list, paired by position.
                                        val mColorCodeList = HoroscopePanelFragment.splitToList(tips)
                                        val lucky_color_codes = custom
                                        val colorPanel = it.progressOrColors as LuckyColorPanel
                                        // Both lists are cleared first so repeated emissions
                                        // replace rather than append.
                                        colorPanel.colorCodes.clear()
                                        colorPanel.colorNames.clear()
                                        if (lucky_color_codes == null || lucky_color_codes.isEmpty()) {
                                            colorPanel.colorNames.addAll(mColorCodeList)
                                            // No colour codes: one transparent swatch per name
                                            for (i in 0 until mColorCodeList.size) {
                                                colorPanel.colorCodes.add("#00000000")
                                            }
                                        } else {
                                            // Codes and names are paired only up to the shorter
                                            // list; for example, 3 codes and 5 names keep 3 of
                                            // each and drop the last two names.
                                            var mIndex = Math.min(
                                                lucky_color_codes.size,
                                                mColorCodeList.size
                                            )
                                            // mIndex is 0 only when one list is empty, and then
                                            // the panel is left with no entries.
                                            if (mIndex > 0) {
                                                colorPanel.colorCodes.addAll(
                                                    lucky_color_codes.subList(
                                                        0,
                                                        mIndex
                                                    )
                                                )
                                                colorPanel.colorNames.addAll(mColorCodeList.subList(0, mIndex))
                                            }
                                        }
                                        // The panel shows at most four swatches; six names with
                                        // transparent codes become four. The copy into a new
                                        // ArrayList replaces the subList view.
                                        if (colorPanel.colorCodes.size > 4) {
                                            colorPanel.colorCodes = colorPanel.colorCodes.subList(0, 4).toCollection(ArrayList())
                                        }
                                        if (colorPanel.colorNames.size > 4) {
                                            colorPanel.colorNames = colorPanel.colorNames.subList(0, 4).toCollection(ArrayList())
                                        }
                                        // lightColors is keyed by the exact code string and
                                        // rebuilt from scratch for the current codes.
                                        val lightColors = colorPanel.lightColors
                                        lightColors.clear()
                                        for (hexColor in colorPanel.colorCodes) {
                                            // Each code is read as RRGGBB after the '#'; a code
                                            // with fewer than six characters makes substring
                                            // throw.
                                            val hex = hexColor.removePrefix("#")
                                            val red = Integer.parseInt(hex.substring(0, 2), 16)
                                            val green = Integer.parseInt(hex.substring(2, 4), 16)
                                            // For example, "#FFD700" gives 255*0.299 + 215*0.587 +
                                            // 0 = 202.45, and 202.45/255 ≈ 0.79, so it counts as
                                            // light, while "#00000000" reads as 0 and is dark.
                                            val blue = Integer.parseInt(hex.substring(4, 6), 16)
                                            // Weighted brightness of the colour; 0.7 and above counts as light
                                            lightColors[hexColor] =
                                                (blue * 0.114 + (green * 0.587 + red * 0.299)) / 255.0 >= 0.7
                                        }
                                        // Triggers a redraw so the panel paints the new lists and
                                        // light flags.
                                        colorPanel.invalidate()
                                    }
                                    // Numbers and alphabets update only when present; otherwise
                                    // the panels keep their earlier tip lists.
                                    luck.lucky_number?.let { tip ->
                                        val mTipList = HoroscopePanelFragment.splitToList(tip)
                                        (it.emptyOrNumbers as LuckyMemberPanel).setTipList(mTipList)
                                    }
                                    luck.lucky_alphabets?.let { tip ->
                                        val mTipList = HoroscopePanelFragment.splitToList(tip)
                                        (it.professionOrAlphabets as LuckyMemberPanel).setTipList(mTipList)
                                    }
                                    (it.travelOrSingles as AppCompatTextView).text = luck.tips_for_singles
                                    it.tipsText.text = luck.tips_for_couples
                                }
                            }
                            // Each section card gets its icon, title and section data; these five
                            // calls run whenever prediction is non-null.
                            HoroscopePanelFragment.bindItem(
                                binding.healthCard as ImportantModleBinder,
                                R.drawable.ic_base_horoscope_health,
                                R.string.horoscope_title_health,
                                body.health
                            )
                            HoroscopePanelFragment.bindItem(
                                binding.emotionsCard as ImportantModleBinder,
                                R.drawable.ic_base_horoscope_emotions,
                                R.string.horoscope_title_emotions,
                                body.emotions
                            )
                            HoroscopePanelFragment.bindItem(
                                binding.personalCard as ImportantModleBinder,
                                R.drawable.ic_base_horoscope_personal,
                                R.string.horoscope_title_personal,
                                body.personal
                            )
                            HoroscopePanelFragment.bindItem(
                                binding.travelOrSingles as ImportantModleBinder,
                                R.drawable.ic_base_horoscope_travel,
                                R.string.horoscope_title_travel,
                                body.travel
                            )
                            HoroscopePanelFragment.bindItem(
                                binding.professionOrAlphabets as ImportantModleBinder,
                                R.drawable.ic_base_horoscope_profession,
                                R.string.horoscope_title_profession,
                                body.profession
                            )
                        }

                    }
                    // Kind 0 is the loading state: only the progress bar shows.
                    0 -> {
                        (binding.progressOrColors as ProgressBar).visibility = View.VISIBLE
                        (binding.contentLayout as LinearLayout).visibility = View.GONE
                        (binding.emptyOrNumbers as TextView).visibility = View.GONE
                    }
                    else -> {
                        (binding.progressOrColors as ProgressBar).visibility = View.GONE
                        (binding.contentLayout as LinearLayout).visibility = View.GONE
                        (binding.emptyOrNumbers as TextView).visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Reached for any a other than 0 to 4.
                @Suppress("UNCHECKED_CAST")
                val t = b as MutableStateFlow<Any?>
                // The value must be a HoroscopeBean or null; any other type throws
                // ClassCastException.
                val body = value as HoroscopeBean?
                if (body == null) {
                    // A null bean becomes kind 2, which branch 4 renders as the empty text view.
                    val h = HoroscopeState(kind = 2, bean = null)
                    // MutableStateFlow drops a value equal to its current one, so an equal state
                    // reaches no collectors.
                    t.emit(h)
                } else {
                    // A bean becomes kind 1, the only kind branch 4 renders as content, which is
                    // why that branch can use bean!! safely for states built here.
                    val h = HoroscopeState(kind = 1, bean = body)
                    t.emit(h)
                }
            }
        }
    }
}
