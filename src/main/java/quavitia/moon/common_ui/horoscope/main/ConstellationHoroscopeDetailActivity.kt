/*
 * Shows the horoscope detail screen for one sign. onCreate checks that every needed view exists,
 * wraps them in an l4_2 binding and sets the root as content. It then observes
 * ConstellationRepository.constellationLiveData, asks the repository to load, starts two
 * lifecycleScope coroutines and calls setupTabs. setupTabs fills in the sign name and icon and
 * links five ViewPager2 pages to a TabLayout. The current type decides the name, icon, pages,
 * detail request and the extra sent to ConstellationIntroduceActivity.
 */
package quavitia.moon.common_ui.horoscope.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.l4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.transition.i_2
import androidx.viewpager2.widget.ViewPager2
import app.splash.ClickDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import constellation.ConstellationRepository
import quavitia.moon.common_ui.horoscope.introduce.ConstellationIntroduceActivity
import kotlinx.coroutines.launch
import app.listeners.ObserverWrapper
import app.view.LiveDataObserver
import com.fenvaro.weather.R
import timber.log.Timber
import uiutil.EdgeToEdgeHelper
import app.binding.util.findViewByIdRecursive

class ConstellationHoroscopeDetailActivity: AppCompatActivity() {
    companion object {
        // 默认星座索引
        const val DEFAULT_TYPE = 0
    }

    /**
     * Assigned only inside onCreate, after all seven views are found. setupTabs and the click
     * listeners read it, so they must not run before that point.
     */
    lateinit var mViewBinding: l4_2
    /**
     * Starts at DEFAULT_TYPE, and onCreate does not change it before setupTabs and
     * getHoroscopeDetail read it.
     */
    var type: Int = DEFAULT_TYPE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定布局中的视图，缺失时抛出异常
        val view = layoutInflater.inflate(R.layout.ac_constellation_horoscope, null, false)
        // id is reassigned before each lookup, so the exception at the end names whichever view
        // was missing.
        var id = R.id.coordinator
        if (findViewByIdRecursive(id, view) as CoordinatorLayout? != null) {
            id = R.id.iv_constellation
            val ivConstellation = findViewByIdRecursive(id, view) as AppCompatImageView?
            if (ivConstellation != null) {
                id = R.id.iv_menu_more
                val ivMenuMore = findViewByIdRecursive(id, view) as AppCompatImageView?
                if (ivMenuMore != null) {
                    id = R.id.small_banner_ads
                    if (findViewByIdRecursive(id, view) as SmallBannerAds? != null) {
                        id = R.id.tabLayout
                        val tabLayout = findViewByIdRecursive(id, view) as TabLayout?
                        if (tabLayout != null) {
                            id = R.id.title_bar
                            val titleBar = findViewByIdRecursive(id, view) as BaseCommonTitleBar?
                            if (titleBar != null) {
                                id = R.id.tv_constellation_name
                                val tvConstellationName = findViewByIdRecursive(id, view) as AppCompatTextView?
                                if (tvConstellationName != null) {
                                    id = R.id.view_pager2
                                    val viewPager2 = findViewByIdRecursive(id, view) as ViewPager2?
                                    if (viewPager2 != null) {
                                        val root = view as ConstraintLayout
                                        mViewBinding = l4_2(root, ivConstellation, ivMenuMore, tabLayout, titleBar, tvConstellationName, viewPager2, 6)
                                        setContentView(root)
                                        EdgeToEdgeHelper.enableEdgeToEdge(this, mViewBinding.b as ConstraintLayout)
                                        (mViewBinding.f as BaseCommonTitleBar).setTitle(R.string.constellation_horoscope_title)
                                        (mViewBinding.d_3 as AppCompatImageView).visibility = View.VISIBLE

                                        // The observer is tied to this activity's lifecycle, so
                                        // LiveData stops delivering once it is destroyed. It is
                                        // registered before load is called, so results posted by
                                        // the load still reach it.
                                        ConstellationRepository.constellationLiveData.observe(this, ObserverWrapper(LiveDataObserver(this, 9), 2))
                                        ConstellationRepository.load(this)

                                        lifecycleScope.launch {
                                            getHoroscopeDetail()
                                        }
                                        // Spins the menu icon until the menu was once opened.
                                        lifecycleScope.launch {
                                            loadHoroscopeState()
                                        }
                                        // setupTabs reads mViewBinding, so it must come after the
                                        // binding is assigned above.
                                        setupTabs()
                                        (mViewBinding.d_3 as AppCompatImageView).setOnClickListener(ClickDispatcher(this, 10))
                                        // The sign's icon opens its introduction.
                                        (mViewBinding.c as AppCompatImageView).setOnClickListener {
                                            // The introduction page reads this extra with a
                                            // default of -1, so the current type must be sent
                                            // every time.
                                            startActivity(Intent(this, ConstellationIntroduceActivity::class.java).putExtra("type", type))
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * 设置星座切换 TabLayout
     */
    fun setupTabs() {
        // The name comes from the list entry whose id equals type, falling back to the entry at
        // index DEFAULT_TYPE. For example, a type with no matching id shows the first entry's
        // name. The icon, however, is looked up by type itself. An empty list makes the fallback
        // index throw, which is why ensureInitialized runs before the list is read.
        val selectedType = type
        ConstellationRepository.ensureInitialized()
        val allConstellations = ConstellationRepository.constellations

        // 从总列表中根据 type 精确查找对应的星座信息
        val info = allConstellations.find { it.id == selectedType } ?: allConstellations[DEFAULT_TYPE]
        (mViewBinding.g as AppCompatTextView).text = info.name

        // 更新对应的星座的 icon
        val iconRes = ConstellationRepository.getConstellationIconRes(type)
        (mViewBinding.c as AppCompatImageView).setImageResource(iconRes)

        // Tab 页面类型列表
        val pageList = arrayListOf(1, 2, 3, 4, 5)

        // 创建 ViewPager2 适配器
        val pagerAdapter = ConstellationPagerAdapter(this, type, pageList)
        (mViewBinding.h as ViewPager2).offscreenPageLimit =
            1 // 保持一个相邻页在内存中
        (mViewBinding.h as ViewPager2).adapter = pagerAdapter

        // 关联 TabLayout 和 ViewPager2
        val mediator = TabLayoutMediator(mViewBinding.e as TabLayout,
            mViewBinding.h as ViewPager2,
            i_2(5, this, pageList)
        )
        // The adapter and i_2 share the same pageList, so the tab count matches the page count
        // (five here). offscreenPageLimit 1 keeps one neighbouring page on each side alive. attach
        // must come after the adapter is set, because TabLayoutMediator throws if ViewPager2 has
        // no adapter when it is attached.
        mediator.attach()
    }

    /**
     * 在协程中加载星座详情
     */
    private fun getHoroscopeDetail() = ConstellationLoader.load(this, type, true) { horoscope, zodiac ->
        if (horoscope != null) {
            // prediction may be null, and then the log shows "null".
            Timber.d("OK = ${horoscope.prediction?.personal}")
        } else {
            // The callback gets a null horoscope when the detail request for this type gives no
            // result, and this branch only logs it.
            Timber.e("ERROR")
        }
    }
}
