/*
 * Holds direct references to the views of one daily row, so the code that fills the row needs no
 * view lookups. The constructor stores each view once, and getRoot returns the top layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;

/**
 * One daily row of the daily push dialog: date, weather icon and description, temperatures.
 */
public final class PushDailyItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as the single view that stands for the whole row.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView itemDateTv;
    public final MyMarqueeText itemWeatherDescTv;
    public final AppCompatImageView itemWeatherIcon;
    public final AppCompatTextView itemWeatherTempTv;

    /**
     * Stores each argument in its matching final field as given, with no checks or lookups, so
     * callers must pass views already found in the inflated row.
     */
    public PushDailyItemBinding(ConstraintLayout rootView, AppCompatTextView itemDateTv, MyMarqueeText itemWeatherDescTv,
                                AppCompatImageView itemWeatherIcon, AppCompatTextView itemWeatherTempTv) {
        this.rootView = rootView;
        this.itemDateTv = itemDateTv;
        this.itemWeatherDescTv = itemWeatherDescTv;
        this.itemWeatherIcon = itemWeatherIcon;
        this.itemWeatherTempTv = itemWeatherTempTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
