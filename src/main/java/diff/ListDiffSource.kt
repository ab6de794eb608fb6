package diff

/**
 * The old and the new list that a list difference is computed between.
 */
class ListDiffSource(@JvmField val oldItems: List<Any>, @JvmField val newItems: List<Any>)
