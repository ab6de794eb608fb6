package app.weather.ui2;

/**
 * Receives the nearest-typhoon result: holder is an ObjectHolder of the Handler the result is
 * posted to, content the screen holder that shows it, cityInfo the city; kind and flag come from
 * the caller.
 */
public class TyphoonResultCallback extends TyphoonContext {
    public Object holder;
    public final int kind;
    public final boolean flag;

    public TyphoonResultCallback(Object holder, Object content, Object cityInfo, int kind, boolean flag) {
        super(content, cityInfo);
        this.holder = holder;
        this.kind = kind;
        this.flag = flag;
    }
}
