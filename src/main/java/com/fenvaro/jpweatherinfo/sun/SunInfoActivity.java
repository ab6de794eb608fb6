/*
 * Shows sunrise, sunset and twilight details for one place and moment. launch packs the location,
 * time and zone into an Intent. onCreate binds the inflated layout by id lookups and throws if any
 * required view is absent, then reads the extras back. initCityInfo, which sets the shared
 * formatters' zone and cityInfo, must run before updateSunInfo. updateSunInfo derives the local
 * calendar day and runs one sun-times calculation plus copies for several twilight kinds. It turns
 * the rise and set hours into normalized path points and writes formatted ranges into the text
 * views. onDestroy releases the banner ad that onCreate may add.
 */
package com.fenvaro.jpweatherinfo.sun;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.splash.ClickDispatcher;

import com.fenvaro.jpweatherinfo.bean.CityInfo;
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro3.commons.moon.SunTimes;


import include.IncludedLayout;

import insets.ApplyInsetsListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import y9.MoonPositionMath;

import push.PushDialogHolder;

import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import app.res2.StringIds;

import suncalc.SunTimesCalculator;
import suncalc.SunTimesResult;

import suninfo.SunInfoClickListener;


import app.binding.WeatherDaysBinding;


import app.binding.util.ReflectionUtils;


