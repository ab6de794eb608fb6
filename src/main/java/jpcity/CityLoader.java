package jpcity;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.CityNode;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads the Japanese city tree for a selection view (on the scheduler it is subscribed on). An
 * empty tree is emitted when the default language has no list.
 */
public final class CityLoader implements ObservableOnSubscribe<CityNode> {
    public final JpCityListSelectView view;

    public CityLoader(JpCityListSelectView view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<CityNode> emitter) {
        CityNode tree = CityLookup.loadJapanCityTree();
        emitter.onNext(tree != null ? tree : new CityNode(null, 0));
        emitter.onComplete();
    }
}
