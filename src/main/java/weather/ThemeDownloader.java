package weather;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipFile;

import app.support.BackgroundExecutor;
import remote.DownloadTask;

/**
 * Downloads theme zips one after the other: download() queues a theme and StartupTask (kind 0)
 * drains the queue on the background executor. Listeners hear of each download on the main
 * thread.
 */
public final class ThemeDownloader {
    /** Told of a theme download's steps. */
    public interface Listener {
        void onStarted(String id);

        void onProgress(String id, int progress);

        void onCanceled(String id);

        void onComplete(String id);

        void onError(String id, int code, Throwable error);
    }

    public static final ReentrantLock lock = new ReentrantLock();
    public static final ArrayList<DownloadTask> queue = new ArrayList<>();
    public static final HashMap<String, DownloadTask> tasks = new HashMap<>();
    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ThemeDownloader() {
    }

    /** Queues the theme's zip for download, once. */
    public static void download(DownloadTask task) {
        synchronized (queue) {
            tasks.put(task.id, task);
            if (!queue.contains(task)) {
                queue.add(task);
            }
        }
        BackgroundExecutor.executor.execute(new StartupTask(0));
    }

    /** Asks the running or queued download of the theme to stop. */
    public static void cancel(String id) {
        DownloadTask task = tasks.get(id);
        if (task != null && task.state != null && task.state.status == 1) {
            task.state.status = 3;
        }
    }

    /** Whether the theme's zip is on disk and opens as a zip with entries. */
    public static boolean isDownloaded(DownloadTask task) {
        File file = new File(ThemePaths.getZipPath(task.name));
        if (!file.isFile() || file.length() == 0) {
            return false;
        }
        try (ZipFile zip = new ZipFile(file)) {
            return zip.size() > 0;
        } catch (IOException e) {
            return false;
        }
    }

    public static void onComplete(String id) {
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onComplete(id);
            }
        });
    }

    /** code 1 I/O failure, 2 not enough space, 3 invalid zip. */
    public static void onError(String id, int code, Throwable error) {
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onError(id, code, error);
            }
        });
    }
}
