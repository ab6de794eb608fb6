package remote;

import android.content.Context;

import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.Weather8Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote views' (widgets' and notification's) hold on the app: its context, what they ask of
 * it, and one background thread on which widget refreshes and notification updates run in order.
 */
public final class AppHolder {
    public static Weather8Application instance = (Weather8Application) BaseApplication.instance;
    public static Context context = instance == null ? null : instance.getApplicationContext();
    public static RemoteApi remoteApi = context == null ? null : new RemoteApi(context);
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
            remoteApi = new RemoteApi(context);
        }
    }

    /** Runs a notification update that waited for the one before it. */
    public static void install(Runnable update) {
        execute(update);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
