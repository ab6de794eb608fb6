// Stand-in for Firebase Crashlytics: reports are never sent here; the continuation of a send answers whether it went through.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {

    /** The continuation of one report send: whether it went through. */
    public static Object b(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
