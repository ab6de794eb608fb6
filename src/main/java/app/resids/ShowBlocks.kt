package app.resids

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the placement's ad comes on screen: notes the time. completion is the caller's
 * continuation slot; launch gives the block its own, so callers pass null.
 */
class OnShowBlock(private val owner: AppGlobals, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lastShowTime = System.currentTimeMillis()
    }
}

/** Run when the placement's ad goes away: notes the time. completion as in [OnShowBlock]. */
class OnHideBlock(private val owner: AppGlobals, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lastHideTime = System.currentTimeMillis()
    }
}
