/*
 * Runs a CardAction from args against the owning card's data. Type 0 picks args[0] and every other
 * type picks args[1], so a non-zero type needs at least two entries.
 */
package app.listeners

import actions.CardAction
import alerts.AlertTip
import android.view.View
import android.widget.FrameLayout
import app.view.ViewBinder

class ListClickListener constructor(
    val args: ArrayList<*>,
    val binding: ViewBinder,
    val owner: BaseCard,
    tip: AlertTip?,
    val type: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val vb = binding
                val data: BaseCard = owner
                val action = args[0] as CardAction
                // The context comes from the binder's first view, which must be a FrameLayout.
                action.perform((vb.first as FrameLayout).context, data.cardData)
            }

            else -> {
                val vb = binding
                val data: BaseCard = owner
                val action = args[1] as CardAction
                action.perform((vb.first as FrameLayout).context, data.cardData)
            }
        }


    }
}
