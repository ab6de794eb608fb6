package io.reactivex.rxjava3.internal.schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The scheduled executors whose cancelled tasks the purge task (StartupTask kind 5) clears, keyed
 * by executor. RxJava 3.0's SchedulerPoolFactory kept this map for its own pools; the served 3.1
 * purges none, so an executor is in it only when the app puts it there.
 */
public final class l_2 {
    public static final Map<ScheduledThreadPoolExecutor, Object> d = new ConcurrentHashMap<>();

    private l_2() {
    }
}
