/*
 * Shows one horoscope panel inside a host activity. onCreate reads a data type and a constellation
 * type from the fragment arguments. onCreateView then inflates the panel, binds its views by hand
 * into a HoroscopeBinding, starts collecting the view model's data flow for that type pair, and
 * asks the view model to load it. The view model is shared at activity scope, so the type pair
 * passed in each call is what selects this panel's data. The companion helpers split a text on the
 * first separator found and fill one ImportantModleBinder row.
 */
package quavitia.moon.common_ui.horoscope.main

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.datastore.core.q_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.HoroscopeBinding
import itembindings.ImportantModleBinder
import kotlinx.coroutines.launch
import com.fenvaro.weather.R
import quavitia.moon.common_ui.horoscope.view.LuckyColorPanel
import quavitia.moon.common_ui.horoscope.view.LuckyMemberPanel
import app.splash.ClickDispatcher
import app.binding.util.findViewByIdRecursive

class HoroscopePanelFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * gets this same instance.
     */
    val viewModel: HoroscopeViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: HoroscopeBinding

    /**
     * Both start at 1 and are reassigned in onCreate, before onCreateView uses them.
     */
    var dataType: Int = 1
    var constellationType: Int= 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when the
        // fragment has no arguments at all; arguments that lack KEY_DATA_TYPE give 0.
        dataType = arguments?.getInt("KEY_DATA_TYPE") ?: 1
        constellationType = arguments?.getInt("KEY_CONSTELLATION_TYPE")
            ?: 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.base_horoscope_detail_panel, null, false)
        // Views are looked up one by one; the first missing one is reported by its resource name
        var viewId = R.id.div_content
        // The labeled run returns null at the first missing view, and viewId still holds that
        // view's ID at that point. For example, if include_health is missing, the exception below
        // names include_health.
        mViewBinding = run bind@{
            val divContent = findViewByIdRecursive(viewId, view) as LinearLayout? ?: return@bind null
            viewId = R.id.include_emotions
            val emotions = ImportantModleBinder.bind(findViewByIdRecursive(viewId, view) ?: return@bind null)
            viewId = R.id.include_health
            val health = ImportantModleBinder.bind(findViewByIdRecursive(viewId, view) ?: return@bind null)
            viewId = R.id.include_lucky
            val luckyView = findViewByIdRecursive<View>(viewId, view) ?: return@bind null
            var luckyId = R.id.div_card_lucky_Alphabets
            // The lucky include has its own nested lookup, tracked by luckyId. A missing view here
            // throws at once, using luckyView's resources, instead of returning null to the outer
            // block.
            val lucky = run lucky@{
                val cardAlphabets = findViewByIdRecursive(luckyId, luckyView) as CardView? ?: return@lucky null
                luckyId = R.id.div_card_lucky_color
                val cardColor = findViewByIdRecursive(luckyId, luckyView) as CardView? ?: return@lucky null
                luckyId = R.id.div_card_lucky_number
                val cardNumber = findViewByIdRecursive(luckyId, luckyView) as CardView? ?: return@lucky null
                luckyId = R.id.div_card_tips_for_Couples
                val cardCouples = findViewByIdRecursive(luckyId, luckyView) as CardView? ?: return@lucky null
                luckyId = R.id.div_card_tips_for_Singles
                val cardSingles = findViewByIdRecursive(luckyId, luckyView) as CardView? ?: return@lucky null
                luckyId = R.id.panel_lucky_alphabets_list
                val alphabetsList = findViewByIdRecursive(luckyId, luckyView) as LuckyMemberPanel? ?: return@lucky null
                luckyId = R.id.panel_lucky_color_list
                val colorList = findViewByIdRecursive(luckyId, luckyView) as LuckyColorPanel? ?: return@lucky null
                luckyId = R.id.panel_lucky_number_list
                val numberList = findViewByIdRecursive(luckyId, luckyView) as LuckyMemberPanel? ?: return@lucky null
                luckyId = R.id.tv_tips_for_couples
                val tipsForCouples = findViewByIdRecursive(luckyId, luckyView) as AppCompatTextView? ?: return@lucky null
                luckyId = R.id.tv_tips_for_singles
                val tipsForSingles = findViewByIdRecursive(luckyId, luckyView) as AppCompatTextView? ?: return@lucky null
                // luckyView is cast to ConstraintLayout, so a root of another type fails with
                // ClassCastException, not with the missing-view message.
                HoroscopeBinding(luckyView as ConstraintLayout, cardAlphabets, cardColor, cardNumber, cardCouples,
                    cardSingles, alphabetsList, colorList, numberList, tipsForCouples, tipsForSingles)
            } ?: throw NullPointerException("Missing required view with ID: " + luckyView.resources.getResourceName(luckyId))
            viewId = R.id.include_personal
            val personal = ImportantModleBinder.bind(findViewByIdRecursive(viewId, view) ?: return@bind null)
            viewId = R.id.include_profession
            val profession = ImportantModleBinder.bind(findViewByIdRecursive(viewId, view) ?: return@bind null)
            viewId = R.id.include_travel
            val travel = ImportantModleBinder.bind(findViewByIdRecursive(viewId, view) ?: return@bind null)
            viewId = R.id.progressBar
            val progressBar = findViewByIdRecursive(viewId, view) as ProgressBar? ?: return@bind null
            viewId = R.id.tv_prediction_cosmic_tips
            val cosmicTips = findViewByIdRecursive(viewId, view) as AppCompatTextView? ?: return@bind null
            viewId = R.id.tv_retry
            val retry = findViewByIdRecursive(viewId, view) as TextView? ?: return@bind null
            // The inflated root is cast to NestedScrollView and becomes mViewBinding.root, which
            // this method returns.
            HoroscopeBinding(view as NestedScrollView, divContent, emotions, health, lucky, personal, profession,
                travel, progressBar, cosmicTips, retry)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        // lifecycleScope runs on the main immediate dispatcher, so on the main thread this
        // collection starts right away, before loadHoroscope on the next line. It is cancelled
        // when the fragment, not just its view, is destroyed.
        lifecycleScope.launch {
            viewModel.getDataFlow(constellationType,dataType).collect(q_2(this@HoroscopePanelFragment, 4))
        }
        // The same constellation and data types select both the collected flow and the load.
        viewModel.loadHoroscope(requireContext(),constellationType,dataType)
        (mViewBinding.emptyOrNumbers as TextView).apply {
            // Adds the underline while keeping the view's other paint flags.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(ClickDispatcher(this@HoroscopePanelFragment, 11))
        }
        return mViewBinding.root
    }

    companion object {
        @JvmStatic
        fun splitToList(text: String): List<String> {
            val splitSymbol = arrayOf(",", "、", "،", "，")
            val separator = splitSymbol.firstOrNull { text.contains(it) }
            val result: List<String> = if (separator == null) {
                listOf(text.trim())
            } else {
                text.split(separator).map { it.trim() }.toMutableList()
            }
            return result
        }

        @JvmStatic
        fun bindItem(item: ImportantModleBinder, @DrawableRes icon: Int, @StringRes title: Int, value: String){
            item.infoIcon.setImageResource(icon)
            item.infoTitle.setText(title)
            item.infoValue.text = value
        }


    }
}
