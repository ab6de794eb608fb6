package volcanolist

/**
 * Hears a tap on the volcano at position of the volcano list.
 */
interface VolcanoClickListener {
    fun onItemClick(position: Int)
}
