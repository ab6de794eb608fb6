package weather;

/**
 * A theme event told to ThemeDownloader's listeners on the main thread: what is the event's kind,
 * key the theme's id.
 * 5: the theme's zip was removed (m_2 kind 8), so the theme is no longer downloaded: the
 * listeners hear it as canceled.
 */
public final class ListenerEvent implements Runnable {
    public final String key;
    public final int what;
    public final byte flag;

    public ListenerEvent(String key, int what, byte flag) {
        this.key = key;
        this.what = what;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (what) {
            case 5:
            default:
                for (ThemeDownloader.Listener listener : ThemeDownloader.listeners) {
                    listener.onCanceled(key);
                }
        }
    }
}
