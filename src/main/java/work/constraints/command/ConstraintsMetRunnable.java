/*
 * Runs one of two actions against a ConstraintsTracker, chosen by kind. Kind 0 stops the tracker's
 * work. Any other kind starts the work once its constraints are met. It then registers a timeout
 * with the scheduler's work timer, and the owner is recorded as the listener for that timeout. The
 * tracker's state field is the guard that keeps the start from happening twice.
 */
package work.constraints.command;

import android.os.Handler;

import androidx.work.Logger;

import i2.TimeoutRunnable;
import i2.w_2;

import app.weather.ui2.WorkId;

public final class ConstraintsMetRunnable implements Runnable {

    public final int kind;

    public final ConstraintsTracker owner;

    public ConstraintsMetRunnable(ConstraintsTracker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 is the stop path; every other value takes the start path.
        switch (kind) {
            case 0: {
                ConstraintsTracker.stopWork(this.owner);
                break;
            }
            default: {
                final ConstraintsTracker workTimeRunnable = owner;
                // Only state 0 starts work. The state is set to 1 before startWork, so a second
                // run of this runnable logs "Already started" and does not start the work again.
                if (workTimeRunnable.state == 0) {
                    workTimeRunnable.state = 1;
                    Logger.get().a(ConstraintsTracker.TAG, "onAllConstraintsMet for " + workTimeRunnable.workSpec);
                    if (workTimeRunnable.scheduler.processor.startWork(workTimeRunnable.workId, null)) {
                        final w_2 workTimer = workTimeRunnable.scheduler.workTimer;
                        final WorkId workSpec = workTimeRunnable.workSpec;
                        // The lock covers the cancel, both puts and the post together, so other
                        // users of the same lock never see a timer that is only half registered.
                        synchronized (workTimer.lock) {
                            Logger.get().a(w_2.TAG, "Starting timer for " + workSpec);
                            // Any earlier timer for this workSpec is cleared first, and the two
                            // puts then replace its map entries. This leaves one timeout and one
                            // listener for each workSpec.
                            workTimer.cancelTimer(workSpec);
                            TimeoutRunnable timeoutRunnable =
                                    new TimeoutRunnable(workTimer, workSpec);
                            workTimer.timeouts.put(workSpec, timeoutRunnable);
                            workTimer.listeners.put(workSpec, workTimeRunnable);
                            // times out after ten minutes
                            ((Handler) workTimer.executor.handler).postDelayed(
                                    timeoutRunnable,
                                    600000L);
                        }
                    } else {
                        // If the processor refuses to start the work, no timer is set and the
                        // owner is told of the failure.
                        workTimeRunnable.deliverFailure();
                    }
                } else {
                    Logger.get().a(
                            ConstraintsTracker.TAG,
                            "Already started work for " + workTimeRunnable.workSpec);
                }
                break;
            }
        }
    }
}
