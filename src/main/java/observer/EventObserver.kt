package observer

import androidx.lifecycle.Observer
import refresh.RefreshController

/**
 * An observer whose work depends on kind. Kind 3 refreshes the target RefreshController's page
 * when new weather data is posted.
 */
class EventObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> (target as RefreshController).listener?.onRefresh()
            else -> {}
        }
    }
}
