package app.tips

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tip of the home tips carousel. The adapter sets the card link (callback) and the city
 * before every bind; bindData hands the tip (payload, view type) to bind.
 */
abstract class TipsBaseHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var callback: TipsInterface? = null

    @JvmField
    var cityId: Int = 0

    open fun bindData(dataPair: Pair<*, *>) {
        bind(dataPair)
    }

    open fun bind(dataPair: Pair<*, *>) {
    }
}
