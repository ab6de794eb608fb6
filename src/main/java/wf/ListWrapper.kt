package wf

/**
 * A read-only view of a list; EMPTY stands for every empty one.
 */
class ListWrapper(private val list: List<*>) : AbstractList<Any?>() {
    override val size: Int
        get() = list.size

    override fun get(index: Int): Any? = list[index]

    companion object {
        @JvmField
        val EMPTY = ListWrapper(emptyList<Any?>())
    }
}
