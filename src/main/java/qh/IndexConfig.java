package qh;

import android.app.Application;

/** The application for the health index library. */
public final class IndexConfig {
    public static Application application;

    private IndexConfig() {
    }
}
