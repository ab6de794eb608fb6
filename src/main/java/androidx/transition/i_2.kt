package androidx.transition

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.f_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import image.BitmapCallback
import androidx.core.os.CancellationSignal
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import net.fenvaro.android.xmlparser.activity.PromotionInterstitialActivity
import res.StringIds

// Shared callback: `a` picks the execute() branch, `b` and `c` are the captured values
class i_2(val a: Int, val b: Any?, val c: Any?) : BitmapCallback,
    CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection<Any?>,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onBitmapReady(bitmap: Bitmap?) {
        val cls = PromotionInterstitialActivity.configHolder
        // A null bitmap leaves both views untouched; otherwise b gets the image and c is made
        // visible.
        if (bitmap != null) {
            val ivTarget = this.b as AppCompatImageView?
            ivTarget?.setImageBitmap(bitmap)
            (this.c as AppCompatImageView).visibility = 0
        }
    }

    public override fun execute(): Any? {
        val i = this.a
        // Any value of a other than 2 takes the HashMap branch, so b must be an Uploader in both
        // branches.
        if (i == 2) {
            val sideEffectsLoop = this.c as Iterable<*>
            val uploader = this.b as Uploader
            return Uploader.e(uploader, sideEffectsLoop)
        } else {
            val dataTransportEvents = this.c as HashMap<*, *>
            val uploader = this.b as Uploader
            return Uploader.h(uploader, dataTransportEvents)
        }
    }

    /**
     * Cancels b before running c; b must be an a0_2 and c an f_2, or the casts throw.
     */
    override fun onCancel() {
        (this.b as a0_2).cancel()
        (this.c as f_2).run()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val cls = ConstellationHoroscopeDetailActivity.DEFAULT_TYPE
        val ctx = this.b as ConstellationHoroscopeDetailActivity
        val typeList = this.c as ArrayList<*>
        // c must hold one Number per tab position; a shorter list throws for the missing
        // positions.
        val cycleType = (typeList[position] as Number).toInt()

        // Unknown cycle types, such as 1 or 9, fall back to the today label.
        val resId = when (cycleType) {
            2 -> StringIds.horoscope_cycle_tomorrow
            3 -> StringIds.horoscope_cycle_week
            4 -> StringIds.horoscope_cycle_month
            5 -> StringIds.horoscope_cycle_year
            else -> StringIds.horoscope_cycle_today
        }

        tab.text = ctx.getString(resId)
    }
}
