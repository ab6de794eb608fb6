package app.foreground;

/**
 * Told by ForegroundTracker (kind 0) when the app comes to the foreground: the tracker then marks
 * BaseApplication.foreground.
 */
public interface ForegroundListener {
}
