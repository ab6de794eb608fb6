package app.support;

import android.os.Build;

public abstract class Debounce {

  public static long lastCallTime;
  public static final int intervalMs = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 500 : 1000;

  // Returns true when called again within intervalMs of the last accepted call.
  public static boolean tooSoon() {
    final long now = System.currentTimeMillis();
    // Absolute difference, so a clock set back by less than intervalMs still counts as too soon.
    if (Math.abs(lastCallTime - now) < intervalMs)
      return true;

    lastCallTime = now;
    return false;
  }
}
