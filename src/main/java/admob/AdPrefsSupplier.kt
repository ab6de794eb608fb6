/*
 * Supplies, by kind, either the private "AdmobAdValueCollect" preferences or a map from each
 * CharDirectionality value to its entry.
 */
package admob

import android.content.Context
import kotlin.text.CharDirectionality

class AdPrefsSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> AppGlobals.context.getSharedPreferences("AdmobAdValueCollect", Context.MODE_PRIVATE)
        else -> CharDirectionality.entries.associateBy { it.value }
    }
}
