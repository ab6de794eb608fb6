package shared

import android.app.Activity
import app.bridge.TaggedAdapter
import weather.ListenerRegistry

/**
 * Told when the consent allows ads and they have been started (kind 2: the main screen). The
 * callback (a TaggedAdapter of kind 11) loads the screen's banner on the main thread, unless the
 * activity is going away.
 */
class ConsentListener(
    @JvmField val kind: Int,
    @JvmField val activity: Activity,
    @JvmField val callback: TaggedAdapter
) {
    fun onConsentReady() {
        ListenerRegistry.mainHandler.post {
            if (!activity.isFinishing && !activity.isDestroyed) {
                callback.onStart()
            }
        }
    }
}
