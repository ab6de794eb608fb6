package app.cloth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.R

/**
 * A row of the clothing tips list (smart_cloth_recommend_list_item): the temperature band and the
 * advice for it, on a row whose background marks the band of the day.
 */
class BaseCard(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = Binding(
        itemView as ViewGroup,
        itemView.findViewById<TextView>(R.id.tv_title)!!,
        itemView.findViewById<TextView>(R.id.tv_content)!!
    )

    class Binding(val container: ViewGroup, val titleText: TextView, val contentText: TextView)
}
