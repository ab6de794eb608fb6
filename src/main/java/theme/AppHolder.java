package theme;

import remote.DownloadTask;

import weather.ThemeDownloader;

/** The downloadable themes known to the app, with their state read back from the files on disk. */
public final class AppHolder {
    private AppHolder() {
    }

    /** Marks every known theme whose zip is already on disk and valid as downloaded. */
    public static void load() {
        for (DownloadTask task : ThemeDownloader.tasks.values()) {
            DownloadState state = task.state;
            if (state != null && ThemeDownloader.isDownloaded(task)) {
                state.progress = 100;
                state.status = 2;
            }
        }
    }
}
