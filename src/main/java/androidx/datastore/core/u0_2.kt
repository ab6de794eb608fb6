package androidx.datastore.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

internal abstract class u0_2 {

    val a = Mutex()
    /**
     * Has no parent job and serves only as a flag that a() has already completed.
     */
    val b: CompletableDeferred<Unit> = CompletableDeferred()

    // Runs a() at most once; the lock keeps concurrent callers out while it runs
    suspend fun b() {
        // Once b is complete, later calls return without touching a.
        if (!b.isCompleted) {
            a.lock()
            try {
                // Checked again after a.c(), because another caller may have finished a() while
                // this one waited.
                if (!b.isCompleted) {
                    a()
                    // Marked complete only after a() returns normally.
                    b.complete(Unit)
                }
            } finally {
                // Runs even when a() throws; b then stays incomplete and the next call runs a()
                // again.
                a.unlock()
            }
        }
    }

    abstract suspend fun a()
}