public class SunInfoActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate only after every required view has been found; updateSunInfo and
     * onDestroy read views through it.
     */
    public WeatherDaysBinding binding;

    /**
     * The zone travels as its ID string, or null when none is given. initCityInfo then falls back
     * to the device default zone.
     */
    public static void launch(Context context,  String locationName, double lat, double lon,long time, TimeZone timeZone) {
        Intent intent = new Intent(context, SunInfoActivity.class);
        intent.putExtra("key_time", time);
        intent.putExtra("key_zone", timeZone == null ? null : timeZone.getID());
        intent.putExtra("key_lat", lat);
        intent.putExtra("key_lon", lon);
        intent.putExtra("city_name", locationName);
        context.startActivity(intent);
    }

    /**
     * Both formatters are given the city's zone in initCityInfo, so every displayed time is local
     * to that place rather than to the device.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("a: hh:mm", Locale.getDefault());
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.getDefault());

    /**
     * 0 is the value updateSunInfo stores when a rise, noon or set is absent, and -1 is its value
     * for a missing twilight boundary. Both render as "--". For example, formatTime(-1) returns
     * "--" instead of formatting a moment just before the epoch.
     */
    public final String formatTime(long time) {
        if (time == 0 || time == -1) {
            return "--";
        }
        return timeFormat.format(time);
    }

    public CityInfo cityInfo;

    /**
     * TimeZone.getTimeZone returns GMT for an unknown ID and never null, so the default-zone
     * fallback applies only when no zone extra was sent. The coordinates default to 51.15 / -1.81
     * when the extras are absent. cityInfo ends up as the object returned by
     * CityInfo.createCityInfo for those values, the start time and the zone.
     */
    public final void initCityInfo(long time) {
        cityInfo = new CityInfo();
        String zoneId = getIntent().getStringExtra("key_zone");
        TimeZone timeZone = zoneId != null ? TimeZone.getTimeZone(zoneId) : null;
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        timeFormat.setTimeZone(timeZone);
        dateTimeFormat.setTimeZone(timeZone);
        cityInfo.mLatitude = getIntent().getDoubleExtra("key_lat", 51.15);
        cityInfo.mLongitude = getIntent().getDoubleExtra("key_lon", -1.81);
        cityInfo = CityInfo.createCityInfo(getIntent().getDoubleExtra("key_lat", 51.15), getIntent().getDoubleExtra("key_lon", -1.81),
                time, timeZone);
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Does nothing until initCityInfo has set cityInfo. It also reads binding.day4, so it must run
     * after onCreate has built binding.
     */
    public final void updateSunInfo() {
        if (cityInfo == null) {
            return;
        }
        long time = cityInfo.localTime;
        // Splits the city's local time into year, 1-based month, day, hour and minute in the
        // city's zone, so the sun calculation uses the city's calendar date. For example, 23:30
        // UTC is already the next day in a zone at UTC+9.
        Calendar calendar = Calendar.getInstance();
        if (cityInfo.mTimeZone != null) {
            calendar.setTimeZone(cityInfo.mTimeZone);
        }
        calendar.setTimeInMillis(time);
        cityInfo.D_YEAR = calendar.get(Calendar.YEAR);
        cityInfo.D_MONTH = calendar.get(Calendar.MONTH) + 1;
        cityInfo.D_DAY = calendar.get(Calendar.DAY_OF_MONTH);
        cityInfo.D_HOUR = calendar.get(Calendar.HOUR_OF_DAY);
        cityInfo.D_MIN = calendar.get(Calendar.MINUTE);
        // 日出日落
        SunTimesCalculator calculator = new SunTimesCalculator();
        SunTimes.Twilight visual = SunTimes.Twilight.VISUAL;
        calculator.angle = visual.getAngleRad();
        calculator.angularPosition = visual.getAngularPosition();
        calculator.positionMath = MoonPositionMath.create();
        calculator.at(cityInfo.mLatitude, cityInfo.mLongitude);
        // clear() zeroes every calendar field, milliseconds included. The date is then set to
        // 00:00:01 local time on that day, so each calculation starts from the beginning of the
        // city's date.
        calculator.calendar.clear();
        calculator.calendar.set(cityInfo.D_YEAR, cityInfo.D_MONTH - 1, cityInfo.D_DAY, 0, 0, 1);
        TimeZone timeZone = cityInfo.mTimeZone;
        // The calculation needs a concrete zone; a null one fails here with a NullPointerException
        // rather than silently using the device zone.
        Objects.requireNonNull(timeZone);
        calculator.calendar.setTimeZone(timeZone);
        SunTimesResult sunTimes = (SunTimesResult) calculator.execute();
        // Polar cases bypass the times. When the sun stays down or stays up all day, rise, transit
        // and sunset all remain 0. The path view is then told which case applies through
        // primaryMode and secondaryMode, and the labels show "--".
        boolean sIsAlwaysNone = false, sunAtDay = false;
        long rise = 0, transit = 0, sunset = 0;
        if (sunTimes.alwaysDown) {
            sIsAlwaysNone = true;
        } else if (sunTimes.alwaysUp) {
            sunAtDay = true;
        } else {
            rise = sunTimes.getRise() == null ? 0 : sunTimes.getRise().getTime();
            transit = sunTimes.noon == null ? 0 : sunTimes.noon.getTime();
            sunset = sunTimes.getSet() == null ? 0 : sunTimes.getSet().getTime();
        }
        // 蓝调
        SunTimesCalculator blueCalculator = (SunTimesCalculator) calculator.copy();
        blueCalculator.twilight(SunTimes.Twilight.BLUE_HOUR);
        SunTimesResult blueTimes = (SunTimesResult) blueCalculator.execute();
        long blueStart = blueTimes.getRise() == null ? -1 : blueTimes.getRise().getTime();
        long blueEnd = blueTimes.getSet() == null ? -1 : blueTimes.getSet().getTime();
        // 金调
        SunTimesCalculator goldCalculator = (SunTimesCalculator) calculator.copy();
        goldCalculator.twilight(SunTimes.Twilight.GOLDEN_HOUR);
        SunTimesResult goldTimes = (SunTimesResult) goldCalculator.execute();
        long goldStart = goldTimes.getRise() == null ? -1 : goldTimes.getRise().getTime();
        long goldEnd = goldTimes.getSet() == null ? -1 : goldTimes.getSet().getTime();

        // 夜晚
        SunTimesCalculator nightCalculator = (SunTimesCalculator) calculator.copy();
        nightCalculator.twilight(SunTimes.Twilight.NIGHT_HOUR);
        SunTimesResult nightTimes = (SunTimesResult) nightCalculator.execute();
        long nightStart = nightTimes.getRise() == null ? -1 : nightTimes.getRise().getTime();
        long nightEnd = nightTimes.getSet() == null ? -1 : nightTimes.getSet().getTime();

        // 民用
        SunTimesCalculator civilCalculator = (SunTimesCalculator) calculator.copy();
        civilCalculator.twilight(SunTimes.Twilight.CIVIL);
        SunTimesResult civilTimes = (SunTimesResult) civilCalculator.execute();
        long Civil_start = civilTimes.getRise() == null ? -1 : civilTimes.getRise().getTime();
        long Civil_end = civilTimes.getSet() == null ? -1 : civilTimes.getSet().getTime();
        // 航海
        SunTimesCalculator nauticalCalculator = (SunTimesCalculator) calculator.copy();
        nauticalCalculator.twilight(SunTimes.Twilight.NAUTICAL);
        SunTimesResult nauticalTimes = (SunTimesResult) nauticalCalculator.execute();
        long nautical_start = nauticalTimes.getRise() == null ? -1 : nauticalTimes.getRise().getTime();
        long nautical_end = nauticalTimes.getSet() == null ? -1 : nauticalTimes.getSet().getTime();
        // 天文
        SunTimesCalculator astronomicalCalculator = (SunTimesCalculator) calculator.copy();
        astronomicalCalculator.twilight(SunTimes.Twilight.ASTRONOMICAL);
        SunTimesResult astronomicalTimes = (SunTimesResult) astronomicalCalculator.execute();
        // Only the evening end of astronomical twilight is read; it closes the offshore range in
        // the twilight label.
        long astronomical_end = astronomicalTimes.getSet() == null ? -1 : astronomicalTimes.getSet().getTime();
        IncludedLayout sunInfoBinding = (IncludedLayout) binding.day4;
        SunRiseAndSetTrendView sunMovePathView = (SunRiseAndSetTrendView) sunInfoBinding.sunMovePathView;
        sunMovePathView.primaryMode = sIsAlwaysNone;
        sunMovePathView.secondaryMode = sunAtDay;
        TimeZone pathTimeZone = cityInfo.mTimeZone;
        if (pathTimeZone == null) {
            pathTimeZone = TimeZone.getDefault();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The path view needs a Bitmap. A BitmapDrawable supplies its own directly. Any other
        // drawable is rendered once into a new ARGB_8888 bitmap of its intrinsic size, and
        // iconBounds covers that whole bitmap.
        if (sunMovePathView.getIconDrawableResId() != 0) {
            Drawable drawable = sunMovePathView.getContext().getDrawable(sunMovePathView.getIconDrawableResId());
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            sunMovePathView.icon = bitmap;
            sunMovePathView.iconBounds = new Rect(0, 0, sunMovePathView.icon.getWidth(),
                    sunMovePathView.icon.getHeight());
        }
        sunMovePathView.startTime = rise;
        sunMovePathView.endTime = sunset;
        Calendar pathCalendar = sunMovePathView.calendar;
        if (pathTimeZone != null) {
            pathCalendar.setTimeZone(pathTimeZone);
        }
        // toHourFraction converts rise, set and the current moment into clock hours on
        // pathCalendar, which was just set to the city's zone. For example, a 06:30 rise in that
        // zone would map to about 6.5.
        sunMovePathView.sunProgress = SunRiseAndSetTrendView.toHourFraction(pathCalendar, rise);
        sunMovePathView.sunsetHour = SunRiseAndSetTrendView.toHourFraction(pathCalendar, sunset);
        sunMovePathView.progress = SunRiseAndSetTrendView.toHourFraction(pathCalendar, currentTimeMillis);
        ArrayList<PointF> points = sunMovePathView.points;
        points.clear();
        // Path points are built only when both rise and set exist, i.e. both times are above 0. In
        // polar cases the list stays empty and the scale is left unchanged.
        if (sunMovePathView.startTime > 0L && sunMovePathView.endTime > 0L) {
            float span = Math.abs(sunMovePathView.sunsetHour - sunMovePathView.sunProgress);
            float sunsetHour = sunMovePathView.sunsetHour;
            float sunriseHour = sunMovePathView.sunProgress;
            // Height of the sunrise / sunset points, relative to the day length
            float edgeY;
            // Compares clock hours, not timestamps. With rise 6 and set 18, span = 12 and edgeY =
            // 0.5 × 12 / 12 = 0.5. When the set hour is earlier than the rise hour, edgeY = 0.9 −
            // span / 12 × 0.5 instead; for example, rise 20 and set 8 give 0.4.
            if (sunsetHour > sunriseHour) {
                edgeY = 0.5F * span / 12.0F;
            } else {
                edgeY = 0.9F - span / 12.0F * 0.5F;
            }
            float startX;
            float endX;
            // Normal day, rise hour before set hour. Half the night pads each side: rise 6 and set
            // 18 give halfNight = (24 − 18 + 6) / 2 = 6, startX = 0 and endX = 24. The points are
            // (0,0.9), (6,0.5), (12,0.12), (18,0.5) and (24,0.9). If the rise timestamp is later
            // than the set timestamp, the rise hour is mirrored to its negative first.
            if (sunriseHour < sunsetHour) {
                float halfNight = (24.0F - sunsetHour + sunriseHour) / 2.0F;
                if (sunMovePathView.startTime > sunMovePathView.endTime) {
                    sunMovePathView.sunProgress = -sunriseHour;
                }
                startX = sunMovePathView.sunProgress - halfNight;
                endX = sunsetHour + halfNight;
                points.add(new PointF(startX, 0.9F));
                points.add(new PointF(sunMovePathView.sunProgress, edgeY));
                points.add(new PointF((sunMovePathView.sunProgress + sunMovePathView.sunsetHour) / 2.0F, 0.12F));
                points.add(new PointF(sunMovePathView.sunsetHour, edgeY));
                points.add(new PointF(endX, 0.9F));
            } else {
                // Set hour before rise hour. Half the day pads each side, and the set hour becomes
                // negative when the rise timestamp precedes the set timestamp. For example, rise
                // 20 and set 8 give halfDay = 6 and sunsetHour = −8, so startX = −14 and endX =
                // 26. The points are (−14,0.12), (−8,0.4), (6,0.9), (20,0.4) and (26,0.12).
                float halfDay = (24.0F - sunriseHour + sunsetHour) / 2.0F;
                if (sunMovePathView.startTime < sunMovePathView.endTime) {
                    sunMovePathView.sunsetHour = -sunsetHour;
                }
                startX = sunMovePathView.sunsetHour - halfDay;
                endX = sunriseHour + halfDay;
                points.add(new PointF(startX, 0.12F));
                points.add(new PointF(sunMovePathView.sunsetHour, edgeY));
                points.add(new PointF((sunMovePathView.sunProgress + sunMovePathView.sunsetHour) / 2.0F, 0.9F));
                points.add(new PointF(sunMovePathView.sunProgress, edgeY));
                points.add(new PointF(endX, 0.12F));
            }
            // Extra points on both sides so the curve continues past the visible range
            PointF leftEdge = new PointF(points.get(0).x * 2.0F - points.get(1).x, edgeY);
            float halfSpan = span / 2.0F;
            PointF leftPeak = new PointF(leftEdge.x - halfSpan, points.get(2).y);
            PointF rightEdge = new PointF(points.get(4).x * 2.0F - points.get(3).x, edgeY);
            PointF rightPeak = new PointF(rightEdge.x + halfSpan, points.get(2).y);
            points.add(0, leftEdge);
            points.add(0, leftPeak);
            points.add(rightEdge);
            points.add(rightPeak);
            sunMovePathView.scaledPoints.clear();
            // The scale is the width between the padded ends, never below 24 hours. It is 24 − 0 =
            // 24 in the normal example and 26 − (−14) = 40 in the inverted one.
            if ((sunMovePathView.scale = endX - startX) < 24.0F) {
                sunMovePathView.scale = 24.0F;
            }
        }
        // The points, hours and scale were written directly into the view's fields, so a redraw
        // has to be requested explicitly.
        sunMovePathView.invalidate();
        ((TextView) sunInfoBinding.tvCurTime).setText(dateTimeFormat.format(cityInfo.localTime));
        ((TextView) sunInfoBinding.tvSunriseTime).setText(formatTime(rise));
        ((TextView) sunInfoBinding.tvSunsetTime).setText(formatTime(sunset));
        // Morning civil label: the onshore range runs from civil start to sunrise, and the
        // offshore one from nautical start to civil start. The evening twilight label mirrors
        // this: onshore from sunset to civil end, offshore from civil end to astronomical end.
        String onshore = getString(StringIds.co_sun_moon_Onshore);
        // The golden-hour label pairs sunrise → golden start and golden end → sunset. The
        // blue-hour label pairs night start → blue start and blue end → night end, each pair on
        // its own line.
        String offshore = getString(StringIds.co_sun_moon_Maritime);
        ((TextView) sunInfoBinding.tvCivilTime).setText(onshore + ": " + formatTime(Civil_start) + " - " + formatTime(rise) + "\n" + offshore + ": " +
                formatTime(nautical_start) + " - " + formatTime(Civil_start));
        ((TextView) sunInfoBinding.tvTwilightTime).setText(onshore + ": " + formatTime(sunset) + " - " + formatTime(Civil_end) + "\n" + offshore + ": " +
                formatTime(Civil_end) + " - " + formatTime(astronomical_end));
        ((TextView) sunInfoBinding.tvGoldTime).setText(formatTime(rise) + " - " + formatTime(goldStart) + "\n" + formatTime(goldEnd) + " - " + formatTime(sunset));
        ((TextView) sunInfoBinding.tvBlueTime).setText(formatTime(nightStart) + " - " + formatTime(blueStart) + "\n" + formatTime(blueEnd) + " - " + formatTime(nightEnd));
    }

    /**
     * Binding is done by hand. Each lookup first records its id in missingId or missingInfoId, and
     * a failed lookup breaks out of its labelled block. The throw after that block then names the
     * id that was not found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar uiCompatHelper = getSupportActionBar();
        if (uiCompatHelper != null) {
            uiCompatHelper.hide();
        }
        EdgeToEdge.enable(this);
        // Inflated without a parent; it only becomes the content view after every required child
        // has been located.
        View rootView = getLayoutInflater().inflate(LayoutRes.base_cp_activity_library_sun_info, null, false);
        int missingId = IdRes.div_ad_layout;
        bindRoot:
        {
            FrameLayout adLayout = (FrameLayout) ReflectionUtils.findViewByIdRecursive(missingId, rootView);
            if (adLayout == null) {
                break bindRoot;
            }
            missingId = IdRes.div_content;
            ScrollView contentView = (ScrollView) ReflectionUtils.findViewByIdRecursive(missingId, rootView);
            if (contentView == null) {
                break bindRoot;
            }
            missingId = IdRes.include_info_layout;
            View infoView = ReflectionUtils.findViewByIdRecursive(missingId, rootView);
            if (infoView == null) {
                break bindRoot;
            }
            int missingInfoId = IdRes.sunMovePathView;
            bindInfo:
            {
                SunRiseAndSetTrendView sunMovePathView = (SunRiseAndSetTrendView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (sunMovePathView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_blue_time;
                TextView blueTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (blueTimeView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_Civil_time;
                TextView civilTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (civilTimeView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_cur_time;
                TextView currentTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (currentTimeView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_gold_time;
                TextView goldTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (goldTimeView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_sunrise_time;
                TextView sunriseTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (sunriseTimeView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_sunrise_title;
                // The sunrise and sunset title views must exist but are not kept, since the
                // binding holds no reference to them.
                if ((TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView) == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_sunset_time;
                TextView sunsetTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (sunsetTimeView == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_sunset_title;
                if ((TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView) == null) {
                    break bindInfo;
                }
                missingInfoId = IdRes.tv_twilight_time;
                TextView twilightTimeView = (TextView) ReflectionUtils.findViewByIdRecursive(missingInfoId, infoView);
                if (twilightTimeView == null) {
                    break bindInfo;
                }
                LinearLayout infoLayout = (LinearLayout) infoView;
                IncludedLayout infoBinding = new IncludedLayout(infoLayout, sunMovePathView, blueTimeView,
                        civilTimeView, currentTimeView, goldTimeView, sunriseTimeView, sunsetTimeView, twilightTimeView);
                // These lookups sit inside bindInfo but break out of bindRoot. A missing back,
                // calendar, title-bar or title view is therefore reported through missingId on the
                // root view.
                missingId = IdRes.iv_back;
                ImageView backView = (ImageView) ReflectionUtils.findViewByIdRecursive(missingId, rootView);
                if (backView == null) {
                    break bindRoot;
                }
                missingId = IdRes.iv_caledar_select;
                AppCompatImageView calendarView = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(missingId, rootView);
                if (calendarView == null) {
                    break bindRoot;
                }
                missingId = IdRes.title_bar;
                ConstraintLayout titleBar = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(missingId, rootView);
                if (titleBar == null) {
                    break bindRoot;
                }
                missingId = IdRes.tv_title;
                TextView titleView = (TextView) ReflectionUtils.findViewByIdRecursive(missingId, rootView);
                if (titleView == null) {
                    break bindRoot;
                }
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                binding = new WeatherDaysBinding(rootLayout, adLayout, contentView, infoBinding, backView,
                        calendarView, titleBar, titleView);
                ApplyInsetsListener insetsListener = new ApplyInsetsListener(this, 17);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
                setSystemProperties();
                // The insets listener is attached before the root is set as content, so the first
                // insets dispatch already reaches it.
                setContentView((ConstraintLayout) binding.rootView);
                ((ImageView) binding.day5).setOnClickListener(new ClickDispatcher(this, 13));
                ((SunRiseAndSetTrendView) ((IncludedLayout) binding.day4).sunMovePathView).setOnClickListener(new SunInfoClickListener(this, 0 ));
                ((AppCompatImageView) binding.day6).setOnClickListener(new SunInfoClickListener(this, 1 ));

                // The time defaults to now when the launcher passed none. The city name is shown
                // only when it is non-empty.
                long time = getIntent().getLongExtra("key_time", System.currentTimeMillis());
                String locationName = getIntent().getStringExtra("city_name");
                if (!TextUtils.isEmpty(locationName)) {
                    ((TextView) binding.day2).setText(locationName);
                    ((TextView) binding.day2).setSelected(true);
                }
                // This order is required: binding exists by now, and updateSunInfo needs cityInfo
                // from initCityInfo.
                initCityInfo(time);
                updateSunInfo();

                // A banner ad is added only when its container is empty and
                // PushDialogHolder.instance is set. The container is checked for emptiness both
                // before and after the ad view is constructed.
                if (((FrameLayout) binding.day1).getChildCount() <= 0) {
                    if (PushDialogHolder.instance != null) {
                        final Context context = ((FrameLayout) binding.day1).getContext();
                        SmallHorizonBannerAdView adView = new SmallHorizonBannerAdView(context);
                        adView.setAutoVisibility(false);
                        if (((FrameLayout) binding.day1).getChildCount() == 0) {
                            ((FrameLayout) binding.day1).addView(adView);
                        }
                    }
                }
                return;
            }
            // Reached only through a break from bindInfo. It raises a NullPointerException
            // carrying the resource name of the missing view under the included info layout.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(infoView.getResources().getResourceName(missingInfoId)));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Requests light status-bar icons. Turns off navigation-bar contrast enforcement on API 29 and
     * above, where that window method exists.
     */
    private void setSystemProperties() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(window, decorView);
        wic.setAppearanceLightStatusBars(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);

        }
    }

    /**
     * The ad is destroyed before its container is emptied, so a SmallHorizonBannerAdView in the
     * first slot is released rather than just detached.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (((FrameLayout) binding.day1).getChildCount() != 0) {
            if (PushDialogHolder.instance != null) {
                View view = ((FrameLayout) binding.day1).getChildAt(0);
                if (view != null && view instanceof SmallHorizonBannerAdView) {
                    ((SmallHorizonBannerAdView) view).destroyAd();
                }
            }
            ((FrameLayout) binding.day1).removeAllViews();
        }
    }
}
