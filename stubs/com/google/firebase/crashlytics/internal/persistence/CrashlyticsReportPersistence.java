// Stand-in for Firebase Crashlytics: the stand-in writes no report files; these filter and order whatever files are found.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {
    }

    /** Accepts plain files. */
    public static boolean a(File dir, String name) {
        return new File(dir, name).isFile();
    }

    /** Accepts folders. */
    public static boolean b(File dir, String name) {
        return new File(dir, name).isDirectory();
    }

    /** Newest first. */
    public static int c(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }

    /** By name. */
    public static int d(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
