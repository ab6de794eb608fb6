package timer

import android.content.Context
import androidx.activity.contextaware.ContextAwareHelper
import androidx.activity.contextaware.OnContextAvailableListener
import util.SessionController

/**
 * A session bound to a screen's context: the controller starts as soon as the screen's context
 * is available, at once when it already is. [started] tells whether it has run.
 */
class TimerSession(
    @JvmField val helper: ContextAwareHelper,
    @JvmField val controller: SessionController,
) : OnContextAvailableListener {

    @JvmField
    var started = false

    init {
        val context = helper.peekAvailableContext()
        if (context != null) {
            onContextAvailable(context)
        } else {
            helper.addOnContextAvailableListener(this)
        }
    }

    override fun onContextAvailable(context: Context) {
        // The listener stays registered with the helper, so a later context (after a
        // recreation) does not start the session twice.
        if (started) return
        started = true
        controller.start(context)
    }
}
