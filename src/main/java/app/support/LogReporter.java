/*
 * Gates crash and log reporting behind isEnabled and sends async log messages to a single
 * background thread in submission order.
 */
package app.support;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import weather.LogRunnable;

public abstract class LogReporter {

  public static final ExecutorService executor = Executors.newSingleThreadExecutor();
  public static final boolean enabled;

  static {
    enabled = true;
  }

  /**
   * Reports only when enabled and the application lacks its required permissions. Any exception
   * while checking is printed and counts as disabled.
   */
  public static boolean isEnabled() {
    try {
      if (enabled) {

        if (BaseApplication.instance.hasRequiredPermissions())
          return false;

        return true;
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  public static void recordException2(Throwable throwable) {
    if (isEnabled()) {
      FirebaseCrashlytics.getInstance().recordException(throwable);
    }
  }

  public static void logAsync(String message) {
    if (!isEnabled())
      return;

    executor.execute(new LogRunnable(message, 6, (byte) 0));
  }
}
