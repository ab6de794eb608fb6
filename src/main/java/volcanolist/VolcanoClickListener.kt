package volcanolist

/**
 * Hears a tap on the volcano at position of the volcano list: the card's item click listener.
 */
typealias VolcanoClickListener = VolcanoItemClickListener
