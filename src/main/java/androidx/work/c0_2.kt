package androidx.work

import android.content.Context

/**
 * The default worker factory: it makes no worker itself, so WorkManager creates the worker
 * class named in the request by reflection.
 */
class c0_2 : d0() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = null
}
