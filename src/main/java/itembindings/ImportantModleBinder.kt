/*
 * Finds the icon, title and value views inside an included horoscope item and wraps them together
 * with the item's root card. A missing child throws, and the message gives the resource name of
 * the first id that was not found.
 */
package itembindings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.binding.util.findViewByIdRecursive
import com.fenvaro.weather.R

/**
 * One item card of the horoscope panel (base_horoscope_item_common): icon, title and reading.
 */
class ImportantModleBinder(
    val card: CardView,
    val infoIcon: AppCompatImageView,
    val infoTitle: AppCompatTextView,
    val infoValue: AppCompatTextView,
) {
    companion object {
        /** Binds an included item; throws naming the first view that the item lacks. */
        @JvmStatic
        fun bind(view: View): ImportantModleBinder {
            // id always holds the id being looked up at that moment. So when a lookup returns
            // null, the exception below names that id.
            var id = R.id.iv_icon
            val icon = findViewByIdRecursive(id, view) as AppCompatImageView?
            if (icon != null) {
                id = R.id.tv_title
                val title = findViewByIdRecursive(id, view) as AppCompatTextView?
                if (title != null) {
                    id = R.id.tv_value
                    val value = findViewByIdRecursive(id, view) as AppCompatTextView?
                    if (value != null) {
                        // The view passed in must itself be the CardView. Any other type fails
                        // this cast with a ClassCastException instead of the message below.
                        return ImportantModleBinder(view as CardView, icon, title, value)
                    }
                }
            }
            // This is reached only after a lookup returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
