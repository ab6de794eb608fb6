/*
 * Runs a paged launch guide, then either shows a location step or opens MainActivity. onCreate
 * inflates the binding, hides both system bars, stores the subclass's PageConfig in
 * launchGuideBuilder, and colors the cursor, texts, native ad views and backgrounds from it. It
 * then gives the fixed list from getGuidePages to the ViewPager2 adapter and the cursor. Each page
 * selection runs updatePage, which switches the button text, the bottom card and the ad slot.
 * viewBinding and launchGuideBuilder are lateinit, so onCreate must run before updatePage or
 * showLocationOrMain.
 */
package app.guide

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.fenvaro.weather.R
import com.fenvaro.weather8.ui.parts.main.MainActivity
import settings.SettingsAdapter
import app.listeners.BackPressedCallback
import app.listeners.ClickActions
import app.settings.listeners.PlaceholderClickListener
import app.splash.ClickDispatcher
import app.glide.loader.ConfigHolder
import insets.ViewInsetsHandler
import callback.LocationResultCallback
import databinding.LaunchGuideBinding
import java.util.ArrayList

/**
 * Subclasses only supply the PageConfig; onCreate and onDestroy are final, so the setup and
 * teardown order below stays fixed.
 */
abstract class GuideActivity : LocationBaseActivity() {


    /**
     * Called once in onCreate to fill launchGuideBuilder, and again in showLocationOrMain through
     * the location view's context.
     */
    abstract fun getLaunchGuideBuilder(): PageConfig

    lateinit var viewBinding: LaunchGuideBinding

    // The abstract getLaunchGuideBuilder() takes the plain getter's JVM name.
    @get:JvmName("launchGuideBuilderValue")
    lateinit var launchGuideBuilder: PageConfig

    /*
     * 显示位置引导页，或进入主界面
     * */
    fun showLocationOrMain() {
        // When enabled is false the guide skips the location step and goes straight to
        // MainActivity.
        if (launchGuideBuilder.enabled) {
            onBackPressedCallback.isEnabled = false
            viewBinding.locationView.visibility = View.VISIBLE
            viewBinding.locationView.setOnClickListener(PlaceholderClickListener(1))
            // 位置选择视图的颜色与点击事件
            val locationView = viewBinding.locationView
            // The cast throws ClassCastException if the location view's context is not a
            // GuideActivity.
            val builder = (locationView.context as GuideActivity).getLaunchGuideBuilder()
            val locationBinding = locationView.binding
            // The location layout's binding: c the allow card, e the tips text, g the skip text.
            (locationBinding.e as TextView).setTextColor(builder.offsetPair.first as Int)
            (locationBinding.g as TextView).setTextColor(builder.offsetPair.second as Int)
            (locationBinding.c as CardView).setCardBackgroundColor(locationView.context.getColor(builder.spanCount))
            ViewCompat.setOnApplyWindowInsetsListener(locationBinding.root, ViewInsetsHandler(locationView, 18))
            // This callback is built from the same config and is handed to the allow card's click
            // action.
            val locationCallback = LocationResultCallback(locationView, 14, builder, false)
            (locationBinding.c as CardView).setOnClickListener(ClickActions(8, locationView, locationCallback))
            (locationBinding.g as TextView).setOnClickListener(ClickDispatcher(locationView, 16))
        } else {
            startActivity(Intent(this@GuideActivity, MainActivity::class.java))
            // Finishing removes the guide from the back stack, so back from MainActivity does not
            // return here.
            finish()
        }
    }


    /**
     * Builds the page list again on each call; position must lie in 0..3, or pages[position]
     * throws.
     */
    fun updatePage(position: Int) {
        val pages = getGuidePages()
        // 如果为最后一页，按钮
        if (position == pages.size - 1) {
            viewBinding.next.setText(R.string.fenvaro_start)
        } else {
            viewBinding.next.setText(R.string.fenvaro_next)
        }

        val data = pages[position]
        // -1 stands for no title resource, and it hides the description as well because the whole
        // card goes.
        if (data.title == -1) {
            // 当标题为 -1，则表示整个底部UI都会隐藏
            viewBinding.bottomCard.visibility = View.GONE
        } else {
            viewBinding.bottomCard.visibility = View.VISIBLE
            viewBinding.title.setText(data.title)
            val detailText = data.description
            // A -1 description hides only the detail line and keeps the title visible.
            if (detailText == -1) {
                viewBinding.detail.visibility = View.GONE
            } else {
                viewBinding.detail.visibility = View.VISIBLE
                viewBinding.detail.setText(detailText)
            }
        }

        // Two native ad views share one placeholder: page 0 uses nativeAd and any later ad page
        // uses nativeAd2.
        if (data.isShowNativeAd) {
            viewBinding.adPlaceholder.visibility = View.VISIBLE
            if (position == 0) {
                viewBinding.nativeAd.visibility = View.VISIBLE
                viewBinding.nativeAd2.visibility = View.GONE
            } else {
                viewBinding.nativeAd.visibility = View.GONE
                viewBinding.nativeAd2.visibility = View.VISIBLE
            }
        } else {
            viewBinding.adPlaceholder.visibility = View.GONE
        }
    }

