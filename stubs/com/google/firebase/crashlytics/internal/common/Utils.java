// Stand-in for Firebase Crashlytics: helpers for waiting on tasks.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    /** The continuation of a task that someone waits for: it releases the waiting latch. */
    public static Object b(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
