/*
 * Sets up process-wide state when the app starts: onCreate publishes the object as the static
 * instance, rates the device as low-end or not from total RAM and CPU frequency level, and, in the
 * main process only, hooks a shared ForegroundTracker into activity lifecycle callbacks. It then
 * posts the startup worker queue to run 4 seconds later. Subclasses supply extra activity classes
 * that are appended to the inherited item list. A configuration change reloads DBUtil only when
 * the night-mode bits or the orientation bit actually differ from the last values seen.
 */
package com.fenvaro.weather.base.application;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import app.holder.AppHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import location.LocationHelper;
import location.PeriodicLocator;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import app.notify2.NotificationHelper;

import app.weather.ui2.PermissionUtils;

import pool.ObjectPool;

import provider.ApplicationProvider;

import push.PushDialogHolder;

import androidx.core.util.Pair;
import android.app.Activity;

import weather.StartupTask;

import app.support.ForegroundTracker;
import app.support.WeatherUtils;

import app.binding.util.DBUtil;

public abstract class BaseApplication extends AbstractApplication implements ApplicationProvider {
    /**
     * Assigned in onCreate. getStringById and other static users read it, so calling them before
     * onCreate runs dereferences null.
     */
    public static BaseApplication instance;
    public abstract ArrayList<Class<? extends Activity>> getExtraItems();
    /**
     * Computed once in onCreate and left false if the memory or CPU check throws.
     */
    public static boolean isLowEndDevice = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the application.
     */
    public final Handler mainHandler = new Handler();
    public static boolean isAppInitialized = false;
    public static boolean isTabletLayout = false;
    /** Set by ForegroundTracker while one of the app's screens is in front. */
    public static boolean foreground = false;
    /** When set, the consent form is offered only in the first app opens (KEY_APP_OPEN_TIMES). */
    public static boolean checkOpenTimes = false;
    /**
     * Built with argument 3 in the constructor and posted to mainHandler 4000 ms after onCreate.
     */
    public final StartupTask workerQueue;
    public BaseApplication() {
        workerQueue = new StartupTask(3);
    }
    /**
     * Resolves through the static instance, so it works only after onCreate has assigned it.
     */
    public static String getStringById(int i) {
        return instance.getResources().getString(i);
    }

    @Override
    public final ArrayList getItems() {
        // Copies the inherited list before appending, so the superclass list is not changed and
        // subclass items come after the inherited ones.
        ArrayList arrayList = new ArrayList(super.getItems());
        arrayList.addAll(getExtraItems());
        return arrayList;
    }

    @Override
    public Pair<String, String> createSharedElement() {
        return new Pair<>("chanel.weather.forecast.live", "feedback@mail.example");
    }

    public boolean hasRequiredPermissions() {
        return PermissionUtils.isGranted(this);
    }

    /**
     * Both start at 0, so the first configuration whose night bits or orientation bit is non-zero
     * triggers a reload.
     */
    public int lastUiMode, lastOrientation;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int uiMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Keeps only the low bit: portrait (1) gives 1, while landscape (2) and undefined (0) both
        // give 0.
        int orientation = configuration.orientation & 1;
        if (uiMode != lastUiMode || lastOrientation != orientation) {
            lastUiMode = uiMode;
            lastOrientation = orientation;
            // Runs only on a real change, so callbacks for other changes, such as locale, with the
            // same mode and orientation skip the reload.
            DBUtil.reload(AbstractApplication.getApplication());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.instance = this;
        boolean lowEnd;
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            // totalMem is in bytes. For example, 4294967296 bytes / 1048576 = 4096 MB, which gives
            // tier 2.
            long maxMemory = memoryInfo.totalMem / 1048576L;
            // Memory tier by total RAM in MB
            int mem;
            if (maxMemory <= 2000) mem = 0;
            else if (maxMemory <= 3000) mem = 1;
            else if (maxMemory <= 5000) mem = 2;
            else if (maxMemory <= 6000) mem = 3;
            else mem = 4;
            int cpu = WeatherUtils.getCpuMaxFreqLevel();
            // A device is low-end at tier 2 or below (up to 5000 MB) or at CPU level 0 or 1. For
            // example, 6144 MB gives tier 4, but a CPU level of 1 still makes it low-end.
            lowEnd = mem <= 2 || cpu == 0 || cpu == 1;
        } catch (Throwable th) {
            th.printStackTrace();
            // Any failure, including a failed service lookup, counts as not low-end.
            lowEnd = false;
        }
        isLowEndDevice = lowEnd;
        NotificationHelper.errorHandler = new ObjectPool(28);
        final String processName;
        {
            // Stays empty when the process list is null or no entry matches this pid; the
            // package-name check then fails and no tracker listener is added.
            String foundProcess = "";
            List<ActivityManager.RunningAppProcessInfo> processes =
                    ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == android.os.Process.myPid()) {
                        foundProcess = info.processName;
                        break;
                    }
                }
            }
            processName = foundProcess;
        }
        // 仅在主进程中注册
        if (Objects.equals(processName, getPackageName())) {
            // The tracker is created and registered for lifecycle callbacks only once, then shared
            // through its static field.
            if (ForegroundTracker.instance == null) {
                ForegroundTracker tracker = new ForegroundTracker(0);
                tracker.resumed = false;
                tracker.inBackground = true;
                tracker.handler = new Handler();
                tracker.listeners = new CopyOnWriteArrayList<>();
                ForegroundTracker.instance = tracker;
                registerActivityLifecycleCallbacks(tracker);
            }
            ForegroundTracker tracker = ForegroundTracker.instance;
            // Adds one AppHolder listener for this application each time onCreate runs in the main
            // process.
            tracker.listeners.add(new AppHolder(this));
        }
        // 注册其他回调
        PushDialogHolder.callback = new ObjectPool(29);
        PeriodicLocator locator = LocationHelper.locator;
        // The 4000 ms delay keeps the worker queue out of the first moments of startup on the main
        // looper.
        mainHandler.postDelayed(workerQueue, 4000);
    }

    @Override
    public final Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From API 34, a context-registered receiver needs an export flag. Every receiver
        // registered through this method is marked RECEIVER_NOT_EXPORTED there.
        if (Build.VERSION.SDK_INT > 33) {
            return super.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        }
        return super.registerReceiver(receiver, filter);
    }
}
