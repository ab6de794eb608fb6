package constellation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.fenvaro.weather.R
import com.quavitia.lib_moon_data.common.PreferenceKeys
import com.quavitia.lib_moon_data.common.PreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The twelve signs and the user's own (exclusive) sign, which is kept in the moon data library's
 * preference store.
 */
object ConstellationRepository {
    /** The signs, in order of their ids (filled by [ensureInitialized]). */
    val constellations = ArrayList<ConstellationInfo>()

    /** The id of the user's own sign once [load] has read it; -1 while none is chosen. */
    val constellationLiveData = MutableLiveData<Int>()

    @Volatile
    var appContext: Context? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Synchronized
    fun ensureInitialized() {
        if (constellations.isNotEmpty()) return
        constellations += listOf(
            ConstellationInfo(0, R.string.constellation_aries, R.drawable.ic_base_constellation_aries, 3, 21, 4, 19, "Fire", "Mars"),
            ConstellationInfo(1, R.string.constellation_taurus, R.drawable.ic_base_constellation_taurus, 4, 20, 5, 20, "Earth", "Venus"),
            ConstellationInfo(2, R.string.constellation_gemini, R.drawable.ic_base_constellation_gemini, 5, 21, 6, 21, "Air", "Mercury"),
            ConstellationInfo(3, R.string.constellation_cancer, R.drawable.ic_base_constellation_cancer, 6, 22, 7, 22, "Water", "Moon"),
            ConstellationInfo(4, R.string.constellation_leo, R.drawable.ic_base_constellation_leo, 7, 23, 8, 22, "Fire", "Sun"),
            ConstellationInfo(5, R.string.constellation_virgo, R.drawable.ic_base_constellation_virgo, 8, 23, 9, 22, "Earth", "Mercury"),
            ConstellationInfo(6, R.string.constellation_libra, R.drawable.ic_base_constellation_libra, 9, 23, 10, 23, "Air", "Venus"),
            ConstellationInfo(7, R.string.constellation_scorpio, R.drawable.ic_base_constellation_scorpio, 10, 24, 11, 22, "Water", "Pluto"),
            ConstellationInfo(8, R.string.constellation_sagittarius, R.drawable.ic_base_constellation_sagittarius, 11, 23, 12, 21, "Fire", "Jupiter"),
            ConstellationInfo(9, R.string.constellation_capricorn, R.drawable.ic_base_constellation_capricorn, 12, 22, 1, 19, "Earth", "Saturn"),
            ConstellationInfo(10, R.string.constellation_aquarius, R.drawable.ic_base_constellation_aquarius, 1, 20, 2, 18, "Air", "Uranus"),
            ConstellationInfo(11, R.string.constellation_pisces, R.drawable.ic_base_constellation_pisces, 2, 19, 3, 20, "Water", "Neptune"),
        )
    }

    /** The sign of a birthday (month 1..12). */
    fun forDate(month: Int, day: Int): ConstellationInfo {
        ensureInitialized()
        return constellations.first { it.contains(month, day) }
    }

    fun getConstellationIconRes(type: Int): Int {
        ensureInitialized()
        return (constellations.firstOrNull { it.id == type } ?: constellations[0]).iconRes
    }

    /** Reads the user's sign from the store and posts it to [constellationLiveData]. */
    fun load(context: Context) {
        appContext = context.applicationContext
        scope.launch {
            constellationLiveData.postValue(PreferenceRepository.read(context, PreferenceKeys.constellationKey) ?: -1)
        }
    }

    /**
     * Keeps [id] as the user's sign. It is asked from the select screen's scope, which ends as that
     * screen closes at once: the sign is posted first and the write is not cancelled with it.
     */
    suspend fun save(context: Context, id: Int) {
        appContext = context.applicationContext
        constellationLiveData.postValue(id)
        withContext(NonCancellable) { PreferenceRepository.save(context, PreferenceKeys.constellationKey, id) }
    }
}
