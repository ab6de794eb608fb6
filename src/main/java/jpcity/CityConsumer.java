package jpcity;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.CityNode;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a loaded city tree to its selection view, which then shows the prefectures.
 */
public final class CityConsumer implements Consumer<CityNode> {
    public final JpCityListSelectView view;

    public CityConsumer(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void accept(CityNode tree) {
        view.cityGroup = tree;
        view.showRootList();
    }
}
