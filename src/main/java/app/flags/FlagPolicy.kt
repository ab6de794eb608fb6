/*
 * Pairs a fixed set of flags with an insertion-ordered map from names to flag sets, filled in
 * init. EMPTY is one shared instance with no flags.
 */
package app.flags

class FlagPolicy(@JvmField val flags: Set<Any?>) {
    @JvmField
    val flagMap: LinkedHashMap<String, Set<Any?>>

    init {
        val map = LinkedHashMap<String, Set<Any?>>()
        for ((key, value) in emptyMap<String, Set<Any?>>()) {
            map[key] = value
        }
        flagMap = map
    }

    companion object {
        @JvmField
        val EMPTY = FlagPolicy(emptySet())
    }
}
