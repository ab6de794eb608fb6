package util.predicate;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether an element is a marker of the same kind as the given one.
 */
public final class MarkerMatcher implements Function1<Object, Boolean> {
    public final Object marker;

    public MarkerMatcher(Object marker) {
        this.marker = marker;
    }

    @Override
    public Boolean invoke(Object element) {
        return element != null && element.getClass() == marker.getClass();
    }
}
