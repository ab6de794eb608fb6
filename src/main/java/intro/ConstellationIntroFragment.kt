/*
 * Inflates the sign introduction layout and fills it from the ConstellationRepository entry whose
 * id equals the "type" argument. The repository is initialized before the search. With no argument
 * or no matching entry, the inflated layout is returned with nothing filled in. Month names come
 * from the default locale's DateFormatSymbols.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.binding.util.findViewByIdRecursive
import com.fenvaro.weather.R
import constellation.ConstellationRepository
import java.text.DateFormatSymbols

/**
 * The introduction of the sign whose id comes in the "type" argument: its icon, name, the days
 * it rules, its element and ruling planet.
 */
class ConstellationIntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.base_fg_constellation_introdution, container, false)
        ConstellationRepository.ensureInitialized()
        // A missing Bundle and a missing key both fall back to -1.
        val type = arguments?.getInt("type", -1) ?: -1
        val info = ConstellationRepository.constellations.firstOrNull { it.id == type } ?: return view
        // The months array is zero-based, so startMonth is taken as 1 to 12. For example,
        // startMonth 3 reads months[2], which is March in an English locale.
        val months = DateFormatSymbols.getInstance().months
        (findViewByIdRecursive(R.id.iv_constellation, view) as AppCompatImageView?)?.setImageResource(info.iconRes)
        (findViewByIdRecursive(R.id.tv_constellation_name, view) as AppCompatTextView?)?.setText(info.nameRes)
        (findViewByIdRecursive(R.id.tv_date, view) as AppCompatTextView?)?.text =
            "${months[info.startMonth - 1]} ${info.startDay} – ${months[info.endMonth - 1]} ${info.endDay}"
        (findViewByIdRecursive(R.id.tv_content, view) as AppCompatTextView?)?.text =
            "${info.element} · ${info.planet}"
        return view
    }
}
