package app.scan;

import com.bumptech.glide.load.Encoder;

/**
 * Holds a class together with an Encoder; both fields are final.
 */
public final class TypedBinding {
    public final Class<?> type;
    public final Encoder adapter;

    public TypedBinding(Class<?> type, Encoder adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
