package com.bumptech.glide

import ae.c0_2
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
import de.r1
import de.z_2
import hg.w_2
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import okio.buffer
import okio.sink
import okio.source
import je.s0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.Variance
import lg.i0_2
import net.fenvaro.android.xmlparser.activity.ReInstallActivity
import wf.l0_2
import wf.n0_2

abstract class d_2 {

    abstract fun areItemsEqual(set: j2.h_2<*>, a: j2.c_2?, b: j2.c_2?): Boolean

    abstract fun areValuesEqual(set: j2.h_2<*>, a: Any?, b: Any?): Boolean

    abstract fun areNodesEqual(set: j2.h_2<*>, a: j2.g_2, b: j2.g_2): Boolean

    abstract fun onNodeUpdated(a: j2.g_2, b: j2.g_2)

    abstract fun onThreadAttached(node: j2.g_2, thread: Thread)

    companion object {

        @JvmField
        var reinstallPending = false

        @JvmField
        var promptEnabled = true

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
            // itself, so that case is skipped.
            if (throwable !== exception) {
                var z = false
                val sdkInt = rd.a_2.a
                // An unknown SDK level counts as 19 or above and uses the platform method;
                // otherwise qd.a_2.a is used, and nothing happens if it is null.
                if (sdkInt == null || sdkInt >= 19) {
                    z = true
                }
                if (z) {
                    throwable.addSuppressed(exception)
                } else qd.a_2.a?.invoke(throwable, exception)
            }
        }

        @JvmStatic
        fun wrapSink(sink: okio.Sink): okio.BufferedSink {
            return sink.buffer()
        }

        @JvmStatic
        fun wrapSource(source: okio.Source): okio.BufferedSource {
            return source.buffer()
        }

        @JvmStatic
        fun createType(
            classifier: z_2,
            arguments: List<c0_2>,
            nullable: Boolean,
            annotations: List<Annotation>
        ): r1 {
            val classDescriptor = classifier.b()
                ?: throw KotlinReflectionInternalError("Cannot create type for an unsupported classifier: $classifier (${z_2::class.java})")

            val typeConstructor = classDescriptor.q()
            val parameters = typeConstructor.getParameters()
            val arguments1 = arguments

            // Each declared type parameter needs exactly one projection; a count mismatch throws
            // before any projection is built.
            if (parameters.size != arguments1.size) {
                throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but ${arguments1.size} were provided.")
            }

            val anns = n0_2.c
            val arguments2 = arguments1.mapIndexed { index, projection ->
                val type = projection.b
                when (if (projection.a == null) null else projection.a) {
                    // A null variance builds the projection from the declared parameter alone, so
                    // the projection's type is not read.
                    null -> l0_2(parameters[index] as s0_2) // 这里不传入基础类型 (type?.a)
                    // For a non-null variance the projection's type must be present, or !! throws
                    // NullPointerException.
                    KVariance.INVARIANT -> l0_2(
                        Variance.INVARIANT,
                        type?.a!! // 这里传入基础类型
                    )
                    KVariance.IN -> l0_2(
                        Variance.IN_VARIANCE,
                        type?.a!! // 这里传入基础类型
                    )

                    KVariance.OUT -> l0_2(
                        Variance.OUT_VARIANCE,
                        type?.a!! // 这里传入基础类型
                    )
                }
            }

            val simpleType = wf.d0.c(
                arguments2,
                anns,
                typeConstructor,
                nullable
            )

            return r1(simpleType, null)
        }

        @JvmStatic
        fun getClassId(nameResolver: ef.f_2, index: Int): hf.b_2 {
            return hf.b_2.e(nameResolver.a(index), nameResolver.b(index))
        }

        @JvmStatic
        fun readName(nameResolver: ef.f_2, index: Int): hf.f_2 {
            val string = nameResolver.getString(index)
            return hf.f_2.d(string)
        }

