/*
 * Keeps the views of one day row of the air quality forecast together, so a row's bars, curve and
 * labels can be filled without finding them again. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fenvaro.lib.weather.ui_helper.cos_view._DashBarView;
import fenvaro.lib.weather.ui_helper.cos_view._DashCurveView;
import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView;

/** Binding of a day of the air quality forecast: PM2.5 and PM10 bars, index curve, date, weekday. */
public final class AirQualityDailyItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final _DashBarView pm25Bar;
    public final _DashBarView pm10Bar;
    public final _DashCurveView aqiCurve;
    public final AppCompatTextView tvDate;
    public final _MarqueeTextView tvWeek;

    /**
     * pm25Bar and pm10Bar share a type, so passing them in the wrong order compiles but swaps the
     * two pollutants' bars.
     */
    public AirQualityDailyItemBinding(ConstraintLayout root, _DashBarView pm25Bar, _DashBarView pm10Bar,
            _DashCurveView aqiCurve, AppCompatTextView tvDate, _MarqueeTextView tvWeek) {
        this.root = root;
        this.pm25Bar = pm25Bar;
        this.pm10Bar = pm10Bar;
        this.aqiCurve = aqiCurve;
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
