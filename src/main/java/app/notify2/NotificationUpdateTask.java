/*
 * Shows the weather notification from values captured at construction. After about one second it
 * clears NotificationHelper.secondaryCache and calls promoteCache while holding the
 * NotificationHelper class lock.
 */
package app.notify2;

import android.util.Log;

import com.fenvaro.weather8.Weather8Application;

import remote.AppHolder;

public final class NotificationUpdateTask implements Runnable {
    public final int iconId;
    public final int tempUnit;
    public final String cityName;
    public final String summary;
    public final int updateFlag;

    @Override
    public final void run() {
        // Any Throwable is caught and logged so the cache step below still runs.
        try {
            NotificationHelper.showWeatherNotification(iconId, tempUnit, updateFlag, cityName, summary);
        } catch (Throwable e) {
            Log.e("b", "updateNotificationWeatherImp: ", e);
            Weather8Application application = AppHolder.instance;
        }
        try {
            // An interrupt only cuts the wait short; the cache step runs anyway.
            Thread.sleep(1000L);
        } catch (InterruptedException ignored) {
        }
        synchronized (NotificationHelper.class) {
            NotificationHelper.secondaryCache = null;
            NotificationHelper.promoteCache();
        }
    }

    /**
     * updateFlag is the third argument here but the last field above, so callers must pass it in
     * this order.
     */
    public NotificationUpdateTask(int iconId, int tempUnit, int updateFlag, String cityName, String summary) {
        this.iconId = iconId;
        this.tempUnit = tempUnit;
        this.cityName = cityName;
        this.summary = summary;
        this.updateFlag = updateFlag;
    }
}
