package app.splash

import android.os.CountDownTimer

/**
 * The launch screen's wait: it ends early once an ad is ready to show, and then the screen goes
 * on to the next one.
 */
class SplashTimer(private val activity: SplashActivity, millis: Long) : CountDownTimer(millis, 100L) {

    override fun onTick(millisUntilFinished: Long) {
        if (SplashActivity.hasAdToShow(activity, true)) {
            cancel()
            onFinish()
        }
    }

    override fun onFinish() {
        activity.countDownTimer = null
        activity.timerEnabled = false
        if (!activity.isFinishing && !activity.isDestroyed) {
            SplashActivity.proceedToNext(activity)
        }
    }
}
