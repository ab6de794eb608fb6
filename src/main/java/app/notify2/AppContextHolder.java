package app.notify2;

import android.content.Context;

/** The application context for the notification code. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
