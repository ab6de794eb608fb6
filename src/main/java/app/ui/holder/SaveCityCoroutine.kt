/*
 * Saves the confirmed sign as the user's own by calling the activity's saveExclusiveConstellation
 * from a suspending block that invoke starts directly on the continuation that launch supplies.
 */
package app.ui.holder

import constellation.ConstellationInfo
import kotlinx.coroutines.CoroutineScope
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body (for launch) that keeps the confirmed sign as the user's own.
 */
class SaveCityCoroutine(
    val activity: ConstellationSelectOrSettingActivity,
    val info: ConstellationInfo,
    val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    private suspend fun save() {
        activity.saveExclusiveConstellation(info)
    }

    /**
     * Returns the suspension marker if save suspends, or else save's result at once.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        ::save.startCoroutineUninterceptedOrReturn(continuation)
}
