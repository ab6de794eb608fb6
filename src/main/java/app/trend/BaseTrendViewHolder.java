/*
 * Base view holder for trend cards. It wraps a ViewBinding whose root becomes the item view, and
 * calls the subclass's bindViews during construction. bindValue later fills the views for one
 * weather item, and the resource helpers read through the application instance.
 */
package app.trend;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherData;

import androidx.viewbinding.ViewBinding;

public abstract class BaseTrendViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public WeatherData city;
    public boolean visible;

    public BaseTrendViewHolder(B viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
        // bindViews runs inside the base constructor, before any subclass constructor body or
        // field initializer has run, so subclass fields still hold their default values here.
        bindViews(viewBinding);
    }

    public static int getColor2(int i) {
        return BaseApplication.instance.getResources().getColor(i);
    }

    public abstract void bindValue(int i, WeatherData weatherData);

    public abstract void bindViews(B viewBinding);

    public final String getString3(int i) {
        return BaseApplication.instance.getResources().getString(i);
    }
}
