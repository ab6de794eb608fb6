package theme;

/** A theme whose files come as a zip: its id, its name (the zip's name) and its download state. */
public final class DownloadTask {
    public final String id;
    public final String name;
    public final DownloadState state;

    public DownloadTask(String id, String name, DownloadState state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }
}
