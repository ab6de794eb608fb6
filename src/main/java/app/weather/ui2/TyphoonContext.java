package app.weather.ui2;

import shared.ImageHolder;

/**
 * A typhoon lookup's context: holder is the screen holder that shows the result (also the
 * ImageHolder's content), cityInfo the city the lookup is for.
 */
public class TyphoonContext extends ImageHolder {
    public Object holder;
    public Object cityInfo;

    public TyphoonContext(Object holder, Object cityInfo) {
        super(holder);
        this.holder = holder;
        this.cityInfo = cityInfo;
    }
}
