/*
 * Feeds a RecyclerView from a list whose element type depends on viewType: SettingItem rows with a
 * checkbox for type 0, ItemGuideBean background images for type 1, and empty pager pages for any
 * other value. Both onCreateViewHolder and onBindViewHolder switch on the adapter's own viewType
 * field, so each adapter instance produces one row type only. Setting rows read their checked
 * state from PreferenceSettings and send row taps to ClickActions together with the binding and
 * item.
 */
package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.guide.ImageViewHolder
import app.guide.ItemGuideBean
import app.layout.LayoutIds
import app.listeners.ClickActions
import app.settings.listeners.PlaceholderClickListener
import ui.CheckItemBinding
import app.binding.util.findViewByIdRecursive
import com.fenvaro.weather.R

// viewType selects which list variant this adapter serves; it does not depend on the item position.
class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val viewType: Int
    /**
     * Elements must match viewType, SettingItem for 0 and ItemGuideBean for 1, or the casts in the
     * bind methods throw.
     */
    val items: ArrayList<*>

    constructor(viewType: Int, items: ArrayList<*>, flag: Boolean) {
        this.viewType = viewType
        this.items = items
    }

    /**
     * Takes the list first and the view type second.
     */
    constructor(items: ArrayList<*>, viewType: Int) {
        this.viewType = viewType
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        when (viewType) {
            TYPE_0 -> {
                bindSettingHolder(holder, position)
            }
            TYPE_1 -> {
                bindImageHolder(holder, position)
            }
            else -> bindEmptyHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType parameter is ignored; for example, an adapter built with viewType 1
        // inflates item_base_guide_pic_layout for every row, whatever value is passed in.
        return when (this.viewType) {
            TYPE_0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.smart_comprehensive_setting_list_item, parent, false
                )
                BasePagerViewHolder(itemView)
            }
            TYPE_1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_base_guide_pic_layout, parent, false
                )
                ImageViewHolder(itemView)
            }
            // Types 2 and 3 and any other value all inflate an empty pager page held by a
            // BasePagerViewHolder.
            TYPE_2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    com.fenvaro.weather.R.layout.base_pager_empty, parent, false
                )

                BasePagerViewHolder(itemView)
            }
            TYPE_3 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(LayoutIds.base_pager_empty, parent, false)
                BasePagerViewHolder(itemView)
            }
            else -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(LayoutIds.base_pager_empty, parent, false)
                BasePagerViewHolder(itemView)
            }
        }
    }


    /**
     * Binds one SettingItem row: it finds the checkbox and name views, sets the title, and either
     * hides the checkbox for forced items or shows the stored state.
     */
    private fun bindSettingHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        val itemView = holder.itemView
        // Views are looked up like a generated binding; the id that could not be found is reported.
        var id = R.id.setting_checkbox
        val settingCheckbox = findViewByIdRecursive(id, itemView) as AppCompatCheckBox?
        if (settingCheckbox != null) {
            id = R.id.tv_setting_name
            val tvSettingName = findViewByIdRecursive(id, itemView) as AppCompatTextView?
            if (tvSettingName != null) {
                // The item view itself must be a ConstraintLayout, because it becomes both the
                // binding root and the click target.
                val root = itemView as ConstraintLayout
                val binding = CheckItemBinding(root, settingCheckbox, tvSettingName)
                val item = items[position] as SettingItem
                tvSettingName.setText(item.titleRes)
                // isEnabled reports forced settings as on once prefs is set, so the checkbox is
                // hidden and the row gets a placeholder listener instead of a toggle.
                if (item.forced) {
                    settingCheckbox.visibility = View.GONE
                    root.setOnClickListener(PlaceholderClickListener(2))
                } else {
                    settingCheckbox.visibility = View.VISIBLE
                    settingCheckbox.isChecked = PreferenceSettings.isEnabled(item.key)
                    // Taps on the row go to ClickActions, which is given the binding and the item.
                    root.setOnClickListener(ClickActions(6, binding, item))
                }
                return
            }
        }
        // Reached only when a lookup returned null; id still holds the id that failed, for example
        // tv_setting_name if the checkbox was found but the name view was not.
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Sets the image view's background to the item's drawable; the holder must be an
     * ImageViewHolder created for type 1.
     */
    private fun bindImageHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        val imagePath: Int
        val holderBinding: ImageViewHolder = holder as ImageViewHolder
        val item = items[position] as ItemGuideBean
        imagePath = item.drawableBgId
        (holderBinding.binding.primaryView as AppCompatImageView).setBackgroundResource(imagePath)
    }

    /**
     * Rows of the empty layout carry no data, so nothing is bound.
     */
    private fun bindEmptyHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
    }

    companion object {
        private const val TYPE_0 = 0
        private const val TYPE_1 = 1
        private const val TYPE_2 = 2
        private const val TYPE_3 = 3
    }
}