    /**
     * Kept as a field so that showLocationOrMain disables the same instance that onCreate adds to
     * onBackPressedDispatcher.
     */
    val onBackPressedCallback = BackPressedCallback(this)
    /**
     * Registered in onCreate and unregistered in onDestroy; each selected page reruns updatePage
     * for its position.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updatePage(position)
        }
    }

    /**
     * Order matters: the binding must exist before insets and colors are applied,
     * launchGuideBuilder must be assigned before its fields are read, and the adapter is set
     * before updatePage(0).
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LaunchGuideBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, ConfigHolder(this, 8))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        val win = this.window
        val controller = WindowInsetsControllerCompat(win, win.decorView)
        // Both bars are hidden, and the light-appearance flags give them dark icons if they are
        // shown again.
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.hide(WindowInsetsCompat.Type.statusBars())
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Assigns the lateinit field; reading it before this line throws
        // UninitializedPropertyAccessException.
        launchGuideBuilder = getLaunchGuideBuilder()

        // cursor 设置
        launchGuideBuilder.sizePair?.apply {
            // sizePair is nullable, and when it is null the cursor keeps its default paints; both
            // halves must be Int colors or the casts throw.
            viewBinding.cursorView.pointPaint.color = first as Int
            viewBinding.cursorView.cursorPaint.color = second as Int
        }
        // 标题和副标题的文字颜色
        launchGuideBuilder.offsetPair.apply {
            // offsetPair gives the title color first and the detail color second; the location
            // view reuses the same pair for its tips and skip texts.
            viewBinding.title.setTextColor(first as Int)
            viewBinding.detail.setTextColor(second as Int)
        }
        // 显示图
        viewBinding.root.setBackgroundResource(launchGuideBuilder.rowCount)

        // 设置原生广告的文字颜色
        viewBinding.nativeAd.setTextIdAndColorMap(launchGuideBuilder.extras as Map<Int, Int>?)
        // 设置原生按钮的背景颜色
        viewBinding.nativeAd.setBgIdAndColorMap(launchGuideBuilder.options as Map<Int, Int>?)
        // 背景颜色
        viewBinding.nativeAd.setBackgroundResource(launchGuideBuilder.rowCount)

        // nativeAd2 gets the same maps and background as nativeAd, so both ad slots look alike
        // whichever page shows them.
        viewBinding.nativeAd2.setTextIdAndColorMap(launchGuideBuilder.extras as Map<Int, Int>?)
        viewBinding.nativeAd2.setBgIdAndColorMap(launchGuideBuilder.options as Map<Int, Int>?)
        viewBinding.nativeAd2.setBackgroundResource(launchGuideBuilder.rowCount)
        // 标题和副标题的背景颜色
        run {
            val resources = resources
            // The same rowCount id serves as a background resource elsewhere and as a color here,
            // so it must resolve as a color.
            val color = resources.getColor(launchGuideBuilder.rowCount, null)
            val alphaColor = Color.argb(220, Color.red(color), Color.green(color), Color.blue(color))
            // Five evenly spaced stops give alpha 0 at the top, 220 a quarter of the way down and
            // full opacity from halfway down.
            val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, alphaColor, color, color, color))
            gradient.cornerRadius = 0f
            viewBinding.titleDetail.background = gradient
        }
        // 位置选择的背景颜色
        viewBinding.locationView.setBackgroundResource(launchGuideBuilder.rowCount)
        // A columnCount of 0 means no custom background, so the button keeps its layout default.
        launchGuideBuilder.columnCount.takeIf { it != 0 }?.also {
            viewBinding.next.setBackgroundResource(it)
        }

        viewBinding.next.setOnClickListener(ClickDispatcher(this, 15))
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // Registered before the adapter is set, so later selections reach updatePage.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        val pages = getGuidePages()
        // dataSize comes from the same list the adapter receives, so the cursor shows one dot per
        // page, four in all.
        viewBinding.cursorView.dataSize = pages.size

        viewBinding.cursorView.setViewPagerListener(viewBinding.viewPager)
        viewBinding.viewPager.apply {
            // A limit of 4 keeps every page of the four-page list created around the current one.
            offscreenPageLimit = 4
            adapter = SettingsAdapter(pages, 1)
        }
        // Sets the button text, card and ad slot for the first page directly.
        updatePage(0)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy also runs LocationBaseActivity's cleanup before the page callback is
        // removed.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object {

        const val DEFAULT_PAGE_INDEX = 0

        @JvmStatic
        fun getGuidePages(): ArrayList<ItemGuideBean> {
            return arrayListOf(
                ItemGuideBean(
                    R.drawable.bg_guide_page_01,
                    R.string.w_launch_guide_title_8_1,
                    R.string.w_launch_guide_detail_8_1,
                    true
                ),
                ItemGuideBean(
                    R.drawable.bg_guide_page_02,
                    R.string.w_launch_guide_title_8_2,
                    R.string.w_launch_guide_detail_8_2,
                    false
                ),
                ItemGuideBean(
                    R.drawable.bg_guide_page_03,
                    R.string.w_launch_guide_title_8_3,
                    R.string.w_launch_guide_detail_8_3,
                    false
                ),
                ItemGuideBean(
                    R.drawable.bg_guide_page_b_04,
                    R.string.w_launch_guide_title_8_4,
                    R.string.w_launch_guide_detail_8_4,
                    true
                )
            )
        }
    }
}
