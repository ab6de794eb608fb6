package settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list row whose views the adapter looks up itself when it binds. */
class BasePagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
