package theme;

/**
 * Download state of a theme's zip: status 0 idle, 1 downloading, 2 done, 3 cancel requested,
 * -1 invalid zip, -2 not enough space, -3 I/O failure; progress in percent.
 */
public final class DownloadState {
    public volatile int status;
    public volatile int progress;
    public final long zipSize;
    public final String url;

    public DownloadState(String url, long zipSize) {
        this.url = url;
        this.zipSize = zipSize;
    }

    /** The status, under the name the theme's delete step (m_2 kind 8) uses. */
    public int getState() {
        return status;
    }

    public void setState(int state) {
        status = state;
    }

    /** The zip's size, as the theme list's rows show it. */
    public long getTotalBytes() {
        return zipSize;
    }
}
