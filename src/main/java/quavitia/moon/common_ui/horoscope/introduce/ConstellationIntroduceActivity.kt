/*
 * Shows the introduction page for one constellation sign. onCreate binds the needed views and sets
 * the root as content. It then reads the sign id from the "type" extra and looks it up in
 * ConstellationRepository. On a match, it titles the page with that sign's name and adds a
 * ConstellationIntroFragment that receives the same id.
 */
package quavitia.moon.common_ui.horoscope.introduce

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.BindingHolder
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import constellation.ConstellationRepository
import intro.ConstellationIntroFragment
import com.fenvaro.weather.R
import uiutil.EdgeToEdgeHelper
import app.binding.util.findViewByIdRecursive

class ConstellationIntroduceActivity : AppCompatActivity() {
    lateinit var mViewBinding: BindingHolder
    var type = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定布局中的视图，缺失时抛出异常
        val view = layoutInflater.inflate(R.layout.ac_constellation_analysis_introduce, null, false)
        // id always holds the last resource id looked up, so when a lookup returns null, the
        // exception at the end names that exact view.
        var id = R.id.fragment_layout
        val fragmentLayout = findViewByIdRecursive(id, view) as FrameLayout?
        if (fragmentLayout != null) {
            id = R.id.small_banner_ads
            if (findViewByIdRecursive(id, view) as SmallBannerAds? != null) {
                id = R.id.title_bar
                val titleBar = findViewByIdRecursive(id, view) as BaseCommonTitleBar?
                if (titleBar != null) {
                    val root = view as ConstraintLayout
                    mViewBinding = BindingHolder(root, 20, fragmentLayout, titleBar)
                    setContentView(root)
                    EdgeToEdgeHelper.enableEdgeToEdge(this, mViewBinding.root as ConstraintLayout)

                    // type stays -1 when the caller sends no "type" extra, and the lookup below
                    // then matches only an entry whose id is -1.
                    type = intent.getIntExtra("type", -1)
                    intent.getBooleanExtra("isZodiac", false)

                    (mViewBinding.root as ConstraintLayout).setBackgroundResource(R.drawable.ic_base_sun_constellation_page_bg)
                    ConstellationRepository.ensureInitialized()
                    // ensureInitialized must run first because the match is read straight from the
                    // constellations list. With no match, the page keeps its background but gets
                    // neither a title nor a fragment.
                    val constellationInfo = ConstellationRepository.constellations.firstOrNull { it.id == type }
                    if (constellationInfo != null) {
                        (mViewBinding.secondaryView as BaseCommonTitleBar).setTitle(constellationInfo.name)
                        supportFragmentManager.beginTransaction().apply {
                            add(R.id.fragment_layout, ConstellationIntroFragment().apply {
                                arguments = Bundle().apply {
                                    // The fragment receives the sign id under the same "type" key
                                    // the activity read it from.
                                    putInt("type", type)
                                }
                            })
                        }.commitAllowingStateLoss()
                    }
                    // The return skips the throw below, which is reached only when one of the
                    // three views is absent.
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
