package app.weather.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.c2_2;

import app.city.HomeWeatherAdapter;
import app.weather.ui2.HomeContentBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.base.application.BaseApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

/**
 * Base for the home screen cards. The binding is stored first, and then bindViews runs from this
 * constructor.
 */
public abstract class WeatherCardHolder extends c2_2 {
    public WeatherData weather;
    public HomeWeatherAdapter cityFilter;
    public final androidx.viewbinding.ViewBinding binding;

    public WeatherCardHolder(androidx.viewbinding.ViewBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        // This runs before subclass field initializers, so overrides may rely only on the binding
        // and not on their own fields.
        bindViews(itemBinding);
    }

    public abstract void bindViews(androidx.viewbinding.ViewBinding itemBinding);

    public abstract void bindWeather(int position, WeatherData weatherData);

    public abstract View getTopView();

    public abstract View getBottomView();

    /**
     * A null binding is ignored. A negative tag hides the whole title container; otherwise it is
     * shown.
     */
    public static void bindTitle(HomeContentBinding homeTitleBinding, int title, int tag) {
        if (homeTitleBinding == null) {
            return;
        }
        ((MyMarqueeText) homeTitleBinding.title).setText(title);
        LinearLayout mTitleContainer = (LinearLayout) homeTitleBinding.titleContainer;
        if (tag < 0) {
            mTitleContainer.setVisibility(View.GONE);
        } else {
            mTitleContainer.setVisibility(View.VISIBLE);
        }
    }

    public final String getString2(int resId) {
        return BaseApplication.instance.getResources().getString(resId);
    }

    public void release() {
    }

    /**
     * Looks for this card's weather in the manager list: first the same instance, then the sole
     * entry when the list has one, then by city id. With no match it posts a city change notice
     * and returns 0. Any exception, such as a null weather, also gives 0.
     */
    public final int findCityPosition() {
        try {
            ArrayList list = WeatherDataManager.getWeatherDataList();
            int postion = list.indexOf(this.weather);
            if (postion != -1) {
                return postion;
            }
            if (list.size() == 1) {
                return 0;
            }
            // Match by city id when the instance is no longer in the list
            int cityId = this.weather.cityInfo.id;
            for (int i = 0; i < list.size(); i++) {
                if (((WeatherData) list.get(i)).cityInfo.id == cityId) {
                    return i;
                }
            }
            LiveEventBus.get("notifi_main_city_change").post("unkonw position");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }
}
