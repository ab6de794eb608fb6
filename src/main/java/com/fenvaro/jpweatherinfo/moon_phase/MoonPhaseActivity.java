/*
 * Shows moon data for one time and place. onCreate finds and checks every required view and builds
 * the binding from them. It reads the time, zone and coordinates from the launching Intent, starts
 * the star twinkle animation, wires the click handlers and then calls updateMoonInfo.
 * updateMoonInfo fills cityInfo from the time and computes moonrise and moonset, moon age and
 * phase index, distance, vertical and azimuth angles and an illuminated percentage. It stores the
 * values as title/value entries in moonData and pushes them to the list adapter and text views.
 * onDestroy clears the shared holders that outlive the screen.
 */
package com.fenvaro.jpweatherinfo.moon_phase;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.b_2;

import timeutil.MonthDateFormatter;

import com.airbnb.lottie.w_2;
import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;
import com.fenvaro.jpweatherinfo.moon_phase.stars.StarsTwinkledView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro3.commons.moon.param.TimeResultParameter;

import d6.MoonInfoAdapter;

import de.EarthquakeSource;

import app.moonphase.DatePickerHelper;
import app.moonphase.MoonDeferredTask;
import app.moonphase.MoonPhaseClickListener;
import app.moonphase.MoonStateHolder;
import app.moonphase.MoonToolbarClickListener;
import app.moonphase.WindowInsetsPadder;

import app.weather.ui2.PermissionUtils;

import app.moonphase2.MoonPhaseUtils;
import app.moonphase2.MoonPhaseListBinder;

import data.model.EntryCollector;

import app.res2.StringIds;

import app.binding.util.ReflectionUtils;


import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import x9.MoonIlluminationResult;
import x9.MoonLuminanceCalculator;
import x9.MoonRiseSetCalculator;
import x9.MoonRiseSetResult;

import push.PushDialogHolder;

import y9.EclipticCoordinates;
import y9.JulianDayCalculator;
import y9.MoonPositionMath;

import databinding.MoonPhaseBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The collector and adapter live as long as the activity; after the first update the adapter's
 * items are the collector's own entries list, so each update refills one list in place.
 */
public class MoonPhaseActivity extends AppCompatActivity {

    /**
     * Replaced by a fresh CityInfo in onCreate; updateMoonInfo overwrites its date fields and
     * localTime on every call.
     */
    public CityInfo cityInfo;
    public final EntryCollector moonData;
    public MoonPhaseBinding binding;
    /**
     * Starts at -1, so the first update always sets the phase label; after that the label is
     * rewritten only when the phase index changes.
     */
    public int lastPhase;
    /**
     * The three formats get the city's time zone in onCreate; only dateFormat pins Locale.US, the
     * other two use the default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
    public final MoonInfoAdapter moonInfoAdapter;
    public final DatePickerHelper datePickerHelper;
    /**
     * Static, so it survives across instances: a launch with no "key_zone" keeps the zone an
     * earlier instance set and falls back to the device default only when none was ever set.
     */
    public static TimeZone defaultTimeZone;

    /**
     * Packs time in millis, zone ID, latitude and longitude under the keys onCreate reads back;
     * onCreate's fallbacks apply only when a launch lacks these extras.
     */
    public static Intent createIntent(Context context, double latitude, double longitude, long time, TimeZone timeZone) {
        Intent intent = new Intent(context, MoonPhaseActivity.class);
        intent.putExtra("key_time", time);
        // A null zone stores a null string, which onCreate treats like a missing zone.
        intent.putExtra("key_zone", timeZone == null ? null : timeZone.getID());
        intent.putExtra("key_lat", latitude);
        intent.putExtra("key_lon", longitude);
        return intent;
    }

    /**
     * Builds the collector with an empty entry list and sets up the date picker helper in day mode
     * (monthMode false), with month titles formatted as "MMMM-yyyy" in the default locale.
     */
    public MoonPhaseActivity() {
        EntryCollector collector = new EntryCollector();
        collector.source = new EarthquakeSource(6);
        collector.entries = new ArrayList<>();
        moonData = collector;
        moonInfoAdapter = new MoonInfoAdapter(1);
        DatePickerHelper helper = new DatePickerHelper();
        helper.monthMode = false;
        helper.monthFormat = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
        helper.timeUtil = new MonthDateFormatter(3);
        helper.yearStarts = new ArrayList<>();
        helper.pageChangeListener = new b_2(helper, 2);
        datePickerHelper = helper;
        lastPhase = -1;
    }

