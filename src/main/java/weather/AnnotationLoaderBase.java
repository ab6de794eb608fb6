package weather;

/**
 * Tells the theme download listeners, on the main thread, of one download's progress (id, percent)
 * or of an event (id, event, 0): event 0 the download started, 3 it was canceled.
 */
public final class AnnotationLoaderBase implements Runnable {
    public final String id;
    public final int value;
    public final boolean isEvent;

    public AnnotationLoaderBase(String id, int progress) {
        this.id = id;
        this.value = progress;
        this.isEvent = false;
    }

    public AnnotationLoaderBase(String id, int event, byte marker) {
        this.id = id;
        this.value = event;
        this.isEvent = true;
    }

    @Override
    public void run() {
        for (ThemeDownloader.Listener listener : ThemeDownloader.listeners) {
            if (!isEvent) {
                listener.onProgress(id, value);
            } else if (value == 3) {
                listener.onCanceled(id);
            } else {
                listener.onStarted(id);
            }
        }
    }
}
