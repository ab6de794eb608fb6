/*
 * Builds and fills the rows of a moon phase list. createMoonList stacks six inflated day rows in a
 * vertical LinearLayout. bindMoonView fills one row's views from a MonthDayBean and makes the row
 * clickable. The ViewBinder slots first, second, third, fourth and extra must hold a
 * ConstraintLayout, a MoonPhaseLayout, a TextView, a View and a TextView, or the casts throw.
 */
package app.moonphase2;

import app.binding.WeatherDaysBinding;
import app.search.SearchClickListener;
import app.view.ViewBinder;
import app.weather.res.LayoutRes;
import app.weather.res.StringRes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;

public final class MoonPhaseListBinder {

    public LinearLayout layoutOne;
    public LinearLayout layoutTwo;
    public LinearLayout layoutThree;
    public LinearLayout layoutFour;
    public LinearLayout layoutFive;

    public boolean isExpanded;

    /**
     * Every branch below sets the visibility of both the overlay and the moon label, so a row
     * bound again keeps no visibility left over from its previous day.
     */
    public static void bindMoonView(ViewBinder viewBinder, MonthDayBean monthDayBean) {
        final MoonPhaseLayout moonPhaseLayout = (MoonPhaseLayout) viewBinder.second;
        moonPhaseLayout.setBackground(
                false);
        moonPhaseLayout
                .setMoonTime(monthDayBean.time, false, false);
        final String moonDay = String.valueOf(monthDayBean.day);
        ((TextView) viewBinder.third).setText(moonDay);
        final View viewLayer = (View) viewBinder.fourth;
        if (monthDayBean.month==-1) {
            viewLayer.setVisibility(View.VISIBLE);

        }else {
            viewLayer.setVisibility(View.GONE);
        }
        final TextView fullMoon = (TextView) viewBinder.extra;
        // Example: moonType 5 shows the full moon text in black, 1 shows the new moon text in
        // white, and any other value such as 3 hides the label.
        if (monthDayBean.moonType==5){
            fullMoon.setVisibility(View.VISIBLE);
            fullMoon.setTextColor(Color.BLACK);
            final int moonFull = StringRes.weather_library_moon_full;
            fullMoon.setText(moonFull);
        }else if (monthDayBean.moonType ==1){

            final int moonFull = StringRes.weather_library_moon_new;
            fullMoon.setText(moonFull);

            fullMoon.setTextColor(Color.WHITE);
            fullMoon.setVisibility(View.VISIBLE);
        }else {
            fullMoon.setVisibility(View.GONE);
        }
        // A new listener gets this row's binder and bean and replaces any click listener set on
        // the root before.
        SearchClickListener searchClickListener=new SearchClickListener(viewBinder,monthDayBean);
        final ConstraintLayout rootView = (ConstraintLayout) viewBinder.first;
        rootView.setOnClickListener(searchClickListener);
    }


    public static LinearLayout createMoonList(Context context) {
        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(layoutParams1);

// Create and add layout items
        for (int i = 0; i < 6; i++) {
            // Inflating with a null parent drops the layout params of the row's XML root, so
            // addView gives each row LinearLayout defaults: match-parent width and wrap-content
            // height in a vertical layout. The root must be a LinearLayout, or the cast below
            // throws.
            WeatherDaysBinding itemHoursBinding = WeatherDaysBinding
                    .bind(LayoutInflater.from(context).inflate(LayoutRes.base_cp_item_moon_7_day_list, null, false));
            mainLayout.addView((LinearLayout) itemHoursBinding.getRoot());
        }
        return mainLayout;
    }



}
