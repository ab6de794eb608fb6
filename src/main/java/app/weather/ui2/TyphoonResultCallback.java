package app.weather.ui2;

/**
 * Receives the nearest-typhoon result: handlerHolder is an ObjectHolder of the Handler the result
 * is posted to, holder the screen holder that shows it, cityInfo the city; kind and flag come from
 * the caller.
 */
public class TyphoonResultCallback extends TyphoonContext {
    public Object handlerHolder;
    public final int kind;
    public final boolean flag;

    public TyphoonResultCallback(Object handlerHolder, Object holder, Object cityInfo, int kind, boolean flag) {
        super(holder, cityInfo);
        this.handlerHolder = handlerHolder;
        this.kind = kind;
        this.flag = flag;
    }
}
