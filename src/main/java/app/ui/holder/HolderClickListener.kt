package app.ui.holder

import android.app.DatePickerDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ConstellationSelectAdapter
import app.view2.ConstellationClickListener
import constellation.ConstellationRepository
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import java.util.Calendar

/**
 * Clicks of the sign select screen, told apart by action. 0: "calculate your constellation" asks
 * for the birthday and then acts as a tap on its sign; 1: the back icon.
 */
class HolderClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as ConstellationSelectOrSettingActivity
        when (action) {
            0 -> {
                val today = Calendar.getInstance()
                DatePickerDialog(activity, { _, _, month, day ->
                    val info = ConstellationRepository.forDate(month + 1, day)
                    val list = activity.findViewById<View>(com.fenvaro.weather.R.id.rv_recycler_view) as RecyclerView
                    val adapter = list.adapter as ConstellationSelectAdapter
                    ConstellationClickListener(adapter, adapter.items.indexOf(info), 3).onClick(v)
                }, today.get(Calendar.YEAR) - 20, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
            }
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
