package androidx.activity

import app.support.ForegroundTracker
import app.ui.base.BaseActivity
import app.view.ViewBinder

/*
 * The names m_2 reads some existing members by: each is the member it stands for, nothing more.
 */

/** The launch view's loading text (tv_loading_city, the binder's fourth view), kind 4. */
val ViewBinder.progressText: Any?
    get() = fourth

/** The app is in the foreground (an activity has resumed since the last background), kind 26. */
var ForegroundTracker.foreground: Boolean
    get() = resumed
    set(value) {
        resumed = value
    }

/** The last activity event was a pause, kind 26. */
val ForegroundTracker.paused: Boolean
    get() = inBackground

/** Asks for the notification permission or the channel's settings, kind 5. */
fun BaseActivity.requestNotificationPermission(channelId: Int, enable: Boolean) =
    setNotificationChannelEnabled(channelId, enable)