    /**
     * Fails with the view's resource name, so a layout lacking a required ID stops at inflation
     * instead of later at first use.
     */
    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // The layout brings its own title bar with back and menu icons, so the support action bar
        // is hidden when present.
        if (actionBar != null) actionBar.hide();
        System.currentTimeMillis();
        EdgeToEdge.enable(this);
        // The root is cast to ConstraintLayout below, so the layout's top element must be one.
        View root = getLayoutInflater().inflate(LayoutRes.base_cp_activity_moon_phase, null, false);

        // Calendar panel
        View calendarRoot = ReflectionUtils.findViewByIdRecursive(IdRes.div_calendar, root);
        // Calendar subviews are looked up under calendarRoot, not root, and calendarRoot is later
        // cast to LinearLayout.
        if (calendarRoot == null) {
            throw missingView(root, IdRes.div_calendar);
        }
        ImageView closeIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_close, calendarRoot);
        if (closeIcon == null) {
            throw missingView(calendarRoot, IdRes.iv_close);
        }
        LinearLayout adsLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(IdRes.ll_ads, calendarRoot);
        if (adsLayout == null) {
            throw missingView(calendarRoot, IdRes.ll_ads);
        }
        RecyclerView weekList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(IdRes.rv_week_list, calendarRoot);
        if (weekList == null) {
            throw missingView(calendarRoot, IdRes.rv_week_list);
        }
        TextView monthText = (TextView) ReflectionUtils.findViewByIdRecursive(IdRes.tv_date_month, calendarRoot);
        if (monthText == null) {
            throw missingView(calendarRoot, IdRes.tv_date_month);
        }
        TextView yearText = (TextView) ReflectionUtils.findViewByIdRecursive(IdRes.tv_date_year, calendarRoot);
        if (yearText == null) {
            throw missingView(calendarRoot, IdRes.tv_date_year);
        }
        ViewPager2 datePager = (ViewPager2) ReflectionUtils.findViewByIdRecursive(IdRes.viewpage_date_select, calendarRoot);
        if (datePager == null) {
            throw missingView(calendarRoot, IdRes.viewpage_date_select);
        }
        l4_2 calendarBinding = new l4_2((LinearLayout) calendarRoot, closeIcon, adsLayout, weekList, monthText, yearText, datePager);

        LinearLayout functionLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(IdRes.div_function_layout, root);
        if (functionLayout == null) {
            throw missingView(root, IdRes.div_function_layout);
        }
        MoonPhaseLayout moonLayout = (MoonPhaseLayout) ReflectionUtils.findViewByIdRecursive(IdRes.div_moon, root);
        if (moonLayout == null) {
            throw missingView(root, IdRes.div_moon);
        }
        // The moonset time layout is only checked for presence; it is not kept in the binding.
        if ((LinearLayout) ReflectionUtils.findViewByIdRecursive(IdRes.div_moonset_time_layout, root) == null) {
            throw missingView(root, IdRes.div_moonset_time_layout);
        }
        ImageView resetIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.ic_reset, root);
        if (resetIcon == null) {
            throw missingView(root, IdRes.ic_reset);
        }
        ImageView autoScrollIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_auto_scroll, root);
        if (autoScrollIcon == null) {
            throw missingView(root, IdRes.iv_auto_scroll);
        }
        ImageView backIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_back, root);
        if (backIcon == null) {
            throw missingView(root, IdRes.iv_back);
        }
        ImageView menuMoreIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_menu_more, root);
        if (menuMoreIcon == null) {
            throw missingView(root, IdRes.iv_menu_more);
        }
        ImageView moonFunListIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_moon_fun_list, root);
        if (moonFunListIcon == null) {
            throw missingView(root, IdRes.iv_moon_fun_list);
        }
        ImageView nextFullMoonIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_next_full_moon, root);
        if (nextFullMoonIcon == null) {
            throw missingView(root, IdRes.iv_next_full_moon);
        }
        ImageView nextNewMoonIcon = (ImageView) ReflectionUtils.findViewByIdRecursive(IdRes.iv_next_new_moon, root);
        if (nextNewMoonIcon == null) {
            throw missingView(root, IdRes.iv_next_new_moon);
        }
        RecyclerView moonInfoList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(IdRes.rv_moon_info, root);
        if (moonInfoList == null) {
            throw missingView(root, IdRes.rv_moon_info);
        }
        StarsTwinkledView starsView = (StarsTwinkledView) ReflectionUtils.findViewByIdRecursive(IdRes.starts_twink_view, root);
        if (starsView == null) {
            throw missingView(root, IdRes.starts_twink_view);
        }
        ConstraintLayout titleBar = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(IdRes.title_bar, root);
        if (titleBar == null) {
            throw missingView(root, IdRes.title_bar);
        }
        TextView dayText = (TextView) ReflectionUtils.findViewByIdRecursive(IdRes.tv_day, root);
        if (dayText == null) {
            throw missingView(root, IdRes.tv_day);
        }
        AppCompatTextView moonPhaseText = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(IdRes.tv_moon_phase, root);
        if (moonPhaseText == null) {
            throw missingView(root, IdRes.tv_moon_phase);
        }
        TextView moonRiseText = (TextView) ReflectionUtils.findViewByIdRecursive(IdRes.tv_moon_rise, root);
        if (moonRiseText == null) {
            throw missingView(root, IdRes.tv_moon_rise);
        }
        TextView moonSetText = (TextView) ReflectionUtils.findViewByIdRecursive(IdRes.tv_moon_set, root);
        if (moonSetText == null) {
            throw missingView(root, IdRes.tv_moon_set);
        }
        View menuMoreHolder = ReflectionUtils.findViewByIdRecursive(IdRes.view_menu_more_holder, root);
        if (menuMoreHolder == null) {
            throw missingView(root, IdRes.view_menu_more_holder);
        }
        ConstraintLayout constraintLayoutO = (ConstraintLayout) root;
        // Every later view access goes through binding, so it must exist before setContentView and
        // updateMoonInfo.
        binding = new MoonPhaseBinding(constraintLayoutO, calendarBinding, functionLayout, moonLayout,
                resetIcon, autoScrollIcon, backIcon, menuMoreIcon, moonFunListIcon,
                nextFullMoonIcon, nextNewMoonIcon, moonInfoList, starsView, titleBar,
                dayText, moonPhaseText, moonRiseText, moonSetText, menuMoreHolder);

        WindowInsetsPadder listener = new WindowInsetsPadder(this);
        // With EdgeToEdge on, content draws under the system bars; the listener receives the
        // window insets for the root.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayoutO, listener);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat helper = new WindowInsetsControllerCompat(window, decorView);
        // Passing false asks for light status bar icons, for a dark background.
        helper.setAppearanceLightStatusBars(false);
        // setNavigationBarContrastEnforced exists only from API 29, hence the version guard.
        if (Build.VERSION.SDK_INT >= 29) {
            this.getWindow().setNavigationBarContrastEnforced(false);

        }
        setContentView(binding.root);
        cityInfo = new CityInfo();
        // Without a "key_time" extra the screen opens at the current moment.
        long time = getIntent().getLongExtra("key_time", System.currentTimeMillis());
        String zone = getIntent().getStringExtra("key_zone");
        // Zone order: the Intent's ID, else the static zone kept from before, else the device
        // default. TimeZone.getTimeZone yields GMT for an unknown ID.
        if (zone != null) {
            defaultTimeZone = TimeZone.getTimeZone(zone);
        }
        if (defaultTimeZone == null) {
            defaultTimeZone = TimeZone.getDefault();
        }
        // One zone feeds cityInfo and all three formats, so displayed times match the calendar
        // fields.
        cityInfo.mTimeZone = defaultTimeZone;
        dateFormat.setTimeZone(defaultTimeZone);
        weekdayFormat.setTimeZone(defaultTimeZone);
        timeFormat.setTimeZone(defaultTimeZone);
        // Coordinates are clamped to valid ranges: longitude 200 becomes 180, latitude -95 becomes
        // -90. A NaN passes through because every comparison with it is false.
        cityInfo.mLatitude = getIntent().getDoubleExtra("key_lat", 51.15);
        cityInfo.mLongitude = getIntent().getDoubleExtra("key_lon", -1.81);
        double longitudeD = cityInfo.mLongitude;
        if (longitudeD < -180) {
            cityInfo.mLongitude = -180;
        } else if (longitudeD > 180) {
            cityInfo.mLongitude = 180;
        }
        double latitudeD = cityInfo.mLatitude;
        if (latitudeD < -90) {
            cityInfo.mLatitude = -90;
        } else if (latitudeD > 90) {
            cityInfo.mLatitude = 90;
        }
        binding.moonLayout.setBackground(true);
        binding.moonLayout.setMoonTime(time, true, true);
        StarsTwinkledView stars = binding.starsView;
        LinearInterpolator interpolator = new LinearInterpolator();
        // The animator belongs to the stars view: linear, 4 seconds a cycle, and a repeat count of
        // -1 (ValueAnimator.INFINITE) keeps it running.
        ValueAnimator twinkleAnimator = stars.animator;
        twinkleAnimator.setInterpolator(interpolator);
        twinkleAnimator.addUpdateListener(new w_2(stars, 3));
        twinkleAnimator.setDuration(4000L);
        twinkleAnimator.setRepeatCount(-1);
        twinkleAnimator.start();
        // The listener gets this activity and is set before the first updateMoonInfo call.
        binding.moonLayout.setMoonDayChangeListener(new MoonStateHolder(this));
        updateMoonInfo(time);
        WindowInsetsPadder l4 = new WindowInsetsPadder(this);
        // Stored in a static field; onDestroy sets it back to null.
        DatePickerHelper.sharedAdapter = l4;
        // Two listener classes share handlers; the number passed with the activity picks the
        // action.
        binding.backIcon.setOnClickListener(new MoonToolbarClickListener(this, 0));
        binding.resetIcon.setOnClickListener(new MoonPhaseClickListener(this, 0));
        binding.moonFunListIcon.setOnClickListener(new MoonPhaseClickListener(this, 1));
        binding.nextFullMoonIcon.setOnClickListener(new MoonPhaseClickListener(this, 2));
        binding.nextNewMoonIcon.setOnClickListener(new MoonToolbarClickListener(this, 1));
        binding.autoScrollIcon.setOnClickListener(new MoonPhaseClickListener(this, 3));
        binding.menuMoreHolder.setOnClickListener(new MoonToolbarClickListener(this, 2));
        binding.menuMoreIcon.setOnClickListener(new MoonToolbarClickListener(this, 3));
        // new Handler() binds to the calling thread's looper, the main one in onCreate, so the
        // deferred task runs there after one second.
        new Handler().postDelayed(new MoonDeferredTask(this, 0), 1000L);
        System.currentTimeMillis();
    }

    /**
     * Recomputes all moon values for the given instant and pushes them to the views. Each call
     * clears and refills moonData.entries, so the list always holds this call's rows in order:
     * age, distance, vertical angle, azimuth, luminance.
     */
    public final void updateMoonInfo(long time) {
        CityInfo cityInfo2 = cityInfo;
        EntryCollector collector = moonData;
        collector.getClass();
        Calendar calendar = Calendar.getInstance();
        // Without a zone the calendar keeps the device zone, but the getClass() calls on the zone
        // below throw NullPointerException, so a non-null zone is required.
        if (cityInfo2.mTimeZone != null) {
            calendar.setTimeZone(cityInfo2.mTimeZone);
        }
        calendar.setTimeInMillis(time);
        cityInfo2.localTime = time;
        cityInfo2.D_YEAR = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so January is stored as 1; the rise/set calendar subtracts 1
        // again.
        cityInfo2.D_MONTH = calendar.get(Calendar.MONTH) + 1;
        cityInfo2.D_DAY = calendar.get(Calendar.DAY_OF_MONTH);
        cityInfo2.D_HOUR = calendar.get(Calendar.HOUR_OF_DAY);
        cityInfo2.D_MIN = calendar.get(Calendar.MINUTE);
        cityInfo = cityInfo2;

        // The adapter's items may be this same list, so clearing here empties the shown rows until
        // they are refilled below.
        collector.entries.clear();
        MoonRiseSetCalculator tmp = new MoonRiseSetCalculator();
        tmp.moonMath = MoonPositionMath.create();
        tmp.setLocation(cityInfo2.mLatitude, cityInfo2.mLongitude);
        tmp.calendar.clear();
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them makes
        // compute() search from local midnight of the city's date, read in the zone set just
        // before.
        tmp.calendar.set(cityInfo2.D_YEAR, cityInfo2.D_MONTH - 1, cityInfo2.D_DAY, cityInfo2.D_HOUR, cityInfo2.D_MIN, 1);
        TimeZone timeZone2 = cityInfo2.mTimeZone;
        timeZone2.getClass();
        tmp.calendar.setTimeZone(timeZone2);
        tmp.calendar.set(11, 0);
        tmp.calendar.set(12, 0);
        tmp.calendar.set(13, 0);
        tmp.calendar.set(14, 0);
        MoonRiseSetResult moonRiseSetResult = (MoonRiseSetResult) tmp.compute();
        Date rise = moonRiseSetResult.rise;
        Date time3 = null;
        // The value 0 stands for "no rise this day" in createdAt; updatedAt uses 0 the same way
        // for the set.
        if (rise != null) {
            time3 = new Date(rise.getTime());
        }
        if (time3 != null) {
            collector.createdAt = time3.getTime();
        } else {
            collector.createdAt = 0L;
        }

        Date set = moonRiseSetResult.set;
        Date setTime = null;
        if (set != null) {
            setTime = new Date(set.getTime());
        }
        if (setTime != null) {
            collector.updatedAt = setTime.getTime();
        } else {
            collector.updatedAt = 0L;
        }

        // Only one of rise/set fell on this day: look at the next day for the other one
        if (collector.createdAt + collector.updatedAt != 0L && (collector.createdAt == 0L || collector.updatedAt == 0L)) {
            tmp.calendar.add(5, 1);
            MoonRiseSetResult moonRiseSetResult2 = (MoonRiseSetResult) tmp.compute();
            if (collector.createdAt > 0L) {
                Date set2 = moonRiseSetResult2.set;
                Date time2 = null;
                if (set2 != null) {
                    time2 = new Date(set2.getTime());
                }
                if (time2 != null) {
                    collector.updatedAt = new Date(set2.getTime()).getTime();
                } else {
                    collector.updatedAt = collector.createdAt + 43200000L;
                }
            } else {
                Date rise2 = moonRiseSetResult2.rise;
                Date time2 = null;
                if (rise2 != null) {
                    time2 = new Date(rise2.getTime());
                }
                if (time2 != null) {
                    collector.createdAt = new Date(rise2.getTime()).getTime();
                } else {
                    collector.createdAt = collector.updatedAt - 43200000L;
                }
            }
        }

        // The moon age is computed from the city-local time, and the phase index is derived from
        // that age; the age row shows it with a " Day" suffix.
        long localTime = EarthquakeSource.toLocalTime(cityInfo2.localTime, cityInfo2.mTimeZone);
        EarthquakeSource source = collector.source;
        TimeZone localZone = cityInfo2.mTimeZone;
        int computeMoonAge = collector.start = source.computeMoonAge(localTime, localZone);
        collector.count = EarthquakeSource.phaseIndexOf(computeMoonAge);
        collector.addEntry(
                getString(StringIds.co_moon_Moonage),
                String.valueOf(collector.start) + " Day"
        );
        Calendar calendar2 = Calendar.getInstance();
        TimeResultParameter.Unit timeResultParameterUnit = TimeResultParameter.Unit.SECONDS;
        int year = cityInfo2.D_YEAR;
        int month = cityInfo2.D_MONTH;
        int day = cityInfo2.D_DAY;
        int hour = cityInfo2.D_HOUR;
        int minute = cityInfo2.D_MIN;
        calendar2.clear();
        // Same local minute with seconds 0, in the city's zone; this calendar is cloned for both
        // the position and the luminance calculations, so neither changes it.
        calendar2.set(year, month - 1, day, hour, minute, 0);
        TimeZone timeZone = cityInfo2.mTimeZone;
        timeZone.getClass();
        calendar2.setTimeZone(timeZone);
        // setLocation stored these values in degrees; they are converted to radians for the
        // trigonometry.
        double latitude = tmp.latitude;
        double longitude = tmp.longitude;
        JulianDayCalculator jdc = new JulianDayCalculator((Calendar) calendar2.clone());
        double lat = Math.toRadians(latitude);
        double lon = Math.toRadians(longitude);
        EclipticCoordinates sun = MoonPositionMath.moonEquatorial(jdc);
        // h is the hour angle: sidereal time plus the longitude in radians, minus the longitude()
        // of the equatorial position.
        double m2 = jdc.siderealTime() + lon;
        double h = m2 - sun.longitude();
        EclipticCoordinates moon = MoonPositionMath.moonPosition(h, sun.latitude(), sun.distance(), lat);
        double latitude2 = moon.latitude();
        double parallax = 0.0;
        // The correction is added only when the altitude is zero or above; below the horizon
        // parallax stays 0.0.
        if (!(latitude2 < 0.0)) {
            double shifted = latitude2 + 0.0890118;
            double offset = 0.00312537 / shifted;
            double corrected = latitude2 + offset;
            parallax = 0.000296706 / Math.tan(corrected);
        }
        double tanLat = Math.tan(lat);
        double angle = Math.atan2(Math.sin(h), Math.cos(sun.latitude()) * tanLat);
        double sinLatitude = Math.sin(sun.latitude());
        double hourAngle = h;
        double parallacticAngle = angle - Math.cos(hourAngle) * sinLatitude;
        double distance = sun.distance();
        // Shifts the position's angle by 180° and wraps with %; for example -90° gives 90° and
        // 270° gives 90°.
        double azimutDegree = (Math.toDegrees(moon.longitude()) + 180.0) % 360.0;
        double verticalAngleDegree = Math.toDegrees(moon.latitude() + parallax);
        Math.toDegrees(parallacticAngle);
        String distanceTitle = getString(StringIds.co_moon_Distance);
        // Values are formatted with one decimal in the default locale, so the decimal separator
        // may be a comma.
        String handledDistance = String.format(Locale.getDefault(), "%.01f", distance).concat(" KM");
        collector.addEntry(distanceTitle, handledDistance);
        String title2 = getString(StringIds.co_moon_VerticalAngle);
        String value2 = String.format(Locale.getDefault(), "%.01f", verticalAngleDegree).concat("°");
        collector.addEntry(title2, value2);
        String title3 = getString(StringIds.co_moon_AzimuthAngle);
        String value3 = String.format(Locale.getDefault(), "%.01f", azimutDegree).concat("°");
        collector.addEntry(title3, value3);

        MoonLuminanceCalculator moonLuminanceCalculator = new MoonLuminanceCalculator();
        moonLuminanceCalculator.calendar = (Calendar) calendar2.clone();
        TimeZone timeZone3 = cityInfo2.mTimeZone;
        timeZone3.getClass();
        moonLuminanceCalculator.calendar.setTimeZone(timeZone3);
        double fraction = ((MoonIlluminationResult) moonLuminanceCalculator.calculate()).fraction;
        // The fraction from 0 to 1 becomes a whole percent, such as 0.234 giving 23. Age 1 forces
        // 0 and age 15 forces 100. Otherwise at least 1 is shown, and 97 or more becomes 100 - |15
        // - age|: age 13 gives 98, age 14 gives 99.
        long luminance = Math.round(fraction * 100.0);
        switch (collector.start) {
            case 1:
                luminance = 0;
                break;
            case 15:
                luminance = 100;
                break;
            default:
                if (luminance < 1) {
                    luminance = 1;
                } else if (luminance >= 97) {
                    luminance = 100 - Math.abs(15 - collector.start);
                }
        }
        collector.addEntry(
                getString(StringIds.co_moon_Luminance),
                String.valueOf(luminance) + "%"
        );

        long createAt = collector.createdAt;
        long tmpUpdateAt = collector.updatedAt;
        // A stored 0 means no event and shows "-:-"; otherwise HH:mm in the city's zone.
        String riseStr = createAt == 0L ? "-:-" : timeFormat.format(Long.valueOf(createAt));
        String setStr = tmpUpdateAt == 0L ? "-:-" : timeFormat.format(Long.valueOf(tmpUpdateAt));
        binding.moonRiseText.setText(riseStr);
        binding.moonSetText.setText(setStr);

        ArrayList entities = collector.entries;
        MoonInfoAdapter adapter = moonInfoAdapter;
        // On the first fill the layout manager and adapter are attached once. Later calls only
        // notify each row with payload 1, so rows rebind in place.
        if (adapter.items == null || adapter.items.size() == 0) {
            adapter.items = entities;
            binding.moonInfoList.setLayoutManager(new LinearLayoutManager(this));
            binding.moonInfoList.setAdapter(adapter);
        } else {
            adapter.items = entities;
            int itemCount = entities.size();
            int i = 0;
            while (i < itemCount) {
                adapter.notifyItemChanged(i, Integer.valueOf(1));
                i++;
            }
        }

        int count = collector.count;
        // Indexes 1 to 8 map to the eight named phases; any other index shows the generic phase
        // label.
        if (lastPhase != count) {
            lastPhase = count;
            int nameRes;
            switch (count) {
                case 1:
                    nameRes = app.res3.StringIds.co_moon_phase_new_moon;
                    break;
                case 2:
                    nameRes = app.res3.StringIds.co_moon_phase_waxing_crescent;
                    break;
                case 3:
                    nameRes = app.res3.StringIds.co_moon_phase_1st_quarter;
                    break;
                case 4:
                    nameRes = app.res3.StringIds.co_moon_phase_waxing_gibbous;
                    break;
                case 5:
                    nameRes = app.res3.StringIds.co_moon_phase_full_moon;
                    break;
                case 6:
                    nameRes = app.res3.StringIds.co_moon_phase_waning_gibbous;
                    break;
                case 7:
                    nameRes = app.res3.StringIds.co_moon_phase_last_quarter;
                    break;
                case 8:
                    nameRes = app.res3.StringIds.co_moon_phase_waning_crescent;
                    break;
                default:
                    nameRes = app.res3.StringIds.co_moon_phase;
            }
            binding.moonPhaseText.setText(nameRes);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the panel in calendarBinding.b is visible, Back hides it and the activity stays
        // open.
        if (((LinearLayout) binding.calendarBinding.b).getVisibility() == View.VISIBLE) {
            ((LinearLayout) binding.calendarBinding.b).setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // The shared field set in onCreate holds an object built with this activity, so it is
        // cleared here.
        DatePickerHelper.sharedAdapter = null;
        l4_2 calendarBinding = datePickerHelper.yearGrid;
        // Destroys an ad only when the year grid exists, its panel has children and
        // PushDialogHolder.instance is set; only the first child is checked.
        if (calendarBinding != null && ((LinearLayout) calendarBinding.e).getChildCount() > 0 && PushDialogHolder.instance != null) {
            View childAt = ((LinearLayout) calendarBinding.e).getChildAt(0);
            if (childAt != null && childAt instanceof SmallHorizonBannerAdView) {
                ((SmallHorizonBannerAdView) childAt).destroyAd();
            }
        }
        // Clears the five layout fields held on the shared MoonPhaseUtils instance.
        MoonPhaseListBinder instance = MoonPhaseUtils.INSTANCE;
        instance.layoutOne = null;
        instance.layoutTwo = null;
        instance.layoutThree = null;
        instance.layoutFour = null;
        instance.layoutFive = null;
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels work pending in the moon layout once the screen is no longer visible.
        binding.moonLayout.cancelPending();
    }
}
