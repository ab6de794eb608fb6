/*
 * Holds a main-looper Handler that FutureWaiter posts failures to, a single-thread executor and an
 * elastic pool.
 */
package weather;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final ThreadPoolExecutor executor;
   public final ExecutorService singleExecutor;

   public ThreadPools() {
      this.singleExecutor = Executors.newSingleThreadExecutor();
      // Core size 0, no upper bound, a 60 s idle timeout and a SynchronousQueue: each task goes
      // straight to an idle thread or a new WeatherRemoteApi-thread-N, and idle threads end after
      // a minute.
      this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(0));
   }
}
