package app.scan;

import b3.a_2;

/**
 * Holds a class together with an a_2 value; both fields are final.
 */
public final class TypedBinding {
    public final Class<?> type;
    public final a_2 adapter;

    public TypedBinding(Class<?> type, a_2 adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
