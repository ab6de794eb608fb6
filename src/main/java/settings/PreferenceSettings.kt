/*
 * Keeps a fixed list of toggle settings and stores their on/off values in SharedPreferences,
 * caching each value on its SettingItem after the first read or write. prefs must be assigned
 * first; until then reads return false and writes are ignored. Each successful setEnabled call
 * increments changeCounter so that observers can react to a change.
 */
package settings

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.fenvaro.weather.R

object PreferenceSettings {
    /**
     * Starts at -1, so the first setEnabled posts -1 + 1 = 0.
     */
    val changeCounter: MutableLiveData<Int> = MutableLiveData(-1)
    var prefs: SharedPreferences? = null
    val settingItems: ArrayList<SettingItem> = ArrayList()

    init {
        settingItems.clear()
        settingItems.add(SettingItem("setting_alert", R.string.Accu_Alert, true, true))
        settingItems.add(SettingItem("setting_cloth", R.string.w_smart_cloth_recommend_title, true, true))
        settingItems.add(SettingItem("setting_moon", R.string.co_moon_phase_full_moon, false, true))
        settingItems.add(SettingItem("setting_horoscope", R.string.w_smart_common_setting_horoscope, false, false))
    }

    // Forced items are always on; other values are read once from the preferences and cached.
    fun isEnabled(key: String): Boolean {
        val item = settingItems.firstOrNull { it.key == key }
        if (item == null || prefs == null) return false
        if (item.forced) {
            return true
        }
        val cached = item.cached
        if (cached != null) {
            return cached
        }
        // The item's defaultValue applies when the key has never been stored.
        val defaultValue = prefs?.getBoolean(item.key, item.defaultValue) ?: false
        item.cached = defaultValue
        return defaultValue
    }

    fun setEnabled(key: String, enabled: Boolean) {
        if (prefs == null) return
        val item = settingItems.firstOrNull { it.key == key }
        if (item != null) {
            val sp = prefs!!
            item.cached = enabled
            sp.edit()?.putBoolean(item.key, enabled)?.apply()
        }
        // The counter is incremented even when no item matches key.
        val value = changeCounter.value
        changeCounter.postValue((value ?: 0) + 1)
    }
}
