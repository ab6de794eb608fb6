/*
 * Reports whether the calling thread is the main thread by comparing it with the main Looper's
 * thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public abstract class ThreadUtils {
    static {
        new Handler(Looper.getMainLooper());
        Charset.forName("UTF-8");
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
