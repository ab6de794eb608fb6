package quavitia.moon.common_ui.horoscope.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The horoscope screen's pages: one HoroscopePanelFragment of the sign [type] per cycle in
 * [pageList] (1 today, 2 tomorrow, 3 week, 4 month, 5 year).
 */
class ConstellationPagerAdapter(
    activity: FragmentActivity,
    private val type: Int,
    private val pageList: List<Int>,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pageList.size

    override fun createFragment(position: Int): Fragment = HoroscopePanelFragment().apply {
        arguments = Bundle().apply {
            putInt("KEY_DATA_TYPE", pageList[position])
            putInt("KEY_CONSTELLATION_TYPE", type)
        }
    }
}
