package app.weather.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import work.constraints.command.DispatchRunnable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One of the app's merged classes. As a binding it holds a card's root and its main view
 * (primaryView), and for two-part cards a second one (secondaryView). Built with kind 6 it is a
 * request client: requests run on executor, replies are posted to handler (the main thread), and
 * cache keeps the last request key per callback so that only the latest reply is applied.
 */
public final class CardBinding implements ViewBinding {
    public final int kind;
    public View rootView;
    public View primaryView;
    public View secondaryView;
    public Object handler;
    public Object executor;
    public Object cache;

    public CardBinding(int kind) {
        this.kind = kind;
        if (kind == 6) {
            this.handler = new Handler(Looper.getMainLooper());
            ExecutorService pool = Executors.newCachedThreadPool();
            this.executor = pool;
            this.cache = new WeakHashMap();
        } else if (kind == 18) {
            this.operation = new androidx.work.impl.OperationImpl();
        }
    }

    /**
     * Kind 18: a WorkManager operation that a TaskRunnable completes (WorkManager's prune task).
     */
    public androidx.work.impl.OperationImpl operation;

    /** Kind 18: completes the operation with state (SUCCESS, or FAILURE with its throwable). */
    public final void setResult(androidx.work.Operation.State state) {
        operation.markState(state);
    }

    public CardBinding(View rootView, int kind, View primaryView, boolean unused) {
        this.kind = kind;
        this.rootView = rootView;
        this.primaryView = primaryView;
    }

    public CardBinding(View rootView, int kind, View primaryView, View secondaryView) {
        this.kind = kind;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Request client: fetches url in the background and hands the parsed list to callback on the
     * main thread. A newer request for the same callback supersedes this one.
     */
    public final void request(String url, Object callback) {
        synchronized (cache) {
            ((WeakHashMap) cache).put(callback, url);
        }
        ((ExecutorService) executor).execute(new DispatchRunnable(this, url, new WeakReference(callback), 3, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
