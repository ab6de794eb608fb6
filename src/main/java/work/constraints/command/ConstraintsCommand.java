/*
 * Holds the context, start id and a WorkTracker that is built from the content binding reached
 * through the given ThemeDownloader's manager; the constructor only stores these values and starts
 * nothing.
 */
package work.constraints.command;

import android.content.Context;

import androidx.work.Logger;

import app.weather.ui2.HomeContentBinding;
import app.weather.ui2.WorkTracker;

public final class ConstraintsCommand {

    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");

    public final Context context;

    public final int startId;

    public final WorkTracker processor;

    public ConstraintsCommand(Context context, int startId, ThemeDownloader themeDownloader) {
        this.context = context;
        this.startId = startId;
        HomeContentBinding contentBinding = themeDownloader.manager.contentBinding;
        // The second WorkTracker argument is passed as null, so this tracker gets only the
        // binding.
        this.processor = new WorkTracker(contentBinding, null);
    }
}
