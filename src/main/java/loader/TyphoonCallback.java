package loader;

import app.weather.ui2.TyphoonResultCallback;

/**
 * The radar screen's nearest-typhoon callback: results are posted to the handler in
 * handlerHolder and shown through screenHolder (the callback's holder).
 */
public final class TyphoonCallback extends TyphoonResultCallback {
    public TyphoonCallback(Object handlerHolder, Object screenHolder, Object cityInfo, int kind, boolean flag) {
        super(handlerHolder, screenHolder, cityInfo, kind, flag);
    }
}
