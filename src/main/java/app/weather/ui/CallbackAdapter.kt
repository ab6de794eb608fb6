/*
 * Routes many unrelated library callbacks through one class. Each instance pairs a target with a
 * type code, and each branch that does work casts target to the class it expects, so an adapter
 * registered with a mismatched target throws ClassCastException. Several callbacks branch on type
 * to pick both the target class and the work. perform and run throw UnsupportedOperationException
 * on every call, and execute does the same for any type other than 2 or 3.
 */
package app.weather.ui

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.bridge.TaggedAdapter
import app.binding.WeatherVideoHolder
import com.fenvaro.weather.R
import app.mutability.ObjectHolder
import app.promo.ExitRateHolder
import app.splash.SplashActivity
import app.ui.location.BaseBindingFragment
import ads2.WorkEvent
import androidx.core.view.inputmethod.InputContentInfoCompat
import image.BitmapCallback
import parcel.ActivityBackHandler
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity
import com.fenvaro.weather8.ui.parts.main.MainActivity
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.weather.lib_common_api.ui.guide.GuideLocationView
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

/**
 * target is kept privately and also exposed as owner, so the same object can be read from outside.
 */
class CallbackAdapter(private val target: Any, private val type: Int) :
    OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<CrashlyticsNativeComponent>,
    Continuation<Any?, Any?>,
    BitmapCallback,
    NativeAd.OnNativeAdLoadedListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    ActivityBackHandler,
    SupportSQLiteOpenHelper.Factory {
    /** The object this adapter works on (target), as the exit screen's rows read it. */
    @JvmField
    val owner: Any = target

    /**
     * With type 12, the target is a weak reference to an ImageView, and nothing happens if the
     * bitmap is null or the view has been collected. Any other type expects an ExitRateHolder and
     * sets its icon.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        when (type) {
            12 -> {
                if (bitmap == null) return

                with(target as WeakReference<*>) {
                    if (get() == null) return
                    (get() as ImageView).setImageBitmap(bitmap)
                }
            }
            else -> {
                if (bitmap == null) return

                with(target as ExitRateHolder) {
                    icon.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Hands content committed by an input method to the target AppCompatEditText, reading it from
     * the holder's value as InputContentInfoCompat. On API 25 and above with the lowest flag bit
     * set, read permission is requested first, and a failed request returns false without
     * inserting anything.
     */
    fun commitContent(inputContentInfo: ObjectHolder, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                (inputContentInfo.value as InputContentInfoCompat).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            val result = (inputContentInfo.value as InputContentInfoCompat).unwrap() as Parcelable
            // The caller's bundle is copied rather than changed before the content info is added
            // to it.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", result)
        }

        val clip = (inputContentInfo.value as InputContentInfoCompat).let {
            ClipData(it.description, ClipData.Item(it.getContentUri()))
        }

        // source 2: content comes from the input method
        val builder = ContentInfoCompat.Builder(clip, 2).apply {
            setLinkUri((inputContentInfo.value as InputContentInfoCompat).getLinkUri())
            setExtras(extras)
        }
        // performReceiveContent returns whatever the view did not consume, so true means the whole
        // payload was taken.
        return ViewCompat.performReceiveContent(
            (target as AppCompatEditText), builder.build()
        ) == null
    }


    /**
     * Type 2 cleans up the event store and type 3 loads the client metrics, and their result is
     * returned to the guard. Any other type throws.
     */
    override fun execute(): Any? {
        return when (type) {
            2 -> {
               (target as EventStore).cleanUp()
            }
            3 -> {
                (target as ClientHealthMetricsStore).loadClientMetrics()
            }
            // Left out: the Uploader and WorkInitializer steps are datatransport's own, which the
            // served library runs itself.
            else -> throw UnsupportedOperationException("datatransport runs its own uploader steps")
        }
    }

    /**
     * Opens databases in the no-backup directory. The caller's name and callback are kept, data
     * loss on recovery is allowed, and the framework factory builds the helper. A null or empty
     * name is rejected before anything is opened.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val name = configuration.name
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(noBackupConfiguration)
    }

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        CrashlyticsNativeComponentDeferredProxy.b((target as CrashlyticsNativeComponentDeferredProxy), provider)
    }

    /**
     * Receives a map of permission names to grant results, where a missing entry counts as not
     * granted. If either location permission is granted, loading is shown. If both are refused, a
     * Snackbar offers a settings action, and if building or showing it throws, a short Toast with
     * the same text appears instead.
     */
    override fun onResult(result: Any?) {
        val permissions = result as Map<*, *>
        with(target as BaseBindingFragment<*>) {
            val isFinePermissionAllowed = permissions["android.permission.ACCESS_FINE_LOCATION"] as Boolean?
            val isCoarsePermissionAllowed = permissions["android.permission.ACCESS_COARSE_LOCATION"] as Boolean?

            if (isFinePermissionAllowed != null && isFinePermissionAllowed == true) {
                showLoading()
            } else if (isCoarsePermissionAllowed != null && isCoarsePermissionAllowed == true) {
                showLoading()
            } else {
                try {
                    val snackBar = Snackbar.make(
                        requireContext(), binding.getRoot(),
                        getString(R.string.co_open_app_settings),
                        Snackbar.LENGTH_LONG
                    )
                    snackBar.setActionTextColor(Color.WHITE)
                    snackBar.setAction(getString(R.string.co_settings), androidx.appcompat.app.b_2(this, 22))
                    snackBar.show()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Toast.makeText(context, getString(R.string.co_open_app_settings), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Type 17 expects SunInfoActivity, 0 expects MainActivity, and any other value expects
     * GuideLocationView. Every branch returns the insets unchanged, so they still pass on to child
     * views.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return when (type) {
            17 -> {
                with(target as SunInfoActivity) {
                    // 7: system bars
                    val insets = windowInsets.getInsets(7)
                    // v takes the side and bottom insets as padding. The top inset becomes
                    // the title bar (day7)'s top margin, and the params are reassigned so the new margin is
                    // applied.
                    v.setPadding(insets.left, 0, insets.right, insets.bottom)
                    (
                        (binding.day7 as View).layoutParams
                            as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
                    ).run {
                        setMargins(0, insets.top, 0, 0)
                        (binding.day7 as View).layoutParams = this
                    }
                    windowInsets
                }
            }
            0 -> {
                with(target as MainActivity) {
                    // For system bar insets of 0 left, 0 right and 48 bottom, v gets no padding
                    // and the content root gets 48 at the bottom.
                    val insets = windowInsets.getInsets(7)
                    // Here the bottom inset goes on the content root rather than on v.
                    v.setPadding(insets.left, 0, insets.right, 0)
                    (binding as WeatherVideoHolder).cbContentRoot.setPadding(insets.left, 0, insets.right, insets.bottom)
                    windowInsets
                }
            }
            else -> {
                with(target as GuideLocationView) {
                    val insets = windowInsets.getInsets(7)
                    // Only top and bottom insets are applied, and they go on the root rather
                    // than on v.
                    (binding.b as View).setPadding(0, insets.top, 0, insets.bottom)
                    windowInsets
                }
            }
        }
    }

    /**
     * The target is a TaggedAdapter whose own target must be the SplashActivity. A failed consent
     * update releases its resources and closes it.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        error.message
        with((target as TaggedAdapter).target as SplashActivity) {
            releaseResources()
            finish()
        }
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        with(target as androidx.work.b_2) {
            onValue(WorkEvent(ad))
        }
    }

    override fun perform(v: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Left out: the drag handle's own accessibility action, which the served Material runs itself.
        throw UnsupportedOperationException("BottomSheetDragHandleView handles its own action")
    }

    override fun run(canvas: Canvas) {
        when (type) {
            // Left out: MaskableFrameLayout's and NavigationView's own mask drawing, which the
            // served Material runs itself.
            else -> throw UnsupportedOperationException("Material draws its own masks")
        }
    }

    /**
     * Type 10 hands the task to the session reporting coordinator, and any other type hands it to
     * Utils with the target latch. Whatever they return becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            10 -> {
                SessionReportingCoordinator.b((target as SessionReportingCoordinator), task)
            }
            else -> {
                Utils.b((target as CountDownLatch), task)
            }
        }
    }
}
