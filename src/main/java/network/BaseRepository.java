package network;

import app.network.NetworkFetcher;

/**
 * Base of the repositories that read JSON feeds as text; code tells the feed apart.
 */
public abstract class BaseRepository {
    public final int code;

    public BaseRepository(int code) {
        this.code = code;
    }

    /** The body of url, or null when fetching fails. */
    public static String fetchString(String url) {
        return NetworkFetcher.fetchText(url);
    }
}