        @JvmStatic
        fun rateApp(activity: Activity) {
            try {
                // When h2.f_2.r returns false, the plain market link is opened without pinning it
                // to a store package.
                if (!h2.f_2.r(activity.application)) {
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
                intent.setPackage("com.android.vending")
                val application = activity.application
                // The flag is set before startActivity, so it stays set even if the start throws.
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
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(uri)
                // When e.e returns null the flag is left unchanged, but the market page is still
                // opened.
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
            if (TextUtils.isEmpty(packageName)) {
                Log.e("Promotion", "package name is empty or null")
                return
            }
            // When h2.f_2.r returns false, this app's own page opens instead of the requested
            // package.
            if (!h2.f_2.r(activity.application)) {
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
            val cause = e.cause
            var result = false
            if (cause != null) {
                val message = e.message
                // True only when the error has a cause and w_2.D accepts the message for the given
                // text; a null message gives false.
                if (if (message != null) w_2.D(message, "getsockname failed") else false) result = true
            }
            return result
        }

        /**
         * 返回是否安装了指定包名的应用
         */
        @JvmStatic
        fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
            if (context == null || TextUtils.isEmpty(packageName)) {
                Log.e("Promotion", "Context is null or package name is empty")
                return false
            }
            val packageManager = context.applicationContext.packageManager
            // Only packages with a launcher entry count; an installed app without a launch intent
            // reports false.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName!!)
            return launchIntent != null
        }

        @JvmStatic
        fun requiresRequestBody(method: String): Boolean {
            // The comparison is case-sensitive, so "get" counts as needing a body, as does every
            // other method.
            return !method.equals("GET") && !method.equals("HEAD")
        }

        @JvmStatic
        fun getClassNameFromPrefix(
            name: hf.f_2,
            prefix: String,
            replacement: String?,
            defaultsMask: Int
        ): hf.f_2? {
            // 掩码位 4：去掉前缀后首字母小写；掩码位 8：不使用替换前缀
            val stripPrefix = (defaultsMask and 4) != 0
            val replacementPrefix = if ((defaultsMask and 8) != 0) null else replacement
            if (name.b) {
                return null
            }
            val identifier = name.c()
            // An identifier equal to the prefix has nothing left to name, so it is rejected.
            if (!w_2.Y(identifier, prefix, false) || identifier.length == prefix.length) {
                return null
            }
            val nextChar = identifier[prefix.length]
            // '{' is the character after 'z', so a lowercase ASCII letter right after the prefix
            // rejects the name. Example: with a two-character prefix, "island" has 'l' at index 2
            // and returns null.
            if ('a' <= nextChar && nextChar < '{') {
                return null
            }
            if (replacementPrefix != null) {
                return hf.f_2.e(replacementPrefix + w_2.Q(identifier, prefix))
            }
            // Without mask bit 4 the original name is returned unchanged.
            if (!stripPrefix) {
                return name
            }
            var newName = w_2.Q(identifier, prefix)
            if (!newName.isEmpty() && qh.d_2.n(0, newName)) {
                // Example: "URLPath" finds the first non-uppercase index 4 and lowercases only
                // indices 0 to 2, giving "urlPath"; an all-uppercase "URL" becomes "url".
                if (newName.length != 1 && qh.d_2.n(1, newName)) {
                    // 找到第一个非大写字符的位置
                    val it = (0 until newName.length).iterator()
                    var num: Int?
                    while (true) {
                        if (!it.hasNext()) {
                            num = null
                            break
                        }
                        num = it.next()
                        if (!qh.d_2.n(num, newName)) {
                            break
                        }
                    }
                    if (num != null) {
                        // Indices 0 and 1 both passed qh.d_2.n, so num is at least 2 and num - 1
                        // is at least 1.
                        val substring2 = newName.substring(0, num - 1)
                        val lowerCase2 = qh.d_2.w(substring2)
                        val substring3 = newName.substring(num - 1)
                        newName = lowerCase2 + substring3
                    } else {
                        newName = qh.d_2.w(newName)
                    }
                } else if (!newName.isEmpty()) {
                    val firstChar = newName[0]
                    // '[' follows 'Z', so only ASCII A to Z are lowered: "Open" becomes "open".
                    if ('A' <= firstChar && firstChar < '[') {
                        val lowerCase = Character.toLowerCase(firstChar)
                        val substring = newName.substring(1)
                        newName = lowerCase.toString() + substring
                    }
                }
            }
            // The rebuilt name must still pass hf.f_2.f, otherwise the result is null.
            if (hf.f_2.f(newName)) {
                return hf.f_2.e(newName)
            }
            return null
        }

        @JvmStatic
        fun loadFragment(activity: JpWeatherInfoActivity, containerId: Int, fragment: b6.e) {
            try {
                val fragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(containerId, fragment)
                transaction.commitAllowingStateLoss()

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun setLightStatusBar(window: Window, isLight: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                p1_2Apply(window, isLight)
            } else {
                // API 30 以下通过 systemUiVisibility 设置布局标志
                val decorView = window.decorView
                val flags = decorView.systemUiVisibility
                // A light bar clears the three layout flags and a dark one sets them; all other
                // visibility bits are kept.
                if (isLight) {
                    decorView.systemUiVisibility = flags and (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                } else {
                    decorView.systemUiVisibility = flags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }
            }
        }

        private fun p1_2Apply(window: Window, isLight: Boolean) {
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
            var hasTaskInActivityManager = false
            val appTasks = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
            try {
                for (task in appTasks) {
                    if (task.taskInfo != null && task.taskInfo.baseIntent != null && task.taskInfo.baseIntent.component != null) {
                        val className = task.taskInfo.baseIntent.component.className
                        if (ReInstallActivity::class.java.getName() == className) {
                            hasTaskInActivityManager = true
                            break
                        }
                    }
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            // When a task based on ReInstallActivity already exists, nothing is finished and the
            // process keeps running.
            if (!hasTaskInActivityManager) {
                try {
                    for (task2 in appTasks) {
                        if (task2.taskInfo != null && task2.taskInfo.baseIntent != null && task2.taskInfo.baseIntent.component != null) {
                            hasTaskInActivityManager = true
                            break
                        }
                    }
                    // Every app task is finished whether or not one had a base component.
                    for (task3 in appTasks) {
                        task3.finishAndRemoveTask()
                    }
                    if (hasTaskInActivityManager) {
                        // 1 and 1 are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP, so
                        // enabling the activity does not kill the process first.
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
                // The process exits even when no task had a base component or the relaunch threw.
                System.exit(0)
            }
        }

        // 直接执行协程块，并按协程的完成状态返回结果
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
        fun startUndispatchedOrReturn(
            coroutine: og.r_2<*>,
            receiver: og.r_2<*>,
            block: vd.p_2<*, *, *>
        ): Any? {
            val invoke: Any?
            invoke = try {
                (block as vd.p_2<Any?, Any?, Any?>).invoke(receiver, coroutine)
            } catch (th: Throwable) {
                // A throw from the block is wrapped as lg.p_2 with false, so it takes the same
                // completion path as a normal result.
                lg.p_2(th, false)
            }
            // A block that suspended has nothing to complete yet, so COROUTINE_SUSPENDED is
            // returned and makeCompletingOnce is not called.
            if (invoke !== COROUTINE_SUSPENDED) {
                val makeCompletingOnce = coroutine.makeCompletingOnce(invoke)
                // The i0_2.e marker means completion could not finish at once, which is reported
                // to the caller as a suspension.
                if (makeCompletingOnce === i0_2.e) {
                    return COROUTINE_SUSPENDED
                }
                val finalState: Any? = makeCompletingOnce
                // A failed final state is rethrown here; any other state is unwrapped through
                // i0_2.l.
                return if (finalState is lg.p_2) {
                    throw finalState.a
                } else {
                    i0_2.l(finalState)
                }
            }
            return COROUTINE_SUSPENDED
        }

        /*
          应用，打开手动通知设置
         */
        @JvmStatic
        fun openNotificationSettings(context: Context) {
            val uid = context.getApplicationInfo().uid.toString()
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", context.getPackageName())
                intent.putExtra("app_uid", context.getApplicationInfo().uid)
            }
            context.startActivity(intent)
        }
    }
}
