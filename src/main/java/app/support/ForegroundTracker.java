/*
 * Tracks the app moving between foreground and background through activity lifecycle callbacks,
 * with kind picking one of two variants of the same logic. A pause marks the app as in the
 * background and posts a runnable on handler 600 ms later, cancelling any earlier one. A resume
 * cancels that pending runnable, so quickly switching between activities never lets it run. A
 * resume that finds resumed false sets it true and, for each registered listener, raises a
 * foreground flag elsewhere in the app. The created, started, stopped, save-state and destroyed
 * callbacks do nothing.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.activity.m_2;
import androidx.annotation.NonNull;

import app.foreground.ForegroundListener;
import app.lifecycle.AppLifecycleListener;
import app.radar.map.UiTask;

import com.fenvaro.weather.base.application.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks
{
  public static ForegroundTracker instance;
  public static ForegroundTracker pendingInstance;

  /**
   * 0 selects the first branch of resume and pause; any other value selects the default branch.
   */
  public final int kind;
  /**
   * Iterated as ForegroundListener when kind is 0 and as AppLifecycleListener otherwise; a
   * copy-on-write list lets iteration continue while listeners change.
   */
  public CopyOnWriteArrayList listeners;

	/**
	 * Only the resume callbacks set this; it decides whether a resume counts as entering the
	 * foreground.
	 */
	public boolean resumed = false;
	public boolean inBackground;
	/**
	 * The last runnable posted by a pause, kept so that a resume or a later pause can remove it.
	 */
	public Runnable pendingRunnable;
	/**
	 * Must be assigned before the first pause or resume that reaches it.
	 */
	public Handler handler;

  private void handleCreated(Activity activity, Bundle savedInstanceState) {

  }

  private void handleDestroy(Activity activity) {

  }

  private void handleSaveState(Activity activity, Bundle outState) {

  }

  private void handleStart(Activity activity, Bundle savedInstanceState) {

  }

  private void handleStop(Activity activity) {

  }

  private void handleResume(Activity activity, Bundle outState) {

  }

  private void handlePause(Activity activity) {

  }

  private void handleActivityStart(Activity activity) {

  }

  private void handleActivityResume(Activity activity) {

  }

  private void handleActivityPause(Activity activity) {

  }

  public ForegroundTracker(int kind) {
    this.kind = kind;
  }


  @Override
	public final void onActivityCreated(
			@NonNull
					Activity activity, Bundle savedInstanceState)
	{
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
    }
  }

	@Override
	public final void onActivityStarted(
			@NonNull
					Activity activity)
	{
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
    }
  }

	@Override
	public void onActivityResumed(
			@NonNull
					Activity activity)
	{
    switch (kind) {
      case 0:
        inBackground = false;

        var firstCall = !resumed;
        resumed = true;

        if (pendingRunnable != null) {
          handler.removeCallbacks(pendingRunnable);
        }

        if (firstCall) {
          // The flag is set once per listener, so with an empty list nothing is set.
          for (ForegroundListener listener : (CopyOnWriteArrayList<ForegroundListener>) listeners) {
            try {
              try {
                BaseApplication.foreground = true;
              } catch (Throwable e) {
                e.printStackTrace();
              }
            } catch (Exception e) {
              Log.i("ForegroundCallbacks", e.getMessage());
            }
          }
        }
        break;

      default:
        inBackground = false;

        var wasResumed = resumed;
        resumed = true;

        if (pendingRunnable != null) {
          handler.removeCallbacks(pendingRunnable);
        }

        if (!wasResumed) {
          // Sets a shared flag and logs once per listener; an empty listener list skips both.
          for (AppLifecycleListener listener : (CopyOnWriteArrayList<AppLifecycleListener>) listeners) {
            try {
              com.bumptech.glide.c_2.a = true;
              Log.i("NotifiWorker-fore", "enter foreground");
            } catch (Exception e) {
              Log.i("ForegroundCallbacks", e.getMessage());
            }
          }
        }
        break;
    }
  }

	@Override
	public void onActivityPaused(
			@NonNull Activity activity)
	{
    switch (kind) {
      case 0:
        inBackground = true;

        if (pendingRunnable != null) {
          handler.removeCallbacks(pendingRunnable);
        }

        // Removing first keeps at most one pending runnable, so repeated pauses restart the 600 ms
        // wait rather than stacking.
        handler.postDelayed(pendingRunnable = new m_2(this, 26), 600L);
        break;

      default:
        // Same steps as kind 0, but the delayed runnable is a UiTask.
        inBackground = true;

        if (pendingRunnable != null) {
          handler.removeCallbacks(pendingRunnable);
        }

        handler.postDelayed(pendingRunnable = new UiTask(this, 16), 600L);
        break;
    }
  }

	@Override
	public void onActivityStopped(
			@NonNull Activity activity)
	{
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
    }
  }

	@Override
	public final void onActivitySaveInstanceState(
			@NonNull
					Activity activity, @NonNull
	Bundle outState)
	{
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
    }
  }

  @Override
  public final void onActivityDestroyed(
      @NonNull
      Activity activity)
  {
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
    }
  }
}
