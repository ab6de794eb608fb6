package weather;

import remote.DownloadTask;

/** A downloaded theme zip that cannot be read. */
public final class InvalidZipException extends Exception {
    public final DownloadTask task;

    public InvalidZipException(DownloadTask task) {
        super("invalid theme zip: " + task.name);
        this.task = task;
    }
}
