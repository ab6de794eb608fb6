package util

import android.content.Context

/**
 * Starts a session's work once it has a context to run in.
 */
interface SessionController {
    fun start(context: Context)
}
