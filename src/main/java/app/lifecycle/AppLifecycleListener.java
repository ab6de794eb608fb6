package app.lifecycle;

/**
 * Told by ForegroundTracker (kinds other than 0) when the app enters the foreground or the
 * background: the notification workers' foreground flag follows it.
 */
public interface AppLifecycleListener {
}
