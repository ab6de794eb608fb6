/*
 * Lists title and content pairs as recommendation cards and highlights the row at selectedIndex
 * with a translucent white background.
 */
package app.cloth

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.R

class TipsAdapter(
    val items: List<Pair<*, *>>,
    val selectedIndex: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val highlightColor: Int

    init {
        highlightColor = Color.parseColor("#3FFFFFFF")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both pair values must be CharSequence or null, or the casts below throw.
        val baseCard = holder as BaseCard
        val item = items[position]

        with(baseCard.binding) {
            titleText.text = item.first as CharSequence?
            contentText.text = item.second as CharSequence?
            container.run {
                // Other rows clear the background explicitly, because a recycled view may still
                // carry the highlight from an earlier position.
                if (position == selectedIndex) {
                    setBackgroundColor(highlightColor)
                } else {
                    background = null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseCard(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.smart_cloth_recommend_list_item, parent, false)
        )
    }
}
