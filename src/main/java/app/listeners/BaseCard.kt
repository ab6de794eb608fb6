package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import handlers.AlertHandler

/**
 * A card of a list that shows one item, [cardData]. The alert page's cards also keep the adapter
 * that made them ([alertHandler]), through which a tap on the card reaches the page.
 */
open class BaseCard(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var cardData: Any? = null

    @JvmField
    var alertHandler: AlertHandler? = null
}
