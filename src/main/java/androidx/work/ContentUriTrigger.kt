/*
 * Pairs a Uri with a flag as a value whose equality and hash both depend on the two fields
 * together.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(val a: Uri, val b: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact class, so null and subclasses compare unequal.
        if (other?.javaClass != ContentUriTrigger::class.java) {
            return false
        }
        val contentUriTrigger = other as ContentUriTrigger
        return if (a != contentUriTrigger.a) {
            false
        } else b == contentUriTrigger.b
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}
