package themes;

/**
 * One theme of the theme list: its name (a string resource), its id and, for a theme whose files
 * are downloaded, the state of that download (null for a built-in theme).
 */
public final class ThemeItem {
    public final String id;
    public final int nameResId;
    public Download download;

    public ThemeItem(String id, int nameResId, Download download) {
        this.id = id;
        this.nameResId = nameResId;
        this.download = download;
    }

    /**
     * A theme's download: state -3 and -1 failed, -2 low storage, 0 not started, 1 and 4
     * downloading, 2 done, 3 paused; progress in percent of totalBytes.
     */
    public static final class Download {
        public volatile int state;
        public volatile int progress;
        public long totalBytes;

        public Download(long totalBytes) {
            this.totalBytes = totalBytes;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemeItem && id.equals(((ThemeItem) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
