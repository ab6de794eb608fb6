/*
 * MoonStateCallback bound to a MoonPhaseActivity. It keeps a last time, starting at 0, and a
 * label, starting at null.
 */
package app.moonphase;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import moon.phase.MoonStateCallback;

public final class MoonStateHolder implements MoonStateCallback {
    public final MoonPhaseActivity activity;
    public long lastTime;
    public String label;

    public MoonStateHolder(MoonPhaseActivity activity) {
        this.activity = activity;
        this.lastTime = 0L;
        this.label = null;
    }
}
