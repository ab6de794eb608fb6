package androidx.datastore.core

import job.ScopeJob
import sync.MutexFactory

internal abstract class u0_2 {

    val a = MutexFactory.create()
    /**
     * Has no parent job and serves only as a flag that a() has already completed.
     */
    val b: ScopeJob = ScopeJob(true).also { it.initParentJob(null) }

    // Runs a() at most once; the lock keeps concurrent callers out while it runs
    suspend fun b() {
        // Once b is complete, later calls return without touching a.
        if (!b.isCompleted) {
            a.c()
            try {
                // Checked again after a.c(), because another caller may have finished a() while
                // this one waited.
                if (!b.isCompleted) {
                    a()
                    // Marked complete only after a() returns normally.
                    b.makeCompleting(Unit)
                }
            } finally {
                // Runs even when a() throws; b then stays incomplete and the next call runs a()
                // again.
                a.e(null)
            }
        }
    }

    abstract suspend fun a()
}
