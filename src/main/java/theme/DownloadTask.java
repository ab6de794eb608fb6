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

    /** The download state, as the theme's delete step (m_2 kind 8) reads it. */
    public DownloadState getInfo() {
        return state;
    }

    /** The zip's address, or null without a download state. */
    public String getUrl() {
        return state == null ? null : state.url;
    }

    /** The id the theme's listeners know it by. */
    public String getKey() {
        return id;
    }
}
