package mvp;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Base of the screens' presenters. view is the screen the presenter works for; host and level are
 * what the creating screen passed.
 */
public abstract class BasePresenter {
    public final Object host;
    public final int level;
    public Object view;

    public BasePresenter(Object host, int level) {
        this.host = host;
        this.level = level;
        onInit();
    }

    public void onInit() {
    }

    /**
     * True while the screen cannot take updates: it is gone, finishing or destroyed.
     */
    public final boolean isBusy() {
        Object screen = view != null ? view : host;
        if (screen instanceof Activity) {
            Activity activity = (Activity) screen;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return screen == null;
    }

    /**
     * The screen is stopped (gone, finishing or destroyed), so a late result leaves it untouched.
     */
    public final boolean isStopped() {
        return isBusy();
    }

    /** Shows the string resId as a toast on the presenter's screen. */
    public final void showToast(int resId) {
        Object screen = view != null ? view : host;
        if (screen instanceof Context) {
            Toast.makeText((Context) screen, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
