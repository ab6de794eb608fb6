package remote;

import android.content.Context;

import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.Weather8Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote views' (widgets' and notification's) hold on the app: its context and one background
 * thread on which widget refreshes run in order.
 */
public final class AppHolder {
    public static Weather8Application instance = (Weather8Application) BaseApplication.instance;
    public static Context context = instance == null ? null : instance.getApplicationContext();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppHolder() {
    }

    /**
     * Takes the application again when the holder was loaded before the application was created.
     */
    public static void checkInitialized() {
        if (context == null && BaseApplication.instance != null) {
            instance = (Weather8Application) BaseApplication.instance;
            context = instance.getApplicationContext();
        }
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
