/*
 * Shows a three-column grid of signs for the user to pick from, with a back button and two text
 * links. onCreate looks up six required child views in order and throws naming the first one that
 * is missing. Only when all six are found does it build the binding, set the content and wire the
 * listeners. The intent's action_type picks the mode, and in the default result-only mode both
 * text links are hidden. The adapter starts from the repository's current list and is refreshed
 * from the repository's live data.
 */
package quavitia.moon.common_ui.horoscope.select

import app.listeners.ConstellationSelectAdapter
import app.listeners.ObserverWrapper
import app.view.ViewBinder
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds
import app.settings.DispatchAdapter
import constellation.ConstellationInfo
import constellation.ConstellationRepository
import uiutil.EdgeToEdgeHelper
import app.binding.util.findViewByIdRecursive
import com.fenvaro.weather.R
import wf.AdapterUpdater
import app.ui.holder.HolderClickListener

class ConstellationSelectOrSettingActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreate from the intent. Because it is lateinit, reading it before then throws.
     */
    lateinit var actionType: SelectAction
    private lateinit var mViewBinding: ViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.ac_constellation_select_setting, null, false)
        // 逐个查找必需的子 View，缺失时抛出异常
        var id = R.id.div_title_bar
        // Each lookup stores its ID in id before searching, so the exception below names the view
        // that was missing. The title bar and banner are only checked, not kept.
        if (findViewByIdRecursive(id, root) as ConstraintLayout? != null) {
            id = R.id.iv_back
            val ivBack = findViewByIdRecursive(id, root) as AppCompatImageView?
            if (ivBack != null) {
                id = R.id.rv_recycler_view
                val rvRecyclerView = findViewByIdRecursive(id, root) as RecyclerView?
                if (rvRecyclerView != null) {
                    id = R.id.small_banner_ads
                    if (findViewByIdRecursive(id, root) as SmallBannerAds? != null) {
                        id = R.id.tv_calculate_your_constellation
                        val tvCalculate = findViewByIdRecursive(id, root) as TextView?
                        if (tvCalculate != null) {
                            id = R.id.tv_no_exclusive_constellation
                            val tvNoExclusive = findViewByIdRecursive(id, root) as TextView?
                            if (tvNoExclusive != null) {
                                // The root must itself be a ConstraintLayout, or this cast throws.
                                val layout = root as ConstraintLayout
                                mViewBinding = ViewBinder(layout, ivBack, rvRecyclerView, tvCalculate, tvNoExclusive, 9)
                                setContentView(layout)
                                EdgeToEdgeHelper.enableEdgeToEdge(this, mViewBinding.root)

                                // A missing extra, or one that is not a SelectAction, falls back
                                // to result-selection mode.
                                actionType = intent.getSerializableExtra("action_type") as? SelectAction
                                    ?: SelectAction.SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT
                                if (actionType == SelectAction.SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT) {
                                    // 不显示【不设置专属星座】，不显示【计算您的星座】
                                    (mViewBinding.fourth as TextView).visibility = View.GONE
                                    (mViewBinding.extra as TextView).visibility = View.GONE
                                }
                                // 文字加下划线
                                (mViewBinding.extra as TextView).paintFlags = (mViewBinding.extra as TextView).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                (mViewBinding.extra as TextView).setOnClickListener(HolderClickListener(this, 0))
                                (mViewBinding.second as AppCompatImageView).setOnClickListener(HolderClickListener(this, 1))
                                // Three signs per grid row.
                                val layoutManager = GridLayoutManager(this, 3)
                                (mViewBinding.third as RecyclerView).layoutManager = layoutManager

                                // ensureInitialized() runs before constellations is read, so the adapter starts
                                // with the loaded list.
                                ConstellationRepository.ensureInitialized()
                                val constellationAdapter = ConstellationSelectAdapter(ConstellationRepository.constellations)
                                (mViewBinding.third as RecyclerView).adapter = constellationAdapter
                                constellationAdapter.indexCallback = DispatchAdapter(this, 28)

                                // Later list changes go to the same adapter. The activity is the
                                // lifecycle owner, so updates stop when it is destroyed.
                                ConstellationRepository.constellationLiveData.observe(
                                    this,
                                    ObserverWrapper(AdapterUpdater(constellationAdapter, 4), 4)
                                )
                                // Returns before the throw below, which is reached only if a
                                // lookup returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /** Keeps the chosen sign as the user's own. */
    suspend fun saveExclusiveConstellation(info: ConstellationInfo) {
        // This suspends, so it must run from a coroutine. Only the sign's id is stored, not the
        // whole info.
        ConstellationRepository.save(this, info.id)
    }
}
