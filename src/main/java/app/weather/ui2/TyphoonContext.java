package app.weather.ui2;

import shared.ImageHolder;

/**
 * A typhoon lookup's context: the screen holder in content and the city the lookup is for.
 */
public class TyphoonContext extends ImageHolder {
    public Object cityInfo;

    public TyphoonContext(Object content, Object cityInfo) {
        super(content);
        this.cityInfo = cityInfo;
    }
}
