package app.scan;

import b3.h_2;

/**
 * 元组 (sourceType, targetType, converter)
 */
public final class TypeTriple {
    /**
     * All three fields are final, so a triple never changes after construction.
     */
    public final Class<?> sourceType;
    public final Class<?> targetType;
    public final h_2 converter;

    public TypeTriple(Class<?> sourceType, Class<?> targetType, h_2 converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
