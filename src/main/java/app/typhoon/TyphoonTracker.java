/*
 * Tracks a phase code taken from a starting HourlyWeather and changes it as times are checked
 * against the hour after that entry's time. update tests two times, records which window matched
 * and calls advancePhase, which acts only on phases 1 to 4. stepPhase moves between phase pairs
 * directly from the caller's flags. Once update sets a window flag, nothing here clears it, so it
 * keeps affecting later advancePhase calls.
 */
package app.typhoon;

import model.HourlyWeather;

/**
 * Holds a phase taken from typhoon.weatherCode and moves it when a time falls within the hour after
 * typhoon.time.
 */
public final class TyphoonTracker {
    public final HourlyWeather typhoon;
    public long lastTime;             // 上次更新时间
    public int  phase;
    public boolean firstWindowActive;
    public boolean inFirstWindow;
    public boolean inSecondWindow;


    /**
     * Seeds lastTime, phase and firstWindowActive from the given entry; a null entry throws
     * NullPointerException here.
     */
    public TyphoonTracker(HourlyWeather typhoon) {
        this.typhoon = typhoon;
        lastTime = typhoon.time;
        phase = typhoon.weatherCode;
        firstWindowActive = typhoon.isDayTime;
        double ignored = typhoon.temperature;
    }

    /**
     * 时间落在 typhoon 起始时间后一小时内时，记录窗口并更新 phase
     */
    public final void update(HourlyWeather region, long timeA, long timeB) {
        if (typhoon == null || region == null) return;
        // The window is [time, time + 3,600,000 ms); with time 0, 3,599,999 is inside and
        // 3,600,000 is not.
        long endTime = typhoon.time + 3600 * 1000l;
        // timeA is checked first, so when both times fall in the window only the first branch
        // runs.
        if (timeA >= typhoon.time && timeA < endTime) {

            inFirstWindow = true;
            advancePhase(region);
            lastTime = timeA;
            firstWindowActive = true;
        } else if (timeB >= typhoon.time && timeB < endTime) {
            inSecondWindow = true;
            advancePhase(region);
            lastTime = timeB;
            firstWindowActive = false;
        }
    }

    /** 按窗口标志和 current 的状态调整 phase，仅在 phase 为 1~4 时生效 */
    public final void advancePhase(HourlyWeather current) {
        if (typhoon == null) return;
        int p = phase;
        boolean inShadow = (p == 1 || p == 2 || p == 3 || p == 4);
        if (!inShadow) return;

        int cur = current.weatherCode;

        // Both blocks can run in one call: with both flags set, phase 2 and code 5 give 5, which
        // the second block leaves alone, while code 1 gives 1, which the second block turns into
        // 4.
        if (inFirstWindow && p == 2) {
            if (cur == 1 || cur == 3 || cur == 5) {
                phase = cur;
            } else {
                phase = 3;
            }
        }

        if (inSecondWindow) {
            if (phase == 1) {
                if (cur == 4 || cur == 5) {
                    phase = cur;
                } else {
                    phase = 4;
                }
            } else if (phase == 3) {
                phase = 4;
            }
        }
    }

    /** 按标志直接切换 phase */
    public final void stepPhase(boolean inSecond, boolean inFirst) {
        // inFirst wins when both are true; it maps 2 to 1 and 4 to 3, while inSecond maps 3 to 4
        // and 1 to 2.
        if (inFirst) {
            if (phase == 2) phase = 1;
            else if (phase == 4) phase = 3;
            firstWindowActive = true;
        } else if (inSecond) {
            if (phase == 3) phase = 4;
            else if (phase == 1) phase = 2;
            firstWindowActive = false;
        }
    }

}
