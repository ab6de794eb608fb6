/*
 * Supplies the tip cards to the paging RecyclerView, choosing a holder by the integer paired with
 * each entry and looping the list endlessly by reporting a huge count and wrapping positions with
 * modulo.
 */
package app.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.AlertViewBinding
import com.fenvaro.weather.R
import util.predicate.ArrayAccumulator

class TipsAdapter(
    var cityId: Int, var items: ArrayList<Pair<Any, Int>>,
    private val smartCustomTipsHelper: ArrayAccumulator,
    val tipsInterface: TipsInterface?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With two or more entries the count is Int.MAX_VALUE, so paging never reaches an end; one or
     * zero entries are shown as they are.
     */
    override fun getItemCount() = if (items.size > 1) Int.MAX_VALUE else items.size

    /**
     * Positions wrap onto the list: with 3 entries, position 7 maps to index 1 and uses that
     * entry's type.
     */
    override fun getItemViewType(position: Int) =
        if (items.isEmpty()) 0 else items[position % items.size].second

    /**
     * Callback and city id are set before bindData so the holder can use them while binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as TipsBaseHolder
        h.callback = tipsInterface
        h.cityId = cityId
        h.bindData(items[position % items.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The predicate ignores the element, so adView is non-null only when viewType is 1000 and
        // the helper has at least one item; then a TipsAlertHolder built with 2 on the picture
        // layout is returned.
        val adView = smartCustomTipsHelper.items.firstOrNull { viewType == 1000 }
        if (adView != null) {
            val view = inflater.inflate(R.layout.smart_comprehensive_list_item_tips_pic, parent, false)
            val holder = TipsAlertHolder(2, view)
            holder.binding = AlertViewBinding.bind(view)
            return holder
        }

        // Types 1 and 2 share the text layout and differ only in the number passed to
        // TipsAlertHolder; type 3 uses the picture layout, and any other type falls back to an ad
        // holder.
        return when (viewType) {
            1 -> {
                TipsAlertHolder(0, inflater.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false))
            }
            2 -> {
                TipsAlertHolder(1, inflater.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false))
            }
            3 -> {
                TipsMoonHolder(
                    inflater.inflate(
                        R.layout.smart_comprehensive_list_item_tips_pic,
                        parent,
                        false
                    )
                )
            }
            else -> {
                val view = inflater.inflate(R.layout.smart_comprehensive_list_item_ad, parent, false)
                val holder = AdTipViewHolder(view)
                AlertViewBinding.bind(view)
                holder
            }
        }
    }
}
