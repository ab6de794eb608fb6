/*
 * Counts the card's big number up in two phases of one animation. With target t and fraction f,
 * mode 0 shows (t − 8)·f and any other mode shows (t − 8) + 8·f. For t = 58 and f = 0.5 these give
 * 25 and 54, so if each phase runs f from 0 to 1, together they go from 0 to 58.
 */
package app.airquality;

import views.FloatAnimatorCallback;

import model.AqiFormatter;

public final class TemperatureTickAnimator extends FloatAnimatorCallback {
    public final int mode;
    public final AirQualityCardPage owner;

    public TemperatureTickAnimator(AirQualityCardPage owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The last fraction drawn; a repeated fraction skips setText.
     */
    public float lastValue = 0;

    @Override
    public void onAnimationUpdate(float fraction) {
        switch (mode) {
            case 0: {
                if (lastValue != fraction) {
                    lastValue = fraction;
                    double value = (owner.temperature - 8f) * fraction;
                    owner.binding.aqiValue.setText(AqiFormatter.format(value));
                }
                break;
            }
            default: {
                if (lastValue != fraction) {
                    lastValue = fraction;
                    double value = (owner.temperature - 8f) + 8f * fraction;
                    owner.binding.aqiValue.setText(AqiFormatter.format(value));
                }
                break;
            }
        }
    }
}
