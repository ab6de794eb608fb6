/*
 * Holds the air quality card's views so the code that fills the card can reach each one through a
 * field instead of looking it up again. Every field is final, so the binding gets all its views
 * once, in the constructor, and getRoot hands the card's top layout to whatever attaches it to the
 * screen.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fenvaro.lib.weather.ui_helper.cos_view._DashBridgeView;

/**
 * Binding of the air quality card: the gauge, the index, its level and advice, and for each
 * pollutant (CO, NO2, O3, PM10, PM2.5, SO2) its colour icon, name and value.
 */
public final class AirQualityCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final _DashBridgeView bridgeView;
    /**
     * The six icons, six labels and six values list the pollutants in the same order, and the
     * constructor's parameters follow that order in each group.
     */
    public final AppCompatImageView coIcon;
    public final AppCompatImageView no2Icon;
    public final AppCompatImageView o3Icon;
    public final AppCompatImageView pm10Icon;
    public final AppCompatImageView pm25Icon;
    public final AppCompatImageView so2Icon;
    public final AppCompatTextView aqiValue;
    public final AppCompatTextView categoryLabel;
    public final AppCompatTextView description;
    public final AppCompatTextView coLabel;
    public final AppCompatTextView no2Label;
    public final AppCompatTextView o3Label;
    public final AppCompatTextView pm10Label;
    public final AppCompatTextView pm25Label;
    public final AppCompatTextView so2Label;
    public final AppCompatTextView coValue;
    public final AppCompatTextView no2Value;
    public final AppCompatTextView o3Value;
    public final AppCompatTextView pm10Value;
    public final AppCompatTextView pm25Value;
    public final AppCompatTextView so2Value;
    public final int kind;

    /**
     * Arguments are matched by position, and most share a type. Swapping two text views, say
     * coValue and no2Value, still compiles but shows one pollutant's value beside the other's
     * name. No argument is checked for null.
     */
    public AirQualityCardBinding(ConstraintLayout root, _DashBridgeView bridgeView, AppCompatImageView coIcon,
            AppCompatImageView no2Icon, AppCompatImageView o3Icon, AppCompatImageView pm10Icon,
            AppCompatImageView pm25Icon, AppCompatImageView so2Icon, AppCompatTextView aqiValue,
            AppCompatTextView categoryLabel, AppCompatTextView description, AppCompatTextView coLabel,
            AppCompatTextView no2Label, AppCompatTextView o3Label, AppCompatTextView pm10Label,
            AppCompatTextView pm25Label, AppCompatTextView so2Label, AppCompatTextView coValue,
            AppCompatTextView no2Value, AppCompatTextView o3Value, AppCompatTextView pm10Value,
            AppCompatTextView pm25Value, AppCompatTextView so2Value, int kind) {
        this.root = root;
        this.bridgeView = bridgeView;
        this.coIcon = coIcon;
        this.no2Icon = no2Icon;
        this.o3Icon = o3Icon;
        this.pm10Icon = pm10Icon;
        this.pm25Icon = pm25Icon;
        this.so2Icon = so2Icon;
        this.aqiValue = aqiValue;
        this.categoryLabel = categoryLabel;
        this.description = description;
        this.coLabel = coLabel;
        this.no2Label = no2Label;
        this.o3Label = o3Label;
        this.pm10Label = pm10Label;
        this.pm25Label = pm25Label;
        this.so2Label = so2Label;
        this.coValue = coValue;
        this.no2Value = no2Value;
        this.o3Value = o3Value;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
        this.so2Value = so2Value;
        this.kind = kind;
    }

    /**
     * Returns the layout passed in as root, widened to View as ViewBinding requires; this is the
     * view a parent adds or a screen sets as its content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
