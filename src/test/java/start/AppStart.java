package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch;

import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;

import server.WeatherServer;

/**
 * The start: the app run with Robolectric as its host, the way a device runs it. It starts the
 * replacement server (stubs/server), points the app's weather.server setting at it, creates
 * Weather8Application from the manifest and starts ActivityWeatherLaunch (or -Dstart.activity with
 * -Dstart.extras), follows the app's own navigation, and then does the user's steps
 * (-Dstart.steps, separated by ';'):
 * <ul>
 * <li>{@code click:NAME} taps the centre of the view NAME through its window: the topmost view
 * there takes the tap;</li>
 * <li>{@code type:NAME=TEXT} types TEXT into the text field NAME;</li>
 * <li>{@code scroll:NAME} pushes the screen by finger until NAME shows;
 * {@code swipe:NAME} (or {@code swipe:NAME=previous}) swipes a finger across NAME's window at its
 * height; {@code drag:NAME=OTHER} drags a finger from NAME to just past OTHER;</li>
 * <li>{@code back} presses back; {@code wait:SECONDS} lets time pass;</li>
 * <li>{@code allow} grants the location permissions, as a tap on "allow" in the system dialog, or
 * on the system's page for drawing over other apps that the app opened, turns its switch on (for an
 * app whose manifest asks for it) and goes back; {@code deny} refuses the permissions that the app
 * has asked for.</li>
 * </ul>
 * NAME is a shown view's id name, text or class's simple name, in the dialog shown first; NAME#N is
 * the N-th of them. After each step it prints the current screen's view tree; the last screen is
 * written as a PNG (-Dstart.png, default DATA/screen.png). The app's data lives in the folder
 * -Dstart.data (default target/start-data) between runs, so a later run is a later launch, with the
 * permissions granted before; a screen started for a result hands it to its starter when it finishes.
 * -Dstart.location (LAT,LON) is the device's location as its location service reports it, and
 * -Dstart.language its language. The screen is a phone's, 360 by 760 dp. The device's clock starts at
 * the machine's time. As time passes the shown screen is drawn, and the app's pending system jobs are
 * started once their delay has passed, one after another.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The app's open permission request (the system's dialog), with the screen that asked. */
    private Intent permissionRequest;
    private Activity permissionAsker;
    /** The system's page for drawing over other apps, opened by the app, with the screen that opened it. */
    private Intent overlayRequest;
    private Activity overlayAsker;
    /** The screens started for a result: the screen that started each and its request. */
    private final Map<Activity, Request> requests = new HashMap<>();
    /** The permissions granted with allow, kept with the app's data as a device keeps them. */
    private final Set<String> granted = new LinkedHashSet<>();

    /** The app's pending system jobs, each with when it was first seen, those started and the one running. */
    private final Map<JobInfo, Instant> jobs = new IdentityHashMap<>();
    private final Set<JobInfo> startedJobs = Collections.newSetFromMap(new IdentityHashMap<>());
    private JobService runningJob;

    private record Request(Activity starter, Intent intent) {}

    @Test
    public void run() throws Exception {
        Path saved = new File(System.getProperty("start.data", "target/start-data")).getAbsoluteFile().toPath();
        WeatherServer server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        try {
            // The device's clock reads the machine's time.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            // The app's data folder is filled before the application is created, as on a device.
            Path appData = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.fenvaro.weather-dataDir");
            copy(saved, appData);
            Path grants = appData.resolve("start-granted-permissions.txt");
            // The device's language (-Dstart.language, e.g. ja-JP), which the app reads as the default locale.
            String language = System.getProperty("start.language", "");
            if (!language.isEmpty()) {
                Locale.setDefault(Locale.forLanguageTag(language));
                RuntimeEnvironment.setQualifiers("+" + Locale.getDefault().getLanguage());
            }
            Application app = RuntimeEnvironment.getApplication();
            if (Files.exists(grants)) {
                granted.addAll(Files.readAllLines(grants));
                shadowOf(app).grantPermissions(granted.toArray(new String[0]));
                ShadowSettings.setCanDrawOverlays(granted.contains(Manifest.permission.SYSTEM_ALERT_WINDOW));
            }
            // The device is online, as a phone on a network is.
            ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
            String location = System.getProperty("start.location", "");
            if (!location.isEmpty()) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(location.split(",")[0].trim()));
                fix.setLongitude(Double.parseDouble(location.split(",")[1].trim()));
                fix.setTime(System.currentTimeMillis());
                LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
                shadowOf(locations).simulateLocation(fix);
            }
            Intent launch = new Intent(app, Class.forName(System.getProperty("start.activity",
                    ActivityWeatherLaunch.class.getName())));
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                if (extra.contains("=")) {
                    putExtra(launch, extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                }
            }
            open(launch);
            settle(Duration.ofSeconds(1));
            print("start");
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (!step.isBlank()) {
                    try {
                        step(app, step.trim());
                    } finally {
                        print(step.trim());
                    }
                }
            }
            if (!screens.isEmpty()) {
                png(screens.peek().get(), new File(System.getProperty("start.png", saved.resolve("screen.png").toString())));
            }
            if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Files.write(grants, granted);
            Files.createDirectories(saved);
            copy(appData, saved);
        } finally {
            System.clearProperty(ServerRedirect.PROPERTY);
            server.stop();
        }
    }

    private void step(Application app, String step) {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        Activity current = screens.isEmpty() ? null : screens.peek().get();
        if (step.startsWith("click:")) {
            // A finger taps the view's centre through its window (the dialog's or the screen's): the
            // topmost view there takes the tap.
            View view = lookup(current, arg);
            float[] at = center(view);
            long down = SystemClock.uptimeMillis();
            touch(view.getRootView(), down, 0, MotionEvent.ACTION_DOWN, at[0], at[1]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            touch(view.getRootView(), down, 0, MotionEvent.ACTION_UP, at[0], at[1]);
            settle(Duration.ofMillis(500));
        } else if (step.startsWith("type:")) {
            ((EditText) lookup(current, arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
            settle(Duration.ofMillis(500));
        } else if (step.startsWith("scroll:")) {
            // The finger pushes the screen up (or down) a third at a time until the view shows.
            View root = current.getWindow().getDecorView();
            Rect shown = new Rect();
            for (int tries = 0; ; tries++) {
                View view = find(root, arg, new int[1]);
                if (view != null && view.getGlobalVisibleRect(shown)
                        && (shown.height() == view.getHeight() || shown.height() >= root.getHeight() / 2)) {
                    break;
                }
                if (tries == 30) {
                    throw new IllegalArgumentException("No view " + arg + " shows");
                }
                int[] at = new int[2];
                if (view != null) {
                    view.getLocationInWindow(at);
                }
                float third = root.getHeight() / 3f * (view != null && at[1] < 0 ? -1 : 1);
                finger(root, root.getWidth() / 2f, root.getHeight() / 2f + third / 2,
                        root.getWidth() / 2f, root.getHeight() / 2f - third / 2);
            }
        } else if (step.startsWith("swipe:")) {
            // The finger crosses the view's window (the dialog's or the screen's) at its height: leftward
            // for the next page.
            boolean next = !arg.endsWith("=previous");
            View view = lookup(current, arg.replace("=previous", ""));
            float y = center(view)[1];
            float width = view.getRootView().getWidth();
            finger(view.getRootView(), width * (next ? 0.9f : 0.1f), y, width * (next ? 0.1f : 0.9f), y);
        } else if (step.startsWith("drag:")) {
            // Pressed on one view, the finger moves just (2 px) past the other view's centre and lets go.
            float[] from = center(lookup(current, arg.substring(0, arg.indexOf('='))));
            float[] to = center(lookup(current, arg.substring(arg.indexOf('=') + 1)));
            finger(current.getWindow().getDecorView(), from[0], from[1], to[0] + Math.signum(to[0] - from[0]) * 2,
                    to[1] + Math.signum(to[1] - from[1]) * 2);
        } else if (step.equals("back")) {
            current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            settle(Duration.ofMillis(500));
        } else if (step.startsWith("wait:")) {
            settle(Duration.ofMillis((long) (Double.parseDouble(arg) * 1000)));
        } else if (step.equals("allow")) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            granted.addAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION));
            answerPermissions(PackageManager.PERMISSION_GRANTED);
        } else if (step.equals("deny")) {
            answerPermissions(PackageManager.PERMISSION_DENIED);
        } else {
            throw new IllegalArgumentException("Unknown step " + step);
        }
    }

    /** Answers the app's open permission request, as the system's dialog does. */
    private void answerPermissions(int answer) {
        if (overlayRequest != null) {
            // The system's page offers its switch to an app whose manifest asks for the permission.
            try {
                String[] asked = overlayAsker.getPackageManager().getPackageInfo(overlayAsker.getPackageName(),
                        PackageManager.GET_PERMISSIONS).requestedPermissions;
                ShadowSettings.setCanDrawOverlays(answer == PackageManager.PERMISSION_GRANTED && asked != null
                        && java.util.Arrays.asList(asked).contains(Manifest.permission.SYSTEM_ALERT_WINDOW));
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (Settings.canDrawOverlays(overlayAsker)) {
                granted.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            }
            shadowOf(overlayAsker).receiveResult(overlayRequest, Activity.RESULT_CANCELED, null);
            overlayRequest = null;
        } else if (permissionRequest != null) {
            String[] asked = permissionRequest.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            int[] results = new int[asked.length];
            java.util.Arrays.fill(results, answer);
            Intent data = new Intent()
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, asked)
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, results);
            shadowOf(permissionAsker).receiveResult(permissionRequest, Activity.RESULT_OK, data);
            permissionRequest = null;
        } else if (!screens.isEmpty() && shadowOf(screens.peek().get()).getLastRequestedPermission() != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(screens.peek().get()).getLastRequestedPermission();
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, answer);
            screens.peek().get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        settle(Duration.ofMillis(500));
    }

    /** Lets time pass on the main thread; the activities the app starts open, finished ones close. */
    private void settle(Duration time) {
        for (long passed = 0; passed < time.toMillis(); passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The app's background work (HTTP, the database) runs on real threads: give it real time.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowActivity.IntentForResult started;
            while (!screens.isEmpty()
                    && (started = shadowOf(screens.peek().get()).getNextStartedActivityForResult()) != null) {
                Intent next = started.intent;
                if (next.getComponent() == null) {
                    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                        System.out.println("== the system asks for " + String.join(", ", next.getStringArrayExtra(
                                PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow or deny)");
                        continue;
                    }
                    if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                        permissionRequest = next;
                        permissionAsker = screens.peek().get();
                        System.out.println("== the system asks for " + String.join(", ", next.getStringArrayExtra(
                                ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)) + " (allow or deny)");
                        continue;
                    }
                    if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                        overlayRequest = next;
                        overlayAsker = screens.peek().get();
                        System.out.println("== the system asks to let the app draw over other apps (allow or deny)");
                        continue;
                    }
                    ResolveInfo own = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                    if (own == null) {
                        System.out.println("== the app hands to the system: " + next);
                        continue;
                    }
                    next = new Intent(next).setClassName(own.activityInfo.packageName, own.activityInfo.name);
                }
                // The screen covered by the new one is paused, and stopped once the new one shows.
                ActivityController<? extends Activity> covered = screens.peek();
                if (covered != null) {
                    covered.pause();
                }
                open(next);
                if (started.requestCode >= 0) {
                    requests.put(screens.peek().get(), new Request(covered.get(), started.intent));
                }
                if (covered != null) {
                    covered.stop();
                }
            }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                // As on a device, the screen below shows again before the finished one stops.
                ActivityController<? extends Activity> finished = screens.pop().pause();
                if (!screens.isEmpty()) {
                    screens.peek().restart();
                    // Started for a result, the finished screen hands it to the screen that started it.
                    Request request = requests.remove(finished.get());
                    if (request != null && request.starter() == screens.peek().get()) {
                        shadowOf(screens.peek().get()).receiveResult(request.intent(),
                                shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                    }
                    screens.peek().resume();
                }
                finished.stop().destroy();
            }
            if (!screens.isEmpty()) {
                // A device draws its screen as time passes; views that update while drawing rely on it.
                draw(screens.peek().get());
            }
            // The system's job scheduler starts each pending job of the app once its delay has passed, one
            // after another: each once the app has finished the one before.
            for (JobInfo job : RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs()) {
                if (Duration.between(jobs.computeIfAbsent(job, seen -> Instant.now()), Instant.now()).toMillis()
                        >= job.getMinLatencyMillis() && (runningJob == null || shadowOf(runningJob).getIsJobFinished())
                        && startedJobs.add(job)) {
                    try {
                        runningJob = Robolectric.setupService(
                                Class.forName(job.getService().getClassName()).asSubclass(JobService.class));
                        if (!runningJob.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                                false, false, false, null, null, null))) {
                            runningJob = null;
                        }
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The view named NAME (its id name, its text or its class's simple name, as the view tree
     * prints them; NAME#N is the N-th of them in the tree), in the dialog shown first.
     */
    private static View lookup(Activity current, String name) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), name, new int[1]) : null;
        view = view != null ? view : find(current.getWindow().getDecorView(), name, new int[1]);
        if (view == null) {
            throw new IllegalArgumentException("No view named " + name);
        }
        return view;
    }

    /** Finds a shown view by name, counting the matches passed over in seen[0]. */
    private static View find(View view, String name, int[] seen) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int hash = name.lastIndexOf('#');
        String plain = hash > 0 ? name.substring(0, hash) : name;
        boolean named = plain.equals(view.getClass().getSimpleName())
                || view instanceof TextView && plain.contentEquals(((TextView) view).getText());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                named |= view.getResources().getResourceEntryName(view.getId()).equals(plain);
            } catch (RuntimeException notNamed) {
                // an id made at run time has no name
            }
        }
        if (named && ++seen[0] == (hash > 0 ? Integer.parseInt(name.substring(hash + 1)) : 1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static float[] center(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * A finger pressed at (x0, y0) and moved to (x1, y1) over 20 frames; it rests before its last
     * step, so that it lifts without a fling, and lifts in the frame of that step (a list that
     * scrolls while a dragged row is held at its edge would scroll without end here).
     */
    private void finger(View screen, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        touch(screen, down, 0, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(screen, down, 0, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 20, y0 + (y1 - y0) * i / 20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        touch(screen, down, 0, MotionEvent.ACTION_MOVE, x1, y1);
        touch(screen, down, 16, MotionEvent.ACTION_UP, x1, y1);
        settle(Duration.ofMillis(1000));
    }

    private static void touch(View screen, long down, long later, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis() + later, action, x, y, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
    }

    private void print(String step) {
        StringBuilder out = new StringBuilder("== after ").append(step).append(": ");
        if (screens.isEmpty()) {
            System.out.println(out.append("no screen"));
            return;
        }
        Activity current = screens.peek().get();
        out.append(current.getClass().getName()).append('\n');
        tree(current.getWindow().getDecorView(), 0, out);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- over it, a dialog:\n");
            tree(dialog.getWindow().getDecorView(), 1, out);
        }
        System.out.println(out);
    }

    private static void tree(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException notNamed) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree(((ViewGroup) view).getChildAt(i), depth + 1, out);
            }
        }
    }

    private static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // A dialog shown over the screen is drawn where its window's gravity puts it.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            Rect at = new Rect();
            int gravity = dialog.getWindow().getAttributes().gravity;
            Gravity.apply(gravity != 0 ? gravity : Gravity.CENTER, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, width, height), at);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
        return bitmap;
    }

    private static void png(Activity activity, File file) throws IOException {
        Bitmap bitmap = draw(activity);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + file.getAbsolutePath());
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value.matches("-?\\d+")) {
            intent.putExtra(key, Integer.parseInt(value));
        } else if (value.equals("true") || value.equals("false")) {
            intent.putExtra(key, Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, value);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else if (!source.getFileName().toString().endsWith(".png")) {
                    Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
