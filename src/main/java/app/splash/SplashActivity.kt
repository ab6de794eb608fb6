/*
 * Runs the app's first screen: on the first launch it shows a terms-of-service panel with a
 * privacy link and a permissions list, and later launches go straight to the content and a
 * countdown. The preference is_splash_show_again picks the path, and pressing the start button
 * clears it. Consent requests, ad loading and the countdown share fields such as timerEnabled,
 * splashDelayMs and consentReady. onPause cancels the timer and onResume restarts it with the
 * shorter resume delay. The companion functions check, by launch mode, whether an ad is ready and
 * finish the screen with or without one.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.util.WeatherUtils
import app.screen.BaseLaunchActivity
import app.weather.ui2.PermissionUtils
import android.util.Log
import com.bumptech.glide.c_2
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import java.util.Arrays
import net.fenvaro.android.xmlparser.application.AbstractApplication
import com.fenvaro.weather.R
import span.LinkSpan

/**
 * Base splash/launch activity: shows the terms-of-service screen on first start
 * and runs the consent and ad startup flow.
 */
abstract class SplashActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var containerLayout: RelativeLayout
    lateinit var termScrollView: ScrollView
    lateinit var termContentView: TextView
    lateinit var startButton: Button
    lateinit var exitButton: Button
    /**
     * Null while no countdown runs; onPause resets it to null so onResume can tell a new one is
     * needed.
     */
    var countDownTimer: SplashTimer? = null

    // ---- Shared state ----
    var timerEnabled = false
    /**
     * Keeps onWindowFocusChanged from sending the consent request more than once, although focus
     * can return many times.
     */
    var consentRequested = false
    /**
     * splashDelayMs is the first wait and resumeDelayMs the wait after coming back from a pause;
     * onCreate sets both from the launch mode and ad-free state.
     */
    var splashDelayMs = 0L
    var resumeDelayMs = 0L
    /**
     * True until the terms panel has been accepted once; read from preferences in onCreate.
     */
    var showSplashAgain = false
    /**
     * Set once ads may be requested and have been initialised in requestConsent.
     */
    var consentReady = false

    // ---- Abstract methods ----
    abstract fun getLaunchMode(): Int
    abstract fun releaseResources()
    /**
     * Subclasses supply these; showContent runs on both launch paths before the countdown starts.
     */
    abstract fun showContent()

    // ---- Shared core logic ----

    fun requestConsent() {
        // The consent form is shown when the update succeeds, with no completion callback.
        // canRequestAds is checked straight after the update is requested rather than in its
        // listener; when it allows ads, they are initialised, an open ad is loaded unless one is
        // already loaded or loading, and an interstitial is loaded.
        c_2.m(application).let { mgr ->
            val params = ConsentRequestParameters.Builder().build()
            val ok = ConsentInformation.OnConsentInfoUpdateSuccessListener { mgr.showConsentForm(this, "", true, null) }
            val fail = ConsentInformation.OnConsentInfoUpdateFailureListener { Log.w("SplashActivity", "consent: " + it?.message) }
            mgr.consentInformation.requestConsentInfoUpdate(this, params, ok, fail)
            if (mgr.canRequestAds()) {
                c_2.m(application).initAds()
                consentReady = true
                if (!c_2.m(application).isOpenAdLoaded() && !c_2.m(application).isOpenAdLoading()) {
                    c_2.m(application).loadOpenAd(this)
                }
                c_2.m(application).loadInterstitial(this)
            }
        }
    }

    fun isConsentAccepted(): Boolean {
        // True only when the launch mode is 1 or 3 and an open ad is already loaded; no consent
        // status is read here.
        return (getLaunchMode() == 1 || getLaunchMode() == 3) &&
            c_2.m(application).isOpenAdLoaded()
    }

    fun finishAndNavigate() {
        // adShowing is set only when an interstitial is ready, before the following call and
        // finish().
        releaseResources()
        if (c_2.m(application).isInterstitialReady(this)) {
            c_2.m(application).adShowing = true
        }
        c_2.m(application).t(this, "", true, null)
        finish()
    }

    fun startTimer(ms: Long) {
        // The previous timer is replaced without being cancelled, so callers start one only when
        // none is running, as onResume checks.
        countDownTimer = SplashTimer(this, ms).also { it.start() }
    }

    // ---- Framework callbacks ----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fullscreen
        val apiLevel = Build.VERSION.SDK_INT
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // layoutInDisplayCutoutMode exists from API 28, so it is set only there, letting content
        // draw into a cutout on the short edges.
        if (apiLevel >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        if (application is AbstractApplication) {
            application as AbstractApplication
        }

        // Splash delays: short when no ad is waited for, long otherwise
        val launchActivity = this as BaseLaunchActivity
        // Without a BaseApplication instance the process is ended outright. Launch mode 0 or an
        // ad-free user waits 2000 ms, or 1600 ms after a resume; otherwise the wait is 8000 ms, or
        // 1500 ms after a resume. Every subclass must be a BaseLaunchActivity, and on the last
        // branch an ActivityWeatherLaunch, or the cast throws.
        if (BaseApplication.instance == null) {
            launchActivity.finish()
            System.exit(0)
        } else if (launchActivity.getLaunchMode() == 0) {
            launchActivity.splashDelayMs = 2000L
            launchActivity.resumeDelayMs = 1600L
        } else if (PermissionUtils.isAdFree(application)) {
            launchActivity.splashDelayMs = 2000L
            launchActivity.resumeDelayMs = 1600L
        } else {
            val weatherLaunch: SplashActivity = launchActivity as ActivityWeatherLaunch
            weatherLaunch.splashDelayMs = 8000L
            weatherLaunch.resumeDelayMs = 1500L
        }

        // Defaults to true, so a fresh install shows the terms panel; only the start button writes
        // false.
        showSplashAgain = getSharedPreferences("music_share_date", MODE_PRIVATE).getBoolean("is_splash_show_again", true)
        if (showSplashAgain) {
            setContentView(R.layout.activity_launcher)
            // The !! calls fail at once if activity_launcher lacks any of these views.
            containerLayout = findViewById(R.id.container_layout)!!
            termScrollView = findViewById(R.id.term_of_service_scroll_view)!!
            termContentView = findViewById(R.id.term_of_service_content_text_view)!!
            startButton = findViewById(R.id.start_button)!!
            exitButton = findViewById(R.id.exit_button)!!

            // ---- Privacy link spanning ----
            val tv = termContentView
            var ctx = tv.context

            val toolbarText = SpannableStringBuilder()
            val linkText = ctx.getString(R.string.fenvaro_setting_privacypolicy_title)
            val template = ctx.getString(R.string.promotion_term_of_service_privacy_policy)
            val fullText = String.format(template, linkText)
            // Example: if the formatted text is "Read the Privacy Policy" and linkText is "Privacy
            // Policy", linkStart is 9 and linkEnd is 23. If the text lacks linkText, indexOf gives
            // -1 and setSpan throws.
            val linkStart = fullText.indexOf(linkText)
            val linkEnd = linkStart + linkText.length
            toolbarText.append(fullText)
            // The same range gets three spans: a LinkSpan wrapping ClickDispatcher code 0, the
            // privacy-page action, then a colour and an underline.
            toolbarText.setSpan(
                LinkSpan(ClickDispatcher(this, 0), tv),
                linkStart, linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            toolbarText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.splashPrivacyTextColor)),
                linkStart, linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            toolbarText.setSpan(
                UnderlineSpan(),
                linkStart, linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Permissions section
            var permList = ArrayList<CharSequence>(
                Arrays.asList(*ctx.resources.getTextArray(R.array.promotion_terms_of_service_permissions))
            )
            // Example: two entries give a bold heading followed by "1. first" and "2. second"
            // separated by blank lines; a single entry is printed without a number; an empty array
            // leaves the whole section out.
            if (permList.isNotEmpty()) {
                toolbarText.append("\n\n")
                val start = toolbarText.length
                val permLabel = ctx.getString(R.string.promotion_term_of_service_permission)
                toolbarText.append(permLabel)
                toolbarText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start, toolbarText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                toolbarText.append("\n\n")

                for (i in permList.indices) {
                    if (permList.size > 1) {
                        toolbarText.append((i + 1).toString()).append(". ")
                    }
                    toolbarText.append(permList[i])
                    if (i != permList.size - 1) {
                        toolbarText.append("\n\n")
                    }
                }
            }

            tv.text = toolbarText
            // LinkMovementMethod is needed for the link span in this TextView to receive taps.
            tv.movementMethod = LinkMovementMethod.getInstance()

            // Posting defers the scroll until after layout, so the text starts at its top once it
            // has been measured.
            termScrollView.post { termScrollView.scrollTo(0, 0) }

            startButton.setOnClickListener(this)
            exitButton.setOnClickListener(this)

            // The panel slides in only if it was not already visible, so the animation does not
            // replay.
            if (containerLayout.visibility != View.VISIBLE) {
                containerLayout.visibility = View.VISIBLE
                val anim = AnimationUtils.loadAnimation(
                    this, R.anim.anim_translate
                )
                containerLayout.startAnimation(anim)
            }
        } else {
            // Later launches skip the panel: the content shows and the countdown runs with the
            // full splash delay.
            showContent()
            startTimer(splashDelayMs)
            timerEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending countdown so it does not act after the activity is gone.
        countDownTimer?.cancel()
    }

    final override fun onPause() {
        super.onPause()
        // Cancelling and clearing the timer lets onResume start a fresh one with resumeDelayMs, so
        // the wait restarts rather than continues. timerEnabled stays false until the countdown
        // has first been started, so this does nothing while the terms panel is showing.
        if (timerEnabled && countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    final override fun onResume() {
        super.onResume()
        if (timerEnabled && countDownTimer == null) {
            startTimer(resumeDelayMs)
        }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The immersive flags are reapplied each time the window regains focus.
        if (hasFocus) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // On launches without the terms panel, the consent request runs once, on the first focus
        // gain; on the first launch the start button handles it instead.
        if (!showSplashAgain && !consentRequested) {
            requestConsent()
            consentRequested = true
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the screen as it is.
        if (requestCode == 4369 && resultCode == Activity.RESULT_OK) {
            releaseResources()
            finish()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.start_button) {
            // Made unclickable at once so a second tap cannot send the consent request again.
            view.isClickable = false
            // varVal is the Boolean false, so only the Boolean branch runs and false is stored
            // under is_splash_show_again, which makes later launches skip the panel.
            val varVal: Any = false
            val type = varVal.javaClass.simpleName
            val prefs = getSharedPreferences("music_share_date", MODE_PRIVATE)
            val editor = prefs.edit()
            if ("String" == type) editor.putString("is_splash_show_again", varVal as String)
            else if ("Integer" == type) editor.putInt("is_splash_show_again", varVal as Int)
            else if ("Boolean" == type) editor.putBoolean("is_splash_show_again", false)
            else if ("Float" == type) editor.putFloat("is_splash_show_again", varVal as Float)
            else if ("Long" == type) editor.putLong("is_splash_show_again", varVal as Long)
            editor.apply()
            // The panel is hidden and the content shown right away, while the countdown waits for
            // the consent step.
            containerLayout.visibility = View.GONE
            showContent()

            c_2.m(application).let { mgr ->
                // Once the consent step is over (form closed, or the update failed), the splash
                // wait starts and the launch goes on from it.
                val callback = Runnable {
                    startTimer(splashDelayMs)
                    timerEnabled = true
                }
                // Unlike requestConsent, this path does not initialise or load any ads.
                val params = ConsentRequestParameters.Builder().build()
                val ok = ConsentInformation.OnConsentInfoUpdateSuccessListener { mgr.showConsentForm(this, "", true, callback) }
                val fail = ConsentInformation.OnConsentInfoUpdateFailureListener { callback.run() }
                mgr.consentInformation.requestConsentInfoUpdate(this, params, ok, fail)
            }
        } else if (view.id == R.id.exit_button) {
            // Finishes first, then calls onExit on the same object used for consent and ads.
            finish()
            c_2.m(application).onExit()
        }
    }

    companion object {
        @JvmStatic
        fun hasAdToShow(activity: SplashActivity, includeOpenAd: Boolean): Boolean {
            var ready = true
            when (activity.getLaunchMode()) {
                1 -> {
                    ready = activity.isConsentAccepted()
                }
                2 -> {
                    ready = c_2.m(activity.application).isInterstitialReady(activity)
                }
                3 -> {
                    if (!includeOpenAd) {
                        ready = c_2.m(activity.application).isInterstitialReady(activity)
                    } else if (!activity.isConsentAccepted()) {
                        if (!c_2.m(activity.application).isInterstitialReady(activity)) {
                            ready = false
                        }
                    }
                }
                else -> {
                    ready = false
                }
            }
            return ready
        }

        @JvmStatic
        fun proceedToNext(activity: SplashActivity) {
            when (activity.getLaunchMode()) {
                1 -> {
                    activity.releaseResources()
                    activity.finish()
                    val mgr = c_2.m(activity.application)
                    if (mgr.showOpenAd(activity, "", true, null)) {
                        c_2.m(activity.application).adShowing = true
                    }
                }
                2 -> {
                    activity.finishAndNavigate()
                }
                3 -> {
                    if (c_2.m(activity.application).isInterstitialReady(activity)) {
                        activity.finishAndNavigate()
                    } else if (activity.isConsentAccepted()) {
                        activity.releaseResources()
                        activity.finish()
                        if (c_2.m(activity.application).showOpenAd(activity, "", true, null)) {
                            c_2.m(activity.application).adShowing = true
                        }
                    } else {
                        activity.releaseResources()
                        activity.finish()
                    }
                }
                else -> {
                    activity.releaseResources()
                    activity.finish()
                }
            }
        }
    }
}
