/*
 * Immutable holder that pairs a source class and a target class with the ResourceTranscoder used
 * between them.
 */
package app.scan;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * 元组 (sourceType, targetType, converter)
 */
public final class TypeTriple {
    public final Class<?> sourceType;
    public final Class<?> targetType;
    public final ResourceTranscoder converter;

    /**
     * Performs no validation, so any of the three arguments may be null.
     */
    public TypeTriple(Class<?> sourceType, Class<?> targetType, ResourceTranscoder converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
