package layer;

import androidx.activity.m_2;

import global.AppGlobals;
import weather.ListenerRegistry;

/**
 * A piece of background work that stays listed in AppGlobals.activeTasks while it runs: start()
 * lists it and runs the work on the app's executor; when the work has finished (or failed), it is
 * taken off the list on the main thread (m_2 kind 21).
 */
public final class LayerTask implements Runnable {
    public final Runnable work;

    public LayerTask(Runnable work) {
        this.work = work;
    }

    public void start() {
        AppGlobals.activeTasks.add(this);
        app.global.AppGlobals.executors.executor.execute(this);
    }

    @Override
    public void run() {
        try {
            work.run();
        } finally {
            ListenerRegistry.mainHandler.post(new m_2(this, 21));
        }
    }
}
