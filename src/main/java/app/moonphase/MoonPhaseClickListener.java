/*
 * Handles clicks on the moon-phase screen, and mode picks one of four actions on the activity's
 * bound views. Mode 0 moves the moon layout to the current time. Mode 1 shows or hides the
 * function panel and swaps its icons. Mode 2 cancels pending layout work, simulates a click on the
 * function-list icon and posts a follow-up runnable. Any other mode simulates that click, then
 * starts or stops the layout's automatic animation and updates the auto-rotate icon.
 */
package app.moonphase;

import android.view.View;

import androidx.activity.m_2;

import app.weather.res.DrawableRes;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

import java.util.concurrent.Executors;

import moon.phase.MoonPhaseTask;

public final class MoonPhaseClickListener implements View.OnClickListener {

    public final MoonPhaseActivity activity;
    /**
     * Fixed at construction. Values 0, 1 and 2 each have their own branch, and every other value
     * falls to the default branch.
     */
    public final int               mode;

    public MoonPhaseClickListener(MoonPhaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (mode) {
            case 0: {
                activity.binding.moonLayout.setMoonTime(System.currentTimeMillis(), true, true);
                break;
            }
            case 1: {
                // Before the panel is shown, the auto-rotate icon is refreshed so that its pressed
                // look matches whether the layout is animating now.
                if (activity.binding.functionLayout.getVisibility() == View.GONE) {
                    if (activity.binding.moonLayout.animating) {
                        activity.binding.autoScrollIcon.setImageResource(DrawableRes.ic_library_auto_rotate_btn_pressed);
                    } else {
                        activity.binding.autoScrollIcon.setImageResource(DrawableRes.ic_library_auto_rotate_btn);
                    }
                    activity.binding.moonFunListIcon.setImageResource(DrawableRes.ic_library_moon_function_close);
                    activity.binding.functionLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.moonFunListIcon.setImageResource(DrawableRes.ic_library_moon_function_open);
                    activity.binding.functionLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                MoonPhaseActivity activity = this.activity;
                activity.binding.moonLayout.cancelPending();
                activity.binding.moonFunListIcon.performClick();
                // The runnable gets this listener and 16, and runs on the UI thread about 100 ms
                // later, after the synchronous performClick above has finished.
                activity.binding.moonLayout.postDelayed(new m_2(this, 16), 100);
                break;
            }
            default: {
                MoonPhaseActivity activity = this.activity;
                activity.binding.moonFunListIcon.performClick();
                MoonPhaseLayout layout = activity.binding.moonLayout;
                // The flag is set before the task starts so that a second click sees it and
                // cancels instead of starting another task; each start creates a new cached thread
                // pool.
                if (layout.animating) {
                    layout.cancelPending();
                } else {
                    layout.animating = true;
                    Executors.newCachedThreadPool().execute(new MoonPhaseTask(layout, 0));
                }

                // The flag is read again after the toggle, so the icon shows the new state.
                if (activity.binding.moonLayout.animating) {
                    activity.binding.autoScrollIcon.setImageResource(DrawableRes.ic_library_auto_rotate_btn_pressed);
                } else {
                    activity.binding.autoScrollIcon.setImageResource(DrawableRes.ic_library_auto_rotate_btn);
                }
                break;
            }
        }
    }
}
