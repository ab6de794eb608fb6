/*
 * Three constructors each fix variant. Variant 2 holds seven ViewBinder day entries, which bind
 * produces from the IDs day_1 to day_7. Variant 0 holds a LinearLayout layout of text, image and
 * sunrise views, and variant 1 a ConstraintLayout layout with a frame, a scroll view and an
 * included layout. Because the day fields are typed Object, readers must check variant and cast
 * each field to the type its constructor stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather8.widget.JsonImageView;
import com.fenvaro.weather8.widget.sun.SingleSunriseView;

import app.binding.util.ReflectionUtils;
import app.view.ViewBinder;
import app.weather.res.IdRes;
import include.IncludedLayout;

/**
 * One binding class shared by three layouts: {@code variant} tells which layout it holds,
 * and the generic fields hold that layout's views.
 */
public final class WeatherDaysBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Only the constructors set this, to 0, 1 or 2. getRoot() and every reader of the day fields
     * rely on it to know which types the fields hold.
     */
    public final int variant;

    /**
     * Typed as ViewGroup because variants 0 and 2 store a LinearLayout here and variant 1 stores a
     * ConstraintLayout.
     */
    public final ViewGroup rootView;

    public final Object day1;

    public final Object day2;

    public final Object day3;

    public final Object day4;

    public final Object day5;

    public final Object day6;

    public final Object day7;

    public WeatherDaysBinding(LinearLayout rootView, ViewBinder day1,
            ViewBinder day2, ViewBinder day3, ViewBinder day4,
            ViewBinder day5, ViewBinder day6, ViewBinder day7) {
        this.variant = 2;
        this.rootView = rootView;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
    }

    @Override
    public final View getRoot() {
        // The casts only check the type the constructor stored. Variant 0 and the default branch,
        // which covers variant 2, both expect a LinearLayout, and a variant 1 binding takes the
        // ConstraintLayout branch.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public static WeatherDaysBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each of the seven IDs is tried in order, and each found view is passed to
            // ViewBinder.bindMoonView. The first null result breaks out with id naming that view,
            // so a root lacking day_4 reports day_4 and never tries day_5 to day_7.
            id = IdRes.day_1;
            final ViewBinder day1;
            View day_1 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_1 != null) {
                day1 = ViewBinder.bindMoonView(day_1);
            } else {
                break missingId;
            }
            id = IdRes.day_2;
            final ViewBinder day2;
            View day_2 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_2 != null) {
                day2 = ViewBinder.bindMoonView(day_2);
            } else {
                break missingId;
            }
            id = IdRes.day_3;
            final ViewBinder day3;
            View day_3 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_3 != null) {
                day3 = ViewBinder.bindMoonView(day_3);
            } else {
                break missingId;
            }
            id = IdRes.day_4;
            final ViewBinder day4;
            View day_4 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_4 != null) {
                day4 = ViewBinder.bindMoonView(day_4);
            } else {
                break missingId;
            }
            id = IdRes.day_5;
            final ViewBinder day5;
            View day_5 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_5 != null) {
                day5 = ViewBinder.bindMoonView(day_5);
            } else {
                break missingId;
            }
            id = IdRes.day_6;
            final ViewBinder day6;
            View day_6 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_6 != null) {
                day6 = ViewBinder.bindMoonView(day_6);
            } else {
                break missingId;
            }
            id = IdRes.day_7;
            final ViewBinder day7;
            View day_7 = ReflectionUtils.findViewByIdRecursive(id, rootView);
            if (day_7 != null) {
                day7 = ViewBinder.bindMoonView(day_7);
            } else {
                break missingId;
            }
            // bind always yields variant 2 and requires the root to be a LinearLayout, or this
            // cast throws.
            return new WeatherDaysBinding((LinearLayout) rootView, day1, day2, day3, day4, day5,
                    day6, day7);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Fields are filled out of parameter order: day1 gets linearLayout, day2 textView, day3
     * marqueeText, day4 jsonImageView, day5 firstTextView, day6 secondTextView and day7
     * sunriseView. A reader of day7 must therefore cast it to SingleSunriseView.
     */
    public WeatherDaysBinding(LinearLayout rootView, TextView textView, MyMarqueeText marqueeText,
            LinearLayout linearLayout, JsonImageView jsonImageView, AppCompatTextView firstTextView,
            SingleSunriseView sunriseView, AppCompatTextView secondTextView) {
        this.variant = 0;
        this.rootView = rootView;
        this.day2 = textView;
        this.day3 = marqueeText;
        this.day1 = linearLayout;
        this.day4 = jsonImageView;
        this.day5 = firstTextView;
        this.day7 = sunriseView;
        this.day6 = secondTextView;
    }

    /**
     * The TextView goes into day2 although it is the last parameter, which shifts scrollView to
     * day3 and the rest after it. day7 ends up holding the inner constraintLayout, not the root.
     */
    public WeatherDaysBinding(ConstraintLayout rootView, FrameLayout frameLayout, ScrollView scrollView,
            IncludedLayout includedLayout, ImageView imageView, AppCompatImageView appCompatImageView,
            ConstraintLayout constraintLayout, TextView textView) {
        this.variant = 1;
        this.rootView = rootView;
        this.day1 = frameLayout;
        this.day3 = scrollView;
        this.day4 = includedLayout;
        this.day5 = imageView;
        this.day6 = appCompatImageView;
        this.day7 = constraintLayout;
        this.day2 = textView;
    }
}
