package androidx.transition

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.CancellationSignal
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import image.BitmapCallback
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import com.fenvaro.weather.R.string as StringIds

// Shared callback: `a` is the kind it was built as, `b` and `c` are the captured values
class i_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : BitmapCallback,
    CancellationSignal.OnCancelListener,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        // A null bitmap leaves both views untouched; otherwise b gets the image and c is made
        // visible.
        if (bitmap != null) {
            val ivTarget = this.b as AppCompatImageView?
            ivTarget?.setImageBitmap(bitmap)
            (this.c as AppCompatImageView).visibility = 0
        }
    }


    /**
     * Cancels b before running c; b must be a Transition and c a Runnable, or the casts throw.
     */
    override fun onCancel() {
        (this.b as Transition).cancel()
        (this.c as Runnable).run()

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
            2 -> R.string.horoscope_cycle_tomorrow
            3 -> R.string.horoscope_cycle_week
            4 -> R.string.horoscope_cycle_month
            5 -> R.string.horoscope_cycle_year
            else -> R.string.horoscope_cycle_today
        }

        tab.text = ctx.getString(resId)
    }
}
