/*
 * Connects one activity's lifecycle and a dialog's negative result to the exit-dialog state kept
 * in static fields of PermissionUtils. A negative result stores the items and shows the dialog
 * only while shown is set. On resume, a stored item list brings the dialog back. On destroy, the
 * static dialog flags, items and callback are cleared, two preference values are written, and the
 * image library's exit hook is run for the application.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.dialog.DialogResultListener;

import com.fenvaro.weather.base.application.BaseApplication;


import app.weather.ui2.PermissionUtils;

import java.util.ArrayList;

public final class ExitDialogObserver implements DialogResultListener, LifecycleObserver {
    public Activity activity;
    /** Whether back on the activity leads to the exit screen (set when the main screen is made). */
    public boolean shown;
    /** Cleared when the main screen has started (m_2 kind 5). */
    public boolean started;

    /**
     * Returns true only when the items were stored and the dialog was shown. Otherwise it returns
     * false and leaves PermissionUtils untouched.
     */
    @Override
    public final boolean onDialogResultNegative(ArrayList arrayList) {
        if (shown) {
            PermissionUtils.storeItems(arrayList);
            PermissionUtils.showDialog(activity);
            return true;
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        BaseApplication baseApplication = BaseApplication.instance;
        PermissionUtils.dialogVisible = false;
        SharedPreferences sharedPreferences = PermissionUtils.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("exit_dialog_showed_count", 1);
            edit.putInt("PLAY_ICON_INDEX", 0);
            edit.apply();
        }
        PermissionUtils.dialogPending = false;
        PermissionUtils.dialogEnabled = false;
        PermissionUtils.pendingItems = null;
        PermissionUtils.pendingCallback = null;
        com.bumptech.glide.c_2.m(baseApplication).onExit();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
    }

    /**
     * While pendingItems stays set from an earlier negative result, every resume shows the dialog
     * again; onDestroy sets it back to null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        Activity activity = this.activity;
        if (PermissionUtils.pendingItems != null) {
            PermissionUtils.showDialog(activity);
        }
    }
}
