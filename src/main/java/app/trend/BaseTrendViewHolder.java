package app.trend;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherData;

import t1.a_2;

public abstract class BaseTrendViewHolder extends RecyclerView.ViewHolder {
    public final a_2 binding;
    public WeatherData city;
    public boolean visible;

    public BaseTrendViewHolder(a_2 viewBinding) {
        super(viewBinding.c());
        this.binding = viewBinding;
        // Runs inside the superclass constructor, before subclass field initializers, so subclass
        // fields still hold their defaults there.
        bindViews(viewBinding);
    }

    /**
     * Resolved through the application's resources, not the item view's context.
     */
    public static int getColor2(int i) {
        return BaseApplication.instance.getResources().getColor(i);
    }

    public abstract void bindValue(int i, WeatherData weatherData);

    public abstract void bindViews(a_2 viewBinding);

    public final String getString3(int i) {
        return BaseApplication.instance.getResources().getString(i);
    }
}
