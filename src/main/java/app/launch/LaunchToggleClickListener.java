/*
 * Click handler whose flag, fixed at construction, picks the action: start location updates in the
 * launch activity, or show its dialog for opening settings.
 */
package app.launch;

import android.view.View;

import app.click.DebouncedClickListener;

import com.fenvaro.weather8.ui.parts.launch.LaunchLocationActivity;

public final class LaunchToggleClickListener extends DebouncedClickListener {
    public final LaunchLocationActivity activity;
    public final boolean enabled;

    public LaunchToggleClickListener(LaunchLocationActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onSafeClick(View v) {
        if (enabled) {
            activity.startLocationUpdates();
        } else {
            activity.showOpenSettingsDialog();
        }
    }
}
