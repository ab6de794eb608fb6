package weather;

import android.net.Uri;

import java.io.File;

import remote.DownloadTask;

/**
 * Where a theme's zip, known by its address, is kept: the zip of the queued theme with that
 * address, otherwise the address's last path segment in the themes folder.
 */
public final class UnitFormatter {
    private UnitFormatter() {
    }

    public static String getFilePath(String url) {
        synchronized (ThemeDownloader.queue) {
            for (DownloadTask task : ThemeDownloader.tasks.values()) {
                if (task.state != null && url != null && url.equals(task.state.url)) {
                    return ThemePaths.getZipPath(task.name);
                }
            }
        }
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = String.valueOf(url == null ? 0 : url.hashCode());
        }
        if (name.endsWith(".zip")) {
            name = name.substring(0, name.length() - 4);
        }
        return ThemePaths.getZipPath(name);
    }
}
