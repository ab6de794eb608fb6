package action

import android.content.Context
import android.content.Intent
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

/**
 * The app's merged actions on a target; [kind] selects the action.
 * Kind 6 (target a Context): opens the horoscope detail screen from that context.
 */
class Carver(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> {
                val context = target as Context
                context.startActivity(Intent(context, ConstellationHoroscopeDetailActivity::class.java))
            }
        }
    }
}
