/*
 * Inflates a layout resource count times into a shared view pool list. On the main thread it only
 * submits a p_2 task, built from count and this, to AppGlobals.executors and hands the task's
 * Future to a FutureWaiter on the single executor. On any other thread it inflates the views
 * directly.
 */
package app.weather.ui;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.p_2;

import app.global.AppGlobals;

import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.Weather8Application;

import java.util.ArrayList;
import java.util.concurrent.Future;

import weather.FutureWaiter;
import weather.ThreadPools;

public final class ViewPreloader {
    public Object inflater;
    public Object parent;
    public int viewResourceId;
    public Object viewpool;


    public final void preloadViews(int count) {
        Weather8Application application = (Weather8Application) BaseApplication.instance;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Inflation is moved off the main thread onto the shared executors.
            ThreadPools executors = AppGlobals.executors;
            p_2 task = new p_2(count, 5, this);
            Future future = executors.executor.submit(task);
            FutureWaiter waiter = new FutureWaiter(1, future);
            executors.singleExecutor.execute(waiter);
            return;
        }
        int i = 0;
        // Each view is added under the pool's lock, and notify wakes one thread waiting on that
        // list. inflater, parent and viewpool must already hold a LayoutInflater, a ViewGroup and
        // an ArrayList, or the casts fail.
        while (i < count) {
            View inflate = ((LayoutInflater) this.inflater).inflate(this.viewResourceId, (ViewGroup) this.parent, false);
            synchronized (((ArrayList) this.viewpool)) {
                ((ArrayList) this.viewpool).add(inflate);
                ((ArrayList) this.viewpool).notify();
            }
            i++;
        }
    }

    public ViewPreloader() {
    }
}
