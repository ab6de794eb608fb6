package androidx.activity;

import com.fenvaro.common.component.widgets.view.WheelView;
import com.fenvaro.weather8.ui.parts.settings.SettingSelectTimeActivity;

import app.guide.LocationPermissionRequester;
import app.binding.SettingSelectTimeBinding;
import app.splash.SplashActivity;
import location.LocationHelper;

/**
 * The app's posted runnables, chosen by kind. Kind 3 shows the splash terms from their start once
 * their text is laid out; kind 10 scrolls the time picker's wheels to their selections once they
 * are laid out, so the selected rows take their colours; kind 13 ends a location request that got
 * no fix within its time limit.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((SplashActivity) target).getTermScrollView().scrollTo(0, 0);
                return;
            case 10: {
                SettingSelectTimeBinding binding = (SettingSelectTimeBinding) ((SettingSelectTimeActivity) target).binding;
                WheelView[] wheels = {binding.hourWheel, binding.minuteWheel, binding.amPmWheel};
                for (WheelView wheel : wheels) {
                    wheel.setSelection(wheel.getSelectedIndex());
                }
                return;
            }
            case 13:
            default:
                // The request is stopped, so the located city falls back to what was last known.
                LocationHelper.stopLocating();
        }
    }
}
