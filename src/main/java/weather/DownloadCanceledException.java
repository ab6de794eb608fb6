package weather;

/** A theme download stopped because its cancel was requested. */
public final class DownloadCanceledException extends Exception {
    public DownloadCanceledException() {
        super("download canceled");
    }
}
