/*
 * Gathers unrelated static helpers in one companion object: opening Play Store pages, checking
 * whether a package is installed, wrapping sockets and streams as okio sources and sinks, and
 * setting status-bar layout flags. It also loads fragments, restarts the app through
 * ReInstallActivity, and opens notification settings. The store helpers fall back on each other:
 * rateApp and openMarketForPackage call openMarketPage when Google Play services is unavailable,
 * and rateApp also does so when isPackageInstalled finds no store package. The only shared state
 * is three mutable static flags that callers elsewhere read and write.
 */
package com.bumptech.glide

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import okio.buffer
import okio.sink
import okio.source
import net.fenvaro.android.xmlparser.activity.ReInstallActivity

/**
 * Abstract and with no instance members, so it is only reached through the static members of its
 * companion.
 */
abstract class d_2 {

    // AbstractResolvableFuture's atomic helper members stay out: the served concurrent-futures
    // runs its own.

    companion object {

        @JvmField
        var reinstallPending = false

        @JvmField
        var promptEnabled = true

        /** Set by the hourly card for every language but en, nl, sv and it. */
        @JvmField
        var a = false

        /**
         * Skips the call when both arguments are the same object, because Throwable.addSuppressed
         * throws IllegalArgumentException on self-suppression.
         */
        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                var z = false
                val sdkInt: Int? = Build.VERSION.SDK_INT
                // addSuppressed only exists from API 19, so older devices drop the suppressed
                // exception silently.
                if (sdkInt == null || sdkInt >= 19) {
                    z = true
                }
                if (z) {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Each call creates a new buffer around the sink. Wrapping the same sink twice gives two
         * independent buffers whose bytes can interleave.
         */
        @JvmStatic
        fun wrapSink(sink: okio.Sink): okio.BufferedSink {
            return sink.buffer()
        }

        @JvmStatic
        fun wrapSource(source: okio.Source): okio.BufferedSource {
            return source.buffer()
        }

        // createType, getClassId and readName stay out: kotlin-reflect internals, which the served
        // kotlin-reflect runs itself.

        @JvmStatic
        fun rateApp(activity: Activity) {
            // Every failure, including the ActivityNotFoundException from startActivity, ends in
            // the catch below. The catch only logs and prints the stack trace; it starts nothing
            // else.
            try {
                // Without Google Play services, the plain market link is opened without pinning it
                // to a store package.
                if (!(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity.application) == ConnectionResult.SUCCESS)) {
                    openMarketPage(activity, activity.packageName)
                    return
                }
                //判断是否安装了谷歌商店
                if (!isPackageInstalled(activity, "com.android.vending")) {
                    openMarketPage(activity, activity.packageName)
                    return
                }
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(uri)
                // Pinning the intent to the store package keeps other market handlers from taking
                // the link.
                intent.setPackage("com.android.vending")
                val application = activity.application
                c_2.m(application).o = true
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                Log.i(
                    "Promotion",
                    "Intent application details error, now intent to google play"
                )
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun openMarketPage(activity: Activity, packageName: String?) {
            try {
                // No package is set on this intent, so any app that handles market links can open
                // it, and the system may show a chooser.
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(uri)
                val app = e.e(activity)
                if (app != null) c_2.m(app).o = true
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 打开应用商店指定应用的包名
         */
        @JvmStatic
        fun openMarketForPackage(activity: Activity, packageName: String?) {
            // TextUtils.isEmpty treats null and "" the same, so both log and return before any
            // intent is built.
            if (TextUtils.isEmpty(packageName)) {
                Log.e("Promotion", "package name is empty or null")
                return
            }
            // Without Google Play services, this app's own page opens instead of the requested
            // package.
            if (!(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity.application) == ConnectionResult.SUCCESS)) {
                openMarketPage(activity, activity.packageName)
                return
            }
            try {
                c_2.m(activity.application).o = true

                val urlStr = "market://details?id=$packageName"
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(urlStr)
                intent.setData(uri)
                intent.setPackage("com.android.vending")
                c_2.m(activity.application).o = true
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isGetsockNameError(e: AssertionError): Boolean {
            // Only the outer error's message is searched. The cause just has to exist, and its own
            // message is ignored.
            val cause = e.cause
            var result = false
            if (cause != null) {
                val message = e.message
                // True only when the error has a cause and its message contains the given text; a
                // null message gives false.
                if (if (message != null) message.contains("getsockname failed") else false) result = true
            }
            return result
        }

        /**
         * 返回是否安装了指定包名的应用
         */
        @JvmStatic
        fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
            // Because isEmpty covers null, the !! below cannot fail once this guard passes.
            if (context == null || TextUtils.isEmpty(packageName)) {
                Log.e("Promotion", "Context is null or package name is empty")
                return false
            }
            val packageManager = context.applicationContext.packageManager
            // Relies on a launch intent, so an installed package with no launcher activity also
            // reports false.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName!!)
            return launchIntent != null
        }

        @JvmStatic
        fun requiresRequestBody(method: String): Boolean {
            // The comparison is case-sensitive: "POST" and "get" give true, while "GET" and "HEAD"
            // give false.
            return !method.equals("GET") && !method.equals("HEAD")
        }

        // getClassNameFromPrefix stays out: kotlin-reflect's property name rules, run by the served
        // kotlin-reflect itself.

        @JvmStatic
        fun loadFragment(activity: JpWeatherInfoActivity, containerId: Int, fragment: androidx.fragment.app.Fragment) {
            // Catches Throwable, so any failure from the manager or the transaction is printed and
            // the container keeps its old fragment.
            try {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(containerId, fragment)
                // commitAllowingStateLoss still commits after the activity has saved its state.
                // The replacement may then be lost if the activity is later restored.
                transaction.commitAllowingStateLoss()

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun setLightStatusBar(window: Window, isLight: Boolean) {
            // From API 30 the choice goes through setDecorFitsSystemWindows instead of the
            // deprecated systemUiVisibility flags.
            if (Build.VERSION.SDK_INT >= 30) {
                p1_2Apply(window, isLight)
            } else {
                // API 30 以下通过 systemUiVisibility 设置布局标志
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                if (isLight) {
                    // Clears only the three layout bits and keeps all other flags. For example, if
                    // flags held LAYOUT_STABLE plus LIGHT_STATUS_BAR, only LIGHT_STATUS_BAR
                    // remains.
                    decorView.systemUiVisibility = flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                } else {
                    // Sets the same three bits with OR, which lets content lay out behind the
                    // status and navigation bars. Bits already set stay set.
                    decorView.systemUiVisibility = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }

        private fun p1_2Apply(window: Window, isLight: Boolean) {
            // true makes the window inset its content away from the system bars, matching the
            // branch that clears the layout-behind flags.
            window.setDecorFitsSystemWindows(isLight)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): okio.Sink {
            // okio's socket sink shares one timeout with the stream it wraps, so a socket timeout
            // covers both.
            return socket.sink()
        }

        @JvmStatic
        fun inputStreamSource(stream: InputStream): okio.Source {
            return stream.source()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): okio.Source {
            return socket.source()
        }


        // 若 ReInstallActivity 不在任务栈中，结束所有任务并重新打开它，然后退出进程
        @JvmStatic
        fun reinstallApp(context: Context) {
            // appTasks is read outside the try, so a failure to get the ActivityManager propagates
            // to the caller.
            var hasTaskInActivityManager = false
            val appTasks = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
            try {
                // Any task whose base intent targets ReInstallActivity ends the search. The method
                // then does nothing at all, not even exit.
                for (task in appTasks) {
                    if (task.taskInfo != null && task.taskInfo.baseIntent != null && task.taskInfo.baseIntent.component != null) {
                        val className = task.taskInfo.baseIntent.component!!.className
                        if (ReInstallActivity::class.java.getName() == className) {
                            hasTaskInActivityManager = true
                            break
                        }
                    }
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            if (!hasTaskInActivityManager) {
                try {
                    // This second pass only asks whether any task had a resolvable base component.
                    // That answer decides whether ReInstallActivity is relaunched after the tasks
                    // are cleared.
                    for (task2 in appTasks) {
                        if (task2.taskInfo != null && task2.taskInfo.baseIntent != null && task2.taskInfo.baseIntent.component != null) {
                            hasTaskInActivityManager = true
                            break
                        }
                    }
                    // Every task of this app is finished and removed before the relaunch, so the
                    // new activity starts in a fresh task.
                    for (task3 in appTasks) {
                        task3.finishAndRemoveTask()
                    }
                    if (hasTaskInActivityManager) {
                        // Enables the ReInstallActivity component first, so startActivity can
                        // resolve it even if it was disabled.
                        context.getPackageManager().setComponentEnabledSetting(
                            ComponentName(
                                context,
                                ReInstallActivity::class.java
                            ), 1, 1
                        )
                        val intent = Intent(context, ReInstallActivity::class.java)
                        intent.addFlags(884998144)
                        context.startActivity(intent)
                    }
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
                // Runs whenever no ReInstallActivity task was found, even if clearing or
                // relaunching threw. The process ends after the start request has been sent.
                System.exit(0)
            }
        }

        // startUndispatchedOrReturn stays out: a kotlinx.coroutines internal that the served
        // kotlinx.coroutines runs itself.

        /*
          应用，打开手动通知设置
         */
        @JvmStatic
        fun openNotificationSettings(context: Context) {
            val uid = context.getApplicationInfo().uid.toString()
            val intent = Intent()
            // API 26+ uses the public action and package extra. Older releases get the same action
            // string with the "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", context.getPackageName())
                intent.putExtra("app_uid", context.getApplicationInfo().uid)
            }
            // The intent carries no NEW_TASK flag, so it is started in the caller's context as
            // passed in.
            context.startActivity(intent)
        }
    }
}
