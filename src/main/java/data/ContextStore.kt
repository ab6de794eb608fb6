package data

import android.content.Context

/**
 * Keeps the application's context, for work that outlives the screen it was started from, with
 * the mode it was made for (0 the default).
 */
class ContextStore(context: Context, @JvmField val mode: Int) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
