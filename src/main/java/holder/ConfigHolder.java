package holder;

/**
 * What a dialog was opened for: target is the screen part that asked (a city list action, a map
 * fragment), kind tells which.
 */
public final class ConfigHolder {
    public final Object target;
    public final int kind;

    public ConfigHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
