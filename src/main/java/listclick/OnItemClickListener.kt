package listclick

/**
 * Hears a tap on a row of a selectable list.
 */
interface OnItemClickListener {
    fun onItemClick(item: ListItem)
}
