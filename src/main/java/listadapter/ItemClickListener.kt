package listadapter

/**
 * Hears a tap on the row at position of a BaseListAdapter.
 */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
