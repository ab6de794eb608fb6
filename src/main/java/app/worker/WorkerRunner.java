package app.worker;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import androidx.work.impl.model.WorkSpec;

/**
 * The state of one foreground update for an important worker: the worker (params), its spec, the
 * updater that shows the notification, and result, which completes when the update is done.
 */
public final class WorkerRunner {
    public static final String TAG = "WM-WorkForegroundRunnab";

    public final SettableFuture result = SettableFuture.create();
    public final Context appContext;
    public final WorkSpec workSpec;
    public final ListenableWorker params;
    public final ForegroundUpdater foregroundUpdater;

    public WorkerRunner(Context appContext, WorkSpec workSpec, ListenableWorker params, ForegroundUpdater foregroundUpdater) {
        this.appContext = appContext;
        this.workSpec = workSpec;
        this.params = params;
        this.foregroundUpdater = foregroundUpdater;
    }
}
