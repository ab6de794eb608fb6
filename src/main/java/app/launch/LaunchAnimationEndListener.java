/*
 * When the launch screen's animation ends, opens the main screen and closes the launch activity.
 * Every mode value takes the same path, so the mode stored at construction does not change the
 * outcome.
 */
package app.launch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenvaro.weather8.ui.parts.launch.LaunchLocationActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import app.binding.util.WeatherUtils;

public final class LaunchAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final LaunchLocationActivity activity;

    public LaunchAnimationEndListener(LaunchLocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animation);
                // The guard skips navigation if the activity was torn down before the animation
                // finished, so no screen is started from, and no finish is called on, a destroyed
                // activity.
                if (!activity.isDestroyed()) {
                    WeatherUtils.Companion.startActivity(activity, MainActivity.class);
                    activity.finish();
                }
                break;
            default:
                super.onAnimationEnd(animation);
                if (!activity.isDestroyed()) {
                    WeatherUtils.Companion.startActivity(activity, MainActivity.class);
                    activity.finish();
                }
                break;
        }
    }
}
